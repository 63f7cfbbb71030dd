package org.cocos2dx.javascript.tools;

import android.util.Log;

/**
 * Project logging over android.util.Log; the one-argument forms use the default tag.
 */
public class DFLog {
    private static final String TAG = "DFLog";

    public static void logInfo(String msg) {
        logInfo(TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String msg) {
        Log.w(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
