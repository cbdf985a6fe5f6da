/*
 * Shows one chat thread stored in Realm and lets the current user add messages to it. The other
 * side is either a stored user or a built-in system-message sender. onCreate runs initData, which
 * opens the Realm instance, finds the other user and finds or creates the chat row; initView then
 * loads that chat's messages into the list. The realm, user and chatModel fields set in initData
 * are read later by initView, the send handler and the adapter, so initData must run first. The
 * adapter puts each message on the right or the left by comparing its sender id with the current
 * user's id.
 */
package com.obnolia.ja28plp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.model.ChatModel;
import com.obnolia.ja28plp.model.MessageModel;
import com.obnolia.ja28plp.model.UserModel;
import com.obnolia.ja28plp.utils.ScreenUtil;
import com.obnolia.ja28plp.utils.SpacesItemDecoration;
import com.obnolia.ja28plp.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

public class ChatActivity extends AppCompatActivity {

    private static final String TAG = "ChatActivity";

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.sendEt)
    EditText sendEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.sendRl)
    RelativeLayout sendRl;
    /**
     * Realm instance opened in initData and closed in onDestroy; every query and write in this
     * screen goes through it.
     */
    private Realm realm;
    //当前用户
    private UserModel user;
    /**
     * The other side of the chat: the stored partner, or the system sender with id 10000.
     */
    private UserModel userModel;
    private ChatAdapter chatAdapter;
    /**
     * Chat row whose id filters the message query. In normal chats userId is the current user and
     * toUserId the partner; the system chat stores them the other way round.
     */
    private ChatModel chatModel;
    /**
     * True when the screen was opened through systemMessageJump; it selects the system branch in
     * initData.
     */
    private boolean sm;

    /**
     * Opens a normal chat. The id must match a stored UserModel or the screen closes itself at
     * once.
     */
    public static void jump(Context context, int toUserId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("toUserId", toUserId);
        context.startActivity(intent);
    }

    /**
     * Opens the system chat. No toUserId is sent, so initData reads -1 for it and does not use it
     * in this mode.
     */
    public static void systemMessageJump(Context context, boolean sm) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("systemMessage", sm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        initData();
        // initData finishes the screen when the other user is not stored; there is no chat to show.
        if (isFinishing()) {
            return;
        }
        initView();
    }

    private void initData() {
        realm = Realm.getDefaultInstance();
        int toUserId = getIntent().getIntExtra("toUserId", -1);
        user = UserUtil.getUser();
        sm = getIntent().getBooleanExtra("systemMessage", false);
        if (sm) {
            nameTv.setText("系统消息");
            sendRl.setVisibility(View.GONE);
            // One transaction covers the three find-or-create steps, so the system user, chat and
            // welcome message rows are written together. Each step first looks for an existing row
            // with id 10000, so reopening the screen adds no duplicates.
            realm.beginTransaction();
            if (realm.where(UserModel.class).equalTo("id", 10000).findFirst() == null) {
                userModel = realm.createObject(UserModel.class);
                userModel.setId(10000);
                userModel.setHeadUrl("https://assets.example/app/systemMessage.png");
                userModel.setName("系统消息");
            } else {
                userModel = realm.where(UserModel.class).equalTo("id", 10000).findFirst();
            }
            if (realm.where(ChatModel.class).equalTo("id", 10000).findFirst() == null) {
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(10000);
                chatModel.setUserId(userModel.getId());
                chatModel.setToUserId(user.getId());
                chatModel.setCreateTime(System.currentTimeMillis());
            } else {
                chatModel = realm.where(ChatModel.class).equalTo("id", 10000).findFirst();
            }
            if (realm.where(MessageModel.class).equalTo("id", 10000).findFirst() == null) {
                MessageModel messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                messageModel.setUserId(userModel.getId());
                messageModel.setChatId(chatModel.getId());
                messageModel.setContent("欢迎~");
            }
            realm.commitTransaction();
        } else {
            sendRl.setVisibility(View.VISIBLE);
            // Looks up the user by the id passed to jump; without that user there is no chat to
            // show.
            userModel = realm.where(UserModel.class).equalTo("id", toUserId).findFirst();
            if (userModel == null) {
                finish();
                return;
            }
            nameTv.setText(userModel.getName());
            // Finds the chat the current user started with this partner. A chat stored with the
            // two ids swapped does not match.
            chatModel = realm.where(ChatModel.class).equalTo("userId", user.getId()).equalTo("toUserId", userModel.getId()).findFirst();
            if (chatModel == null) {
                // A new chat id is 500 plus the number of stored chats: with 3 chats the new one
                // gets 503, and with none it gets 500.
                int chatModelId = 500;
                if (realm.where(ChatModel.class).findAll() != null && realm.where(ChatModel.class).findAll().size() != 0) {
                    chatModelId += realm.where(ChatModel.class).findAll().size();
                }
                realm.beginTransaction();
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(chatModelId);
                chatModel.setCreateTime(System.currentTimeMillis());
                chatModel.setUserId(user.getId());
                chatModel.setToUserId(userModel.getId());
                realm.commitTransaction();
            }
        }
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(cRlv);
        cRlv.setAdapter(chatAdapter);
        // 15dp on both sides of each message and below it.
        int spacing = ScreenUtil.dip2px(this, 15);
        cRlv.addItemDecoration(new SpacesItemDecoration(spacing, spacing));
        // Realm results for this chat only, filtered by chatId.
        RealmResults<MessageModel> messages = realm.where(MessageModel.class).equalTo("chatId", chatModel.getId()).findAll();
        chatAdapter.setData(messages);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Input made only of whitespace is empty after trimming, so it is rejected with a
                // toast and nothing is written.
                if (sendEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "输入不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // The id is computed inside the transaction as 2000 plus the count of all
                    // stored messages in every chat, so with 7 messages stored the new one gets
                    // 2007.
                    int messageModelId = 2000;
                    realm.beginTransaction();
                    RealmResults<MessageModel> messageModelRealmResults = realm.where(MessageModel.class).findAll();
                    if (messageModelRealmResults != null && realm.where(MessageModel.class).findAll().size() != 0) {
                        messageModelId += realm.where(MessageModel.class).findAll().size();
                    }
                    MessageModel messageModel = realm.createObject(MessageModel.class);
                    messageModel.setId(messageModelId);
                    messageModel.setChatId(chatModel.getId());
                    messageModel.setUserId(user.getId());
                    messageModel.setContent(sendEt.getText().toString().trim());
                    messageModel.setCreateTime(System.currentTimeMillis());
                    // Marks the new message as the chat's latest, in the same transaction as the
                    // insert.
                    chatModel.setLastChatId(messageModelId);
                    realm.commitTransaction();
                    // Queries again, resets the adapter and scrolls to the last index. The list
                    // holds at least the new message here, so size - 1 is not negative.
                    RealmResults<MessageModel> messages = realm.where(MessageModel.class).equalTo("chatId", chatModel.getId()).findAll();
                    chatAdapter.setData(messages);
                    cRlv.scrollToPosition(messages.size() - 1);
                    sendEt.setText("");
                }
                break;
        }
    }

    /**
     * Binds each MessageModel to one item_chat row, which holds both a left and a right layout and
     * shows only one of them.
     */
    class ChatAdapter extends BGARecyclerViewAdapter<MessageModel> {

        public ChatAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_chat);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {
            // Looks up the sender to get the avatar URL that Glide loads.
            UserModel mUserModel = realm.where(UserModel.class).equalTo("id", model.getUserId()).findFirst();
            // Messages from the current user go on the right; all others, including the system
            // welcome, go on the left.
            if (user.getId() == model.getUserId()) {
                helper.setVisibility(R.id.leftMessage, View.GONE);
                helper.setVisibility(R.id.rightMessage, View.VISIBLE);
                helper.setText(R.id.rightContentTv, model.getContent());
                CircleImageView circleImageView = helper.getView(R.id.rightHeadCiv);
                Glide.with(ChatActivity.this).load(mUserModel.getHeadUrl()).into(circleImageView);
            } else {
                helper.setVisibility(R.id.leftMessage, View.VISIBLE);
                helper.setVisibility(R.id.rightMessage, View.GONE);
                helper.setText(R.id.leftContentTv, model.getContent());
                CircleImageView circleImageView = helper.getView(R.id.leftHeadCiv);
                Glide.with(ChatActivity.this).load(mUserModel.getHeadUrl()).into(circleImageView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even when initData finished the screen early, because the instance is opened before
        // that check.
        realm.close();
    }
}
