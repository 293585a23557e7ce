/*
 * Shows a paged, two-column grid of search results. initView sets the title from getChannel,
 * creates the adapter with createAdapter, and loads page 1. Each load-more request increments
 * pages and calls loadData, whose network callback passes errorCode, data and the item list to
 * show. Subclasses replace getChannel, createAdapter and loadData but share pages, mAdapter and
 * show, so the page counter and adapter footer work the same way for every channel.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FiedShopperAdapter;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 淘宝频道：用打开时传来的频道名（index，没有时为 9.9包邮）搜索淘宝商品，分页列出。
 * 淘精选、拼多多频道沿用它的界面和分页。
 */
public class MyTBShopActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    protected BaseQuickAdapter mAdapter;
    /**
     * Number of the last page requested. It starts at 1, onLoadMoreRequested raises it, and every
     * failure lowers it again.
     */
    protected int pages = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.feed_channel;
    }

    protected String getChannel() {
        String index = getIntent().getStringExtra("index");
        // Falls back to "9.9包邮" when the intent has no "index" extra. The same value serves as
        // both the title and the search query q.
        return index != null ? index : "9.9包邮";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tv_title.setText(getChannel());
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = createAdapter();
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shop.setAdapter(mAdapter);
        // Page 1 is requested directly to match the initial pages value, so the first load-more
        // asks for page 2.
        loadData("1");
    }

    protected BaseQuickAdapter createAdapter() {
        return new FiedShopperAdapter(R.layout.item_newshopercs);
    }

    protected void loadData(String page) {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize", "10");
        paramea.put("pageNo", page);
        paramea.put("endPrice", "");
        paramea.put("startPrice", "");
        paramea.put("sort", "total_sales_des");
        paramea.put("q", getChannel());
        paramea.put("cat", "");
        paramea.put("hasCoupon", "true");
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/tbSearch").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("淘宝频道" + e);
                // Example: a request for page 2 fails and pages drops back to 1, so the next
                // load-more asks for page 2 again. A failed first load leaves pages at 0, and the
                // next request is for page 1.
                pages--; // 这一页下次重新请求
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                ShoppingFiedBean shoppingBean = new Gson().fromJson(response, ShoppingFiedBean.class);
                show(shoppingBean.errorCode, shoppingBean.data, shoppingBean.json == null ? null : shoppingBean.json.map_data);
            }
        });
    }

    protected void show(int errorCode, String data, List list) {
        // Any errorCode other than 2000 counts as a failure. The server's data text is shown as a
        // toast, and the page is rolled back as in onError.
        if (errorCode != 2000) {
            ToastUtils.showToast("" + data);
            pages--;
            mAdapter.loadMoreFail();
        } else if (list != null && list.size() > 0) {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        pages++;
        loadData("" + pages);
    }
}
