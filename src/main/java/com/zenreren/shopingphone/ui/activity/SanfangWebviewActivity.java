/*
 * Reuses ShopWebviewersActivity's page. When the "indexes" extra is present, it sets a plain
 * WebChromeClient on the web view and shows that extra as the title.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;

/**
 * 第三方网页：打开 index 传来的地址；传了 indexes 时标题是它，否则是网页的标题。
 */
public class SanfangWebviewActivity extends ShopWebviewersActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String title = getIntent().getStringExtra("indexes");
        if (title != null) {
            webView.setWebChromeClient(new WebChromeClient());
            tvTitle.setText(title);
        }
    }
}
