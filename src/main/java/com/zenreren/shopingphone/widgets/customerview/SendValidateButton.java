/*
 * The running countdown lives in timer. startTickWork cancels any countdown already running before
 * starting a new one, and stopTickWork cancels the countdown and restores the first label and the
 * enabled state.
 */
package com.zenreren.shopingphone.widgets.customerview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：startTickWork 后倒计时 60 秒，其间不可点击。
 */
public class SendValidateButton extends Button {
    private static final int SECONDS = 60;
    private CountDownTimer timer;

    public SendValidateButton(Context context) {
        super(context);
        setText("获取验证码");
    }

    public SendValidateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("获取验证码");
    }

    public void startTickWork() {
        stopTickWork();
        setEnabled(false);
        setText(SECONDS + "s");
        // The total is 60 seconds in milliseconds, with one tick per second; the long literal
        // keeps the product in long arithmetic.
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds, so 59,001 ms shows "60s"
                // and 1 ms shows "1s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the field lets a later stopTickWork skip cancelling a timer that has
                // already finished.
                timer = null;
                setEnabled(true);
                setText("重新获取");
            }
        };
        timer.start();
    }

    public void stopTickWork() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Also resets a button whose countdown already ended, so its label goes from "重新获取" back
        // to "获取验证码".
        setEnabled(true);
        setText("获取验证码");
    }
}
