/*
 * A fragment, despite the class name, that lists the user's rebate orders under one of three tabs
 * and pages through them. initUI sets the tab type to "1", wires the tabs, adapter and
 * pull-to-refresh header, and loads page 1. A tab click, a pull and the adapter's load-more
 * callback all go through loadMyOrderList. That method posts the shared params map, and the reply
 * either replaces the rows for page 1 or appends them for later pages. pages and nums are written
 * only in the reply, and onLoadMoreRequested uses them to decide whether to ask for more.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MyOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.TaokeOrdersBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 返佣(淘客)订单: 淘宝 / 京东 / 拼多多, 下拉刷新, 分页加载
 */
public class MyOrderActivity extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    @BindView(R.id.orders_tab_taobao)
    TextView tv_taobao;
    @BindView(R.id.orders_tab_jd)
    TextView tv_jd;
    @BindView(R.id.orders_tab_pdd)
    TextView tv_pdd;
    private MyOrderAdapter mAdapter;
    /**
     * Reused for every request. Each call overwrites all four keys, so no value from an earlier
     * tab or page is sent again.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Row count of the last successful page, or 0 after an empty or error reply. A failed request
     * leaves it unchanged. onLoadMoreRequested compares it with 10.
     */
    private int nums;
    /**
     * Last page number the server answered. It starts at 1 to match the first load in initUI.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Contant.JDTYPE is a static field, so this resets the request type for every reader of
        // it, matching the first tab loaded just below.
        Contant.JDTYPE = "1";
        tv_taobao.setOnClickListener(this);
        tv_jd.setOnClickListener(this);
        tv_pdd.setOnClickListener(this);
        mAdapter = new MyOrderAdapter(R.layout.item_my_order);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // Hooking the load-more listener to rvMyOrder lets the adapter call onLoadMoreRequested
        // when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setAdapter(mAdapter);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMyOrderList(1);
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up, so dragging
                // down inside a scrolled list scrolls it rather than refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        loadMyOrderList(1);
    }

    private void loadMyOrderList(final int page) {
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTID);
        // curPage is the page asked for now, not pages. pages only moves once a reply for this
        // page arrives.
        params.put("curPage", "" + page);
        params.put("type", Contant.JDTYPE);
        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/rebate/taokeOrder")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("淘客订单" + e);
                        // Resetting the footer lets a later scroll to the end try again. The rows
                        // already shown stay.
                        mAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("淘客订单" + response);
                        // The reply is parsed before any check. Success means errorCode 2000 with
                        // a non-empty json list.
                        TaokeOrdersBean bean = new Gson().fromJson(response, TaokeOrdersBean.class);
                        pages = page; // 只在有答复时前进: 失败的一页下次重新请求
                        if (bean.errorCode == 2000 && bean.json != null && bean.json.size() > 0) {
                            tv_kong.setVisibility(View.GONE);
                            nums = bean.json.size();
                            // Page 1 (first load, pull or tab change) replaces the rows, so rows
                            // from the previous tab never mix in. Later pages append.
                            if (page == 1) {
                                mAdapter.setNewData(bean.json);
                            } else {
                                mAdapter.addData(bean.json);
                            }
                            mAdapter.loadMoreComplete();
                        } else {
                            // Zeroing nums makes the next onLoadMoreRequested stop without a
                            // request. On page 1 the list is emptied and tv_kong shown; on a later
                            // page the shown rows stay. loadMoreEnd(false) marks that there is
                            // nothing more to load and keeps the end footer visible.
                            nums = 0;
                            if (page == 1) {
                                mAdapter.setNewData(null);
                                tv_kong.setVisibility(View.VISIBLE);
                            }
                            mAdapter.loadMoreEnd(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // A page with fewer than 10 rows is treated as the last one. Example: page 2 returned 7
        // rows, so nums is 7 and scrolling to the end stops paging. Had it returned 10, this would
        // request page pages + 1, that is 3.
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            loadMyOrderList(pages + 1);
        }
    }

    @Override
    public void onClick(View v) {
        // All three tabs turn grey first and then the tapped one turns red, so exactly one stays
        // highlighted. The cast holds because only these three TextViews use this listener.
        tv_taobao.setTextColor(Color.parseColor("#343434"));
        tv_jd.setTextColor(Color.parseColor("#343434"));
        tv_pdd.setTextColor(Color.parseColor("#343434"));
        ((TextView) v).setTextColor(Color.parseColor("#f75a3a"));
        // The tab's type goes into the static Contant.JDTYPE, which the next request sends as
        // type. Reloading page 1 then replaces the old tab's rows.
        switch (v.getId()) {
            case R.id.orders_tab_taobao:
                Contant.JDTYPE = "1";
                break;
            case R.id.orders_tab_jd:
                Contant.JDTYPE = "2";
                break;
            case R.id.orders_tab_pdd:
                Contant.JDTYPE = "3";
                break;
        }
        loadMyOrderList(1);
    }
}
