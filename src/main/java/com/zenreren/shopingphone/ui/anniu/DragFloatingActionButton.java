/*
 * Moves the button by the finger's on-screen travel between touch events, then passes every event
 * on to FloatingActionButton so that pressing and clicking still work.
 */
package com.zenreren.shopingphone.ui.anniu;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A floating button that the finger can drag about. */
public class DragFloatingActionButton extends FloatingActionButton {
    private float lastX;
    private float lastY;

    public DragFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates stay steady while the view itself moves. For example, if
            // lastX is 100 and rawX is 130, the button shifts right by 30.
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return super.onTouchEvent(event);
    }
}
