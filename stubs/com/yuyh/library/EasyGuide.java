// Stand-in for com.yuyh.library (EasyGuide): a first-run guide layer over the activity's decor view that dims the screen around highlighted views and shows tip views and an indicator image.
package com.yuyh.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class EasyGuide {
    /** Shapes of a highlighted area. */
    public static final int CIRCLE = 0, RECTANGLE = 1, OVAL = 2;

    private final Activity activity;
    private final List<View> areas;
    private final List<Integer> shapes;
    private final List<View> views;
    private final List<int[]> offsets;
    private final int indicatorRes, indicatorX, indicatorY;
    private final boolean performViewClick, dismissAnyWhere;
    private Layer layer;

    private EasyGuide(Builder b) {
        activity = b.activity;
        areas = b.areas;
        shapes = b.shapes;
        views = b.views;
        offsets = b.offsets;
        indicatorRes = b.indicatorRes;
        indicatorX = b.indicatorX;
        indicatorY = b.indicatorY;
        performViewClick = b.performViewClick;
        dismissAnyWhere = b.dismissAnyWhere;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        layer = new Layer(activity);
        if (indicatorRes != 0) {
            ImageView indicator = new ImageView(activity);
            indicator.setImageResource(indicatorRes);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = indicatorX;
            lp.topMargin = indicatorY;
            layer.addView(indicator, lp);
        }
        for (int i = 0; i < views.size(); i++) {
            int x = offsets.get(i)[0], y = offsets.get(i)[1];
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = (x == Integer.MAX_VALUE ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT)
                    | (y == Integer.MAX_VALUE ? Gravity.CENTER_VERTICAL : Gravity.TOP);
            lp.leftMargin = x == Integer.MAX_VALUE ? 0 : x;
            lp.topMargin = y == Integer.MAX_VALUE ? 0 : y;
            layer.addView(views.get(i), lp);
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

    private RectF rectOf(View area, View parent) {
        int[] a = new int[2], p = new int[2];
        area.getLocationOnScreen(a);
        parent.getLocationOnScreen(p);
        float left = a[0] - p[0], top = a[1] - p[1];
        return new RectF(left, top, left + area.getWidth(), top + area.getHeight());
    }

    private class Layer extends FrameLayout {
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            dim.setColor(0xB3000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (int i = 0; i < areas.size(); i++) {
                RectF r = rectOf(areas.get(i), this);
                if (shapes.get(i) == CIRCLE) {
                    path.addCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, Path.Direction.CW);
                } else if (shapes.get(i) == OVAL) {
                    path.addOval(r, Path.Direction.CW);
                } else {
                    path.addRect(r, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, dim);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (performViewClick) {
                    for (View area : areas) {
                        if (rectOf(area, this).contains(event.getX(), event.getY())) {
                            area.performClick();
                        }
                    }
                }
                if (dismissAnyWhere) {
                    dismiss();
                }
            }
            return true;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<View> areas = new ArrayList<>();
        private final List<Integer> shapes = new ArrayList<>();
        private final List<View> views = new ArrayList<>();
        private final List<int[]> offsets = new ArrayList<>();
        private int indicatorRes, indicatorX, indicatorY;
        private boolean performViewClick, dismissAnyWhere = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addHightArea(View view, int shape) {
            areas.add(view);
            shapes.add(shape);
            return this;
        }

        /** x or y Integer.MAX_VALUE centres the view on that axis. */
        public Builder addView(View view, int x, int y) {
            views.add(view);
            offsets.add(new int[]{x, y});
            return this;
        }

        public Builder addIndicator(int resId, int x, int y) {
            indicatorRes = resId;
            indicatorX = x;
            indicatorY = y;
            return this;
        }

        public Builder performViewClick(boolean perform) {
            performViewClick = perform;
            return this;
        }

        public Builder dismissAnyWhere(boolean dismiss) {
            dismissAnyWhere = dismiss;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
