/*
 * One Robolectric test of the tree tab. After signing in, it switches to that tab and checks the
 * feed against the 29 seeded posts. It then checks the report toast, the avatar link to
 * ChatActivity and the issue button.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static com.obnolia.ja28plp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnolia.ja28plp.activity.ChatActivity;
import com.obnolia.ja28plp.activity.IssueActivity;
import com.obnolia.ja28plp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The tree tab's feed of posts.
 */
@RunWith(RobolectricTestRunner.class)
public class TreeTest {

    @Test
    public void feedShowsPostsAndOpensChatReportAndIssue() {
        MainActivity main = Screens.signIn("13200000001", "洁");
        click(main.findViewById(R.id.treeLl));
        RecyclerView feed = main.findViewById(R.id.tRlv);
        assertEquals(29, feed.getAdapter().getItemCount());
        View first = Screens.row(feed, 0);
        // Row 0 is a seeded post with images; row 2 has none, so its image row is gone.
        assertEquals("惟欲睡", text(first, R.id.nameTv));
        assertEquals("走吧，皮皮狗。", text(first, R.id.contentTv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgLl).getVisibility());
        assertEquals(View.GONE, Screens.row(feed, 2).findViewById(R.id.imgLl).getVisibility());

        click(first.findViewById(R.id.jubao));
        assertEquals("举报成功！我们会及时进行处理", ShadowToast.getTextOfLatestToast());
        click(Screens.row(feed, 1).findViewById(R.id.headCiv));
        // peekNextStartedActivity leaves the intent in place, so open can still take it on the
        // next line; the sender of row 1 has id 31.
        assertEquals(31, shadowOf(main).peekNextStartedActivity().getIntExtra("toUserId", -1));
        Screens.open(main, ChatActivity.class);

        click(main.findViewById(R.id.issueTv));
        Screens.open(main, IssueActivity.class);
    }
}
