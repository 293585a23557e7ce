/*
 * Shows a short toast from the application context, so callers need no activity.
 */
package com.zenreren.sdk.utils;

import android.widget.Toast;

import com.zenreren.shopingphone.global.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
