/*
 * Robolectric test of the post screen. Blank text is refused with a toast and the screen stays
 * open. A picked image alone, or text alone, is posted and closes the screen. Back closes the
 * screen without posting.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.obnolia.ja28plp.activity.IssueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a post.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueTest {

    /**
     * Builds a fresh, fully set-up screen on each call, so every case starts with empty input.
     */
    private IssueActivity open() {
        return Robolectric.buildActivity(IssueActivity.class).setup().get();
    }

    @Test
    public void emptyPostIsRefusedAndAnImageOrTextIsPosted() {
        IssueActivity issue = open();
        ((EditText) issue.findViewById(R.id.contentEt)).setText("  ");
        click(issue.findViewById(R.id.issueTv));
        assertEquals("不能发送空内容！", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open so the draft can be fixed.
        assertFalse(issue.isFinishing());

        // Storage read permission is granted before addRl is tapped.
        shadowOf(issue.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(issue.findViewById(R.id.addRl));
        Screens.pickImage(issue, 115);
        // With an image attached and the text still blank, posting succeeds.
        click(issue.findViewById(R.id.issueTv));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(issue.isFinishing());

        IssueActivity text = open();
        ((EditText) text.findViewById(R.id.contentEt)).setText("今天天气真好");
        click(text.findViewById(R.id.issueTv));
        assertTrue(text.isFinishing());

        // Back closes a screen that has had no input.
        IssueActivity back = open();
        click(back.findViewById(R.id.backTv));
        assertTrue(back.isFinishing());
    }
}
