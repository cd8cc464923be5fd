// Small stand-in for the analytics agent library: it keeps the switches the app sets and sends
// nothing anywhere; with LOG_ON it only writes to the Android log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public final class TCAgent {
    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = false;

    private TCAgent() {
    }

    public static void init(Context context) {
        if (LOG_ON) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (LOG_ON) {
            Log.d(TAG, "setReportUncaughtExceptions " + report);
        }
    }
}
