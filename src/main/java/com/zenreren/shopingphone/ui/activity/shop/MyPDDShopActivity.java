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
import com.zenreren.shopingphone.adapter.FiedShopperPDDAdapter;
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 拼多多频道：拼多多商品搜索的结果，分页列出。
 */
public class MyPDDShopActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    private FiedShopperPDDAdapter mAdapter;
    private int pages = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.feed_channel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tv_title.setText("拼多多");
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new FiedShopperPDDAdapter(R.layout.item_newshopercs);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shop.setAdapter(mAdapter);
        loadData("1");
    }

    private void loadData(String page) {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize", "10");
        paramea.put("page", page);
        paramea.put("keyword", "");
        paramea.put("optId", "");
        paramea.put("sortType", "0");
        paramea.put("withCoupon", "");
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("http://api.shop.example:2020/SbdVoip/rebate/pddSearch").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("拼多多频道" + e);
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                PinduoduoBean shoppingBean = new Gson().fromJson(response, PinduoduoBean.class);
                if (shoppingBean.errorCode != 2000) {
                    ToastUtils.showToast("" + shoppingBean.data);
                    mAdapter.loadMoreFail();
                } else if (shoppingBean.json != null && shoppingBean.json.goods_list != null && shoppingBean.json.goods_list.size() > 0) {
                    mAdapter.addData(shoppingBean.json.goods_list);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        pages++;
        loadData("" + pages);
    }
}
