/*
 * Writes error-level messages to logcat under one fixed tag.
 */
package com.zenreren.sdk.utils;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
