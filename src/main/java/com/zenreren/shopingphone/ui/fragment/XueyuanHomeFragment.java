/*
 * Shows a school-college home page: it finds the device's location, asks the server for nearby
 * schools, takes the first one as the current school, then loads a news block and an index block
 * (banner, category list, class list, hot-sale list) for that school. Control runs getLocation →
 * searchSchools → loadNews and loadXueyuanIndex, and the school id is passed between these through
 * the shared static Contant.PARENTIDES, so the search must finish before the two loads. The news
 * response stores ids and a link in fields that onClick reads later; taps on those detail rows do
 * nothing until the news has loaded. A one-time guide overlay is shown over a menu icon the first
 * time the page is laid out.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HotsaleAdapter;
import com.zenreren.shopingphone.adapter.TrainFeileiAdapter;
import com.zenreren.shopingphone.adapter.TrainingAdapter;
import com.zenreren.shopingphone.model.bean.SchoolBean;
import com.zenreren.shopingphone.model.bean.XueYuanBean;
import com.zenreren.shopingphone.model.bean.XueYuanHomeBean;
import com.zenreren.shopingphone.ui.activity.MyDynamicDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyEnterpriseDynamicActivity;
import com.zenreren.shopingphone.ui.activity.MyOutletActivity;
import com.zenreren.shopingphone.ui.activity.SchoolActivity;
import com.zenreren.shopingphone.ui.activity.XueyuanFreeActivitry;
import com.zenreren.shopingphone.ui.activity.XueyuanHomeActivitry;
import com.zenreren.shopingphone.ui.activity.search.SearchXueActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.xframe.utils.XEmptyUtils;
import com.yuyh.library.EasyGuide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 功能：学院首页
 */
public class XueyuanHomeFragment extends BaseCompatFragment implements View.OnClickListener {
    /**
     * Coordinates as text, empty until a location fix arrives; getLocation, the listener and
     * searchSchools each overwrite them, and only searchSchools sends them to the server.
     */
    private String longtitude = "";
    private String latitude = "";
    /**
     * Views below are filled by ButterKnife from the matching layout ids; each clickable row is
     * routed through onClick by its id.
     */
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.rv_kecheng)
    RecyclerView rv_kecheng;
    @BindView(R.id.rv_shoperhots)
    RecyclerView rv_shoperhots;
    @BindView(R.id.rv_shopertimehots)
    RecyclerView rv_shopertimehots;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.new_img)
    ImageView new_img;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.tv_zhuanti)
    TextView tv_zhuanti;
    @BindView(R.id.iv_zhuanti)
    ImageView iv_zhuanti;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_menu_home1)
    ImageView iv_menu_home1;
    @BindView(R.id.tv_hzunti_time)
    TextView tv_hzunti_time;
    @BindView(R.id.iv_saishi)
    ImageView iv_saishi;
    @BindView(R.id.tv_kechengfeilei)
    TextView tv_kechengfeilei;
    @BindView(R.id.ll_haoke1)
    LinearLayout ll_haoke1;
    @BindView(R.id.ll_haoke2)
    LinearLayout ll_haoke2;
    @BindView(R.id.search)
    TextView search;
    /**
     * Banner that shows the advert image paths collected in loadXueyuanIndex.
     */
    @BindView(R.id.dial_banner)
    Banner dial_banner;
    @BindView(R.id.beishu)
    LinearLayout beishu;
    @BindView(R.id.ll_beishu)
    LinearLayout ll_beishu;
    @BindView(R.id.ll_xiagqing)
    LinearLayout ll_xiagqing;
    @BindView(R.id.ll_xinwe)
    LinearLayout ll_xinwe;
    @BindView(R.id.ll_xinwei)
    LinearLayout ll_xinwei;
    @BindView(R.id.ll_kecheng)
    LinearLayout ll_kecheng;
    @BindView(R.id.ll_zhuanti)
    LinearLayout ll_zhuanti;
    @BindView(R.id.ll_teshuzhuanti)
    LinearLayout ll_teshuzhuanti;
    @BindView(R.id.ll_saishi)
    LinearLayout ll_saishi;
    @BindView(R.id.ll_saishidetail)
    LinearLayout ll_saishidetail;
    @BindView(R.id.mianfei)
    LinearLayout mianfei;
    @BindView(R.id.ll_qiye)
    LinearLayout ll_qiye;
    @BindView(R.id.ll_xianxiamd)
    LinearLayout ll_xianxiamd;
    /**
     * Advert image paths and, in strUrl, the advert links at the same index; both are static, so
     * every instance of this fragment shares them, and each successful index response with adverts
     * replaces both lists.
     */
    private static List<String> strings;
    private static List<String> strUrl;
    /**
     * Ids of news slots 1 to 3, filled by loadNews; an empty string means the slot has not loaded,
     * and onClick then ignores taps on its detail row.
     */
    private String newsId1 = "";
    private String newsId2 = "";
    private String newsId3 = "";
    /**
     * Link of news slot 4, filled by loadNews and opened in WebViewActivity when ll_saishidetail
     * is tapped.
     */
    private String newsUrl4 = "";
    /**
     * Last school search result with at least one school; null until a search succeeds, and while
     * null, taps on tv_school do nothing.
     */
    private SchoolBean schoolBeans;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xue_yuan;
    }

    /**
     * Guide overlay currently built, kept so show can dismiss an earlier one and the tips button
     * can close it.
     */
    private EasyGuide easyGuide;

    /**
     * Starts the location lookup that drives all loading, shows the guide once, and routes every
     * clickable view to onClick.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        getLocation(getActivity());
        // An empty stored value means the guide has never been shown; saving a non-empty value
        // before showing it makes later creations of this fragment skip the guide.
        String guideShown = SharedPreferencesHelper.getInstance().getData("show1", "");
        if(XEmptyUtils.isEmpty(guideShown)){
            SharedPreferencesHelper.getInstance().saveData("show1", "1231");
            // Waits for a layout pass so iv_menu_home1 has a real screen position when show reads
            // it.
            tv_school.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes this listener first so later layout passes do not show the guide
                    // again; the removal method was renamed after API 16, hence the version split.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        tv_school.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        tv_school.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    show();
                }

            });
        }
        // Every listener is this fragment, so all taps arrive in onClick and are told apart by
        // view id.
        ll_haoke1.setOnClickListener(this);
        ll_haoke2.setOnClickListener(this);
        search.setOnClickListener(this);
        ll_xianxiamd.setOnClickListener(this);
        ll_qiye.setOnClickListener(this);
        beishu.setOnClickListener(this);
        mianfei.setOnClickListener(this);
        ll_kecheng.setOnClickListener(this);
        ll_xinwe.setOnClickListener(this);
        ll_beishu.setOnClickListener(this);
        ll_zhuanti.setOnClickListener(this);
        ll_saishi.setOnClickListener(this);
        ll_xinwei.setOnClickListener(this);
        ll_xiagqing.setOnClickListener(this);
        ll_teshuzhuanti.setOnClickListener(this);
        ll_saishidetail.setOnClickListener(this);
        tv_school.setOnClickListener(this);
    }

    /**
     * Posts the current school id from Contant.PARENTIDES and the stored user id, then fills the
     * banner and the three lists from the reply; it must run after searchSchools or
     * onActivityResult has set the school.
     */
    private void loadXueyuanIndex() {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("parentId", Contant.PARENTIDES);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("学院信息" + paramea);
        OkHttpUtils.post()
                .url("https://app.example:2020/SbdVoip/class/index")
                .params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress dialog is hidden on failure as well, so a network error does not
                // leave it showing.
                hideProgressDialog();
                LogUtils.e("学院信息" + e);


            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                LogUtils.e("学院信息" + response);
                // The reply can arrive after the fragment is detached; returning here avoids
                // touching views and mContext that no longer belong to a live screen.
                if (!isAdded()) {
                    return;
                }
                // A reply with errorCode 2000 counts as success; any other code shows the reply's
                // data field as a toast and leaves the page unchanged.
                XueYuanHomeBean indexBean = new Gson().fromJson(response, XueYuanHomeBean.class);
                if (indexBean.errorCode == 2000) {
                    if (indexBean.json != null) {

                        // Builds the two parallel lists in reply order, e.g. two adverts give
                        // strings [path1, path2] and strUrl [url1, url2]; an empty or missing
                        // advert list keeps the previous banner.
                        if (indexBean.json.adversiments != null && indexBean.json.adversiments.size() > 0) {
                            strings = new ArrayList<>();
                            strUrl = new ArrayList<>();
                            for (XueYuanHomeBean.JsonBean.AdversimentsBean bean : indexBean.json.adversiments) {
                                strings.add(bean.path);
                                strUrl.add(bean.url);
                            }
                            if (strings != null && strings.size() > 0) {
                                Util.setBanner(null, strings, dial_banner);
                            }
                        }

                        // Each section is rebuilt only when its list is non-empty, so an empty
                        // list leaves whatever adapter that RecyclerView already had.
                        if (indexBean.json.classCategory != null && indexBean.json.classCategory.size() > 0) {
                            List<XueYuanHomeBean.JsonBean.ClassCategoryBean> data = indexBean.json.classCategory;

                            initviewRecycleViews(data);//热门课程

                        }


                        if (indexBean.json.commonClass != null && indexBean.json.commonClass.size() > 0) {
                            List<XueYuanHomeBean.JsonBean.CommonClassBean> data = indexBean.json.commonClass;

                            initRecycleViews(data);//课堂

                        }


                        if (indexBean.json.famousClass != null && indexBean.json.famousClass.size() > 0) {
                            List<XueYuanHomeBean.JsonBean.FamousClassBean> data = indexBean.json.famousClass;

                            initviewRecycleView(data);//定时热销

                        }
                    }
                } else {
                    ToastUtils.showToast("" + indexBean.data);
                }

            }


        });
    }

    /**
     * Shows course categories as a horizontal row with a new adapter on each call.
     */
    private void initviewRecycleViews(List<XueYuanHomeBean.JsonBean.ClassCategoryBean> list) {

        TrainFeileiAdapter trainFeileiAdapter = new TrainFeileiAdapter(R.layout.item_hotstrain, list);
        rv_kecheng.setAdapter(trainFeileiAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_kecheng.setLayoutManager(linearLayoutManager);
    }

    /**
     * Shows the class list vertically; canScrollVertically returns false, so this list never
     * scrolls by itself.
     */
    private void initRecycleViews(List<XueYuanHomeBean.JsonBean.CommonClassBean> list) {

        TrainingAdapter qgAdapter = new TrainingAdapter(R.layout.item_classroom, list);
        rv_shoperhots.setAdapter(qgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_shoperhots.setLayoutManager(linearLayoutManager);
    }

    /**
     * Shows the hot-sale list as a horizontal row with a new adapter on each call.
     */
    private void initviewRecycleView(List<XueYuanHomeBean.JsonBean.FamousClassBean> list) {

        HotsaleAdapter hotsaleAdapter = new HotsaleAdapter(R.layout.item_hotshop, list);
        rv_shopertimehots.setAdapter(hotsaleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shopertimehots.setLayoutManager(linearLayoutManager);
    }


    /**
     * Posts the current school id and the stored mobile number, then fills four fixed news slots
     * and records the id or link each detail row needs for onClick.
     */
    private void loadNews() {
        // Turns a millisecond timestamp into a date-only string in the device's time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, String> paramea = new HashMap<>();
        paramea.put("parentid", Contant.PARENTIDES);
        paramea.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        LogUtils.e("学院信息" + paramea);
        OkHttpUtils.post()
                .url("https://app.example:2020/SbdVoip/class/getrIndex4")
                .params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("学院信息" + response);
                hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                XueYuanBean xueYuanBean = new Gson().fromJson(response, XueYuanBean.class);
                if (xueYuanBean.errorCode == 2000) {
                    if (xueYuanBean.json != null) {
                        if (xueYuanBean.json.news1 != null && xueYuanBean.json.news1.toString().length() > 0) {
                            // newsCreateTime is parsed as epoch milliseconds; Long.valueOf throws
                            // on a null or non-numeric value, which would end this callback before
                            // the slot is filled.
                            long lcc_time = Long.valueOf(xueYuanBean.json.news1.newsCreateTime);
                            String re_StrTime = sdf.format(new Date(lcc_time));
                            tv_title.setText(xueYuanBean.json.news1.newsTitle);
                            tv_times.setText(re_StrTime);
                            // Storing the id is what makes a tap on ll_xinwei open this article.
                            newsId1 = xueYuanBean.json.news1.id;
                            Glide.with(mContext).load(xueYuanBean.json.news1.newsPic).crossFade(300).placeholder(R.mipmap.img_default_movie).into(new_img);

                        }

                        if (xueYuanBean.json.news2 != null && xueYuanBean.json.news2.toString().length() > 0) {
                            tv_goods_title.setText(xueYuanBean.json.news2.newsTitle);
                            newsId2 = xueYuanBean.json.news2.id;
                            Glide.with(mContext).load(xueYuanBean.json.news2.newsPic).crossFade(300).placeholder(R.mipmap.img_default_movie).into(iv_goods_icon);

                        }

                        if (xueYuanBean.json.news3 != null && xueYuanBean.json.news3.toString().length() > 0) {
                            long lcc_time = Long.valueOf(xueYuanBean.json.news3.newsCreateTime);
                            String re_StrTime = sdf.format(new Date(lcc_time));
                            tv_zhuanti.setText(xueYuanBean.json.news3.newsTitle);
                            // Slot 3 shows its newsHref value as body text and also records its id
                            // for ll_teshuzhuanti.
                            tv_content.setText(xueYuanBean.json.news3.newsHref);
                            tv_hzunti_time.setText(re_StrTime);
                            newsId3 = xueYuanBean.json.news3.id;
                            Glide.with(mContext).load(xueYuanBean.json.news3.newsPic).crossFade(300).placeholder(R.mipmap.img_default_movie).into(iv_zhuanti);
                        }
                        if (xueYuanBean.json.news4 != null && xueYuanBean.json.news4.toString().length() > 0) {
                            tv_kechengfeilei.setText(xueYuanBean.json.news4.newsTitle);
                            LogUtils.e("加载地址" + xueYuanBean.json.news4.newsHref);
                            // Slot 4 keeps a link instead of an id, so its detail row opens a web
                            // page rather than MyDynamicDetailActivity.
                            newsUrl4 = xueYuanBean.json.news4.newsHref;
                            Glide.with(mContext).load(xueYuanBean.json.news4.newsPic).crossFade(300).placeholder(R.mipmap.img_default_movie).into(iv_saishi);
                        }
                    }
                } else {
                    ToastUtils.showToast("" + xueYuanBean.data);
                }

            }


        });
    }


    /**
     * List rows open a list screen with a "type" or "types" extra; detail rows open one article by
     * the "infoes" extra or, for slot 4, a web page, and do nothing while their id or link is
     * empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                Intent intenter = new Intent(mContext, SearchXueActivity.class);
                startActivity(intenter);
                break;
            case R.id.ll_haoke2:
                Intent intent2 = new Intent(mContext, XueyuanHomeActivitry.class);
                Bundle bundle2 = new Bundle();
                // ll_haoke2 and ll_haoke1 open the same screen and differ only in the "type"
                // extra, "2" here and "1" below.
                bundle2.putString("type", "2");
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.ll_haoke1:
                Intent intent = new Intent(mContext, XueyuanHomeActivitry.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // beishu and ll_beishu both open the dynamic list with types "2", so the two views
            // behave the same.
            case R.id.beishu:
                Bundle bundleb = new Bundle();
                bundleb.putString("types", "2");
                Intent intentb = new Intent(mContext, MyEnterpriseDynamicActivity.class);
                intentb.putExtras(bundleb);
                startActivity(intentb);
                break;
            case R.id.ll_beishu:
                Bundle bundleb1 = new Bundle();
                bundleb1.putString("types", "2");
                Intent intentb1 = new Intent(mContext, MyEnterpriseDynamicActivity.class);
                intentb1.putExtras(bundleb1);
                startActivity(intentb1);
                break;
            // No extras are passed here, unlike the two ll_haoke rows that open the same screen.
            case R.id.ll_kecheng:
                Intent intentall = new Intent(mContext, XueyuanHomeActivitry.class);
                startActivity(intentall);

                break;
            case R.id.ll_xinwe:
                Bundle bundle1 = new Bundle();
                bundle1.putString("types", "1");
                Intent intent1 = new Intent(mContext, MyEnterpriseDynamicActivity.class);
                intent1.putExtras(bundle1);
                startActivity(intent1);

                break;
            case R.id.ll_xinwei:
                // newsId1 starts as "" and is set only by loadNews, so this check drops taps made
                // before the news reply.
                if (newsId1 != null && newsId1.length() > 0) {
                    Bundle bundle1w = new Bundle();
                    bundle1w.putString("infoes", newsId1);
                    Intent intent1w = new Intent(mContext, MyDynamicDetailActivity.class);
                    intent1w.putExtras(bundle1w);
                    startActivity(intent1w);
                }

                break;
            case R.id.ll_xiagqing:
                if (newsId2 != null && newsId2.length() > 0) {
                    Bundle bundlexw = new Bundle();
                    bundlexw.putString("infoes", newsId2);
                    Intent intentxw = new Intent(mContext, MyDynamicDetailActivity.class);
                    intentxw.putExtras(bundlexw);
                    startActivity(intentxw);
                }

                break;
            case R.id.ll_zhuanti:
                Bundle bundle1z = new Bundle();
                bundle1z.putString("types", "3");
                Intent intent1z = new Intent(mContext, MyEnterpriseDynamicActivity.class);
                intent1z.putExtras(bundle1z);
                startActivity(intent1z);

                break;
            case R.id.ll_teshuzhuanti:
                if (newsId3 != null && newsId3.length() > 0) {

                    Bundle bundlexw = new Bundle();
                    bundlexw.putString("infoes", newsId3);
                    Intent intentxw = new Intent(mContext, MyDynamicDetailActivity.class);
                    intentxw.putExtras(bundlexw);
                    startActivity(intentxw);
                }

                break;
            case R.id.ll_saishi:
                Bundle bundle1x = new Bundle();
                bundle1x.putString("types", "4");
                Intent intent1x = new Intent(mContext, MyEnterpriseDynamicActivity.class);
                intent1x.putExtras(bundle1x);
                startActivity(intent1x);
                break;
            case R.id.ll_saishidetail:
                // Opens news slot 4's link with an empty second argument to WebViewActivity.skip.
                if (newsUrl4 != null && newsUrl4.length() > 0) {
                    WebViewActivity.skip(getActivity(), newsUrl4, "");
                }
                break;
            case R.id.mianfei:
                Intent intentmf = new Intent(mContext, XueyuanFreeActivitry.class);
                startActivity(intentmf);


                break;
            case R.id.ll_qiye:
                Intent intentq = new Intent(mContext, MyEnterpriseDynamicActivity.class);
                startActivity(intentq);

                break;
            case R.id.ll_xianxiamd:
                Intent intent13 = new Intent(mContext, MyOutletActivity.class);
                startActivity(intent13);

                break;
            // Opens the school picker only after a search found schools, passing the whole result;
            // request code 9532 sends the pick back to onActivityResult.
            case R.id.tv_school:
                if (schoolBeans != null) {
                    if (schoolBeans.json.size() > 0) {
                        Intent intentas = new Intent(mContext, SchoolActivity.class);
                        Bundle bundlee2 = new Bundle();
                        bundlee2.putSerializable("bean",schoolBeans);
                        intentas.putExtras(bundlee2);
                        startActivityForResult(intentas, 9532);
                    }
                }

                break;
        }
    }

    /**
     * Picks the first enabled provider in the order network, GPS, passive, and returns without
     * loading anything if none is enabled or neither location permission is granted; permission is
     * only checked here, never requested.
     */
    private void getLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;

        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;

        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            locationProvider = LocationManager.PASSIVE_PROVIDER;

        } else {
            return;
        }

        //获取Location
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Returns null when the provider has no cached fix, which is the case handled by
        // registering for updates below.
        Location location = locationManager.getLastKnownLocation(locationProvider);

        // With a cached fix the search runs at once; otherwise mListener is registered for updates
        // at most every 30 ms and 5 m, and each update it receives runs the search.
        if (location != null) {
            //不为空,记录经纬度并查询附近学校
            longtitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            searchSchools(location);
        } else {

            //监视地理位置变化
            locationManager.requestLocationUpdates(locationProvider, 30, 5, mListener);
        }

    }

    /**
     * Each new fix re-runs searchSchools, which reloads both sections; it stays registered until
     * onDestroy removes it.
     */
    LocationListener mListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            longtitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            searchSchools(location);

        }


    };

    /**
     * Posts the coordinates with an empty "words" value, and on success takes the first school in
     * the reply as the current one and reloads the page for it.
     */
    private void searchSchools(Location location) {
        longtitude = String.valueOf(location.getLongitude());
        latitude = String.valueOf(location.getLatitude());

        Map<String, String> paramea = new HashMap<>();
        paramea.put("lon", longtitude);
        paramea.put("lat", latitude);
        paramea.put("words", "");
        LogUtils.e("学院信息qqq" + paramea);
        OkHttpUtils.post()
                .url("https://app.example:2020/SbdVoip/school/searchSchool")
                .params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("学院信息qqq" + e);
                hideProgressDialog();


            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("学院信息qqq" + response);
                hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                SchoolBean schoolBean = new Gson().fromJson(response, SchoolBean.class);
                if (schoolBean.errorCode == 2000) {
                    if (schoolBean.json != null && schoolBean.json.size() > 0) {
                        // Kept so the tv_school tap can pass the full list to the picker.
                        schoolBeans=schoolBean;
                        tv_school.setText(schoolBean.json.get(0).name);
                        // Writes the chosen school's userid into the shared static before the two
                        // loads, because both read Contant.PARENTIDES for their request.
                        Contant.PARENTIDES = schoolBean.json.get(0).userid;

                        loadNews();
                        loadXueyuanIndex();
                    }
                } else {
                    ToastUtils.showToast("" + schoolBean.data);
                }

            }


        });
    }

    /**
     * Runs for any request code whenever data is non-null: shows the returned "name" and reloads
     * both sections with whatever value Contant.PARENTIDES holds at that moment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            String name = bundle.getString("name");
            tv_school.setText(name);
            loadNews();
            loadXueyuanIndex();
        }
    }

    /**
     * Unregisters mListener so fixes arriving after destruction no longer start school searches.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mListener);
    }

    /**
     * Reads the menu icon's screen position, closes any guide still showing, then builds a guide
     * that highlights the icon and puts the indicator 20 px right and below its top-left, e.g. an
     * icon at (100, 300) puts the indicator at (120, 320).
     */
    public void show() {
        int[] loc = new int[2];

        iv_menu_home1.getLocationOnScreen(loc);
        View tipsView = createTipsView();
        if (easyGuide != null) {
            if (easyGuide.isShowing())
                easyGuide.dismiss();
        }
        // performViewClick(false) and dismissAnyWhere(false) keep the overlay up until the tips
        // button in createTipsView closes it.
        easyGuide = new EasyGuide.Builder(mActivity)
                .addHightArea(iv_menu_home1, 1)
                .addView(tipsView, Integer.MAX_VALUE, Integer.MAX_VALUE)
                .performViewClick(false)
                .addIndicator(R.drawable.guidebar_phone_content, loc[0] + 20, loc[1] + 20)
                .dismissAnyWhere(false)
                .build();
        easyGuide.show();
    }

    /**
     * Inflates the guide's tips view; its confirm button closes the current guide and posts the
     * integer 15 on RxBus for any subscriber, and does nothing if no guide was built.
     */
    private View createTipsView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.phone_guide_view2, null);
        ImageView ivIsee = view.findViewById(R.id.iv_guide_yes);
        ivIsee.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (easyGuide != null) {
                            easyGuide.dismiss();
                            RxBus.get().send(15);

                        }
                    }
                });

        return view;
    }




}
