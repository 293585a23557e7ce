package com.zenreren.sdk.utils;

import android.view.View;

import com.zenreren.shopingphone.global.MyApplication;

/**
 * Resource helpers on the application context.
 */
public class ResourcesUtils {

    public static View inflate(int layoutId) {
        // With no parent, the layout_ attributes on the root view are not applied.
        return View.inflate(MyApplication.getContext(), layoutId, null);
    }
}
