/*
 * Robolectric tests of ChatActivity. Each test signs in and then checks both the screen and what
 * Realm holds: trimming and refusing blank input, the ids given to the first chat and message,
 * reuse of one chat per other user, closing when no user is given, and the read-only system chat
 * with its stored welcome. The asserted ids assume no chats or messages are stored before each
 * test.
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
import com.obnolia.ja28plp.model.ChatModel;
import com.obnolia.ja28plp.model.MessageModel;
import com.obnolia.ja28plp.utils.UserUtil;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A chat with a user, and the system chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private MainActivity main;
    private Realm realm;

    /**
     * Each test keeps its own Realm handle for checking what the screens stored.
     */
    @Before
    public void setUp() {
        main = Screens.signIn("13400000001", "月亮");
        realm = Realm.getDefaultInstance();
    }

    /**
     * Starts ChatActivity for userId from the main screen and returns the instance that
     * Screens.open yields.
     */
    private ChatActivity chatWith(int userId) {
        ChatActivity.jump(main, userId);
        return Screens.open(main, ChatActivity.class);
    }

    private void send(ChatActivity chat, String message) {
        ((EditText) chat.findViewById(R.id.sendEt)).setText(message);
        click(chat.findViewById(R.id.sendTv));
    }

    @Test
    public void sendingStoresTheTrimmedMessageAndShowsItOnTheRight() {
        ChatActivity chat = chatWith(3);
        assertEquals("把塔塔还给我", text(chat.getWindow().getDecorView(), R.id.nameTv));
        // Surrounding spaces are trimmed before storing, and the input field is emptied after
        // sending.
        send(chat, "  在吗？ ");
        assertEquals("", ((EditText) chat.findViewById(R.id.sendEt)).getText().toString());
        // Input of only spaces is refused with a toast and stores nothing, as the message count of
        // 1 below shows.
        send(chat, "   ");
        assertEquals("输入不能为空！", ShadowToast.getTextOfLatestToast());

        ChatModel chatModel = realm.where(ChatModel.class).equalTo("toUserId", 3).findFirst();
        // With nothing stored, the first chat gets id 500 and the first message id 2000, and the
        // chat's lastChatId points at that message.
        assertEquals(500, chatModel.getId());
        assertEquals(UserUtil.getUser().getId(), chatModel.getUserId());
        MessageModel message = realm.where(MessageModel.class).equalTo("chatId", 500).findFirst();
        assertEquals(2000, message.getId());
        assertEquals("在吗？", message.getContent());
        assertEquals(2000, chatModel.getLastChatId());
        assertEquals(1, realm.where(MessageModel.class).findAll().size());

        View row = Screens.row((RecyclerView) chat.findViewById(R.id.cRlv), 0);
        // Messages sent by the current user use the right-hand bubble and hide the left one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rightMessage).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.leftMessage).getVisibility());
        assertEquals("在吗？", text(row, R.id.rightContentTv));

        click(chat.findViewById(R.id.backTv));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void idsGrowWithTheChatsAndMessagesStored() {
        // Two screens for user 3 share one chat, so three messages make two chats. Ids step by
        // one: the second chat is 501 and the third message is 2002.
        send(chatWith(3), "一");
        ChatActivity again = chatWith(3);
        send(again, "二");
        send(chatWith(4), "三");
        assertEquals(2, realm.where(ChatModel.class).findAll().size());
        assertEquals(501, realm.where(ChatModel.class).equalTo("toUserId", 4).findFirst().getId());
        assertEquals(2002, realm.where(MessageModel.class).equalTo("content", "三").findFirst().getId());
        // The second screen for user 3 lists both messages of the shared chat.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.cRlv)).getAdapter().getItemCount());
    }

    @Test
    public void aUserThatIsNotStoredClosesTheChat() {
        // Launched with no user given, ChatActivity finishes at once and creates no chat.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertTrue(chat.isFinishing());
        assertEquals(0, realm.where(ChatModel.class).findAll().size());
    }

    @Test
    public void systemChatShowsTheReadOnlyWelcome() {
        // The system chat is opened with systemMessageJump instead of jump, and it hides the
        // sending area.
        ChatActivity.systemMessageJump(main, true);
        ChatActivity chat = Screens.open(main, ChatActivity.class);
        assertEquals("系统消息", text(chat.getWindow().getDecorView(), R.id.nameTv));
        assertEquals(View.GONE, chat.findViewById(R.id.sendRl).getVisibility());
        View row = Screens.row((RecyclerView) chat.findViewById(R.id.cRlv), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.leftMessage).getVisibility());
        assertEquals("欢迎~", text(row, R.id.leftContentTv));
        // The welcome is stored with chat id and sender id both 10000, the system-message user.
        assertEquals(10000, realm.where(MessageModel.class).equalTo("chatId", 10000).findFirst().getUserId());
    }
}
