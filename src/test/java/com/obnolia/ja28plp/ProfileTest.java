/*
 * Robolectric tests of RegisterActivity, the profile that a new phone fills in before reaching the
 * main screen. The first test signs in two phones through Screens.signIn and checks the owners
 * stored in Realm. The second builds the screen directly and checks that a missing avatar, a
 * denied storage permission and a blank nickname each stop it without storing a user.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obnolia.ja28plp.activity.RegisterActivity;
import com.obnolia.ja28plp.model.UserModel;
import com.obnolia.ja28plp.utils.UserUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile of a new phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void finishStoresOwnersWithGrowingIdsAndOpensMain() {
        Screens.signIn("13900000001", "狼王");
        UserModel first = UserUtil.getUser();
        // The first owner gets id 1001, and the next owner below gets 1002.
        assertEquals(1001, first.getId());
        assertEquals("狼王", first.getName());
        assertTrue(first.isOwner());
        // The avatar path is the file that Screens.pickImage returns.
        assertEquals("/sdcard/DCIM/head.png", first.getHeadUrl());

        Screens.signIn("13900000002", "白雪");
        assertEquals(1002, UserUtil.getUser().getId());
        // Both owners stay stored: a second phone adds an owner rather than replacing the first.
        assertEquals(2, Realm.getDefaultInstance().where(UserModel.class).equalTo("isOwner", true).findAll().size());
    }

    @Test
    public void finishRefusesMissingAvatarOrBlankNickname() {
        RegisterActivity profile = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", "13900000003")).setup().get();
        EditText nick = profile.findViewById(R.id.nickEt);
        // The random button fills in a nickname, so only the missing avatar blocks finishing.
        click(profile.findViewById(R.id.randomTv));
        assertTrue(nick.getText().length() > 0);
        click(profile.findViewById(R.id.finishTv));
        assertEquals("请添加头像", ShadowToast.getTextOfLatestToast());

        // Refused the permission, no picker opens.
        shadowOf(profile.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.findViewById(R.id.cameraRl));
        // With the permission denied, the RxPermissions stub reports false and no pick is started.
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.findViewById(R.id.cameraRl));
        Screens.pickImage(profile, 1010);
        // The avatar is set now, so the nickname of only spaces is what gets refused.
        nick.setText("   ");
        click(profile.findViewById(R.id.finishTv));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Nothing is stored for this phone and the screen stays open.
        assertNull(Realm.getDefaultInstance().where(UserModel.class).equalTo("phone", "13900000003").findFirst());
        assertFalse(profile.isFinishing());
    }
}
