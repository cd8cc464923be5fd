/*
 * Builds the device and app parameters that each request starts from: channel from app metadata
 * when not blank, OS code, OS release, unique id, app version name, version code and MAC address,
 * all as strings. Each call returns a new HashMap, so callers can add their own keys without
 * touching other requests.
 */
package com.kj.voice.de_net.request;

import android.os.Build;

import com.kj.voice.KJ_MyApplication;
import com.kj.voice.de_utils.De_ConfigUtil;
import com.kj.voice.de_utils.De_Constant;
import com.kj.voice.de_utils.De_StringUtil;
import com.kj.voice.de_utils.De_SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class De_CommonParams {

    public static Map<String, String> commonParams() {
        Map<String, String> map = new HashMap<>();
        String channel = De_SystemUtil.de_getAppMetaData(KJ_MyApplication.getInstance());
        // A blank channel leaves the key out entirely rather than sending an empty value.
        if (!De_StringUtil.isBlank(channel)) {
            map.put("channel", channel);
        }
        // OsEnum.ANDROID.getType() is the byte 1, so "os" is sent as the string "1".
        map.put("os", OsEnum.ANDROID.getType() + "");
        map.put("osVersion", Build.VERSION.RELEASE);
        // The long unique id becomes text by concatenation, e.g. 0 becomes "0".
        map.put("uniqueId", De_ConfigUtil.config().getUniqueId() + "");
        map.put("appVersion", De_Constant.de_getAppVersion(KJ_MyApplication.getInstance()));
        map.put("version",  De_Constant.versionCode+"");
        map.put("mac", De_SystemUtil.de_getMacAddress(KJ_MyApplication.getInstance()));
        return map;
    }

    /**
     * Builds the same entries as commonParams; the type argument does not change any of them.
     */
    public static Map<String, String> de_commonParams(int type) {
        Map<String, String> map = new HashMap<>();
        String channel = De_SystemUtil.de_getAppMetaData(KJ_MyApplication.getInstance());
        if (!De_StringUtil.isBlank(channel)) {
            map.put("channel", channel);
        }
        map.put("os", OsEnum.ANDROID.getType() + "");
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("uniqueId", De_ConfigUtil.config().getUniqueId() + "");
        map.put("appVersion", De_Constant.de_getAppVersion(KJ_MyApplication.getInstance()));
        map.put("version", De_Constant.versionCode+"");
        map.put("mac", De_SystemUtil.de_getMacAddress(KJ_MyApplication.getInstance()));
        return map;
    }
}
