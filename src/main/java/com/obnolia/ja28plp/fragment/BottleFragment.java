/*
 * Shows three images loaded by Glide from fixed remote URLs and turns taps on two of them into
 * activity launches. onCreateView inflates the layout, binds the views through ButterKnife and
 * keeps the container's context before initView runs, because initView needs both the bound
 * ImageViews and that context. The binding routes taps on throwIv and pickUpIv to onViewClicked,
 * which picks the activity by the tapped view's id. onDestroyView releases the bindings when the
 * fragment's view goes away.
 */
package com.obnolia.ja28plp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.activity.PickUpActivity;
import com.obnolia.ja28plp.activity.PlpActivity;

public class BottleFragment extends Fragment {
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.throwIv)
    ImageView throwIv;
    @BindView(R.id.pickUpIv)
    ImageView pickUpIv;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind
     * throws, so each bind needs exactly one unbind.
     */
    Unbinder unbinder;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_bottle, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The container's context feeds Glide in initView and both activity launches in
        // onViewClicked.
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        Glide.with(context)
                .load("https://cdn.example/images/bottle_bg.png")
                .into(imgIv);
        Glide.with(context)
                .load("https://cdn.example/images/throw_bottle.png")
                .into(throwIv);
        Glide.with(context)
                .load("https://cdn.example/images/pick_up_bottle.png")
                .into(pickUpIv);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both ids share this one handler, so the switch on the tapped view's id decides which
     * activity starts; any other id does nothing.
     */
    @OnClick({R.id.throwIv, R.id.pickUpIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.throwIv:
                PlpActivity.jump(context);
                break;
            case R.id.pickUpIv:
                PickUpActivity.jump(context);
                break;
        }
    }
}
