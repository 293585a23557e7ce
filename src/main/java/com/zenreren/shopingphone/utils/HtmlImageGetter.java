/*
 * Gives Html.fromHtml an empty UrlDrawable at once and starts a Glide bitmap load. When the bitmap
 * arrives, the callback scales it to the TextView width, gives the inner and outer drawables the
 * same bounds, and re-sets the text so the layout picks up the new size.
 */
package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html.fromHtml 的图片加载：先放一个空图，Glide 取到图片后按 TextView 宽度缩放并刷新文字
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Before layout the view width is 0, so the bitmap's own width is used instead.
                // For example, a 400x300 image in a 1080-wide view gets height 300*1080/400 = 810.
                int width = textView.getWidth() > 0 ? textView.getWidth() : resource.getWidth();
                // Multiplying before dividing keeps integer precision. A bitmap of width zero
                // keeps its own height, so there is never a division by zero.
                int height = resource.getWidth() > 0 ? resource.getHeight() * width / resource.getWidth() : resource.getHeight();
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the spans measure anew, because fromHtml
                // measured the placeholder before it had any size.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until the Glide callback assigns the loaded drawable.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
