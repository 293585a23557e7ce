/*
 * Draws the letters A to Z from top to bottom, evenly spaced over the view's height and centred
 * across its width; it only draws and handles no touches.
 */
package com.zenreren.shopingphone.widgets.adresslist.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The A to Z index down the side of the contacts list. */
public class PinYinSlideView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinYinSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets one 26th of the height, with text at 80% of that. Letter i sits on the
        // baseline step*(i+1), so in a 520 px view A's baseline is at 20 and Z's at 520.
        float step = getHeight() / 26f;
        paint.setTextSize(step * 0.8f);
        for (int i = 0; i < 26; i++) {
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f, step * (i + 1), paint);
        }
    }
}
