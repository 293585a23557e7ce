/*
 * Screen that lists goods in a two-column grid, with a horizontal category strip, three sort
 * buttons and a keyword search. loadGoodsList sends a form POST built from sort, sortBy,
 * categoryId, sousuo and a page number, and parses the reply with fastjson. loadCategories fetches
 * the strip separately with Gson and does not wait for the goods list. Every user-triggered reload
 * sets isRefresh and asks for page 1, so its reply replaces the list. Scrolling to the end
 * increments pages and appends the result instead.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FiedShoppesJDAdapter;
import com.zenreren.shopingphone.adapter.GoodesItemesAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.FeileiBean;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyJDShopActivity extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Horizontal category strip, filled once the category request succeeds.
     */
    @BindView(R.id.rv_shops)
    RecyclerView rv_shops;
    /**
     * Marker made visible when a reload starts and hidden only when a non-empty page of goods
     * arrives.
     */
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Two-column goods grid fed by loadGoodsList.
     */
    @BindView(R.id.rv_my_order)
            RecyclerView rvMyOrder;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    //排序选项
    @BindView(R.id.rl_discount)
    LinearLayout rl_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.rl_price)
    LinearLayout rl_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.layout_xl)
    LinearLayout layout_xl;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.iv_xl)
    ImageView iv_xl;

    //搜索
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.rl_remove)
    RelativeLayout rl_remove;

    @BindView(R.id.ll_sousuo)
    LinearLayout ll_sousuo;

    private FiedShoppesJDAdapter mAdapter;
    /**
     * loadingView is the grid's empty view until data arrives. errorView replaces it on network
     * failure, and tapping it retries page 1.
     */
    private View loadingView, errorView;
    private GoodesItemesAdapter sAdapter;
    /**
     * Set before each user-triggered reload so the next successful non-empty reply replaces the
     * list and resets pages. A non-2000 reply leaves it set.
     */
    private boolean isRefresh = false;
    /**
     * Last page number requested, counting from 1. onLoadMoreRequested increments it before
     * sending.
     */
    private int pages = 1;
    /**
     * Direction sent with every request: "asc" after rl_price and "desc" after layout_xl. The
     * rl_discount choice keeps whichever direction was set before.
     */
    private String sortBy = "asc";
    /**
     * "0" after rl_discount, "1" after rl_price, "2" after layout_xl.
     */
    private String sort = "0";
    private boolean quan = false;
    private boolean xiao = false;
    /**
     * Empty means no category filter. It is set to empty by rl_remove and by picking the "精选"
     * entry, and to the entry's id otherwise.
     */
    private String categoryId = "";
    private List<FeileiBean.JsonBean> listes;

    /**
     * Keyword sent on every request. It is copied from edit_search by rl_remove and cleared when a
     * category is picked.
     */
    private String sousuo = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jdshop;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        ll_sousuo.setVisibility(View.VISIBLE);


        // The category and goods requests run independently, so either reply may arrive first.
        loadCategories();
        initListeners();

        mAdapter = new FiedShoppesJDAdapter(R.layout.item_newshopercs);
        rvMyOrder.setAdapter(mAdapter);
        rvMyOrder.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);
        // The empty view shows only while the adapter holds no data, so loading and error views
        // never cover loaded goods.
        mAdapter.setEmptyView(loadingView);
        loadGoodsList("1", null);
        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry does not set isRefresh, so a successful reply still goes through
                // initRecycleView when the list is empty.
                loadGoodsList("1", null);
            }
        });
    }

    private void loadGoodsList(String page, final FiedShoppesJDAdapter adapyer) {
        // Only reloads show the marker. Load-more calls leave it as it is.
        if (isRefresh) {
            tv_kong.setVisibility(View.VISIBLE);
        }
        // The progress dialog is hidden in both the success and error callbacks.
        mWaitProgressDialog.show();
        Map<String, String> paramea = new HashMap<String, String>();
        // Page size is fixed at 10. Price bounds, cName and isCoupon are always sent empty.
        paramea.put("pageSize", "10");
        paramea.put("page", page);
        paramea.put("sortBy", sortBy);
        paramea.put("sort", sort);
        paramea.put("categoryId", categoryId);
        paramea.put("maxPrice", "");
        paramea.put("minPrice", "");
        paramea.put("cName", "");
        paramea.put("keyword", sousuo);
        paramea.put("isCoupon", "");
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        LogUtils.e("加载京东新数据" + paramea);


        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://shop-api.example:2020/SbdVoip/rebate/jdSearchAuthority");
        builder.params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载京东新数据" + e);
                hideProgressDialog();
                // Finishes the load-more state and switches the empty view to errorView. That view
                // is seen only if the list is still empty.
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                    showNetworkError();
                }

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载京东新数据" + response);
                hideProgressDialog();
                ShopingJDBean shoppingBean = JSONObject.parseObject(response, ShopingJDBean.class);
                // 2000 is the only errorCode treated as success. Any other code shows the data
                // field as a toast.
                if (shoppingBean.errorCode == 2000) {
                    if (shoppingBean.json.jd != null && shoppingBean.json.jd.size() > 0) {
                        tv_kong.setVisibility(View.GONE);
                        List<ShopingJDBean.JsonBean.JdBean> data = shoppingBean.json.jd;
                        // A reload replaces the items and resets pages to 1, so the next load-more
                        // asks for page 2.
                        if (isRefresh) {
                            isRefresh = false;
                            pages = 1;
                            mAdapter.setNewData(data);
                        } else {
                            // An empty adapter means this is the first page to arrive.
                            // initRecycleView adds the items and attaches load-more.
                            if (mAdapter.getData().size() == 0) {
                                initRecycleView(data);
                            } else {
                                mAdapter.addData(data);
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page ends load-more. tv_kong keeps its state, so a reload that
                        // finds nothing leaves the marker visible.
                        mAdapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils.showToast(shoppingBean.data + "");
                }


            }
        });


    }


    /**
     * For example, pages 1 becomes 2 and page "2" is requested with the current sort, category and
     * keyword.
     */
    @Override
    public void onLoadMoreRequested() {
        pages++;
        loadGoodsList(pages + "", mAdapter);
    }

    /**
     * Runs only for the first page that fills an empty grid. Attaching the load-more listener here
     * keeps it from firing before any data exists.
     */
    private void initRecycleView(List<ShopingJDBean.JsonBean.JdBean> list) {
        mAdapter.addData(list);
        //加载更多
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setAdapter(mAdapter);
        rvMyOrder.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    @Override
    public void showNoMoreData() {
        // false keeps the end-of-list footer shown instead of hiding it.
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void showNetworkError() {
        mAdapter.setEmptyView(errorView);
    }


    private void initListeners() {
        al_back.setOnClickListener(this);
        rl_discount.setOnClickListener(this);
        rl_price.setOnClickListener(this);
        layout_xl.setOnClickListener(this);
        rl_remove.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Each sort or search button sets its parameters and isRefresh before asking for page 1.
        switch (v.getId()) {
            case R.id.al_back://返回
                finish();
                break;
            case R.id.rl_discount://推荐
                // Only sort changes here. sortBy keeps its last value, so the request may be
                // "0"/"asc" or "0"/"desc".
                sort = "0";
                haiyuan();
                isRefresh = true;
                tv_discount.setTextColor(0xCCFF5A00);
                loadGoodsList("1", null);
                break;
            case R.id.rl_price:
                // This branch does not call haiyuan, so the label colours and arrows set by
                // earlier choices stay as they were.
                isRefresh = true;
                sort = "1";
                sortBy = "asc";
                iv_price.setImageResource(R.drawable.shengxu);
                loadGoodsList("1", null);
                break;
            case R.id.layout_xl:
                // haiyuan resets all labels and arrows first, and then this choice highlights its
                // own label and arrow.
                haiyuan();
                isRefresh = true;
                tv_xl.setTextColor(0xCCFF5A00);
                sort = "2";
                sortBy = "desc";
                iv_xl.setImageResource(R.drawable.shengxu);
                loadGoodsList("1", null);
                break;
            case R.id.rl_remove:
                // Searches all categories with the typed keyword. The strip's selection goes back
                // to index 0 and the strip scrolls to its start.
                isRefresh = true;
                categoryId = "";
                if (sAdapter != null) {
                    sAdapter.setSelectedIndex(0);
                }
                rv_shops.smoothScrollToPosition(0);
                sousuo = edit_search.getText().toString();
                loadGoodsList("1", null);
                break;
            default:
                break;
        }
    }

    /**
     * Sets all three sort labels to the 0xCC343434 colour and both arrows to the weixuan drawable.
     * A caller then highlights one choice.
     */
    private void haiyuan() {
        tv_discount.setTextColor(0xCC343434);
        tv_price.setTextColor(0xCC343434);
        tv_xl.setTextColor(0xCC343434);

        iv_price.setImageResource(R.drawable.weixuan);
        iv_xl.setImageResource(R.drawable.weixuan);
    }

    /**
     * Requests the type "2" categories. Network errors are ignored, so the strip stays empty if
     * the request fails.
     */
    private void loadCategories() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("parentId", Contant.PARENTID);
        params.put("type", "2");
        //商品分类
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://shop-api.example:2020/SbdVoip/rebate/rTbClassify");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载京东分类" + response);
                // Any parse or setup exception is printed and the strip is left as it was.
                try {
                    FeileiBean categoryBean = new Gson().fromJson(response, FeileiBean.class);
                    if (categoryBean.getErrorCode() == 2000) {
                        if (categoryBean.getJson() != null) {
                            // When json is null, listes keeps its previous value, which is null on
                            // the first call.
                            listes = categoryBean.getJson();
                        }
                        sAdapter = new GoodesItemesAdapter(R.layout.item_newsworld, listes);
                        sAdapter.setUploadListener(new GoodesItemesAdapter.UploadListener<FeileiBean.JsonBean>() {
                            @Override
                            public void returnData(FeileiBean.JsonBean value) {
                                // getAtest must hold the entry's position as a decimal string.
                                // Integer.parseInt throws otherwise, and it runs outside the
                                // surrounding try.
                                int i = Integer.parseInt(value.getAtest());//获取position
                                sAdapter.setSelectedIndex(i);
                                rv_shops.smoothScrollToPosition(i);
                                isRefresh = true;
                                sousuo = "";
                                edit_search.setText(sousuo);
                                // Picking a category clears the keyword and the search box, so the
                                // category and the keyword never filter together.
                                if (value.getText().equals("精选")) {
                                    categoryId = "";//精选为空
                                } else {
                                    categoryId = value.getId();
                                }
                                loadGoodsList("1", null);
                            }
                        });
                        rv_shops.setAdapter(sAdapter);
                        // A horizontal LinearLayoutManager lays the category entries out in a
                        // single scrolling row.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_shops.setLayoutManager(linearLayoutManager);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }


}
