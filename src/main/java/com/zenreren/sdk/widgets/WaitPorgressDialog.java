package com.zenreren.sdk.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog shown while a request runs.
 */
public class WaitPorgressDialog extends ProgressDialog {

    public WaitPorgressDialog(Context context, int theme) {
        super(context, theme);
        setMessage("加载中...");
    }
}
