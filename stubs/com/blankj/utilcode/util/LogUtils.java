// Stand-in for utilcode (LogUtils.e): the served utilcode 1.30.7 needs AndroidX; writes to the Android log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e("LogUtils", msg);
    }
}
