/*
 * Realm-stored user profile. Other models point at it by its int id, and the login screen and
 * UserUtil find it by phone with findFirst, so if a phone had two rows, only the first match would
 * be used.
 */
package com.obnolia.ja28plp.model;

import io.realm.RealmObject;

/**
 * 用户: seeded users (id = index), owners made on the profile screen (1001 + owners) and the
 * system-message user (10000). Queried by "id", "phone" and "isOwner".
 */
public class UserModel extends RealmObject {
    private int id;
    private String name;
    private String headUrl;
    private int gender;
    /**
     * Compared by exact string equality, so phones that differ only in spacing count as different
     * users.
     */
    private String phone;
    /**
     * Queries name this field "isOwner" while the setter is setOwner. Renaming the field breaks
     * those string queries.
     */
    private boolean isOwner;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
