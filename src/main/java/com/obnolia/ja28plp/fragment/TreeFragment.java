/*
 * Shows every TreeModel stored in Realm as a feed of posts, each with the author's avatar and
 * name, an optional pair of photos and optional text. onCreateView binds the views, keeps the
 * context and opens the default Realm before initView, because initData queries it at once and
 * fillData looks up each author's UserModel while binding. Taps on a row's jubao view show a
 * toast, taps on its avatar open a chat with that row's author, and issueTv opens IssueActivity.
 * onDestroyView unbinds and closes the Realm.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.activity.ChatActivity;
import com.obnolia.ja28plp.activity.IssueActivity;
import com.obnolia.ja28plp.model.TreeModel;
import com.obnolia.ja28plp.model.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class TreeFragment extends Fragment implements BGAOnItemChildClickListener {
    @BindView(R.id.tRlv)
    RecyclerView tRlv;
    Unbinder unbinder;
    @BindView(R.id.issueTv)
    TextView issueTv;
    private Context context;
    private TreeAdapter treeAdapter;
    private Realm realm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_tree, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        // Must be open before initView, whose initData and row binding both query it.
        realm = Realm.getDefaultInstance();
        initView();
        return view;
    }

    private void initView() {
        tRlv.setLayoutManager(new LinearLayoutManager(context));
        treeAdapter = new TreeAdapter(tRlv);
        tRlv.setAdapter(treeAdapter);
        treeAdapter.setOnItemChildClickListener(this);
        initData();
    }

    private void initData() {
        // There is no filter, so the feed lists every TreeModel in the Realm.
        treeAdapter.setData(realm.where(TreeModel.class).findAll());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Closes the instance opened in onCreateView, once no row can bind any more.
        realm.close();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only jubao and headCiv are registered in setItemChildListener, so these two branches
        // cover every child click that can arrive here.
        if(childView.getId() == R.id.jubao) {
            Toast.makeText(context,"举报成功！我们会及时进行处理",Toast.LENGTH_SHORT).show();
        }else if(childView.getId() == R.id.headCiv) {
            // This adapter has no header, so position indexes the TreeModel list directly and
            // yields the author's userId.
            ChatActivity.jump(context,treeAdapter.getData().get(position).getUserId());
        }

    }

    @OnClick(R.id.issueTv)
    public void onViewClicked() {
        IssueActivity.jump(context);
    }


    class TreeAdapter extends BGARecyclerViewAdapter<TreeModel> {

        public TreeAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_tree);
        }

        @Override
        protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
            super.setItemChildListener(helper, viewType);
            helper.setItemChildClickListener(R.id.jubao);
            helper.setItemChildClickListener(R.id.headCiv);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, TreeModel model) {
            CircleImageView headView = helper.getView(R.id.headCiv);
            UserModel user = realm.where(UserModel.class).equalTo("id",model.getUserId()).findFirst();
            Glide.with(context)
                    .load(user.getHeadUrl())
                    .into(headView);
            helper.setText(R.id.nameTv,user.getName());
            // The photo area shows only when img1 is non-empty; img2 is not checked and goes to
            // Glide as it is.
            if(model.getImg1() != null && !model.getImg1().equals("")) {
                helper.setVisibility(R.id.imgLl,View.VISIBLE);
                ImageView photo1 = helper.getView(R.id.iamge1Iv);
                ImageView photo2 = helper.getView(R.id.iamge2Iv);
                Glide.with(context)
                        .load(model.getImg1())
                        .into(photo1);
                Glide.with(context)
                        .load(model.getImg2())
                        .into(photo2);
            }else {
                // Both branches set visibility because rows are recycled; otherwise a row could
                // keep the photo area of the post shown in it before.
                helper.setVisibility(R.id.imgLl,View.GONE);
            }
            // Null or empty text hides contentTv; otherwise it is shown and filled, and both
            // branches again set visibility for recycled rows.
            if(model.getContent() == null || model.getContent().equals("")) {
                helper.setVisibility(R.id.contentTv,View.GONE);
            }else {
                helper.setVisibility(R.id.contentTv,View.VISIBLE);
                helper.setText(R.id.contentTv,model.getContent());
            }


        }

    }
}
