/*
 * A WebView that enables JavaScript and uses a wide viewport. It loads pages zoomed out, so the
 * page content fits the screen width.
 */
package com.zenreren.shopingphone.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 详情页面里显示图文详情的WebView
 */
public class TinyWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public TinyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
