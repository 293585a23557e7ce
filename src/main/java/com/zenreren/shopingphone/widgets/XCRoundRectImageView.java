/*
 * Clips the image to a rounded rectangle whose corner radius is a quarter of the shorter side, for
 * example 16 px for a 64 by 100 view. The path is reset and rebuilt on every draw, so size changes
 * take effect.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片（头像）。
 */
public class XCRoundRectImageView extends ImageView {
    private final Path path = new Path();

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 4f;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded corners. The background
        // is drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
