/*
 * Splits a payment result string on ";" and keeps the text inside the braces of its resultStatus
 * and result parts, ignoring any other part. A null or empty input leaves both values null.
 */
package com.zenreren.shopingphone.ui.activity;

import android.text.TextUtils;

/**
 * 支付宝 PayTask.pay 的结果: resultStatus={..};result={..};memo={..} 中的 resultStatus 和 result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus has to be tested first, because "resultStatus=…" also starts with
            // "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            }
        }
    }

    private static String value(String content, String key) {
        String prefix = key + "={";
        // For example, with content "result={ok}" and key "result", the prefix "result={" has
        // length 8, so start is 8 and the last "}" is at 10, which returns "ok". When start would
        // come after end, an empty string is returned instead.
        int start = content.indexOf(prefix) + prefix.length();
        int end = content.lastIndexOf("}");
        return end >= start ? content.substring(start, end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
