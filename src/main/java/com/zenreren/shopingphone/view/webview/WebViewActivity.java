/*
 * Full-screen page that loads a URL and shows a title, both handed over as intent extras by skip.
 * initView sets the title, makes the back arrow finish the activity, and loads the page. The
 * system back key first walks back through the WebView's history before leaving.
 */
package com.zenreren.shopingphone.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * 网页页面: 显示 skip 传来的地址和标题
 */
public class WebViewActivity extends BaseCompatActivity {
    private WebView webView;

    public static void skip(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The extra keys "url" and "title" must match the keys initView reads back.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.orders_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.orders_web_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.orders_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.orders_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes clicked links load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Goes back one page in the WebView history; only when there is no earlier page does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
