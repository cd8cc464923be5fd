/*
 * Applies one shared WebView setup: scripts and DOM storage on, pages fitted to width, zoom off,
 * default caching, and mixed content allowed in compatibility mode.
 */
package com.kj.voice.tools;

import android.webkit.WebSettings;

public class KJ_WebViewSettingUtil {

    public static void setWebViewSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
