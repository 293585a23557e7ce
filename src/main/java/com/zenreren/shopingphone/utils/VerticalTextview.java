/*
 * Shows a list of strings one at a time in a TextSwitcher, advancing on the main thread at a fixed
 * interval and reporting taps by list index. Callers first call setText(size, padding, color),
 * which installs this class as the view factory. They may then set the slide animation and dwell
 * time, hand over the list, and call startAutoScroll. The next runnable reposts itself until the
 * view detaches from its window. currentId is shared by the runnable and the click handler, so a
 * tap reports the entry being shown.
 */
package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 竖直滚动的一行文字：逐条显示 setTextList 的文字，点击回调当前条的位置。
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet; the first tick makes it 0, and the click handler
     * ignores taps while it is still -1.
     */
    private int currentId = -1;
    private float textSize = 14;
    private int padding = 5;
    private int textColor = 0xFF000000;
    /**
     * Milliseconds each entry stays before the runnable fires again; it is read on every repost,
     * so a change takes effect from the next tick.
     */
    private long stillTime = 3000;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                // Wraps around, so with 3 entries the index runs 0, 1, 2, 0, and so on. The
                // setText below is TextSwitcher's one-argument overload, not the three-argument
                // style setter of this class.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // Reposts even when the list is empty, so entries supplied later start showing without
            // another start call.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // ViewSwitcher's setFactory adds its two child views, so this guard stops a second call
        // from adding more. Because makeView reads the style fields only when it builds a child,
        // style values changed after the first call do not reach the views already made.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    public void setAnimTime(long animDuration) {
        // New text slides up from one own height below into place, while the old text slides up by
        // its own height; both take animDuration milliseconds.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList = titles;
        // The list is kept by reference, and the reset makes the next tick show its first entry.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing any pending post first keeps a single chain of the runnable, even when start is
        // called several times.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting once the view is off screen; after a reattach, a caller has to call
        // startAutoScroll again.
        stopAutoScroll();
    }

    @Override
    public View makeView() {
        // Each child is a single-line, vertically centred, end-ellipsized TextView. It takes the
        // padding, colour and size (in sp) that the fields hold at the moment it is created.
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modulo keeps the reported position inside the current list bounds.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
