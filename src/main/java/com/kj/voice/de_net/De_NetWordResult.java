/*
 * Read-only reply holder; without setters, its code, message and data can only be filled by
 * reflection, such as JSON parsing.
 */
package com.kj.voice.de_net;

/**
 * 服务器返回的外层结构：code、message、data
 */
public class De_NetWordResult {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
