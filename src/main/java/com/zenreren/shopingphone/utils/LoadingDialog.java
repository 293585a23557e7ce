/*
 * Shows a default ProgressBar as the whole content of a CustomDialog-styled dialog. Touching
 * outside the dialog does not close it.
 */
package com.zenreren.shopingphone.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.zenreren.shopingphone.R;

/**
 * 打开京东时的等待框，可以返回键取消
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
