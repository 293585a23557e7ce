/*
 * Shows a paged list of good-goods items fetched by POST, with pull-to-refresh and load-more.
 * initUI creates the adapter and requests page 1. A refresh sets pages back to 1 and flags
 * isRefresh so the reply replaces the list. Load-more raises pages and hands in the adapter so
 * that a failed request can be rolled back. The reply callback chooses between replacing, first
 * filling and appending, and only a first non-empty page, through initRecycleView, turns load-more
 * on.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HaohuoZhuanchangAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.HaohuozhuanchangBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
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

public class HighqualityFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {
    private HaohuoZhuanchangAdapter mAdapter;
    /**
     * Page to request next; raised for load-more and lowered again if that request fails.
     */
    private int pages = 1;
    private String Info="";
    /**
     * True from the start of a pull-to-refresh until the replacing response, an error or a
     * non-2000 code clears it.
     */
    private boolean isRefresh = false;

    public static HighqualityFragment newInstance() {
        Bundle args = new Bundle();
        HighqualityFragment fragment = new HighqualityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A non-null adapter marks a load-more call, which lets onError undo the page increment and
     * fail the footer. For example, pages goes from 4 to 5 for the request; a network error
     * returns it to 4, so the next scroll asks for 5 again.
     */
    private void loadNewsData(String page,HaohuoZhuanchangAdapter adapter) {
        //获取列表
        Map<String, String> paramea = new HashMap<>();
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("curPage", page);

        LogUtils.e("获取数据详情" + paramea);
        OkHttpUtils.post()
                .url("https://api.shop.example:2020/SbdVoip/rebate/goodGoods")

                .params(paramea)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取数据详情" + e);
                        isRefresh = false;
                        // Failures of the first load and of refreshes pass null, so pages and the
                        // footer stay untouched.
                        if (adapter != null) {
                            pages--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取数据详情" + response);
                        HaohuozhuanchangBean listBean = new Gson().fromJson(response, HaohuozhuanchangBean.class);

                        // errorCode 2000 is the only success case; otherwise the data field is
                        // shown in a toast and the refresh flag is cleared.
                        if (listBean.errorCode == 2000) {
                            if (listBean.json.goodGoods != null && listBean.json.goodGoods.size() > 0) {
                                // data is replaced by each page, so it never holds more than one
                                // page of items.
                                data = listBean.json.goodGoods;
                                //判断是否刷新
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(data);
                                } else {
                                    // With nothing loaded yet this is the first page, and
                                    // initRecycleView also switches on load-more.
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                    } else {
                                        mAdapter.addData(data);
                                    }
                                }
                                // Lets the adapter know this page is done so scrolling to the end
                                // can trigger the next request.
                                if (mAdapter != null) {

                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                // No items ends paging, and the false argument keeps the end
                                // footer shown.
                                mAdapter.loadMoreEnd(false);
                            }
                        } else {
                            isRefresh = false;
                            ToastUtils.showToast("" + listBean.data);
                        }
                    }
                });

    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {
    }

    @Override
    public void showNetworkError() {

    }
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
         mAdapter = new HaohuoZhuanchangAdapter(R.layout.item_highquality);
        rv_shop.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_shop.setAdapter(mAdapter);
        loadNewsData("1",null);
        // Pulling down resets paging to page 1 and marks the next response as a replacement.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                pages = 1;
                loadNewsData("1", null);
                // Closes the header right after sending the request rather than when the reply
                // comes back.
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    /**
     * Most recent page from the server, passed from the reply callback into the adapter.
     */
    List<HaohuozhuanchangBean.JsonBean.GoodGoodsBean> data;

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent; onError lowers it if the request fails.
        pages++;
        loadNewsData(pages + "",mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoeds;

    }

    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * Runs only for the first non-empty page; it adds the items, registers this fragment as the
     * load-more listener for rv_shop and sets the adapter again.
     */
    private void initRecycleView(List<HaohuozhuanchangBean.JsonBean.GoodGoodsBean> data) {
        mAdapter.addData(data);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }

    @Override
    public void showLoadMoreError() {
        // Passes a load-more failure reported through the contract on to the adapter.
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // Ends load-more for the contract's no-more-data case and leaves the end footer visible.
        mAdapter.loadMoreEnd(false);
    }

}
