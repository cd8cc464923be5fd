/*
 * Shows a list of report reasons, and picking one only shows a confirmation toast.
 */
package com.kj.voice.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * 举报：选择原因后关闭并提示已收到
 */
public class KJ_ReportDialog {
    private final Activity activity;

    public KJ_ReportDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("举报")
                .setItems(new String[]{"色情低俗", "广告骚扰", "政治敏感", "侵犯权益", "其他"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every reason gives the same toast, and AlertDialog dismisses itself
                        // after an item is tapped.
                        Toast.makeText(activity, "举报成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
