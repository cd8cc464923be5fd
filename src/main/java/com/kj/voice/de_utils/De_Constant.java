/*
 * Holds the server addresses from bundled properties and looks up the app version.
 */
package com.kj.voice.de_utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.kj.voice.BuildConfig;

public class De_Constant {
    //服务器地址，来自 assets/config.properties
    public static final String PROXY_SERVER_URL1 = De_PropertiesUtil.getInstance().getProperty("proxy_server_url1");
    /**
     * Both addresses are read once, when this class first loads; if that happens before
     * De_PropertiesUtil.init, they stay empty strings for the whole process.
     */
    public static final String PROXY_SERVER_URL2 = De_PropertiesUtil.getInstance().getProperty("proxy_server_url2");

    public static int versionCode = BuildConfig.VERSION_CODE;

    public static String de_getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }
}
