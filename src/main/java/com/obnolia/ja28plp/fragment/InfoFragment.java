/*
 * Shows the info list in a RecyclerView with one row per title. Each row draws its title and loads
 * its picture with Glide from the matching entry of the images array. The fragment is also the
 * item click listener: it passes the tapped row's three strings to InfoDetailActivity in a Bundle.
 * ButterKnife fills the view field in onCreateView, and onDestroyView releases it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.activity.InfoDetailActivity;

import java.util.Arrays;

/**
 * 资讯: a fixed list of info items; a tap opens InfoDetailActivity with the item's title, image
 * and content.
 */
public class InfoFragment extends Fragment implements BGAOnRVItemClickListener {
    @BindView(R.id.iRlv)
    RecyclerView iRlv;
    Unbinder unbinder;
    /**
     * Taken from the parent container in onCreateView. The layout manager, Glide and the detail
     * launch all use it.
     */
    private Context context;
    private InfoAdapter infoAdapter;

    /**
     * Item i is titles[i], images[i] and contents[i].
     */
    private String[] titles = new String[]{
            "漂流瓶玩法指南",
            "文明交流倡议",
            "谨防网络诈骗"
    };
    /**
     * Must stay as long as titles and in the same order. fillData and the click handler both index
     * it by row position, so a shorter array throws when that row is bound or tapped.
     */
    private String[] images = new String[]{
            "https://cdn.example/images/info_guide.png",
            "https://cdn.example/images/info_civility.png",
            "https://cdn.example/images/info_fraud.png"
    };
    /**
     * Indexed the same way as titles. Its text reaches the screen only through the detail Bundle,
     * never in the list row.
     */
    private String[] contents = new String[]{
            "在瓶子页点“扔一个”，写下想说的话，可以配一张图片、加一个话题，然后把它扔进大海；" +
                    "点“捡一个”，就能捞起别人扔出的瓶子，看到有缘人的心情。\n" +
                    "遇到聊得来的人，点“聊一聊”就可以开始聊天。",
            "请友善对待每一位陌生人，不发布辱骂、色情、暴力等内容，不骚扰他人。\n" +
                    "看到不良内容，请点击“举报”，我们会及时处理。",
            "不要轻信陌生人的转账、借钱、投资和中奖消息，不要透露验证码、银行卡号和密码。\n" +
                    "如遇可疑情况，请及时举报。"
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_info, container, false);
        // Binding must come before initView, which reads iRlv.
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        iRlv.setLayoutManager(new LinearLayoutManager(context));
        infoAdapter = new InfoAdapter(iRlv);
        iRlv.setAdapter(infoAdapter);
        infoAdapter.setOnRVItemClickListener(this);
        // The adapter holds only the titles, so every other per-row value is looked up by position
        // in the fragment's arrays.
        infoAdapter.setData(Arrays.asList(titles));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets iRlv to null. Calling it a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        Bundle bundle = new Bundle();
        // The detail screen reads the keys title, image and content. InfoTest checks the first
        // two.
        bundle.putString("title", titles[position]);
        bundle.putString("image", images[position]);
        bundle.putString("content", contents[position]);
        InfoDetailActivity.jump(context, bundle);
    }


    /**
     * Declared as an inner class, not static, so fillData can read the fragment's context and
     * images.
     */
    class InfoAdapter extends BGARecyclerViewAdapter<String> {

        public InfoAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_info);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, String model) {
            helper.setText(R.id.titleTv, model);
            ImageView imageView = helper.getView(R.id.imageIv);
            // Glide loads the row's image asynchronously. A recycled row's ImageView receives the
            // request for its new position.
            Glide.with(context)
                    .load(images[position])
                    .into(imageView);
        }
    }
}
