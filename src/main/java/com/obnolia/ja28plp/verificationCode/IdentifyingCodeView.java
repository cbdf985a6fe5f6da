package com.obnolia.ja28plp.verificationCode;

/**
 * 验证码
 */

public interface IdentifyingCodeView {
    /**
     * 获取验证码成功
     */
    void getCodeSuccess(String response);

    /**
     * 验证验证码成功
     */
    void checkCodeSuccess(String response);
}
