// Stand-in for utilcode (LogUtils.e): the served utilcode 1.30.7 needs AndroidX; writes to the Android log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            sb.append(content);
        }
        Log.e("LogUtils", sb.toString());
    }
}
