// Stand-in for the Alipay SDK (PayTask), a billing stand-in: pay() answers that the user cancelled (6001), never paid; only a test's own call to answerNextPaid() makes the next answer 9000.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next pay() answers paid (9000). */
    public static void answerNextPaid() {
        nextPaid = true;
    }

    /**
     * Answers at once, unlike Alipay's blocking pay.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (nextPaid) {
            nextPaid = false;
            return "resultStatus={9000};memo={};result={}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
