/*
 * Banner that loads a top image and a middle image for the current slide into two image views with
 * Glide as the carousel scrolls or settles on a page. It shows one placeholder drawable while
 * loading and on error. The slide list comes from setdata and is read in both page callbacks, so
 * it has to be set before paging starts. Pressing the banner pauses auto-play, and lifting,
 * cancelling or touching outside resumes it.
 */
package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.youth.banner.Banner;

import java.util.List;

public class HomeBanner extends Banner {

    ImageView title;
    ImageView beijing;
    List<HomeShopBean.JsonBean.RotationChartBean> rotationTextBeans;

    public void setdata(List<HomeShopBean.JsonBean.RotationChartBean> bean) {
        rotationTextBeans = bean;

    }

    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Positions are treated as one-based: the range check keeps position - 1 a valid index, so
        // with three beans positions 1 to 3 map to indices 0 to 2, and positions 0 or 4 load
        // nothing.
        if (position <= rotationTextBeans.size() && position >= 1) {
            Glide.with(getContext()).load(rotationTextBeans.get(position - 1).toppic).placeholder(R.drawable.beijing1).error(R.drawable.beijing1).into(title);
            Glide.with(getContext()).load(rotationTextBeans.get(position - 1).midpic).placeholder(R.drawable.beijing1).error(R.drawable.beijing1).into(beijing);
        }

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Same lookup as in onPageScrolled, so the images also update when a page is chosen
        // without a scroll.
        if (position <= rotationTextBeans.size() && position >= 1) {
            Glide.with(getContext()).load(rotationTextBeans.get(position - 1).toppic).placeholder(R.drawable.beijing1).error(R.drawable.beijing1).into(title);
            Glide.with(getContext()).load(rotationTextBeans.get(position - 1).midpic).placeholder(R.drawable.beijing1).error(R.drawable.beijing1).into(beijing);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is always passed on to the superclass after the auto-play state changes.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                startAutoPlay();
                startAutoChange();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                stopAutoChange();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    void stopAutoChange() {

    }

    void startAutoChange() {

    }

}
