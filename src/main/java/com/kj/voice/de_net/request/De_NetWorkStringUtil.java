/*
 * Wraps De_AESUtil with fixed key/IV pairs: requestString encrypts outgoing JSON with the request
 * pair and responseString decrypts bodies with the response pair. The overloads taking an int flag
 * produce the same result as the one-argument forms.
 */
package com.kj.voice.de_net.request;

import com.kj.voice.de_net.encrypt.De_AESUtil;

public class De_NetWorkStringUtil {

    public static String requestString(String json) {
        // The regex strips backspace, carriage-return, newline and tab characters from the
        // encrypted text, so the req value is one unbroken line.
        return De_AESUtil.de_encrypt(json, De_AESUtil.REQUEST_KEY, De_AESUtil.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
    }

    public static String responseString(String json) {
        return De_AESUtil.de_decrypt(json, De_AESUtil.RESPONSE_KEY, De_AESUtil.RESPONSE_IV);
    }

    public static String requestString(String json, int flag) {
        return De_AESUtil.de_encrypt(json, De_AESUtil.REQUEST_KEY, De_AESUtil.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
    }

    public static String responseString(String json, int flag) {
        return De_AESUtil.de_decrypt(json, De_AESUtil.RESPONSE_KEY, De_AESUtil.RESPONSE_IV);
    }
}
