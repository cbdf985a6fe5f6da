/*
 * Screen for writing a bottle: optional text, one optional picture and a topic. Tapping the image
 * area asks for storage permission and then opens a single-image picker; the chosen path comes
 * back in onActivityResult and is shown in imgIv. The topic is set either through an in-place
 * dialog or from TopicActivity, which returns it under request code 1011. Issuing succeeds when
 * there is text or a picture and only shows a toast and closes the screen.
 */
package com.obnolia.ja28plp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.List;

import rx.functions.Action1;

public class PlpActivity extends AppCompatActivity {

    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.addImageRl)
    RelativeLayout addImageRl;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.issueTv)
    TextView issueTv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.editTopicTv)
    TextView editTopicTv;
    @BindView(R.id.addTopicTv)
    TextView addTopicTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Becomes true once a picture has been picked and is never reset, so later issue checks accept
     * an empty text.
     */
    private boolean img = false;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, PlpActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plp);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.addImageRl, R.id.backTv, R.id.issueTv, R.id.editTopicTv, R.id.addTopicTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addImageRl:
                // The picker opens only if the permission is granted; on denial nothing happens
                // and no message is shown.
                RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    Matisse.from(PlpActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(1111);
                                }
                            }
                        });
                break;
            case R.id.backTv:
                finish();
                break;
            case R.id.issueTv:
                // Refused only when there is no picture and the trimmed text is empty; for example
                // "   " with no picture shows the empty-bottle toast, while the same text with a
                // picture is accepted.
                if (!img && contentEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "不能扔空瓶哦！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "等待有缘人吧！", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case R.id.editTopicTv:
                // Inflated with ll as parent only for layout parameters; false leaves the view
                // unattached so the dialog can take it.
                View topicView = LayoutInflater.from(this).inflate(R.layout.view_topic, ll, false);
                final AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setView(topicView)
                        .create();
                Button okBtn = topicView.findViewById(R.id.okBtn);
                final EditText editText = topicView.findViewById(R.id.topicEt);
                // The dialog closes only when the trimmed topic is non-empty; the trimmed text,
                // not the raw input, becomes the label.
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (editText.getText().toString().trim().equals("")) {
                            Toast.makeText(PlpActivity.this, "话题不能为空哦~", Toast.LENGTH_SHORT).show();
                        } else {
                            editTopicTv.setText(editText.getText().toString().trim());
                            alertDialog.dismiss();
                        }

                    }
                });
                alertDialog.show();
                break;
            case R.id.addTopicTv:
                // TopicActivity is expected to return its choice under the extra "topic" with
                // RESULT_OK.
                startActivityForResult(new Intent(this, TopicActivity.class), 1011);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by request code; data is dereferenced in both branches, so each
        // is reached only with RESULT_OK.
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            editTopicTv.setText(data.getStringExtra("topic"));
        } else if (requestCode == 1111 && resultCode == RESULT_OK) {
            // maxSelectable(1) limits the picker to one item, so index 0 is the single chosen
            // path.
            List<String> photoPathList = Matisse.obtainPathResult(data);
            Glide.with(this).load(photoPathList.get(0)).into(imgIv);
            img = true;
        }
    }
}
