/*
 * Shows product search results as a two-column staggered grid with endless paging, requesting
 * twenty items per page from the jdSearch endpoint. initUI takes the keyword and a numeric sort
 * option from the hosting search activity and requests page 1. loadNewsData turns the option into
 * the server's sort field and direction, posts the request, parses the reply with Gson, and fills,
 * replaces or appends to the adapter. The load-more listener is set only when the first non-empty
 * page lands in an empty adapter, so later pages come from onLoadMoreRequested.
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
import com.zenreren.shopingphone.adapter.FiedShopperJDAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.ShopJDBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShopjingdongFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    private FiedShopperJDAdapter mAdapter;
    private int mP = 1;
    private int pages = 1;
    private boolean isRefresh = false;
    private String titles = "";
    /**
     * Sort direction, sent as sortBy. It starts as "asc" and is overwritten only for options 1 to
     * 4.
     */
    private String paoxiu = "asc";
    /**
     * Sort option chosen in the search activity. It is read once in initUI and never changed here,
     * so every page of one search uses the same order.
     */
    private String sort = "0";
    private String genre = "0";

    private void loadNewsData(final String page, final FiedShopperJDAdapter adapter) {
        // Map the selected option to the server's sort field and direction
        // without overwriting the selection, so later pages keep the same order.
        String sortValue;
        // Options 1 and 2 share server field 1, and options 3 and 4 share field 2; in each pair
        // the odd option sorts descending. For example, option 4 sends sort=2 with sortBy=asc.
        if (sort.equals("1")) {
            paoxiu = "desc";
            sortValue = "1";
        } else if (sort.equals("2")) {

            paoxiu = "asc";
            sortValue = "1";

        } else if (sort.equals("3")) {
            paoxiu = "desc";
            sortValue = "2";
        } else if (sort.equals("4")) {
            paoxiu = "asc";
            sortValue = "2";

        } else {
            // Any other option, including the default "0", sends sort=0 and leaves sortBy at its
            // current value.
            sortValue = "0";
        }

        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize", "20");
        paramea.put("page", page);
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("sortBy", paoxiu);
        paramea.put("sort", sortValue);
        paramea.put("maxPrice", "");
        paramea.put("minPrice", "");
        paramea.put("cName", "");
        paramea.put("keyword", titles);
        // Coupon filtering is always requested, and userId falls back to the empty string when
        // none is stored.
        paramea.put("isCoupon", "1");
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/jdSearch").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                LogUtils.e("获取数据京东" + e);
                // Shows the adapter's load-failed footer so the user can retry the same page.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("获取数据京东" + response);
                ShopJDBean shoppingBean = new Gson().fromJson(response, ShopJDBean.class);

                // Only errorCode 2000 counts as success. Any other code shows the data field as a
                // toast and leaves the adapter and the paging counters untouched.
                if (shoppingBean.errorCode == 2000) {

                    // A null json or an empty data list ends paging and keeps the no-more-data
                    // footer visible.
                    if (shoppingBean.json== null) {
                        mAdapter.loadMoreEnd(false);
                    } else {
                        if (shoppingBean.json.data != null && shoppingBean.json.data.size() > 0) {
                            List<ShopJDBean.JsonBean.DataBean> data = shoppingBean.json.data;

                            if (isRefresh) {
                                isRefresh = false;
                                mP = 1;
                                mAdapter.setNewData(data);

                            } else {
                                // An empty adapter means this is the first page, which also sets
                                // up the grid and registers the load-more listener. Later pages
                                // are appended.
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
        titles = ((MySearchShopActivity) mActivity).getTitles();
        // The cast throws ClassCastException unless the host is MySearchShopActivity. The sort
        // option comes from getjingdong rather than getsort.
        sort = ((MySearchShopActivity) mActivity).getjingdong();
        genre = ((MySearchShopActivity) mActivity).genre();
        mAdapter = new FiedShopperJDAdapter(R.layout.item_newshopercs);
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

    private void initRecycleView(List<ShopJDBean.JsonBean.DataBean> list) {
        mAdapter.addData(list);
        // Registering here means no load-more request can fire before the first page has arrived.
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
        // pages is the page number sent to the server; for example, after page 1 the first
        // load-more requests "2". mP rises along with it and is reset to 1 only by a refresh.
        mP++;
        pages++;
        loadNewsData(pages + "", mAdapter);
    }

}
