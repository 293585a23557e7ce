/*
 * Builds its keys in code: a vertical layout of four horizontal rows, each with three centred
 * TextViews sharing the width equally. The keys only display labels; no click handling is set
 * here.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A phone dial pad: four rows of keys. */
public class DialPadView extends LinearLayout {
    /**
     * Read row by row: the key at row r, column c is character r*3+c, so row 3, column 1 is index
     * 10, which is '0'.
     */
    private static final String KEYS = "123456789*0#";

    public DialPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                TextView key = new TextView(context);
                key.setText(String.valueOf(KEYS.charAt(row * 3 + col)));
                key.setGravity(Gravity.CENTER);
                key.setTextSize(22);
                key.setPadding(0, 16, 0, 16);
                // Width 0 with weight 1 gives each of the three keys one third of the row.
                line.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
