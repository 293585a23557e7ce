/*
 * Shows one fixed web page in a plain support Fragment, reusing the shop layout's WebView and its
 * back image. The client loads tapped links inside the same WebView and reveals the back image.
 * Tapping the image steps back while history allows, and hides the image otherwise. Resume and
 * pause report page start and end as "web" to the analytics agent.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.zenreren.shopingphone.R;
import com.umeng.analytics.MobclickAgent;

public class WebViewFragment extends Fragment {

    private WebSettings webSettings;
    private WebView webView;
    private RelativeLayout img_backs;
    /**
     * Start page, loaded once in onCreateView.
     */
    private String url="https://www.baidu.com/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.web_fragment, container, false);
        webView = view.findViewById(R.id.progress_webview);
        img_backs = view.findViewById(R.id.img_backs);
        webSettings=webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //将图片调整到适合webView大小
        webSettings.setUseWideViewPort(true);
        //缩放到屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // Hidden at first, since a fresh WebView has no history to go back to.
        img_backs.setVisibility(View.GONE);

        //载入网页
        webView.setWebViewClient(new MyWebViewClient());

        webView.loadUrl(url);

        //图片返回键
        img_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        return view;
    }


    /**
     * 能后退时返回上一页面，并更新返回键的显示
     */
    private boolean goBack() {
        // Returns true only when a step back happened; the click handler ignores the result.
        boolean isLeave=false;
        if(webView.canGoBack()){
            webView.goBack();//返回上一页面
            isLeave = true;
            // Stays visible even when this step reaches the first page. The next tap finds no
            // history and hides it, so leaving a two-page history takes two taps.
            img_backs.setVisibility(View.VISIBLE);
        }else{
            img_backs.setVisibility(View.GONE);
        }
        return isLeave;
    }
    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same WebView and returns true, so it is not handed to another
            // app.
            view.loadUrl(url);
            img_backs.setVisibility(View.VISIBLE);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same "web" name, so each visible period is
        // reported as one page view.
        MobclickAgent.onPageStart("web");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("web");
    }
}
