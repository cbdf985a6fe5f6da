/*
 * Offers two static helpers: one joins a code, phone, id and time into one labelled string, and
 * one turns bytes into their lowercase hex MD5 digest. The private constructor keeps the class
 * from being created.
 */
package com.obnolia.ja28plp.verificationCode;

import java.security.MessageDigest;

/**
 * MD5算法工具类
 */
public class MD5 {
    private MD5() {
    }

    /**
     * Only concatenates and never hashes: code "1234", phone "555", secretId 7 and time 60 give
     * "ccode=1234*phone=555&randStr=7%time=60".
     */
    public static String getSign(String code,String phone,long secretId,int time){
        StringBuilder sb = new StringBuilder();
        sb.append("ccode=");
        sb.append(code);
        sb.append("*phone=");
        sb.append(phone);
        sb.append("&randStr=");
        sb.append(secretId);
        sb.append("%time=");
        sb.append(time);
        return sb.toString();
    }

    /**
     * 获取字节数组的MD5
     * @param source 源数据
     * @return 十六进制的MD5，长度为32
     */
    public static final String getMessageDigest(byte[] source) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'
        };
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(source);
            byte[] bytes = messagedigest.digest();
            char[] chars = new char[bytes.length * 2];
            int index = 0;
            for (byte b : bytes) {
                // The shift binds tighter than the mask, and b is sign-extended to int, so the
                // mask keeps just the high nibble: byte 0xA5 gives 'a' here and '5' on the next
                // line.
                chars[index++] = hexDigits[b >>> 4 & 0xf];
                chars[index++] = hexDigits[b & 0xf];
            }
            return new String(chars);
        } catch (Exception e) {
            // Any failure, such as MD5 being unavailable, yields an empty string instead of an
            // exception.
            return "";
        }
    }
}
