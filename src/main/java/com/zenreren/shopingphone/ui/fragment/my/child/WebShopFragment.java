/*
 * Shows the shop home page in a WebView, with a horizontal category strip above it. initUI starts
 * the async category request, reads the stored token into the header map, sets up the WebView and
 * its client, then loads the store index with that header. When the categories arrive, one adapter
 * is built and shared by the strip and the drop-down popup. Picking a category in either one
 * reloads the WebView with that category's URL and closes the popup. Links tapped in the page
 * never load in place: they open login when no mobile number is stored, otherwise an activity
 * chosen by URL pattern.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.GoodesItemAdapter;
import com.zenreren.shopingphone.model.bean.FeileiBean;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Fragment with no presenter. Its views are filled in by the generated binding class, and one
 * click handler serves both the page buttons and the popup's cancel icon.
 */
public class WebShopFragment extends BaseMVPCompatFragment implements View.OnClickListener {
    @BindView(R.id.progress_webview)
    WebView webView;
    @BindView(R.id.rv_shops)
    RecyclerView rv_shops;
    @BindView(R.id.txt_edit)
    ImageView txt_edit;
    @BindView(R.id.rl_search_shopping)
    LinearLayout rl_search_shopping;
    @BindView(R.id.iv_kufu_qq)
    ImageView iv_kufu_qq;
    @BindView(R.id.ll_serach)
    LinearLayout ll_serach;
    @BindView(R.id.ll_items)
    LinearLayout ll_items;
    /**
     * Built only after a successful category response, so it stays null until then. A popup opened
     * earlier shows no items.
     */
    private GoodesItemAdapter sAdapter;
    /**
     * Category list from the response. It is replaced only when the response carries a non-null
     * list.
     */
    private List<FeileiBean.JsonBean> listes;
    /**
     * A new instance is made on each popup open. The category callback only checks and dismisses
     * the latest one.
     */
    private PopupWindow mPopWindow;
    private ImageView txt_editquxiao;
    @BindView(R.id.ll_qianwangdenglu)
    LinearLayout ll_qianwangdenglu;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    private View loadingView;
    /**
     * Sent as SDB-Authorization on every WebView load. It is assigned only in initUI, so a token
     * stored later is not used until the fragment is rebuilt.
     */
    private String token = "";
    /**
     * Reused for every loadUrl. Its single SDB-Authorization entry is rewritten with the same
     * token before each load.
     */
    private Map<String, String> extraHeaders;


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter backs this fragment; the category request is made directly in
        // loadNewsDataItem.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_fragment;

    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        ll_serach.setVisibility(View.VISIBLE);
        ll_items.setVisibility(View.VISIBLE);

        // Async request; the strip and its adapter are filled in later by the response callback.
        loadNewsDataItem();
        extraHeaders = new HashMap<>();
        if (String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")) != null) {
            token = String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", ""));

        }
        // Settings and client are installed before the first loadUrl. That way the first page
        // already runs with JavaScript, and its link taps go through shouldOverrideUrlLoading.
        setWebViewSettings();
        setWebClient();
        ll_qianwangdenglu.setVisibility(View.GONE);
        extraHeaders.put("SDB-Authorization", token);
        // Store index, with PARENTID and the stored UserId appended as query parameters exactly as
        // getData returns them.
        webView.loadUrl("https://shop.example:2020/SbdVoip/viewStore2/index?parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""), extraHeaders);
        txt_edit.setOnClickListener(this);
        iv_kufu_qq.setOnClickListener(this);
        rl_search_shopping.setOnClickListener(this);
        btn_exit.setOnClickListener(this);
    }


    /**
     * Builds a fresh popup on each open, anchored below the search row. It reuses the strip's
     * adapter, so both lists show the same categories and the same selected item.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_editquxiao = contentView.findViewById(R.id.txt_editquxiao);
        RecyclerView rv_items = contentView.findViewById(R.id.rv_items);
        rv_items.setAdapter(sAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Four-column vertical grid for the full category list.
        rv_items.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mPopWindow.showAsDropDown(ll_serach);
        // The cancel icon is routed to onClick, which dismisses mPopWindow.
        txt_editquxiao.setOnClickListener(this);
    }


    /**
     * Enables JavaScript, DOM storage, wide viewport with overview fit, and pinch zoom without
     * on-screen controls. It also registers JsInteraction as "Contents", so page scripts can call
     * Contents.newshare(...).
     */
    private void setWebViewSettings() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);//启用或禁用DOM缓存
        setting.setAllowUniversalAccessFromFileURLs(true);//允许通过文件网址访问其他来源。
        setting.setBlockNetworkImage(false);//不阻止加载网络图像
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//启用或禁用弹出窗口的万维网窗口。如果为真，JavaScript打开窗口自动。当JavaScript的 Window.open方法是使用这个标志设置为true。
        setting.setLoadsImagesAutomatically(true);
        setting.setDisplayZoomControls(false);
        setting.setSupportZoom(true);//支持缩放
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new JsInteraction(), "Contents");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Sets the same universal-access flag again through reflection. Any of the three
        // reflection failures is only printed, so the value from the direct call above stays in
        // place.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = setting.getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);//利用反射机制去修改设置对象
                if (method != null) {
                    method.invoke(webView.getSettings(), true);//修改设置
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载webView客户端
     */
    private void setWebClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时不继续加载页面
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Switches the WebView to a hardware layer after each page finishes loading.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Guarded because the one-second timer may already have hidden the dialog.
                if (mWaitProgressDialog.isShowing()) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog shows at every page start. The timer hides it after 1000 ms even if
                // the page is still loading; the "2000" is only the timer thread's name, not the
                // delay.
                mWaitProgressDialog.show();
                new Timer("2000").schedule(new TimerTask() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                    }
                }, 1000);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty stored Mobile sends every tapped link to the login screen, before any
                // URL pattern is checked.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    startActivity(new Intent(mContext, LoginActivty.class));

                } else {
                    // Checked in order, and the first match wins. For example, a URL containing
                    // "dalr/dzp?rebback=" opens a wheel page rebuilt from the stored UserId and
                    // PARENTID, and the rest of the tapped URL is dropped.
                    if (url.contains("dalr/dzp?rebback=")) {
                        WebViewActivity.skip(mActivity, "https://shop.example:2020/SbdVoip/dalr/dzp?userid=" + String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "") + "&agentid=" + Contant.PARENTID), "幸运大转盘");
                    } else if (url.contains("dalr/xgjdzp?rebback=")) {
                        WebViewActivity.skip(mActivity, "https://shop.example:2020/SbdVoip/dalr/xgjdzp?userid=" + String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "") + "&agentid=" + Contant.PARENTID), "幸运大转盘");
                    } else if (url.contains("credit=card")) {
                        // Opens a fixed page whatever the rest of the tapped URL says.
                        WebViewActivity.skip(mActivity, "https://card.example/apply/banklist/sign/YOUR_SIGN_ID/extra/YOUR_EXTRA_ID?credit=card", "信用卡申请");
                    } else if (url.contains("Sanfang")) {
                        Intent in = new Intent(mContext, SanfangWebviewActivity.class);
                        in.putExtra("index", url);
                        startActivity(in);
                    } else {
                        // Any other link opens ShopWebviewActivity with the tapped URL.
                        Intent in = new Intent(mContext, ShopWebviewActivity.class);
                        in.putExtra("index", url);
                        startActivity(in);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exit:
                // Only opens the login screen; no stored data is cleared here.
                startActivity(new Intent(mContext, LoginActivty.class));
                break;
            case R.id.iv_kufu_qq:
                // Handled by an external app through a custom scheme. If no app resolves it,
                // startActivity throws, and the catch shows a toast instead.
                String url11 = "mqqwpa://im/chat?chat_type=wpa&uin=10000&version=1";//uin是发送过去的qq号码
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url11)));
                } catch (Exception e) {
                    ToastUtils.showToast("未安装手Q或安装的版本不支持");
                }
                break;
            case R.id.txt_edit:
                showPopupWindow();
                break;
            case R.id.rl_search_shopping:
                // The same login rule as link routing: search opens only when a Mobile is stored.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    startActivity(new Intent(mContext, LoginActivty.class));
                } else {
                    Intent in = new Intent(mContext, ShopWebviewActivity.class);
                    in.putExtra("index", "https://shop.example:2020/SbdVoip/viewStore2/search.html");
                    startActivity(in);
                }
                break;
            case R.id.txt_editquxiao:
                // Reachable only from the popup's icon, so showPopupWindow has already set
                // mPopWindow.
                mPopWindow.dismiss();
                break;
        }
    }

    //分类接口
    private void loadNewsDataItem() {
        // Posts parentid with the stored token as the SDB-Authorization header.
        Map<String, String> params = new HashMap<>();
        params.put("parentid", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop.example:2020/SbdVoip/rebate/rTbClassify").addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", ""))).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                FeileiBean newsBean = null;
                try {
                    // Any parse failure or null field inside this block is caught below and only
                    // printed.
                    newsBean = new Gson().fromJson(response, FeileiBean.class);

                    // Only an error code of 2000 builds the strip; any other code leaves it
                    // untouched.
                    if (newsBean.getErrorCode() == 2000) {

                        if (newsBean.getJson() != null) {
                            listes = newsBean.getJson();
                        }
                        // If the response has no list, the adapter gets the previous listes, which
                        // is null on the first response.
                        sAdapter = new GoodesItemAdapter(R.layout.item_newsworld, listes);
                        sAdapter.setUploadListener(new GoodesItemAdapter.UploadListener<FeileiBean.JsonBean>() {
                            @Override
                            public void returnData(FeileiBean.JsonBean jsonBean) {
                                // The item's atest text is parsed as its position, then used to
                                // highlight and scroll. For example, "3" selects and scrolls to
                                // the fourth item.
                                int i = Integer.parseInt(jsonBean.getAtest());
                                sAdapter.setSelectedIndex(i);
                                rv_shops.smoothScrollToPosition(i);
                                // The "精选" label reloads the store index. Any other label loads
                                // the category page, with its text as keysWords and its id as
                                // Cateid.
                                if(jsonBean.getText().equals("精选")){
                                    ll_qianwangdenglu.setVisibility(View.GONE);
                                    extraHeaders.put("SDB-Authorization", token);
                                    webView.loadUrl("https://shop.example:2020/SbdVoip/viewStore2/index?parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""), extraHeaders);
                                }else {
                                    ll_qianwangdenglu.setVisibility(View.GONE);
                                    extraHeaders.put("SDB-Authorization", token);
                                    webView.loadUrl("https://shop.example:2020/SbdVoip/viewStore2/Cate_index.html?SearchEngine=0&keysWords=" + jsonBean.getText() +  "&Cateid=" + jsonBean.getId() + "&has_coupon=true&parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""), extraHeaders);
                                }

                                // Null until the popup has been opened once. This lets a pick in
                                // either list close the popup if it is showing.
                                if (mPopWindow != null) {
                                    mPopWindow.setFocusable(true);
                                    if (mPopWindow.isShowing()) {
                                        mPopWindow.dismiss();
                                    }
                                }
                            }
                        });
                        // The strip scrolls horizontally, while the popup shows the same adapter
                        // as a four-column grid.
                        rv_shops.setAdapter(sAdapter);
                        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext);
                        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_shops.setLayoutManager(linearlayoutManager);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //js交互
    public class JsInteraction {
        @JavascriptInterface
        public void newshare(String mess) {
            // The mess argument is not used; every call from the page opens SharePoliteActivity.
            startNewActivity(SharePoliteActivity.class);
        }

    }

}
