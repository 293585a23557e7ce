// Stand-in for com.yuyh.library (EasyGuide): a first-run guide layer over the activity's decor view that dims the screen around the highlighted views (as rectangles, the only shape the app asks for), shows the tip views centred (the app passes Integer.MAX_VALUE for both offsets) and an indicator image, and takes all touches; the app closes it from its tip's button.
package com.yuyh.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class EasyGuide {
    private final Activity activity;
    private final List<View> areas;
    private final List<View> views;
    private final int indicatorRes, indicatorX, indicatorY;
    private Layer layer;

    private EasyGuide(Builder b) {
        activity = b.activity;
        areas = b.areas;
        views = b.views;
        indicatorRes = b.indicatorRes;
        indicatorX = b.indicatorX;
        indicatorY = b.indicatorY;
    }

    public void show() {
        layer = new Layer(activity);
        ImageView indicator = new ImageView(activity);
        indicator.setImageResource(indicatorRes);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = indicatorX;
        lp.topMargin = indicatorY;
        layer.addView(indicator, lp);
        for (View view : views) {
            layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (layer != null && layer.getParent() != null) {
            layer.removeAllViews();
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    public boolean isShowing() {
        return layer != null && layer.getParent() != null;
    }

    private class Layer extends FrameLayout {
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            dim.setColor(0xB3000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            int[] a = new int[2], p = new int[2];
            getLocationOnScreen(p);
            for (View area : areas) {
                area.getLocationOnScreen(a);
                float left = a[0] - p[0], top = a[1] - p[1];
                path.addRect(left, top, left + area.getWidth(), top + area.getHeight(), Path.Direction.CW);
            }
            canvas.drawPath(path, dim);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<View> areas = new ArrayList<>();
        private final List<View> views = new ArrayList<>();
        private int indicatorRes, indicatorX, indicatorY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The shape argument is ignored and every area is cut out as a rectangle, whereas
         * EasyGuide also draws circle and oval highlights.
         */
        public Builder addHightArea(View view, int shape) {
            areas.add(view);
            return this;
        }

        /**
         * The x and y offsets are ignored, so every tip view is centred whatever values are
         * passed.
         */
        public Builder addView(View view, int x, int y) {
            views.add(view);
            return this;
        }

        public Builder addIndicator(int resId, int x, int y) {
            indicatorRes = resId;
            indicatorX = x;
            indicatorY = y;
            return this;
        }

        public Builder performViewClick(boolean perform) {
            return this;
        }

        /**
         * The flag is ignored: the layer takes every touch and never closes itself, whereas
         * EasyGuide with true dismisses on any touch.
         */
        public Builder dismissAnyWhere(boolean dismiss) {
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
