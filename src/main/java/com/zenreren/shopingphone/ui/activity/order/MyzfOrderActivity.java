/*
 * Shows the user's order list, a page at a time, in a pull-to-refresh RecyclerView. Each page is
 * fetched by posting a form and parsing the JSON reply with Gson. onResume builds a fresh adapter,
 * shows a loading view and asks for page 1. Pull-to-refresh and taps on the error view also ask
 * for page 1, while onLoadMoreRequested moves the shared pages counter on and asks for the next
 * page. The network callbacks share isRefresh, nums and pages with those triggers, so each reply
 * knows whether to replace or append rows and whether paging should stop.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zenreren.shopingphone.adapter.MyzfOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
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
 * It is a fragment: it extends BaseMVPCompatFragment, and NewMyOrderActivity adds it to a
 * container.
 */
public class MyzfOrderActivity extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.ll_itembar)
    LinearLayout ll_itembar;
    private MyzfOrderAdapter mAdapter;
    private View loadingView;
    /**
     * The request form is reused by every call, and each call overwrites all seven keys. It is
     * created in onResume, so loadMyOrderList must not run before that.
     */
    private Map<String, String> params;
    private View errorView;
    /**
     * Set by pull-to-refresh so that the next successful reply replaces the rows with setNewData
     * instead of appending them. It is cleared on every error and once it has been used.
     */
    private boolean isRefresh = false;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    /**
     * Row count of the last non-empty page. onLoadMoreRequested stops paging when it is below 10,
     * and a reply with no rows leaves it unchanged.
     */
    private int nums;
    /**
     * Load-more counter: reset to 1 by onResume and by refresh, raised before each load-more, and
     * lowered again when that load-more fails.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        ll_itembar.setVisibility(View.GONE);


    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    /**
     * 初始化数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen drops the old rows and reloads
        // from page 1. This adapter gets no load-more listener; initRecycleView attaches one
        // later.
        mAdapter = new MyzfOrderAdapter(R.layout.item_my_order_zj);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyOrder.setAdapter(mAdapter);


        // The view is inflated against rvMyOrder for its layout params but not attached (false),
        // so the adapter can host it as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);

        params = new HashMap<>();
        mAdapter.setEmptyView(loadingView);
        pages = 1;
        loadMyOrderList(1, null);
        // The reply comes back through a later callback, so errorView is ready before onError or
        // onResponse hands it to the adapter.
        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry passes a null adapter, so a failed retry leaves the pages counter
                // alone.
                loadMyOrderList(1, null);
            }
        });

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // isRefresh is set after the call; this works because the reply arrives
                // asynchronously. refreshComplete closes the pull header at once, and the progress
                // dialog covers the wait.
                pages = 1;
                loadMyOrderList(1, null);
                isRefresh = true;
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
//                    判断是否可以获取数据
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });


    }

    /**
     * The adapter argument serves only as a flag: non-null marks a load-more, and a failed
     * load-more lowers the counter. The pages parameter shadows the field, which is why the
     * callback writes MyzfOrderActivity.this.pages.
     */
    private void loadMyOrderList(int pages, final MyzfOrderAdapter adapyer) {
        mWaitProgressDialog.show();

        // Every filter is sent empty, so the list comes back unfiltered. userid falls back to ""
        // when nothing is stored.
        params.put("ordernum", "");
        params.put("goodstext", "");
        params.put("status", "");
        params.put("deliverystatus", "");
        params.put("currentPage", "" + pages);
        params.put("parentid", Contant.PARENTID);
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/selfShop/selfOrder2")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("订单" + e);
                        hideProgressDialog();
                        isRefresh = false;
                        if (adapyer != null) { // 加载更多失败: 下次重新请求这一页
                            // Example: the counter is 1, load-more raises it to 2 and page 2
                            // fails, so it drops back to 1. The next load-more then asks for page
                            // 2 again.
                            MyzfOrderActivity.this.pages--;
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                            // The error view takes the place of any earlier empty view and appears
                            // only while the adapter holds no rows.
                            mAdapter.setEmptyView(errorView);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("订单" + response);
                        hideProgressDialog();
                        MyOrderZfBean orderBean = new Gson().fromJson(response, MyOrderZfBean.class);
                        // Only errorCode 2000 counts as success. Any other code is handled like a
                        // failed request, except that the counter is not touched.
                        if (orderBean.getErrorCode() == 2000) {
                            if (orderBean.getJson() == null) {
                                if (mAdapter.getData().size() == 0) { // 没有订单: 不再显示加载中, 显示暂无订单
                                    loadingView.setVisibility(View.GONE);
                                    mAdapter.setEmptyView(loadingView);
                                    tv_kong.setVisibility(View.VISIBLE);
                                }
                                // A page without rows ends paging; false keeps the end-of-list
                                // footer shown instead of removing it.
                                mAdapter.loadMoreEnd(false);
                            } else {
                                tv_kong.setVisibility(View.GONE);
                                nums = orderBean.getJson().size();

                                List<MyOrderZfBean.JsonBean> list = orderBean.getJson();
                                // There are three outcomes: a refresh replaces the rows, an empty
                                // adapter is swapped for one built with this page, and otherwise
                                // the rows are appended. Example: page 1 brings 10 rows through
                                // initRecycleView; page 2 brings 4 rows through addData and sets
                                // nums to 4, so the next load-more stops.
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(list);
                                } else {
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(list);
                                    } else {
                                        mAdapter.addData(list);
                                    }
                                }
                                if (mAdapter != null) {
                                    mAdapter.loadMoreComplete();
                                }
                            }

                        } else {
                            isRefresh = false;
                            mAdapter.loadMoreComplete();
                            mAdapter.setEmptyView(errorView);
                        }
                    }
                });

    }


    @Override
    public void onLoadMoreRequested() {

        // The counter goes up even when no request follows. Example: nums is 7, so pages rises but
        // loadMoreEnd is called instead. Resume or refresh resets it.
        pages++;
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            loadMyOrderList(pages, mAdapter);
        }
    }

    /**
     * This is the only place the load-more listener is attached, so paging starts only after the
     * first non-empty page. mAdapter is reassigned, which means later callbacks work on this
     * adapter, and the empty view set on the old one does not carry over.
     */
    private void initRecycleView(List<MyOrderZfBean.JsonBean> list) {
        mAdapter = new MyzfOrderAdapter(R.layout.item_my_order_zj, list);

        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setAdapter(mAdapter);
    }

}
