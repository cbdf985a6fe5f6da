/*
 * Shows one randomly picked stored bottle with its author's name, avatar, optional images and
 * text, then plays a short timed reveal. onCreate opens a Realm instance, picks a TreeModel by a
 * random id, looks up its UserModel and fills the views. A handler then runs two delayed steps on
 * the main thread. The picked bottle stays in a field so the chat button can open a chat with its
 * author. onDestroy cancels pending steps and closes the Realm instance.
 */
package com.obnolia.ja28plp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.model.TreeModel;
import com.obnolia.ja28plp.model.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.Random;

public class PickUpActivity extends AppCompatActivity {

    @BindView(R.id.ImgIv)
    ImageView ImgIv;
    @BindView(R.id.lightIv)
    ImageView lightIv;
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.jubao)
    TextView jubao;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.iamge1Iv)
    ImageView iamge1Iv;
    @BindView(R.id.iamge2Iv)
    ImageView iamge2Iv;
    @BindView(R.id.imgLl)
    LinearLayout imgLl;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.chatTv)
    TextView chatTv;
    @BindView(R.id.tLl)
    LinearLayout tLl;
    private Realm realm;
    /**
     * Set in onCreate and read again when the chat button is tapped.
     */
    private TreeModel treeModel;
    /**
     * Created while the activity is constructed, so its posts run on the main thread, where they
     * may touch views; onDestroy clears it.
     */
    private Handler handler = new Handler();

    /**
     * Starts the screen with no extras; the bottle is chosen inside onCreate.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, PickUpActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        //获取瓶子
        Random r = new Random();
        // nextInt(28) yields ids 0 to 27 inclusive; the lines below dereference both lookups, so a
        // TreeModel must exist for every such id and a UserModel for its userId.
        treeModel = realm.where(TreeModel.class).equalTo("id", r.nextInt(28)).findFirst();
        UserModel userModel = realm.where(UserModel.class)
                .equalTo("id", treeModel.getUserId())
                .findFirst();

        //setData
        nameTv.setText(userModel.getName());
        Glide.with(this).load(userModel.getHeadUrl()).into(headCiv);
        // The image row is shown only when img1 is non-null and non-empty; img2 is then loaded
        // with no check of its own.
        if (!(treeModel.getImg1() == null || treeModel.getImg1().equals(""))) {
            imgLl.setVisibility(View.VISIBLE);
            Glide.with(this).load(treeModel.getImg1()).into(iamge1Iv);
            Glide.with(this).load(treeModel.getImg2()).into(iamge2Iv);
        } else {
            imgLl.setVisibility(View.GONE);
        }
        // Without a trim, whitespace-only content still counts as present and is shown.
        if (!(treeModel.getContent() == null || treeModel.getContent().equals(""))) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(treeModel.getContent());
        } else {
            contentTv.setVisibility(View.GONE);
        }

        //动画
        Glide.with(this).load("https://cdn.example/images/bottle_bg.png").into(ImgIv);
        // Reveal timeline: the background loads at once, the light image at about 1.5 s, and the
        // bottom row appears about 3 s after onCreate, since the second delay starts only inside
        // the first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Glide.with(PickUpActivity.this).load("https://cdn.example/images/zpz_bg.png").into(lightIv);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tLl.setVisibility(View.VISIBLE);
                    }
                }, 1500);
            }
        }, 1500);
    }

    @OnClick({R.id.finishTv, R.id.chatTv, R.id.jubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finishTv:
                finish();
                break;
            case R.id.chatTv:
                // Opens a chat with the author of the bottle shown here, using the id kept in
                // treeModel.
                ChatActivity.jump(this,treeModel.getUserId());
                break;
            case R.id.jubao:
                // Reporting only shows a toast; nothing else happens in this method.
                Toast.makeText(this, "举报成功！我们会及时进行处理", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the animation ends drops its pending steps, which would load into a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // Closes the instance opened in onCreate.
        realm.close();
    }
}
