/*
 * Shows the user's order rows in a paged list with pull-to-refresh and three filter tabs. initView
 * sets up the adapter with a loading empty view and fires the first request. Each tab click, pull,
 * retry and load-more request goes through loadMyOrderList, which posts userId, curPage, parentId
 * and the current type, then replaces or extends the list with the parsed rows. The shared fields
 * carry state between calls: type picks the filter, isRefresh chooses replace or append, and pages
 * and nums tell onLoadMoreRequested which page comes next or whether the list has ended.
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
import com.zenreren.shopingphone.adapter.KechengOrderAdapter;
import com.zenreren.shopingphone.model.bean.shop.MyOrderKechengBean;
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
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class MyKechengOrderActivity extends BaseMVPCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener  {
    private KechengOrderAdapter mAdapter;
    /**
     * Both are swapped in as the adapter's empty view, which shows only while the list has no
     * rows; errorView also retries page 1 when tapped.
     */
    private View loadingView,errorView;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.ll_pindd)
    LinearLayout ll_pindd;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_pindd)
    TextView tv_pindd;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;
    @BindView(R.id.tv_weigoumai)
    TextView tv_weigoumai;
    @BindView(R.id.tv_yigoumai)
    TextView tv_yigoumai;
    /**
     * Value sent as the type parameter: "4" at start and for the first tab, "1" for the second,
     * "2" for the third.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kecheng_order;
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    /**
     * One map is reused for every request; each call overwrites all four keys, so no value from an
     * earlier request is left behind.
     */
    private Map<String,String> params;
    /**
     * Row count of the last successful page, 0 until one arrives. onLoadMoreRequested ends the
     * list when it is below 10; for example, a first page of 7 rows stops paging instead of asking
     * for page 2.
     */
    private int nums=0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        type="4";
        // request params: userId, parentId, curPage, type
        mAdapter = new KechengOrderAdapter(R.layout.item_kecheng_order);
        // Registers this activity with the list, so scrolling to the bottom calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(this));

        rvMyOrder.setAdapter(mAdapter);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);
        params=new HashMap<>();
        // The loading view stays as the empty view until data arrives; a failed request puts
        // errorView in its place.
        mAdapter.setEmptyView(loadingView);
        // The answer comes back through a callback after initView returns, so errorView, inflated
        // just below, exists before onError can use it.
        loadMyOrderList(1, null);
        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        // Tapping the error view asks for page 1 again with the currently selected type.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyOrderList(1, null);
            }
        });
        // Each tab sets type and marks the next answer as a refresh, so page 1 replaces the list.
        // It shows only its own marker text, colours its matching label #ff7800 and the other two
        // #999999, then loads page 1.
        ll_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="4";
                isRefresh=true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.VISIBLE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_quanbu.setTextColor(Color.parseColor("#ff7800"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        // Second tab: type "1", second marker shown, tv_weigoumai highlighted.
        ll_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="1";
                isRefresh=true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.VISIBLE);
                tv_pindd.setVisibility(View.GONE);
                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#ff7800"));
                tv_yigoumai.setTextColor(Color.parseColor("#999999"));
                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        // Third tab: type "2", third marker shown, tv_yigoumai highlighted.
        ll_pindd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="2";
                isRefresh=true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.VISIBLE);
                tv_quanbu.setTextColor(Color.parseColor("#999999"));
                tv_weigoumai.setTextColor(Color.parseColor("#999999"));
                tv_yigoumai.setTextColor(Color.parseColor("#ff7800"));
                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();

            }
        });
        // Ties the stored last-refresh time shown in the pull header to this activity.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                isRefresh = true;
                // A pull reloads page 1 as a refresh with the current type. The frame is told the
                // refresh is complete right after the request is sent, not when its answer
                // arrives.
                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }
    /**
     * The last page loaded; each successful answer sets it, so a refresh or tab switch starts
     * load-more again from page 2 and a failed page is requested again.
     */
    private int pages=1;

    /**
     * True while the next answer should replace the list rather than extend it. Cleared by the
     * first successful answer with a non-null row list.
     */
    private boolean isRefresh = false;
    /**
     * Posts one page request and updates the list from the answer; page numbering starts at 1.
     */
    private void loadMyOrderList(int page, final KechengOrderAdapter adapter) {
        if (isRefresh){
            // tv_kong is shown whenever a refresh starts and is hidden again when an answer carries
            // rows.
            tv_kong.setVisibility(View.VISIBLE);
        }
        // mWaitProgressDialog comes from the base activity; both callbacks close it with
        // hideProgressDialog.
        mWaitProgressDialog.show();

      // Sends the stored UserId as text, or an empty string when none is saved.
      params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));
        params.put("curPage", page + "");
        params.put("parentId", Contant.PARENTID);
        params.put("type", type);
        LogUtils.e("订单"+params);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/class/courseOrderList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure errorView replaces the empty view, and load-more is
                        // closed so it can be triggered again.
                        hideProgressDialog();
                        LogUtils.e("订单"+e);
                        if (mAdapter!=null){
                            mAdapter.setEmptyView(errorView);
                            mAdapter.loadMoreComplete();

                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        LogUtils.e("订单"+response);
                        // An empty or non-JSON body is taken as a failed answer.
                        MyOrderKechengBean bean = null;
                        try {
                            bean = new Gson().fromJson(response, MyOrderKechengBean.class);
                        } catch (JsonSyntaxException e) {
                            LogUtils.e("订单"+e);
                        }
                        // 2000 is the success code. Any other code, or a body that fails to parse,
                        // only ends the load-more spinner and leaves the rows as they were.
                        if (bean != null && bean.errorCode==2000){
                            // A success answer with a null row list changes nothing, not even the
                            // load-more state.
                            if (bean.json != null) {
                                boolean none = bean.json.size() == 0 && page == 1; // 没有数据: 不再显示加载中, 显示暂无
                                tv_kong.setVisibility(none ? View.VISIBLE : View.GONE);
                                // The loading view is hidden only when page 1 comes back empty, so
                                // the empty area then shows tv_kong instead.
                                loadingView.setVisibility(none ? View.GONE : View.VISIBLE);
                                mAdapter.setEmptyView(loadingView);
                                // Recording the page here makes onLoadMoreRequested ask for the
                                // one after it: after page 3 succeeds, the next scroll asks for
                                // page 4.
                                pages = page;
                                nums = bean.json.size();
                                List<MyOrderKechengBean.JsonBean> list = bean.json;
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(list);
                                } else {
                                    // Outside a refresh, an empty adapter gets the rows through
                                    // setNewData; otherwise the page is appended to the rows
                                    // already shown.
                                    if(mAdapter.getData().size()==0){
                                        mAdapter.setNewData(list);
                                    }else{
                                        mAdapter.addData(list);
                                    }
                                }

                                if (mAdapter!=null){
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }else{
                            mAdapter.loadMoreComplete();

                        }


                    }
                });

    }
    @OnClick(R.id.al_back)
    public void onViewClicked() {
        finish();

    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer than 10 rows on the last page counts as the end, and loadMoreEnd(false) shows the
        // end-of-list footer. With 10 or more, page pages + 1 is requested. Since nums starts at
        // 0, a load-more before any success also ends the list.
        if (nums < 10) {
            mAdapter.loadMoreEnd(false); //false is visible  .true is gone
        } else {
            loadMyOrderList(pages + 1, mAdapter);
        }

    }
}
