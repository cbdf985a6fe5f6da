/*
 * Shows one item's title, image and text, all read from a Bundle passed in the launching intent.
 * Glide loads the image from the given string.
 */
package com.obnolia.ja28plp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;

public class InfoDetailActivity extends AppCompatActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.imageIv)
    ImageView imageIv;
    @BindView(R.id.contentTv)
    TextView contentTv;

    /**
     * Callers put "title", "image" and "content" into the bundle, which travels as the "bundle"
     * extra.
     */
    public static void jump(Context context, Bundle bundle){
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        ButterKnife.bind(this);
        // The activity must be started through jump so that this extra is present.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String title = bundle.getString("title");
        String image = bundle.getString("image");
        String content = bundle.getString("content");
        titleTv.setText(title);
        Glide.with(this).load(image).into(imageIv);
        contentTv.setText(content);
    }
}
