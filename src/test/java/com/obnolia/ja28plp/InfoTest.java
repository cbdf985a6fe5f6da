/*
 * Robolectric test of the info tab. It lists three titles, and tapping a row starts
 * InfoDetailActivity with that row's title, image and content in a Bundle, which the detail screen
 * then shows.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static com.obnolia.ja28plp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obnolia.ja28plp.activity.InfoDetailActivity;
import com.obnolia.ja28plp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The info tab's list and an item's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    @Test
    public void tappedItemOpensItsDetail() {
        MainActivity main = Screens.signIn("13100000001", "幸");
        click(main.findViewById(R.id.infoLl));
        RecyclerView list = main.findViewById(R.id.iRlv);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("文明交流倡议", text(Screens.row(list, 1), R.id.titleTv));

        click(Screens.row(list, 1));
        // peekNextStartedActivity leaves the intent queued, so Screens.open below can still start
        // the detail from it. The extras travel as one Bundle under the key "bundle".
        Bundle bundle = shadowOf(main).peekNextStartedActivity().getBundleExtra("bundle");
        assertEquals("文明交流倡议", bundle.getString("title"));
        assertEquals("https://cdn.example/images/info_civility.png", bundle.getString("image"));

        InfoDetailActivity detail = Screens.open(main, InfoDetailActivity.class);
        assertEquals("文明交流倡议", text(detail.getWindow().getDecorView(), R.id.titleTv));
        // The content text is compared with what the Bundle carried, so edits to the fragment's
        // texts need no test change.
        assertEquals(bundle.getString("content"), text(detail.getWindow().getDecorView(), R.id.contentTv));
    }
}
