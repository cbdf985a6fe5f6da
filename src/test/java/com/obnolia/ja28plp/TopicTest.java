/*
 * Robolectric tests of TopicActivity, the list that hands a topic back to its caller. The first
 * test reads the rows of the five topics through Screens.row, then taps the third row and expects
 * RESULT_OK with the topic extra. The second test taps uncheck and expects RESULT_CANCELED.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static com.obnolia.ja28plp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnolia.ja28plp.activity.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The topic list returns the tapped topic, or none.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Test
    public void listsFiveTopicsWithCountsAndReturnsTheTappedOne() {
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.aRlv);
        assertEquals(5, list.getAdapter().getItemCount());
        String[] names = {"生活", "恋爱", "出游", "游戏", "蹦迪"};
        for (int i = 0; i < names.length; i++) {
            View row = Screens.row(list, i);
            assertEquals(names[i], text(row, R.id.topicTv));
            // Each count shows as a number followed by 人参与; removing that suffix must leave an
            // integer from 100 to 299.
            int count = Integer.parseInt(text(row, R.id.countTv).replace("人参与", ""));
            assertTrue(count >= 100 && count < 300);
        }
        // Row 2 is the third topic, 出游, which must come back in the extra "topic" that the bottle
        // screen reads.
        click(Screens.row(list, 2));
        assertEquals(Activity.RESULT_OK, shadowOf(topics).getResultCode());
        assertEquals("出游", shadowOf(topics).getResultIntent().getStringExtra("topic"));
        assertTrue(topics.isFinishing());
    }

    @Test
    public void uncheckCancels() {
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        click(topics.findViewById(R.id.uncheckLl));
        // Only the cancel code and finishing are checked; no data intent is expected.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(topics).getResultCode());
        assertTrue(topics.isFinishing());
    }
}
