/*
 * Robolectric test of the chat tab. At first it holds only the system row. After MainActivity
 * resumes, each stored chat adds a row with the other user's name, the last message and that
 * message's time. Rebinding a row for a chat with no messages must blank the old text.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static com.obnolia.ja28plp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obnolia.ja28plp.activity.ChatActivity;
import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.model.MessageModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The chat tab lists the current user's chats under the system-message row.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    @Test
    public void listsChatsAfterResumeAndOpensThem() {
        Screens.signIn("13300000001", "樱");
        // A controller-built MainActivity is used so the test can pause and resume it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.chatLl));
        RecyclerView list = main.findViewById(R.id.mRlv);
        // Before any chat is stored, the adapter holds just the system-message header.
        assertEquals(1, list.getAdapter().getItemCount());
        View header = Screens.row(list, 0);
        assertEquals("系统消息", text(header, R.id.nameTv));
        click(header);
        ChatActivity system = Screens.open(main, ChatActivity.class);
        // Opened from the header, the system chat hides its sending area.
        assertEquals(View.GONE, system.findViewById(R.id.sendRl).getVisibility());

        ChatActivity.jump(main, 7);
        ChatActivity chat = Screens.open(main, ChatActivity.class);
        ((EditText) chat.findViewById(R.id.sendEt)).setText("你好");
        click(chat.findViewById(R.id.sendTv));
        // The checks below run after a pause and resume, when the tab is expected to reload its
        // chats.
        controller.pause().resume();

        assertEquals(2, list.getAdapter().getItemCount());
        View row = Screens.row(list, 1);
        assertEquals("初见", text(row, R.id.nameTv));
        assertEquals("你好", text(row, R.id.recordTv));
        MessageModel sent = Realm.getDefaultInstance().where(MessageModel.class).equalTo("content", "你好").findFirst();
        // The expected time is built from the stored message's own createTime with the pattern the
        // row must use, so the check does not depend on the clock.
        String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(sent.getCreateTime()));
        assertEquals(time, text(row, R.id.timeTv));

        click(row);
        ChatActivity again = Screens.open(main, ChatActivity.class);
        assertEquals("初见", text(again.getWindow().getDecorView(), R.id.nameTv));
        // Reopening the chat from its row shows the one message sent earlier.
        assertTrue(((RecyclerView) again.findViewById(R.id.cRlv)).getAdapter().getItemCount() == 1);

        // A chat with no message yet, bound into the row that showed the other chat.
        ChatActivity.jump(main, 8);
        // Opening the chat with user 8 stores a chat with no messages. After the next resume, that
        // chat is adapter position 2.
        Screens.open(main, ChatActivity.class);
        controller.pause().resume();
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(Screens.row(list, 1));
        assertEquals("你好", text(recycled.itemView, R.id.recordTv));
        // A holder that showed 你好, rebound to the empty chat, must clear both the message and the
        // time.
        list.getAdapter().bindViewHolder(recycled, 2);
        assertEquals("", text(recycled.itemView, R.id.recordTv));
        assertEquals("", text(recycled.itemView, R.id.timeTv));
    }
}
