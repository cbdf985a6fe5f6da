/*
 * Keeps the current user only as a phone in a static field. getUser re-reads the UserModel from
 * Realm on every call, so profile changes stored since then are seen.
 */
package com.obnolia.ja28plp.utils;

import com.obnolia.ja28plp.model.UserModel;

import io.realm.Realm;

/**
 * 当前用户: the phone of the user who logged in or finished the profile.
 */
public class UserUtil {
    private static String phone;

    public static void setUser(String phone) {
        UserUtil.phone = phone;
    }

    /**
     * The stored user with the current phone, or null before anyone logged in.
     */
    public static UserModel getUser() {
        return Realm.getDefaultInstance().where(UserModel.class).equalTo("phone", phone).findFirst();
    }
}
