/*
 * Maps operating-system kinds to a byte code and a description. getType(byte) and valid(byte) both
 * scan values() in order for a matching code. De_CommonParams sends ANDROID's code 1 as the "os"
 * parameter.
 */
package com.kj.voice.de_net.request;

/**
 * 系统类型枚举
 */
public enum OsEnum {

    /**
     * 其他操作系统
     */
    NOT_FOUND((byte) 0, "其它操作系统"),

    /**
     * 安卓
     */
    ANDROID((byte) 1, "安卓"),

    /**
     * iOS
     */
    IOS((byte) 2, "IOS");

    private OsEnum(byte type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 查找指定类型的枚举对象
     *
     * @param type 对象类型
     * @return 类型对应枚举对象
     */
    public static OsEnum getType(byte type) {
        for (OsEnum value : OsEnum.values()) {
            if (type == value.type) {
                return value;
            }
        }
        // An unknown code, e.g. 5, yields null rather than NOT_FOUND, so callers must check for
        // null before use.
        return null;
    }

    /**
     * 判断指定类型是否存在
     *
     * @param type 指定类型
     * @return true 存在，false 不存在
     */
    public static boolean valid(byte type) {
        for (OsEnum value : OsEnum.values()) {
            if (type == value.type) {
                return true;
            }
        }
        return false;
    }

    private byte type;

    private String desc;

    public byte getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
