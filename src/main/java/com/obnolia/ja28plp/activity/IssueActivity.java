/*
 * Screen for composing a post: the user types text and may pick one image. Tapping addRl asks for
 * permission to read storage, then opens the Matisse picker with request code 115.
 * onActivityResult shows the chosen image and keeps its path. Tapping issueTv accepts the post
 * when there is text or an image, shows a toast and closes the screen; backTv only closes it.
 */
package com.obnolia.ja28plp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;

import java.util.List;

import rx.functions.Action1;

public class IssueActivity extends AppCompatActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.addTv)
    TextView addTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.addRl)
    RelativeLayout addRl;
    @BindView(R.id.issueTv)
    TextView issueTv;

    /**
     * Empty until an image is picked; issueTv checks it together with the text.
     */
    private String imgPath = "";
    private Realm realm;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, IssueActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
    }

    /**
     * {@code DebouncingOnClickListener} 防止多次点击
     */
    @OnClick({R.id.addRl, R.id.backTv, R.id.issueTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addRl:
                // The picker opens only after the permission is granted; if it is denied, nothing
                // happens.
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // Only one image can be picked, and 115 is the request code
                                    // that onActivityResult checks for.
                                    Matisse.from(IssueActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)  //单类型
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(115);
                                }
                            }
                        });
                break;
            case R.id.issueTv:
                // Rejected only when no image is picked and the text is also blank after trimming.
                if (imgPath == "" && contentEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "不能发送空内容！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case R.id.backTv:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 115 & resultCode == RESULT_OK) {
            // Because maxSelectable is 1, the list holds one path, so index 0 is taken.
            List<String> list = Matisse.obtainPathResult(data);
            Glide.with(this).load(list.get(0)).into(imgIv);
            imgPath = list.get(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate.
        realm.close();
    }
}
