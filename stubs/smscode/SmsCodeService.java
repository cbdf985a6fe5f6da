/*
 * Stand-in for the SMS verification-code service, a sign-in service that can't be had here. It
 * makes a random 6-digit code per phone and writes the SMS that would carry it to the log (tag
 * SmsCodeService) instead of sending it. It refuses a request whose OS type is not valid or whose
 * sign does not match the fields it came with.
 */
package smscode;

import android.util.Log;

import com.obnolia.ja28plp.verificationCode.MD5;
import com.obnolia.ja28plp.verificationCode.OsEnum;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class SmsCodeService {
    private static final String TAG = "SmsCodeService";
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private SmsCodeService() {
    }

    /**
     * Sends a new code to phone. The sign covers an empty code. Returns the service's answer, or
     * null when the request is refused.
     */
    public static String sendCode(String phone, byte os, long randStr, int time, String sign) {
        if (!accepted("", phone, os, randStr, time, sign)) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Log.i(TAG, "SMS to " + phone + ": 您的验证码是" + code);
        return "验证码已发送";
    }

    /**
     * Returns the service's answer when code is the last one sent to phone, else null.
     */
    public static String checkCode(String phone, String code, byte os, long randStr, int time, String sign) {
        if (!accepted(code, phone, os, randStr, time, sign) || !code.equals(codes.get(phone))) {
            return null;
        }
        return "验证成功";
    }

    private static boolean accepted(String code, String phone, byte os, long randStr, int time, String sign) {
        return OsEnum.valid(os) && MD5.getMessageDigest(MD5.getSign(code, phone, randStr, time).getBytes()).equals(sign);
    }
}
