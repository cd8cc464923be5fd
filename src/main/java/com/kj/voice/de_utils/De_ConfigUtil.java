/*
 * Stores the startup config as one JSON string under loadData in the private "config" preferences
 * file, and reads it back as an object.
 */
package com.kj.voice.de_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kj.voice.KJ_MyApplication;
import com.kj.voice.de_net.entity.De_LoadDataEn;

/**
 * Keeps the config loaded at start in SharedPreferences, so it survives restarts.
 */
public class De_ConfigUtil {

    private static SharedPreferences de_preferences() {
        return KJ_MyApplication.getmContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static De_LoadDataEn config() {
        // With nothing saved, getString gives null and Gson returns null, so a blank De_LoadDataEn
        // is returned and callers never get null.
        De_LoadDataEn bean = De_GsonUtil.GsonToBean(de_preferences().getString("loadData", null), De_LoadDataEn.class);
        return bean == null ? new De_LoadDataEn() : bean;
    }

    public static void de_saveLoadDataBean(De_LoadDataEn bean) {
        // apply writes to disk in the background, but config() sees the new value at once.
        de_preferences().edit().putString("loadData", De_GsonUtil.GsonToString(bean)).apply();
    }
}
