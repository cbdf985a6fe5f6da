/*
 * Robolectric tests of the main screen: each test signs in a new phone through Screens.signIn,
 * which finishes the profile and opens MainActivity, then checks either the Realm data the main
 * screen seeded or its tab bar. assertShown is the shared check after every tab change. It
 * requires exactly one fragment with a view that is not hidden, of the expected class. It also
 * requires the chosen tab's text in the highlight colour, the other three in the default colour,
 * and the chosen tab's pressed icon.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.fragment.BottleFragment;
import com.obnolia.ja28plp.fragment.ChatFragment;
import com.obnolia.ja28plp.fragment.InfoFragment;
import com.obnolia.ja28plp.fragment.TreeFragment;
import com.obnolia.ja28plp.model.TreeModel;
import com.obnolia.ja28plp.model.UserModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen seeds Realm once and switches and marks the four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void seedsHundredUsersAndTwentyNinePostsOnlyOnce() {
        Screens.signIn("13700000001", "安");
        // Signing in has already built one MainActivity, so this second build checks that seeding
        // does not run again; a repeat would double the counts below.
        Robolectric.buildActivity(MainActivity.class).setup();
        Realm realm = Realm.getDefaultInstance();
        assertEquals(100, realm.where(UserModel.class).equalTo("isOwner", false).findAll().size());
        // 101 is the 100 seeded users plus the one owner just signed in.
        assertEquals(101, realm.where(UserModel.class).findAll().size());
        assertEquals(29, realm.where(TreeModel.class).findAll().size());
        TreeModel last = realm.where(TreeModel.class).equalTo("id", 28).findFirst();
        assertEquals(58, last.getUserId());
        assertEquals("孤岛的蓝鲸", realm.where(UserModel.class).equalTo("id", 0).findFirst().getName());
    }

    @Test
    public void tabsSwitchFragmentsAndMarkTheChosenTab() {
        MainActivity main = Screens.signIn("13700000002", "辛");
        assertShown(main, BottleFragment.class, R.id.bottleTv, R.mipmap.bottle_p, R.id.bottleIconTv);

        // Each row holds a tab's clickable layout, its text view, its icon view and the pressed
        // icon expected. The list ends on the bottle tab, so switching back to the starting tab is
        // checked too.
        int[][] tabs = {
                {R.id.chatLl, R.id.chatTv, R.id.chatIconTv, R.mipmap.chat_p},
                {R.id.treeLl, R.id.treeTv, R.id.treeIconTv, R.mipmap.tree_p},
                {R.id.infoLl, R.id.infoTv, R.id.infoIconTv, R.mipmap.info_p},
                {R.id.bottleLl, R.id.bottleTv, R.id.bottleIconTv, R.mipmap.bottle_p},
        };
        Class<?>[] fragments = {ChatFragment.class, TreeFragment.class, InfoFragment.class, BottleFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i][0]));
            // assertShown takes the icon resource before the icon view id, hence index 3 before
            // index 2.
            assertShown(main, fragments[i], tabs[i][1], tabs[i][3], tabs[i][2]);
        }
    }

    @Test
    public void recreatingShowsOneTabOnly() {
        Screens.signIn("13700000003", "禾");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.chatLl));
        // recreate destroys and rebuilds the activity, and the fragment manager can restore old
        // fragments beside new ones. The check below requires a single visible fragment, back on
        // the bottle tab rather than the chat tab chosen before.
        controller.recreate();
        // Runs the work posted during recreation before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(controller.get(), BottleFragment.class, R.id.bottleTv, R.mipmap.bottle_p, R.id.bottleIconTv);
    }

    private void assertShown(MainActivity main, Class<?> type, int textId, int icon, int iconId) {
        int visible = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A fragment without a view, or a hidden one, is not on screen, so only the others are
            // counted.
            if (fragment.getView() != null && !fragment.isHidden()) {
                visible++;
                assertEquals(type, fragment.getClass());
            }
        }
        // A count above one means two tabs are drawn over each other.
        assertEquals(1, visible);
        int[] texts = {R.id.bottleTv, R.id.chatTv, R.id.treeTv, R.id.infoTv};
        for (int id : texts) {
            int color = ((TextView) main.findViewById(id)).getCurrentTextColor();
            // Only the chosen tab's text may be #4BB5FF; the other three must be #1E1E1E.
            assertEquals(id == textId ? Color.parseColor("#4BB5FF") : Color.parseColor("#1E1E1E"), color);
        }
        // getCreatedFromResId names the drawable resource the background was loaded from, so this
        // proves the pressed icon was set on the chosen tab's icon view.
        assertEquals(icon, shadowOf(main.findViewById(iconId).getBackground()).getCreatedFromResId());
        assertTrue(main.findViewById(R.id.mFl).isShown());
    }
}
