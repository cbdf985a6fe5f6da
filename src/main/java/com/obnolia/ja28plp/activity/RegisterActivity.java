/*
 * Collects a nickname and an avatar for the phone number passed in by jump, then opens
 * MainActivity. initView opens the default Realm and reads the phone extra. onViewClicked fills in
 * a random nickname, starts a single-image pick (request 1010) once storage permission is granted,
 * or saves the profile. onActivityResult stores the picked path and sets the head flag, and a
 * profile cannot be saved until that flag is set. Saving creates an owner UserModel only when no
 * row has this phone, then hands the phone to UserUtil. onDestroy closes the Realm.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.model.UserModel;
import com.obnolia.ja28plp.utils.Glide4Engine;
import com.obnolia.ja28plp.utils.UserUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.functions.Action1;

/**
 * 完善个人信息
 */
public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.randomTv)
    TextView randomTv;
    @BindView(R.id.cameraRl)
    RelativeLayout cameraRl;
    @BindView(R.id.nickEt)
    EditText nickEt;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    /**
     * Opened in initView and closed in onDestroy; every query and write in onViewClicked goes
     * through it.
     */
    private Realm realm;
    /**
     * Nickname pool for the random button; one entry is added twice, so it is drawn with twice the
     * odds of the others.
     */
    private List<String> randomName;
    /**
     * Nothing in this class changes it, so every user created here is stored with gender 1.
     */
    private int gender = 1;
    /**
     * Set true only by a successful pick in onActivityResult; the finish button refuses to save
     * until then.
     */
    private boolean head = false;
    /**
     * headPath is the local path of the picked image; phone comes from the intent extra and is the
     * key used to find or create the user.
     */
    private String headPath,phone;

    /**
     * The "phone" extra set here is read back by initView.
     */
    public static void jump(Context context,String phone){
        Intent intent = new Intent(context,RegisterActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        realm = Realm.getDefaultInstance();
        phone = getIntent().getStringExtra("phone");
        randomName = new ArrayList<>();
        randomName.add("米迦列");
        randomName.add("嘉百列");
        randomName.add("拉法尔");
        randomName.add("能量天使");
        randomName.add("狼王");
        randomName.add("杀手");
        randomName.add("朦胧");
        randomName.add("柔");
        randomName.add("辛");
        randomName.add("帝释天");
        randomName.add("无子");
        randomName.add("武圣");
        randomName.add("黛妮");
        randomName.add("春华");
        randomName.add("幸");
        randomName.add("安");
        randomName.add("白雪");
        randomName.add("冰");
        randomName.add("月亮");
        randomName.add("月之子");
        randomName.add("朦胧");
        randomName.add("天使");
        randomName.add("炽天使");
        randomName.add("樱");
        randomName.add("洁");
        randomName.add("羽翼");
        randomName.add("真白");
        randomName.add("雪兰");
        randomName.add("玫瑰泪");
        randomName.add("莫愁");
        randomName.add("六月天使");
        randomName.add("河妖");
        randomName.add("贝贝");
    }

    @OnClick({R.id.randomTv, R.id.cameraRl, R.id.finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.randomTv:
                Random random = new Random();
                // nextInt(size) returns 0 to size-1, so with the 33 entries above it picks an
                // index from 0 to 32.
                nickEt.setText(randomName.get(random.nextInt(randomName.size())));
                break;
            case R.id.cameraRl:
                // The picker opens only when the permission result is true; a denial does nothing,
                // with no message.
                RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if(aBoolean){
                            // maxSelectable(1) means the result list holds one path, which
                            // onActivityResult reads at index 0; 1010 is the request code checked
                            // there.
                            Matisse.from(RegisterActivity.this)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .maxSelectable(1)
                                    .imageEngine(new Glide4Engine())
                                    .forResult(1010);
                        }
                    }
                });

                break;
            case R.id.finishTv:
                // Avatar is checked before nickname; each failing check shows a toast and returns
                // without saving.
                if(!head){
                    Toast.makeText(this,"请添加头像",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Trimming makes a nickname made only of spaces count as empty.
                if(nickEt.getText().toString().trim().equals("")){
                    Toast.makeText(this,"请输入昵称",Toast.LENGTH_SHORT).show();
                    return;
                }
                // If a user with this phone already exists, it is kept unchanged and the nickname
                // and avatar entered here are not stored.
                UserModel m = realm.where(UserModel.class).equalTo("phone",phone).findFirst();
                if(m == null){
                    RealmResults results = realm.where(UserModel.class).equalTo("isOwner",true).findAll();
                    // The new id is 1001 plus the number of owner rows, e.g. no owners gives 1001
                    // and two owners give 1003.
                    int index = 1001;
                    if(results != null && results.size()>0){
                        index += results.size();
                    }
                    // Realm allows createObject and setters only inside a write transaction, which
                    // commitTransaction ends.
                    realm.beginTransaction();
                    UserModel userModel = realm.createObject(UserModel.class);
                    userModel.setId(index);
                    userModel.setName(nickEt.getText().toString().trim());
                    userModel.setPhone(phone);
                    userModel.setGender(gender);
                    userModel.setOwner(true);
                    userModel.setHeadUrl(headPath);
                    realm.commitTransaction();
                }
                // Reached for both new and existing users, so the phone always becomes the current
                // user before MainActivity opens.
                UserUtil.setUser(phone);
                MainActivity.jump(this);
                // Finishing removes this screen so Back from MainActivity does not return to it.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the previous avatar and flag untouched.
        if(requestCode == 1010 && resultCode == RESULT_OK){
            List<String> list = Matisse.obtainPathResult(data);
            Glide.with(this).load(list.get(0)).into(headCiv);
            headPath = list.get(0);
            head = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate.
        realm.close();
    }
}
