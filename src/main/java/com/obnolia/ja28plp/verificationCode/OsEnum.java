/*
 * Maps one-byte operating-system codes to constants that carry a description, and looks a raw code
 * back up as a constant or as a yes/no validity check.
 */
package com.obnolia.ja28plp.verificationCode;

/**
 * 操作系统类型
 */

public enum OsEnum {
    /********************
     *  其它操作系统
     */
    NOT_FOUND((byte) 0, "其它操作系统"),

    /********************
     *  安卓
     */
    ANDROID((byte) 1, "安卓"),

    /********************
     *  IOS
     */
    IOS((byte) 2, "IOS"),
    ;

    // 类型码
    private byte type;
    // 描述
    private String desc;

    // 构造函数
    OsEnum(byte type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据类型码匹配枚举，找不到时返回null
     */
    public static OsEnum getType(byte type) {
        // Linear scan over all three constants: code 1 returns ANDROID, and code 0 matches
        // NOT_FOUND rather than falling through to null.
        for (OsEnum value : values()) {
            if (type == value.type) {
                return value;
            }
        }

        return null;
    }

    /**
     * 判断类型码是否有效
     */
    public static boolean valid(byte type) {
        // Same scan as getType(byte), so this is true exactly when that method returns non-null;
        // only 0, 1 and 2 pass.
        for (OsEnum value : values()) {
            if (type == value.type) {
                return true;
            }
        }

        return false;
    }

    public byte getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
