/*
 * Searches products by keyword and shows the results, one page at a time, in a two-column
 * staggered grid. initUI reads the keyword and sort value from the hosting search activity,
 * installs an empty adapter and requests page 1. loadNewsData posts form parameters to a remote
 * search endpoint and parses the JSON reply with Gson; on success the callback either fills the
 * empty adapter through initRecycleView, which also turns on load-more, or appends to it. Each
 * load-more request then fetches the next page. The presenter view callbacks only pass load-more
 * states on to the adapter.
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
import com.zenreren.shopingphone.adapter.FiedShopperPDDAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShoppinduoduoFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>  implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;


    /**
     * Created in initUI before any request is sent; the network callbacks and presenter callbacks
     * all use it without a null check except one.
     */
    private FiedShopperPDDAdapter mAdapter;
    private int mP = 1;
    /**
     * Number of the last requested page; starts at 1 to match the initial "1" request, so the
     * first load-more asks for page 2.
     */
    private int pages = 1;

    /**
     * Search keyword, replaced in initUI by the hosting activity's value and sent as "keyword".
     */
    private String titles = "";
    /**
     * When true, the next non-empty response replaces the list instead of appending, and the flag
     * is cleared so that later pages append again.
     */
    private boolean isRefresh = false;
    /**
     * Sent as "sortType"; replaced in initUI by the value the hosting activity supplies.
     */
    private String sort = "0";
    private String genre = "0";

    /**
     * Builds a ten-item page request for the given page string; results come back on the callback
     * below, which decides whether to replace, start or extend the list and sets the adapter's
     * load-more state.
     */
    private void loadNewsData(String page, FiedShopperPDDAdapter adapter) {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize","10");
        paramea.put("page", page);
        paramea.put("keyword", titles);
        paramea.put("optId", "");
        paramea.put("sortType",sort );
        paramea.put("withCoupon", "");
        paramea.put("parentId", Contant.PARENTID);
        // The stored user id defaults to an empty string when none is saved, so the parameter is
        // always present.
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://api.shop.example:2020/SbdVoip/rebate/pddSearch")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取数据拼多多" + e);
                        // Marks the pending load-more as failed so the adapter shows its failure
                        // footer instead of staying in the loading state.
                        mAdapter.loadMoreFail();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取数据拼多多" + response);
                        PinduoduoBean shoppingBean = new Gson().fromJson(response, PinduoduoBean.class);
                        // Only errorCode 2000 is treated as success; any other code shows the
                        // reply's data field as a toast and leaves the load-more state unchanged.
                        if (shoppingBean.errorCode == 2000) {
                            if (shoppingBean.json == null) {
                                // A missing body or an empty goods list both end paging; passing
                                // false keeps the end-of-list footer visible.
                                mAdapter.loadMoreEnd(false);
                                return;
                            }
                            if(shoppingBean.json.goods_list==null||shoppingBean.json.goods_list.size()<=0){
                                mAdapter.loadMoreEnd(false);
                                return;
                            }
                            List<PinduoduoBean.JsonBean.GoodsListBean> data = shoppingBean.json.goods_list;
                            if (isRefresh) {
                                isRefresh = false;
                                mP=1;
                                mAdapter.setNewData(data);
                            } else {
                                // An empty adapter means this is the first page, so the list is
                                // filled through initRecycleView, which also registers the
                                // load-more listener; later pages are appended.
                                if (mAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                }else {
                                    mAdapter.addData(data);
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.loadMoreComplete();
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
        // The hosting activity must be MySearchShopActivity, otherwise this cast throws
        // ClassCastException.
        titles = ((MySearchShopActivity) mActivity).getTitles();
        sort = ((MySearchShopActivity) mActivity).getpinduoduo();
        genre = ((MySearchShopActivity) mActivity).genre();
        mAdapter = new FiedShopperPDDAdapter(R.layout.item_newshopercs);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Only the first page is requested here; load-more is not active until a non-empty first
        // page arrives.
        loadNewsData("1",null);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showNoMoreData() {
        mAdapter.loadMoreEnd(false);
    }


    /**
     * Adds the first page and only then registers this fragment as the load-more listener bound to
     * rv_shop, so scrolling to the end triggers onLoadMoreRequested.
     */
    private void initRecycleView(List<PinduoduoBean.JsonBean.GoodsListBean> list) {
        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }


    @Override
    public void onLoadMoreRequested() {
        mP++;
        // For example, after the first page pages is 1; this makes it 2 and page "2" is requested.
        pages++;
        loadNewsData("" + pages, mAdapter);
    }

}
