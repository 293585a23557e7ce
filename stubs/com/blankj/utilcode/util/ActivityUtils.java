// Stand-in for utilcode (ActivityUtils.startActivity(Intent)): the served utilcode 1.30.7 needs AndroidX; starts the activity from the application, in a new task.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
