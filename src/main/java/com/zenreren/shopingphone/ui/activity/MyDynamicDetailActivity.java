/*
 * Shows a detail page in a TinyWebView for the item id passed in the "infoes" intent extra.
 * initView sets up the back arrow, then builds a page address whose query carries a parent id
 * constant, the URL-encoded item id and the URL-encoded mobile number saved in shared preferences.
 * A WebViewClient clears the history on every navigation, so the web view keeps no back stack.
 */
package com.zenreren.shopingphone.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.webview.TinyWebView;

/**
 * 动态详情
 */
public class MyDynamicDetailActivity extends BaseCompatActivity {
    @BindView(R.id.wv_xiangqing)
    TinyWebView progressWebview;
    @BindView(R.id.order_back)
    ImageView order_back;
    /**
     * Read from the "infoes" extra in initView. It is only used to build the page query.
     */
    private String bookId;
    @BindView(R.id.tou)
    ImageView tou;
    @Override
    protected void initData() {


        super.initData();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        //返回箭头
        order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the web view can still be cleared and
                // destroyed right after this call.
                finish();
                progressWebview.clearHistory();
                progressWebview.destroy();
            }
        });
        // Without an intent, no client is set and nothing is loaded, leaving the page blank.
        if(getIntent() != null){
            bookId = getIntent().getStringExtra("infoes");

            progressWebview.setWebViewClient(new WebViewClient(){
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);
                    progressWebview.clearHistory();
                }
            });
            // The mobile value is read under the "Mobile" key with "" as the default and turned
            // into text with String.valueOf. Both it and the item id are encoded with Uri.encode,
            // while the parent id constant is appended unchanged.
            progressWebview.loadUrl("https://api.example:2020/SbdVoip/richText/richText.html?parentid="+ Contant.PARENTID+"&bookId="+ Uri.encode(bookId)+"&mobile="+ Uri.encode(String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile",""))));
        }
    }
}
