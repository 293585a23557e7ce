/*
 * Shows a paged list of goods fetched by posting a form to a shop endpoint, with pull-to-refresh
 * and scroll-to-load-more. Every request goes through loadGoodsList. Its callback parses the JSON
 * with Gson and then does one of three things: it replaces the list after a refresh, builds a new
 * two-column staggered-grid adapter when the current adapter is empty, or appends the new items.
 * The fields pages, nums and isRefresh link these paths: pages is the last requested page, nums
 * (the size of the last page) decides whether load-more asks for another, and isRefresh routes the
 * next successful response. Tapping an item opens a detail activity with the item id passed as
 * "goodsid".
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.MyShopremenActivity;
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

public class MyShopFiedFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_shoping)
    RecyclerView rvShoping;
    private MYGoodsAdapter goodsAdapter;
    private View loadingView;
    private View errorView;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * 1-based number of the last requested page; it is bumped before each load-more request and
     * rolled back when that request fails.
     */
    private int pages = 1;
    /**
     * Item count of the last successful page. It starts at 0, so load-more ends until a page of 10
     * or more items arrives. For example, 10 items lets the next scroll load page 2, while 7 items
     * calls loadMoreEnd.
     */
    private int nums;
    private Map<String, String> params;
    /**
     * Set by pull-to-refresh so that the next successful response replaces the list through
     * setNewData instead of appending to it.
     */
    private boolean isRefresh = false;
    @BindView(R.id.ic_loading)
    LinearLayout ic_loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopmy;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Initial linear-list adapter that shows the loading view while empty; it has no load-more
        // listener, and initRecycleView replaces it on the first load.
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop);
        rvShoping.setLayoutManager(new LinearLayoutManager(mContext));
        rvShoping.setAdapter(goodsAdapter);
        goodsAdapter.setUploadListener(new MYGoodsAdapter.UploadListener<MyGoodesBean.JsonBean>() {
            @Override
            public void returnData(MyGoodesBean.JsonBean itemlist) {
                Intent intent = new Intent(mContext, MyShopremenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goodsid", itemlist.getId() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvShoping, false);
        goodsAdapter.setEmptyView(loadingView);
        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvShoping, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying always restarts from page one; the null adapter keeps a failure here
                // from rolling pages back.
                loadGoodsList("1", null);
            }
        });
        loadGoodsList("1", null);


        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pages = 1;
                loadGoodsList("1", null);
                // The request is asynchronous, so its callback runs after this flag is set and
                // sees true. refreshComplete hides the header right away, without waiting for the
                // response.
                isRefresh = true;
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {

        return MyOrderPresenter.newInstance();
    }

    @Override
    public void onLoadMoreRequested() {
        // pages is incremented before the check, including when nums is below 10 and no request is
        // sent.
        pages++;
        // fewer than a full page last time means there is nothing more to load
        if (nums < 10) {
            goodsAdapter.loadMoreEnd(false);
        } else {
            loadGoodsList(pages + "", goodsAdapter);
        }
    }


    /**
     * page goes out as curPage; a non-null adapter marks a load-more call and is used only to
     * decide whether a failure undoes the earlier pages++.
     */
    private void loadGoodsList(String page, MYGoodsAdapter adapter) {
        mWaitProgressDialog.show();
        params = new HashMap<>();
        // The user id is read from shared preferences, with an empty default when none is stored.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentid", Contant.PARENTID);
        params.put("orderby", "2");
        params.put("goodstext", Contant.FIED);
        params.put("firstclassify", "");
        params.put("curPage", page);
        OkHttpUtils.post().url("https://api.example:2020/SbdVoip/selfShop/getAllShop").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure while hiding the dialog is only logged, so the rest of the callback
                // still runs.
                try {
                    hideProgressDialog();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                ic_loading.setVisibility(View.VISIBLE);
                isRefresh = false;
                // The Chinese comment says that when load-more fails, the same page is requested
                // again next time.
                if (adapter != null) { // 加载更多失败: 下次重新请求这一页
                    pages--;
                }
                if (goodsAdapter != null)
                    goodsAdapter.loadMoreComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                // Any errorCode other than 2000 counts as a failure: load-more is ended, and after
                // a refresh ic_loading is shown.
                if (goodsBean.getErrorCode() != 2000) {
                    if (isRefresh) {
                        isRefresh = false;
                        ic_loading.setVisibility(View.VISIBLE);
                    }
                    goodsAdapter.loadMoreEnd(false);
                } else {
                    try {
                        // If the list is missing, size() throws; the exception is logged and nums
                        // keeps its previous value.
                        nums = goodsBean.getJson().size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        goodsAdapter.setNewData(goodsBean.getJson());
                    } else {

                        // An adapter with no items means a first load, so initRecycleView builds
                        // the grid; otherwise the page is appended.
                        if (goodsAdapter.getData().size() == 0) {
                            initRecycleView(goodsBean.getJson());
                        } else {
                            goodsAdapter.addData(goodsBean.getJson());
                        }
                    }

                    if (goodsAdapter != null)
                        goodsAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Order-list results from the contract are ignored; this screen gets its data only from
     * loadGoodsList.
     */
    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> contentList) {

    }

    /**
     * An empty list shows ic_loading and any other list hides it. The method replaces the
     * goodsAdapter field, so later setNewData, addData and load-more calls act on this grid
     * adapter. It also registers this fragment as the load-more listener and sets the item tap
     * handler again, because the new adapter does not have one.
     */
    private void initRecycleView(List<MyGoodesBean.JsonBean> json) {
        if (json.size() == 0) {
            ic_loading.setVisibility(View.VISIBLE);
        } else {
            ic_loading.setVisibility(View.GONE);
        }
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop, json);
        goodsAdapter.setOnLoadMoreListener(this, rvShoping);
        rvShoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvShoping.setAdapter(goodsAdapter);
        goodsAdapter.setUploadListener(new MYGoodsAdapter.UploadListener<MyGoodesBean.JsonBean>() {
            @Override
            public void returnData(MyGoodesBean.JsonBean itemlist) {
                Intent intent = new Intent(mContext, MyShopremenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goodsid", itemlist.getId() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoadMoreError() {
        goodsAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        goodsAdapter.loadMoreEnd(false);
    }

    @Override
    public void showNetworkError() {
        // Swaps the empty view to errorView, whose click reloads page one.
        goodsAdapter.setEmptyView(errorView);
    }
}
