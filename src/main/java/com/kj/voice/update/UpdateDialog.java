/*
 * Builds a dialog from the saved config: the image address joins the static base with the back
 * image path, and tapping the image opens the protocol page in the in-app web view.
 */
package com.kj.voice.update;

import android.app.Activity;
import android.content.Intent;

import com.kj.voice.activity.KJ_WebViewActivity;
import com.kj.voice.de_dlg.De_DialogLoadBean;
import com.kj.voice.de_net.entity.De_LoadDataEn;
import com.kj.voice.de_utils.De_ConfigUtil;

/**
 * 配置下发的图片弹窗：点图片打开 protocolUrl，forceState 为 1 时不能关闭
 */
public class UpdateDialog {
    private final Activity activity;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        final De_LoadDataEn config = De_ConfigUtil.config();
        // The dialog can be closed unless forceState is exactly 1; every other value leaves it
        // cancelable.
        new De_DialogLoadBean(activity, config.getStaticUrl() + config.getBackFace(), config.getForceState() != 1,
                new De_DialogLoadBean.OnClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(activity, KJ_WebViewActivity.class);
                        // Uses the config read when the dialog was built, not any config saved
                        // after that.
                        intent.putExtra("url", config.getProtocolUrl());
                        activity.startActivity(intent);
                    }
                }).builder().show();
    }
}
