/*
 * Shows a paged list of selected goods fetched by POST from the choiceGoods endpoint, with
 * pull-to-refresh, scroll-to-load-more and a share action on each item. initUI builds the adapter
 * and asks for page 1, and loadNewsData sends each request; its callback decides whether a page
 * replaces the list, starts it, or is appended. The fields pages and isRefresh are shared by the
 * refresh handler, the load-more callback and the response handler, so each response is read
 * against the state left by whichever request started it. Sharing builds a link from the item's
 * coupon URL plus the stored user id.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JingxuanDanpinAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;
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

/**
 * The view-contract methods updateContentList and showNetworkError do nothing here; the list is
 * filled by loadNewsData's own HTTP callback.
 */
public class HotsVideoFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    private JingxuanDanpinAdapter mAdapter;
    /**
     * Holds only the most recent non-empty page returned by the server, not the whole list shown.
     */
    List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data;
    /**
     * One-based number of the page last requested; load-more increments it before sending, and a
     * failed load-more request decrements it back.
     */
    private int pages = 1;
    private String Info = "";
    /**
     * Set by pull-to-refresh so the next successful page replaces the list instead of being
     * appended; cleared on network error, on an errorCode other than 2000, or once a non-empty
     * page is applied.
     */
    private boolean isRefresh = false;

    public static HotsVideoFragment newInstance() {
        Bundle args = new Bundle();
        HotsVideoFragment fragment = new HotsVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Posts parentId, the stored user id and curPage; adapter is non-null only for load-more
     * calls, which is how onError knows to roll back pages and mark load-more as failed. Example:
     * scrolling from page 1 sets pages to 2 and sends "2"; if that fails pages returns to 1, so
     * the next scroll asks for "2" again.
     */
    private void loadNewsData(String page, final JingxuanDanpinAdapter adapter) {
        Map<String, String> paramea = new HashMap<String, String>();
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("curPage", page);
        LogUtils.e("获取数据详情" + paramea);
        OkHttpUtils.post()
                .url("https://api.shop.example:2020/SbdVoip/rebate/choiceGoods")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取数据详情" + e);
                        // Initial and refresh requests pass a null adapter, so their failures
                        // leave pages unchanged and only clear the refresh flag.
                        isRefresh = false;
                        if (adapter != null) {
                            pages--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取数据详情" + response);
                        jingxuandanpinBean listBean = new Gson().fromJson(response, jingxuandanpinBean.class);
                        // Only errorCode 2000 takes the data path; any other code shows
                        // listBean.data as a toast.
                        if (listBean.errorCode == 2000) {
                            if (listBean.json.choiceGoods != null && listBean.json.choiceGoods.size() > 0) {
                                data = listBean.json.choiceGoods;
                                // A refresh replaces everything; otherwise an empty adapter means
                                // this is the first page, which also enables load-more, and a
                                // non-empty one means the page is appended.
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(data);
                                } else {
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
                                // A missing or empty goods list ends paging, so the adapter stops
                                // asking for more pages.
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
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoeds;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mAdapter = new JingxuanDanpinAdapter(R.layout.item_boutique);
        rv_shop.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each item's share action hands the tapped goods entry to showShare.
        mAdapter.setUploadListener(new JingxuanDanpinAdapter.UploadListener<jingxuandanpinBean.JsonBean.ChoiceGoodsBean>() {
            @Override
            public void returnData(jingxuandanpinBean.JsonBean.ChoiceGoodsBean data) {
                showShare(data);
            }
        });
        rv_shop.setAdapter(mAdapter);
        // The first page is requested with a null adapter so that a failure cannot change pages.
        loadNewsData("1", null);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 here makes later load-more continue from page 2.
                isRefresh = true;
                pages = 1;
                loadNewsData("1", null);
                // Runs right after the asynchronous request is sent, so the refresh header closes
                // without waiting for the response.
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
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }


    /**
     * Registers the load-more listener only once the first page is present, so scrolling cannot
     * request page 2 before page 1 has arrived.
     */
    private void initRecycleView(List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data) {


        mAdapter.addData(data);
        //上滑自动加载下一页
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }

    @Override
    public void showNetworkError() {
    }


    @Override
    public void onLoadMoreRequested() {

        pages++;
        loadNewsData(pages + "", mAdapter);
    }

    /**
     * Maps the contract's load-more error and no-more-data callbacks onto the adapter's matching
     * footer states.
     */
    @Override
    public void showLoadMoreError() {

        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        mAdapter.loadMoreEnd(false);

    }

    /**
     * Shares the item through OnekeyShare with its title, text, first image and a link of the form
     * couponurl?userid=<stored id>; images must hold at least one entry because element 0 is read.
     * Example: a coupon URL ending in /c with user id 42 gives .../c?userid=42.
     */
    private void showShare(jingxuandanpinBean.JsonBean.ChoiceGoodsBean data) {
        String url = data.couponurl + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "");
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(data.title);
        oks.setTitleUrl(url);
        oks.setText(data.content);
        oks.setImageUrl(data.images.string.get(0));
        oks.setUrl(url);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(url);
        oks.show(mContext);
    }
}
