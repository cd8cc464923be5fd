/*
 * Process-wide holder for the chosen API address; it stays empty until setApiUrl is called.
 */
package com.kj.voice.geturl;

/**
 * 保存校验通过的接口地址
 */
public class UrlValueUtils {
    private static String apiUrl = "";

    public static String getApiUrl() {
        return apiUrl;
    }

    public static void setApiUrl(String url) {
        apiUrl = url;
    }
}
