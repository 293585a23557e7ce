/*
 * Shows product search results as a two-column staggered grid with endless paging. initUI reads
 * the query, sort, coupon flag and genre from the hosting search activity and requests page 1.
 * loadNewsData posts the search, parses the reply with Gson, and then fills, replaces or appends
 * to the adapter. The load-more listener is attached only when the first non-empty page reaches an
 * empty adapter, and after that each scroll to the end calls onLoadMoreRequested for the next page
 * number.
 */
package com.zenreren.shopingphone.ui.fragment.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.zenreren.shopingphone.adapter.FiedShopperAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShopTaobaoFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    private FiedShopperAdapter mAdapter;
    /**
     * mP and pages both start at 1 and rise together on each load-more. Only pages is sent to the
     * server, and only mP is reset when a refresh response arrives.
     */
    private int mP = 1;
    private int pages = 1;
    /**
     * When true, the next successful non-empty response replaces the list instead of appending to
     * it, and then clears this flag.
     */
    private boolean isRefresh = false;
    private String sort = "tk_rate_des";
    private String titles = "";
    private String genre = "0";
    private String flage = "true";

    /**
     * Requests ten items per page, where page is the 1-based page number as text. The price and
     * category fields are sent empty, and userId falls back to the empty string when none is
     * stored.
     */
    private void loadNewsData(final String page, final FiedShopperAdapter adapter) {

        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize", "10");
        paramea.put("pageNo", page);
        paramea.put("endPrice", "");
        paramea.put("startPrice", "");
        paramea.put("sort", sort);
        paramea.put("q", titles);
        paramea.put("cat", "");
        paramea.put("hasCoupon", flage);
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("获取数据222" + paramea);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/tbSearch").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                LogUtils.e("获取数据222" + e);
                // Shows the adapter's load-failed footer so the user can retry this page.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("获取数据222" + response);
                ShoppingFiedBean shoppingBean = new Gson().fromJson(response, ShoppingFiedBean.class);

                // Only errorCode 2000 counts as success. Any other code shows the server's data
                // field as a toast and leaves the paging state unchanged.
                if (shoppingBean.errorCode == 2000) {

                    // A null json or an empty map_data ends paging with loadMoreEnd(false), which
                    // keeps the no-more-data footer visible.
                    if (shoppingBean.json== null) {
                        mAdapter.loadMoreEnd(false);
                    } else {
                        if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                            List<ShoppingFiedBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;

                            if (isRefresh) {
                                isRefresh = false;
                                mP = 1;
                                mAdapter.setNewData(data);

                            } else {
                                // An empty adapter means this is the first page, so the grid is
                                // set up and the load-more listener is registered. Later pages are
                                // appended.
                                if (mAdapter.getData().size()==0){
                                    initRecycleView(data);
                                }else {
                                    mAdapter.addData(data);
                                }

                            }
                            if (mAdapter != null) {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            mAdapter.loadMoreEnd(false);
                        }
                    }

                } else {
                    ToastUtils.showToast("" + shoppingBean.data);

                }

            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoeds;

    }
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The cast requires the host activity to be MySearchShopActivity; any other host throws
        // ClassCastException.
        titles = ((MySearchShopActivity) mActivity).getTitles();
        sort = ((MySearchShopActivity) mActivity).getsort();
        genre = ((MySearchShopActivity) mActivity).genre();
        flage = ((MySearchShopActivity) mActivity).getflage();
        mAdapter = new FiedShopperAdapter(R.layout.item_newshopercs);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        loadNewsData("1", null);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    private void initRecycleView(List<ShoppingFiedBean.JsonBean.MapDataBean> list) {
        mAdapter.addData(list);
        // Registering here rather than in initUI means no load-more request can fire before the
        // first page has arrived.
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    }


    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }


    @Override
    public void showNoMoreData() {
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after the first page pages is 1, so the first load-more requests page "2"
        // and the next one requests "3".
        mP++;
        pages++;
        loadNewsData(pages + "", mAdapter);
    }


}
