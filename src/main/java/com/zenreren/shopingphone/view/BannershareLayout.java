/*
 * A plain FrameLayout with no behaviour of its own, plus a listener type for reporting a clicked
 * item's position, which nothing in this class calls.
 */
package com.zenreren.shopingphone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 分享海报轮播的容器
 */
public class BannershareLayout extends FrameLayout {

    public BannershareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
