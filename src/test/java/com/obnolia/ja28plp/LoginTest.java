/*
 * Robolectric test of the SMS login screen. requestCode asks for a code, checks the toast, and
 * reads the code back from the log tag SmsCodeService. The tests then check routing: a new phone
 * goes to the profile screen and a known one to MainActivity. They also check the toasts for blank
 * or wrong input, the digit boxes, the clean button and the agreement dialog.
 */
package com.obnolia.ja28plp;

import static com.obnolia.ja28plp.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.ja28plp.activity.MainActivity;
import com.obnolia.ja28plp.utils.UserUtil;
import com.obnolia.ja28plp.verificationCode.RegisterActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login with an SMS code, the code read from the log as the SMS would carry it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private RegisterActivity login;
    private EditText phone;
    private EditText code;

    @Before
    public void setUp() {
        login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        phone = login.findViewById(R.id.edit_account);
        code = login.findViewById(R.id.edit_verification);
    }

    /**
     * Fills the phone, taps get_verification, then takes the newest SmsCodeService log entry,
     * which must mention the number.
     */
    private String requestCode(String number) {
        phone.setText(number);
        click(login.findViewById(R.id.get_verification));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SmsCodeService");
        String text = sms.get(sms.size() - 1).msg;
        assertTrue(text, text.contains(number));
        // The code is the last six characters of that log line.
        return text.substring(text.length() - 6);
    }

    @Test
    public void newPhoneWithItsCodeGoesToProfileAndThenStraightToMain() {
        code.setText(requestCode("13800000001"));
        click(login.findViewById(R.id.tv_login));
        // A phone with no stored user goes to the profile screen, and login finishes.
        Screens.open(login, com.obnolia.ja28plp.activity.RegisterActivity.class);
        assertTrue(login.isFinishing());

        // signIn stores a user for this phone. Clearing the current user afterwards means the
        // second login must set it itself.
        Screens.signIn("13800000001", "小白");
        UserUtil.setUser(null);
        // setUp is called again to get a fresh login screen, since the first one has finished.
        setUp();
        code.setText(requestCode("13800000001"));
        click(login.findViewById(R.id.tv_register));
        Screens.open(login, MainActivity.class);
        // tv_register routes like tv_login: a known phone goes straight to main and becomes the
        // current user.
        assertEquals("小白", UserUtil.getUser().getName());
    }

    @Test
    public void blankOrWrongInputStaysWithAToast() {
        click(login.findViewById(R.id.get_verification));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String right = requestCode("13800000002");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Picks a code sure to differ from the real one: "000001" if the real code is "000000",
        // and "000000" otherwise.
        code.setText(right.equals("000000") ? "000001" : "000000");
        click(login.findViewById(R.id.tv_login));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code starts nothing and leaves login open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void boxesShowTypedDigitsAndCleanEmptiesThePhone() {
        code.setText("1234");
        int[] boxes = {R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6};
        String[] shown = {"1", "2", "3", "4", "", ""};
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(shown[i], ((TextView) login.findViewById(boxes[i])).getText().toString());
        }
        code.clearFocus();
        // Tapping any box must give focus back to the code field.
        click(login.findViewById(R.id.n3));
        assertTrue(code.hasFocus());

        phone.setText("138");
        click(login.findViewById(R.id.clean));
        assertEquals("", phone.getText().toString());

        click(login.findViewById(R.id.yhxy));
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // The dialog's message must be the agreement_text string resource.
        assertEquals(login.getString(R.string.agreement_text),
                ((TextView) agreement.findViewById(android.R.id.message)).getText().toString());
    }
}
