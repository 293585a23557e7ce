/*
 * Rewrites its own text after every edit, stripping anything that is not a digit and grouping the
 * digits in fours separated by single spaces.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号输入框：只收数字，每四位自动加一个空格
 */
public class BandCardEditText extends AppCompatEditText {

    /**
     * True while the watcher writes the formatted text back, so the change that this write
     * triggers is ignored rather than reformatted again.
     */
    private boolean formatting;

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Example: typing gives "6222 02123", which becomes the digits "622202123" and is
                // then regrouped as "6222 0212 3".
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Writes back only when the result differs, so text that is already formatted
                // causes no further edit.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    // This replace fires afterTextChanged again, and that call returns at once
                    // because formatting is true.
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    /**
     * 去掉空格后的卡号
     */
    public String getBankCardText() {
        return getText().toString().replace(" ", "");
    }
}
