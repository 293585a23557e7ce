/*
 * Shows a paged list of earning records for the stored user. initView wires the back button and
 * the recycler, registers the activity as the adapter's load-more listener and requests page 1.
 * Each later page is requested when the adapter reaches the end of the list. loadList posts the
 * user id and page number, parses the reply into ShouyiBean, and then either replaces the data
 * (page 1) or appends to it. `page` moves forward only after a successful reply, so after a
 * failure the same next page is asked for again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.ShouyiXiaoxiAdapter;
import com.zenreren.shopingphone.model.bean.ShouyiBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 收益明细：分页列出用户的收益记录。
 */
public class MyearningsActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.rv_shouyi)
    RecyclerView rv_shouyi;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    private ShouyiXiaoxiAdapter mAdapter;
    /**
     * The last page that loaded successfully. The next load-more request asks for page + 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.me_earnings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        alBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new ShouyiXiaoxiAdapter(R.layout.me_item_earning);
        rv_shouyi.setLayoutManager(new LinearLayoutManager(this));
        rv_shouyi.setAdapter(mAdapter);
        // Passing rv_shouyi lets the adapter detect scrolling to the end and call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rv_shouyi);
        loadList(1);
    }

    @Override
    public void onLoadMoreRequested() {
        loadList(page + 1);
    }

    private void loadList(final int curPage) {
        Map<String, String> params = new HashMap<>();
        // The user id is read from the "UserId" preference; when it is absent, the empty default
        // is sent.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("curPage", curPage + "");
        OkHttpUtils.post().url("https://app.example:2020/SbdVoip/rebate/rProfitList")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("收益明细" + e);
                // A network error only marks the load as failed; page is left as it was.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("收益明细" + response);
                ShouyiBean bean = new Gson().fromJson(response, ShouyiBean.class);
                // Any code other than 2000, or a missing list, counts as a failure, including on
                // page 1. Nothing is shown or changed in that case.
                if (bean.errorCode != 2000 || bean.json == null) {
                    mAdapter.loadMoreFail();
                    return;
                }
                page = curPage;
                // Page 1 replaces the whole list, and tv_kong is visible only when that first page
                // is empty.
                if (curPage == 1) {
                    mAdapter.setNewData(bean.json);
                    tv_kong.setVisibility(bean.json.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    mAdapter.addData(bean.json);
                }
                // A page with fewer than 10 records is taken as the last one. For example, 7
                // records stop further requests, while exactly 10 allow one more request, which
                // may come back empty.
                if (bean.json.size() < 10) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }
}
