/*
 * Handles login by SMS code. Tapping get_verification sends the trimmed phone to
 * SmsCodeService.sendCode with a fresh random id, the time in seconds and a signature over them,
 * and a non-null reply is shown as a toast. Tapping tv_login or tv_register checks the typed code
 * the same way, and a non-null reply goes to checkCodeSuccess, which routes by whether Realm holds
 * a user with that phone. The six boxes only mirror edit_verification. The Realm handle lives from
 * onCreate to onDestroy.
 */
package com.obnolia.ja28plp.verificationCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.model.UserModel;
import com.obnolia.ja28plp.utils.UserUtil;

import io.realm.Realm;

import java.util.Random;

import smscode.SmsCodeService;

/**
 * 手机号验证码登录: a phone that has a UserModel goes to the main screen, a new phone to the
 * profile screen.
 */
public class RegisterActivity extends AppCompatActivity implements IdentifyingCodeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_account)
    EditText edit_account;
    @BindView(R.id.n1)
    TextView n1;
    @BindView(R.id.n2)
    TextView n2;
    @BindView(R.id.n3)
    TextView n3;
    @BindView(R.id.n4)
    TextView n4;
    @BindView(R.id.n5)
    TextView n5;
    @BindView(R.id.n6)
    TextView n6;
    @BindView(R.id.get_verification)
    TextView get_verification;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.edit_verification)
    EditText edit_verification;
    @BindView(R.id.clean)
    TextView clean;
    @BindView(R.id.nAll)
    LinearLayout nAll;
    @BindView(R.id.rCv)
    CardView rCv;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.lCv)
    CardView lCv;
    @BindView(R.id.pLl)
    LinearLayout pLl;
    @BindView(R.id.yhxy)
    TextView yhxy;
    private Realm realm;
    /**
     * Set from edit_account on each send and each check. checkCodeSuccess reads it, so the lookup
     * uses the number just checked.
     */
    private String phone;

    /**
     * The context should be an Activity, since no FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // n1..n6 show the typed code, one digit each.
        edit_verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so deleting a digit clears its box.
                // "1234" fills n1 to n4 and empties n5 and n6, and characters past the sixth are
                // never shown.
                TextView[] digits = {n1, n2, n3, n4, n5, n6};
                for (int i = 0; i < digits.length; i++) {
                    digits[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }

    @OnClick({R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.get_verification,
            R.id.tv_register, R.id.clean, R.id.tv_login, R.id.yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.n1:
            case R.id.n2:
            case R.id.n3:
            case R.id.n4:
            case R.id.n5:
            case R.id.n6:
                // The boxes are plain TextViews, so a tap moves focus to edit_verification and
                // raises the keyboard for it.
                edit_verification.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_verification, 0);
                break;
            case R.id.get_verification:
                // Trimmed, so input of only spaces counts as empty and is refused with a toast
                // before any request is made.
                phone = edit_account.getText().toString().trim();
                if (phone.equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new id and the current seconds are made for each request and go both into the
                // call and into sign, so the signature covers exactly what is sent. For example,
                // 12345678 ms becomes 12345.
                long secretId = new Random().nextLong();
                int time = (int) (System.currentTimeMillis() / 1000);
                String sent = SmsCodeService.sendCode(phone, OsEnum.ANDROID.getType(), secretId, time,
                        sign("", phone, secretId, time));
                // A null reply is dropped with no message. Any other reply is shown by
                // getCodeSuccess.
                if (sent != null) {
                    getCodeSuccess(sent);
                }
                break;
            case R.id.tv_login:
            case R.id.tv_register:
                // Both buttons run the same check. Whether the user is new is decided afterwards
                // from Realm, not by which button was tapped.
                String code = edit_verification.getText().toString().trim();
                if (code.equals("")) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                phone = edit_account.getText().toString().trim();
                long checkId = new Random().nextLong();
                int checkTime = (int) (System.currentTimeMillis() / 1000);
                String checked = SmsCodeService.checkCode(phone, code, OsEnum.ANDROID.getType(), checkId,
                        checkTime, sign(code, phone, checkId, checkTime));
                // A null reply counts as a wrong code: the screen shows a toast and stays open.
                if (checked == null) {
                    Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                } else {
                    checkCodeSuccess(checked);
                }
                break;
            case R.id.clean:
                edit_account.setText("");
                break;
            case R.id.yhxy:
                // The null listener makes the OK button only dismiss the dialog.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.agreement)
                        .setMessage(R.string.agreement_text)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                break;
        }
    }

    /**
     * Callers must pass the same code, phone, id and time they send. getBytes uses the platform's
     * default charset.
     */
    private String sign(String code, String phone, long secretId, int time) {
        return MD5.getMessageDigest(MD5.getSign(code, phone, secretId, time).getBytes());
    }

    @Override
    public void getCodeSuccess(String response) {
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkCodeSuccess(String response) {
        // Looks up by the phone field set in the check branch just before.
        UserModel userModel = realm.where(UserModel.class).equalTo("phone", phone).findFirst();
        if (userModel != null) {
            UserUtil.setUser(phone);
            MainActivity.jump(this);
        } else {
            // Written fully qualified because that profile screen has the same simple name as this
            // class. It is handed the phone.
            com.obnolia.ja28plp.activity.RegisterActivity.jump(this, phone);
        }
        // Both branches finish, so pressing back on the next screen does not return to login.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate.
        realm.close();
    }
}
