/*
 * An AppCompatEditText with no behaviour added; its constructor only passes the XML attributes
 * through.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** The contacts' search field. */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
