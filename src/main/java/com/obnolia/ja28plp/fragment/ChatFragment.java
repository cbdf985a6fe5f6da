/*
 * Lists the current user's chats from Realm under a fixed header row for system messages, and
 * opens a chat when a row is tapped. onCreateView binds the views. initView then opens the default
 * Realm, gives the RecyclerView the adapter's header-and-footer wrapper, adds the header and loads
 * the ChatModel rows whose userId matches UserUtil.getUser(). onResume runs that query again once
 * the adapter exists, so the list is refreshed each time the fragment returns. Each row looks up
 * its UserModel and last MessageModel in the same Realm, which stays open until onDestroyView
 * closes it.
 */
package com.obnolia.ja28plp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.activity.ChatActivity;
import com.obnolia.ja28plp.model.ChatModel;
import com.obnolia.ja28plp.model.MessageModel;
import com.obnolia.ja28plp.model.UserModel;
import com.obnolia.ja28plp.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatFragment extends Fragment implements BGAOnRVItemClickListener {
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    Unbinder unbinder;
    private Context context;
    /**
     * Opened in initView, shared by the queries and the adapter's fillData, closed in
     * onDestroyView.
     */
    private Realm realm;
    private MessageAdapter messageAdapter;
    private UserModel user;

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload while no view has been built; after onCreateView, the
        // first onResume runs the same query that initData just ran.
        if(messageAdapter != null) {
            user = UserUtil.getUser();
            // The user is read again so the query always filters by whoever UserUtil reports at
            // this moment.
            RealmResults<ChatModel> result = realm.where(ChatModel.class).equalTo("userId",user.getId()).findAll();
            messageAdapter.setData(result);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_chat, container, false);
        context = container.getContext();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        realm = Realm.getDefaultInstance();
        mRlv.setLayoutManager(new LinearLayoutManager(context));
        messageAdapter = new MessageAdapter(mRlv);
        // The RecyclerView gets the header-and-footer wrapper, not the adapter itself; the header
        // added in initSystemMessage shows only through this wrapper.
        mRlv.setAdapter(messageAdapter.getHeaderAndFooterAdapter());
        messageAdapter.setOnRVItemClickListener(this);
        // initSystemMessage has to come after messageAdapter is created because it calls
        // addHeaderView on it.
        initSystemMessage();
        initData();
    }


    private void initData() {
        user = UserUtil.getUser();
        RealmResults<ChatModel> result = realm.where(ChatModel.class).equalTo("userId",user.getId()).findAll();
        messageAdapter.setData(result);
    }

    private void initSystemMessage() {
        // attachToRoot is false so the header takes its layout params from the RecyclerView
        // without being added to it directly; the adapter places it. timeTv is left unset here.
        View view = getLayoutInflater().inflate(R.layout.item_message, mRlv, false);
        TextView nameTv = view.findViewById(R.id.nameTv);
        TextView recordTv = view.findViewById(R.id.recordTv);
        TextView timeTv = view.findViewById(R.id.timeTv);
        CircleImageView headCiv = view.findViewById(R.id.headCiv);
        Glide.with(context)
                .load("https://cdn.example/images/systemMessage.png")
                .into(headCiv);
        nameTv.setText("系统消息");
        recordTv.setText("欢迎~");
        messageAdapter.addHeaderView(view);
        // Header taps go straight to ChatActivity.systemMessageJump with true, apart from row
        // taps, which arrive through onRVItemClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatActivity.systemMessageJump(context,true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The Realm is closed after unbinding; the adapter's fillData queries it, so no row may
        // bind after this point.
        realm.close();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes the adapter's ChatModel list, and the chat opens with that row's
        // toUserId.
        ChatActivity.jump(context,messageAdapter.getData().get(position).getToUserId());
    }


    /**
     * Inner, not static, so fillData can use the fragment's realm and context.
     */
    class MessageAdapter extends BGARecyclerViewAdapter<ChatModel> {

        public MessageAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_message);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {
            // Two lookups for each bound row: the other user's UserModel by toUserId for avatar
            // and name, and the last MessageModel by lastChatId for preview and time.
            UserModel user = realm.where(UserModel.class).equalTo("id",model.getToUserId()).findFirst();
            MessageModel messageModel = realm.where(MessageModel.class).equalTo("id",model.getLastChatId()).findFirst();
            CircleImageView headView = helper.getView(R.id.headCiv);
            Glide.with(context)
                    .load(user.getHeadUrl())
                    .into(headView);
            helper.setText(R.id.nameTv,user.getName());
            // Without a matching last message, recordTv and timeTv are cleared, so a recycled row
            // keeps nothing of the chat it showed before.
            if(messageModel != null) {
                helper.setText(R.id.recordTv,messageModel.getContent());
                // createTime is read as epoch milliseconds by Date(long) and formatted in the
                // device's default time zone.
                SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(messageModel.getCreateTime());
                String str = formatter.format(date);
                // keep "MM-dd HH:mm"
                helper.setText(R.id.timeTv,str.substring(5,str.length() - 3));
            } else {
                helper.setText(R.id.recordTv,"");
                helper.setText(R.id.timeTv,"");
            }

        }

    }
}
