package com.zenreren.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;

import java.util.List;

/**
 * Screen helpers.
 */
public class Util {

    /** Gives the view at the top of a screen the height of the status bar. */
    public static void setStatusBarHeigh(Context context, View view) {
        int height = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier() returns 0 when the dimension isn't found, and the height then stays 0.
        if (resId > 0) {
            height = context.getResources().getDimensionPixelSize(resId);
        }
        // The view must already have layout params, or this throws NullPointerException.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Shows the images in the banner and starts it; the app gives no titles. */
    public static void setBanner(List<String> titles, List<String> images, Banner banner) {
        banner.setImages(images);
        banner.start();
    }
}
