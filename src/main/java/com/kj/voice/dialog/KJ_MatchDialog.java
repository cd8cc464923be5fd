/*
 * A dialog that shows the match layout in a caller-chosen theme; cancelable decides whether back
 * or an outside touch closes it.
 */
package com.kj.voice.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.kj.voice.R;

/**
 * 约唱匹配中
 */
public class KJ_MatchDialog extends Dialog {

    public KJ_MatchDialog(Activity activity, int themeResId, boolean cancelable) {
        super(activity, themeResId);
        setContentView(R.layout.kj_dialog_match);
        setCancelable(cancelable);
    }
}
