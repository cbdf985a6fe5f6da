/*
 * Robolectric tests of picking up a bottle. The first test opens PickUpActivity from the main
 * screen and finds the stored TreeModel it shows by matching the content text. It then checks the
 * sender, the image row, the delayed action row, reporting and the link to chat. The second test
 * presses back and destroys the screen before the delay ends, and requires that the action row
 * never appears.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static com.obnolia.ja28plp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obnolia.ja28plp.activity.ChatActivity;
import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.activity.PickUpActivity;
import com.obnolia.ja28plp.model.TreeModel;
import com.obnolia.ja28plp.model.UserModel;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking up a stored bottle and chatting with its sender.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpTest {

    @Test
    public void showsAStoredPostAndItsSenderThenTheActionRow() {
        MainActivity main = Screens.signIn("13500000001", "冰");
        click(main.findViewById(R.id.pickUpIv));
        PickUpActivity pickUp = Screens.open(main, PickUpActivity.class);

        Realm realm = Realm.getDefaultInstance();
        TreeModel post = null;
        // The screen chooses the post itself, so every stored post is searched for the shown
        // content; if several posts share that text, the last match wins.
        for (TreeModel stored : realm.where(TreeModel.class).findAll()) {
            if (stored.getContent().equals(text(pickUp.getWindow().getDecorView(), R.id.contentTv))) {
                post = stored;
            }
        }
        assertNotNull(post);
        UserModel sender = realm.where(UserModel.class).equalTo("id", post.getUserId()).findFirst();
        assertEquals(sender.getName(), text(pickUp.getWindow().getDecorView(), R.id.nameTv));
        // An empty first image marks a post without pictures, whose image row must be gone.
        int images = post.getImg1().equals("") ? View.GONE : View.VISIBLE;
        assertEquals(images, pickUp.findViewById(R.id.imgLl).getVisibility());

        View actions = pickUp.findViewById(R.id.tLl);
        // The action row stays hidden for about three seconds: it is still gone at 2.9 s and shown
        // by 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, actions.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, actions.getVisibility());

        click(pickUp.findViewById(R.id.jubao));
        assertEquals("举报成功！我们会及时进行处理", ShadowToast.getTextOfLatestToast());
        click(pickUp.findViewById(R.id.chatTv));
        // The chat screen must open for the same sender that was shown on the bottle.
        ChatActivity chat = Screens.open(pickUp, ChatActivity.class);
        assertEquals(sender.getName(), text(chat.getWindow().getDecorView(), R.id.nameTv));
    }

    @Test
    public void backDuringTheAnimationLoadsNothingMore() {
        Screens.signIn("13500000002", "雪");
        ActivityController<PickUpActivity> controller = Robolectric.buildActivity(PickUpActivity.class).setup();
        // Back and a full teardown happen before the delay ends. Idling past the delay afterwards
        // must still leave the row gone, so the delayed work may not touch a destroyed screen.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, controller.get().findViewById(R.id.tLl).getVisibility());
    }
}
