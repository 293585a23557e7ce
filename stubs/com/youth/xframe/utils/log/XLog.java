// Stand-in for XFrame (XLog): writes to the Android log.
package com.youth.xframe.utils.log;

import android.util.Log;

public class XLog {
    public static void e(String msg) {
        Log.e("XLog", msg);
    }
}
