/*
 * Shows a shop web page inside a pull-to-refresh container and sends the page's navigations and
 * its script call to other screens. initUI first tries to read a device location, which may
 * overwrite the default longitude, latitude and city fields. It then configures the WebView and
 * loads a URL built from the stored user id, a parent id constant and those three fields. Refresh
 * and every onResume rebuild the same URL from the values the fields hold at that moment, so a
 * location that arrives later through the listener only shows up on the next load.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.ShopWebviewActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class WebFragment extends BaseMVPCompatFragment {
    @BindView(R.id.progress_webview)
    WebView webView;

    @BindView(R.id.ll_qianwangdenglu)
    LinearLayout ll_qianwangdenglu;

    @BindView(R.id.btn_exit)
    Button btn_exit;

    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * Defaults for the cs, jd and wd query parameters; they stay in use until showLocation and
     * getAddress replace them. They are kept as strings because they are only concatenated into
     * the URL.
     */
    String city = "杭州";
    String longtitude = "120.175638";
    String latitude = "30.316569";
    private String token;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_fragment;
    }


    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        getLocation(mContext);//获取位置
        setWebViewSettings();//设置webview
        setWebClient();
        mPtrFrame.setLastUpdateTimeRelateObject(WebFragment.this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up, so pulling down
                // inside a scrolled page scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The true argument also drops disk-cached files, so the reload fetches fresh
                // content.
                webView.clearCache(true);
                ll_qianwangdenglu.setVisibility(View.GONE);
                // Reads the fields again, so a location fix that arrived after the first load is
                // sent here.
                webView.loadUrl("https://shop.example:2020/SbdVoip/viewStore2/index2?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "")
                        + "&parentid=" + Contant.PARENTID + "&jd=" + longtitude + "&wd=" + latitude + "&cs=" + city);
                // Ends the refresh animation as soon as loading is requested, without waiting for
                // the page; the dialog from onPageStarted covers the load instead.
                mPtrFrame.refreshComplete();
            }
        });


        // Hides ll_qianwangdenglu before each load; nothing in this class makes it visible.
        ll_qianwangdenglu.setVisibility(View.GONE);
        webView.loadUrl("https://shop.example:2020/SbdVoip/viewStore2/index2?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "")
                + "&parentid=" + Contant.PARENTID + "&jd=" + longtitude + "&wd=" + latitude + "&cs=" + city);
    }


    /**
     * Enables JavaScript and exposes a JsInteraction instance to page scripts under the global
     * name Contents. It then turns on database, DOM storage and geolocation support, keeping the
     * geolocation database in the app-private directory named database. onResume calls this again,
     * so each call replaces the Contents object and the chrome client.
     */
    private void setWebViewSettings() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);// 设置与Js交互的权限
        // Zoom is turned off for the page; built-in controls are enabled but not displayed, so no
        // zoom buttons appear.
        setting.setDisplayZoomControls(false);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(true); // 设置是否显示缩放按钮
        // Together with overview mode, the page is laid out at its declared width and scaled down
        // to fit the screen.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        //与JS交互
        webView.addJavascriptInterface(new JsInteraction(), "Contents");


        //启用数据库
        setting.setDatabaseEnabled(true);
        String dir = getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        setting.setGeolocationEnabled(true);
        //设置定位的数据库路径
        setting.setGeolocationDatabasePath(dir);
        //启用DOM存储
        setting.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location access to any origin that asks and tells the WebView to retain
                // the grant, so the page gets no prompt.
                callback.invoke(origin, true, true);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });


    }

    /**
     * onResume calls this again, so each call replaces the previous client.
     */
    private void setWebClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is closed by whichever comes first: onPageFinished or the timer
                // below.
                mWaitProgressDialog.show();
                // Fires once after 1000 ms on the Timer's own thread; the string is only the
                // thread name. The isShowing check skips a dialog that onPageFinished already
                // closed.
                new Timer("2000").schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (mWaitProgressDialog.isShowing()) {
                            hideProgressDialog();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mWaitProgressDialog.isShowing()) {
                    hideProgressDialog();
                }
            }

            // Returning true keeps the navigations reported here out of this WebView. Without a
            // stored mobile number the user is sent to LoginActivty. Otherwise the URL goes as the
            // index extra to ShopWebviewActivity, so this view stays on its start page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    startActivity(new Intent(mContext, LoginActivty.class));
                } else {
                    Intent intent = new Intent(mContext, ShopWebviewActivity.class);
                    intent.putExtra("index", url);
                    startActivity(intent);
                }

                return true;
            }
        });
    }

    /**
     * Reapplies settings and clients and reloads on each resume, so coming back from another
     * screen shows the page with the current user id and location.
     */
    @Override
    public void onResume() {
        super.onResume();

        setWebViewSettings();//设置webview
        setWebClient();
        ll_qianwangdenglu.setVisibility(View.GONE);
        webView.loadUrl("https://shop.example:2020/SbdVoip/viewStore2/index2?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "")
                + "&parentid=" + Contant.PARENTID + "&jd=" + longtitude + "&wd=" + latitude + "&cs=" + city);
    }

    @Override
    public void onDestroy() {
        // Stops the updates registered in getLocation; otherwise the listener, and through it this
        // fragment, would keep receiving fixes after destruction.
        super.onDestroy();
        ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mListener);
    }


    //js交互
    public class JsInteraction {


        /**
         * Page script calls this as Contents.orderclick(). The WebView runs such calls on a
         * background thread, not the UI thread. It applies the same mobile-number check as link
         * navigation, then opens NewMyOrderActivity.
         */
        @JavascriptInterface
        public void orderclick() {
            if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                startActivity(new Intent(mContext, LoginActivty.class));
            } else {
                Intent intentew = new Intent(mContext, NewMyOrderActivity.class);
                startActivity(intentew);
            }
        }


    }


   /*
   * 获取定位信息
   * */

    private void getLocation(Context context) {
        // Picks the first enabled provider in the order network, GPS, passive; if none is enabled
        // it returns and the defaults stay.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            locationProvider = LocationManager.PASSIVE_PROVIDER;
        } else {
            return;
        }

        // Either fine or coarse permission is enough; with neither, nothing is requested here and
        // the defaults stay.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A cached fix updates the fields at once, before initUI builds its first URL.
            Location mlocation = locationManager.getLastKnownLocation(locationProvider);
            if (mlocation != null) {
                showLocation(mlocation);
            } else {

                // Otherwise asks for repeated updates at most every 30 ms and only after 5 m of
                // movement; they keep arriving until onDestroy removes the listener.
                locationManager.requestLocationUpdates(locationProvider, 30, 5, mListener);
            }

        }
    }


    /**
     * Each fix overwrites the coordinates and the city; the other callbacks are empty, so a
     * disabled provider leaves the last values in place.
     */
    LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //当坐标改变时触发此函数
            showLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Stores the coordinates as their decimal string form, for example a longitude of 120.5
     * becomes "120.5", then resolves the city.
     */
    private void showLocation(Location location) {

        //经度
        longtitude = String.valueOf(location.getLongitude());
        //纬度
        latitude = String.valueOf(location.getLatitude());
        getAddress(location);
    }


    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                // Asks for at most one address. The loop gives city that result's locality, an
                // empty list leaves city unchanged, and a null locality sets city to null, which
                // the URL then renders as cs=null.
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                for (int i = 0; i < result.size(); i++) {
                    city = result.get(i).getLocality();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
