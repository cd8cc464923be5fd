/*
 * Converts dp to pixels, adding 0.5 so the cast rounds: 10dp at density 2.75 gives 28.
 */
package com.kj.voice.de_utils;

import android.content.Context;

public class De_ScreenUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
