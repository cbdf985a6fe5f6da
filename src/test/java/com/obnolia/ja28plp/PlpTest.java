/*
 * Robolectric tests of the bottle-throwing screen PlpActivity, each starting from a fresh activity
 * built in setUp. The first test checks that blank text is refused, and that an image alone, text
 * alone or the back button each finish the screen. The second covers the topic, either typed into
 * a dialog or returned from TopicActivity through an activity result.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.ja28plp.activity.PlpActivity;
import com.obnolia.ja28plp.activity.TopicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Throwing a bottle with text, an image and a topic.
 */
@RunWith(RobolectricTestRunner.class)
public class PlpTest {
    private PlpActivity plp;

    @Before
    public void setUp() {
        plp = Robolectric.buildActivity(PlpActivity.class).setup().get();
    }

    @Test
    public void emptyBottleIsRefusedAndAnImageOrTextIsThrown() {
        ((EditText) plp.findViewById(R.id.contentEt)).setText("   ");
        // Text of only spaces counts as empty: the screen warns and stays open.
        click(plp.findViewById(R.id.issueTv));
        assertEquals("不能扔空瓶哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(plp.isFinishing());

        // Granted so the picker starts; pickImage then fails unless a pick with request code 1111
        // was started.
        shadowOf(plp.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(plp.findViewById(R.id.addImageRl));
        Screens.pickImage(plp, 1111);
        // The blank text is still in place, yet with an image attached the bottle goes out.
        click(plp.findViewById(R.id.issueTv));
        assertEquals("等待有缘人吧！", ShadowToast.getTextOfLatestToast());
        assertTrue(plp.isFinishing());

        // Builds a new activity, since the previous one is already finishing.
        setUp();
        ((EditText) plp.findViewById(R.id.contentEt)).setText("你好，陌生人");
        click(plp.findViewById(R.id.issueTv));
        assertTrue(plp.isFinishing());

        setUp();
        click(plp.findViewById(R.id.backTv));
        assertTrue(plp.isFinishing());
    }

    @Test
    public void topicIsTypedInTheDialogOrChosenFromTheList() {
        TextView topic = plp.findViewById(R.id.editTopicTv);
        click(topic);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty topic is refused and the dialog stays open.
        click(dialog.findViewById(R.id.okBtn));
        assertEquals("话题不能为空哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.topicEt)).setText(" 旅行 ");
        // The surrounding spaces are trimmed before the topic is shown.
        click(dialog.findViewById(R.id.okBtn));
        assertEquals("旅行", topic.getText().toString());
        assertFalse(dialog.isShowing());

        click(plp.findViewById(R.id.addTopicTv));
        ShadowActivity.IntentForResult list = shadowOf(plp).getNextStartedActivityForResult();
        assertEquals(TopicActivity.class.getName(), list.intent.getComponent().getClassName());
        // receiveResult hands the extra "topic" back under this request code, as the list screen
        // would, and the screen must show it.
        assertEquals(1011, list.requestCode);
        shadowOf(plp).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("topic", "蹦迪"));
        assertEquals("蹦迪", topic.getText().toString());
    }
}
