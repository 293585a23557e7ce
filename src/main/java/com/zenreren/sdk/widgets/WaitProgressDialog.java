package com.zenreren.sdk.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog shown while a request runs.
 */
public class WaitProgressDialog extends ProgressDialog {

    public WaitProgressDialog(Context context, int theme) {
        super(context, theme);
        // Default message; showProgressDialog() replaces it.
        setMessage("加载中...");
    }
}
