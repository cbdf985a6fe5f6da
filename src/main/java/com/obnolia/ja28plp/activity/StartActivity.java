/*
 * Splash screen that loads a remote image and, after 5 seconds or at once when skip is tapped,
 * opens the RegisterActivity in the verificationCode package and finishes. The timer, the skip
 * click and onDestroy share one Handler and Runnable. Removing the callback in the last two keeps
 * the jump from running a second time or after the screen is gone.
 */
package com.obnolia.ja28plp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;

/**
 * 启动页
 */
public class StartActivity extends AppCompatActivity {
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.skipTv)
    TextView skipTv;

    /**
     * Created with the activity on the main thread, so the posted runnable runs on the main
     * looper.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fully qualified because this package has its own RegisterActivity, which is a
            // different screen.
            com.obnolia.ja28plp.verificationCode.RegisterActivity.jump(StartActivity.this);
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        Glide.with(this).load("https://cdn.example/start/start_bg.png").into(imgIv);
        // 5 * 1000 gives a delay of 5000 ms before the automatic jump.
        handler.postDelayed(runnable,5*1000);
    }

    @OnClick(R.id.skipTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skipTv:
                // Cancels the pending timer so the jump is not started twice.
                handler.removeCallbacks(runnable);
                com.obnolia.ja28plp.verificationCode.RegisterActivity.jump(StartActivity.this);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before 5000 ms cancels the pending jump.
        handler.removeCallbacks(runnable);
    }
}
