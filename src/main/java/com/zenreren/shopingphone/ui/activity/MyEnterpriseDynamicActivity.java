/*
 * Shows paged entries from a remote list endpoint for one of four categories, "1" to "4", in a
 * RecyclerView with pull-to-refresh and load-more. initView takes the starting category from the
 * "types" extra, styles the matching tab and requests page 1. Tab clicks, a pull-down and a tap on
 * the error view each request page 1 again, and onLoadMoreRequested asks for the next page. Every
 * request goes through loadMyOrderList, whose callbacks share the isRefresh, pages and nums fields
 * with it. isRefresh decides whether a response replaces or extends the list, and pages and nums
 * drive the next load-more.
 */
package com.zenreren.shopingphone.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.EnterpriseAdapter;
import com.zenreren.shopingphone.model.bean.enterpriseBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * My Enterprise Dynamic
 */

public class MyEnterpriseDynamicActivity extends BaseMVPCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    //设置下拉刷新内容
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;
    @BindView(R.id.tv_weigoumai)
    TextView tv_weigoumai;
    @BindView(R.id.tv_yigoumai)
    TextView tv_yigoumai;
    @BindView(R.id.tv_saishititle)
    TextView tv_saishititle;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_pindd)
    TextView tv_pindd;
    @BindView(R.id.ll_saishi)
    LinearLayout ll_saishi;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.ll_pindd)
    LinearLayout ll_pindd;
    @BindView(R.id.tv_saiahi)
    TextView tv_saiahi;
    /**
     * Set to true by tab clicks and pull-down. The next successful response then replaces the list
     * instead of appending to it, and resets this flag to false.
     */
    private boolean isRefresh = false;
    private EnterpriseAdapter mAdapter;
    private View loadingView;
    private View errorView;
    /**
     * Page number of the last successful response. Load-more asks for pages + 1.
     */
    private int pages = 1;
    /**
     * One map is reused for every request, and each call overwrites all five keys before posting.
     */
    private Map<String, String> params;
    /**
     * Sent as the "category" parameter. initView and the tab listeners only ever set "1" to "4".
     */
    private String type;
    /**
     * Item count of the last page received. It starts at 0, so a load-more before any response
     * ends paging at once.
     */
    private int nums;
    @BindView(R.id.tou)
    ImageView tou;

    @OnClick({R.id.al_back})
    public void onViewClicked() {
        finish();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        // Default category when the "types" extra is absent.
        type = "1";
        mAdapter = new EnterpriseAdapter(R.layout.item_enterprise_dynamic);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(this));

        rvMyOrder.setAdapter(mAdapter);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);
        params = new HashMap<>();
        // The loading view stays as the empty view until a response arrives.
        mAdapter.setEmptyView(loadingView);

        // An unknown value such as "7" falls to the last branch and becomes "1". Each branch shows
        // only the marker view of the chosen tab, colours that tab's title #ff7800 and colours the
        // other titles #999999. The tab listeners below repeat this styling.
        if(getIntent() != null && getIntent().getStringExtra("types") != null){
            type = getIntent().getStringExtra("types");
            if(type.equals("2")){
                type = "2";
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.VISIBLE);
                tv_pindd.setVisibility(View.GONE);
                tv_saiahi.setVisibility(View.GONE);

                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#ff7800"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                tv_saishititle.setTextColor(Color.parseColor("#999999"));
            }else if(type.equals("3")){
                type = "3";
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.VISIBLE);
                tv_saiahi.setVisibility(View.GONE);

                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#ff7800"));
                tv_saishititle.setTextColor(Color.parseColor("#999999"));
            }else if(type.equals("4")){
                type = "4";
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_saiahi.setVisibility(View.VISIBLE);

                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                tv_saishititle.setTextColor(Color.parseColor("#ff7800"));
            }else {
                type = "1";
                tv_taobao.setVisibility(View.VISIBLE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_saiahi.setVisibility(View.GONE);

                tv_quanbu.setTextColor(Color.parseColor("#ff7800"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                tv_saishititle.setTextColor(Color.parseColor("#999999"));
            }
        }
        // The first request for page 1, with the category chosen above.
        loadMyOrderList(1,null);
        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        // Tapping the error view retries page 1. isRefresh is not set here, so an empty list is
        // refilled through the size-0 branch of the response handler.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyOrderList(1,null);
            }
        });

        // Each tab listener sets its category, marks a refresh so the answer replaces the current
        // entries, restyles the tabs and requests page 1.
        ll_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.VISIBLE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_saiahi.setVisibility(View.GONE);

                tv_quanbu.setTextColor(Color.parseColor("#ff7800"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                tv_saishititle.setTextColor(Color.parseColor("#999999"));
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.VISIBLE);
                tv_pindd.setVisibility(View.GONE);
                tv_saiahi.setVisibility(View.GONE);

                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#ff7800"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                tv_saishititle.setTextColor(Color.parseColor("#999999"));
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_pindd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "3";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.VISIBLE);
                tv_saiahi.setVisibility(View.GONE);

                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#ff7800"));
                tv_saishititle.setTextColor(Color.parseColor("#999999"));
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_saishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "4";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_saiahi.setVisibility(View.VISIBLE);

                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                tv_saishititle.setTextColor(Color.parseColor("#ff7800"));
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });

        // Ties the pull header's last-update time to this activity.
        mPtrFrame.setLastUpdateTimeRelateObject(this);

        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                loadMyOrderList(1,null);
                // The header is closed as soon as the request is sent, not when the answer
                // arrives.
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void loadMyOrderList(int pageNo, EnterpriseAdapter adapter) {
        if(isRefresh){
            // During a refresh the empty-state text is shown until the response decides again.
            tv_kong.setVisibility(View.VISIBLE);
        }
        // The dialog is hidden in both callbacks.
        mWaitProgressDialog.show();
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("pageNo", pageNo + "");
        // Page size is fixed at 10, and onLoadMoreRequested compares nums against this value.
        params.put("pageSize", "10");
        params.put("parentid", Contant.PARENTIDES);
        params.put("category", type);
        LogUtils.e("订单"+params);
        OkHttpUtils.post()
                .url("https://api.example:2020/SbdVoip/book/getList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideProgressDialog();

                        LogUtils.e("订单"+e);
                        // On failure the error view replaces the loading view as the empty view,
                        // which appears only while the adapter holds no data. loadMoreComplete
                        // resets load-more so it can be triggered again.
                        if (mAdapter != null) {
                            mAdapter.setEmptyView(errorView);
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideProgressDialog();
                        LogUtils.e("企业动态"+s);
                        // An empty or non-JSON body is taken as a failed answer.
                        enterpriseBean bean = null;
                        try {
                            bean = new Gson().fromJson(s, enterpriseBean.class);
                        } catch (JsonSyntaxException e) {
                            LogUtils.e("企业动态"+e);
                        }
                        // Only a body that parses and carries errorCode 2000 updates the list. Any
                        // other answer just ends the load-more state.
                        if (bean != null && bean.errorCode == 2000) {
                            if(bean.json != null){
                                // For example, page 1 with 0 items shows tv_kong and hides the
                                // loading view, while page 3 with 0 items keeps tv_kong hidden.
                                boolean none = bean.json.date.size() == 0 && pageNo == 1; // 没有数据: 不再显示加载中, 显示暂无
                                tv_kong.setVisibility(none ? View.VISIBLE : View.GONE);
                                loadingView.setVisibility(none ? View.GONE : View.VISIBLE);
                                mAdapter.setEmptyView(loadingView);
                                // Recorded for onLoadMoreRequested, which decides from pages and
                                // nums whether to fetch more.
                                pages = pageNo;
                                nums = bean.json.date.size();
                                List<enterpriseBean.JsonBean.DateBean> list = bean.json.date;
                                // The list is replaced on a refresh and also when it is empty, as
                                // on the first load or a retry. Otherwise the page is appended, so
                                // a second page of 10 after 10 entries gives 20.
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(list);
                                } else if(mAdapter.getData().size() == 0){
                                    mAdapter.setNewData(list);
                                }else {
                                    mAdapter.addData(list);
                                }

                                if (mAdapter != null) {

                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // If the last page held fewer than 10 items, for example 7, paging stops and
        // loadMoreEnd(false) keeps the end footer visible. A full page of 10 requests pages + 1 in
        // the current category.
        if(nums < 10){
            mAdapter.loadMoreEnd(false);
        }else {
            loadMyOrderList(pages + 1, mAdapter);
        }

    }
}
