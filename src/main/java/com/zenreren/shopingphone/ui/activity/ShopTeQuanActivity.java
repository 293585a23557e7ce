/*
 * Shows member privilege goods in a two-column grid, together with a cart of the chosen goods and
 * a line giving their count and total member price. The cart is first restored from the "shopping"
 * preference and then redrawn whenever TeQuanAdapter reports a new selection through its upload
 * listener; showShopping recalculates the total each time. The open button's label and destination
 * depend on Contant.HUIYUAN. loadTeQuan fetches the goods list and fills the grid only on a
 * successful reply.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.GouwucheItemAdapter;
import com.zenreren.shopingphone.adapter.TeQuanAdapter;
import com.zenreren.shopingphone.model.bean.NewShop;
import com.zenreren.shopingphone.model.bean.TeQuanBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 会员特权: 任选 399 元以内的特权商品 (已选的存于 "shopping"), 开通会员
 */
public class ShopTeQuanActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.orders_tequan_back)
    ImageView iv_back;
    @BindView(R.id.orders_tequan_list)
    RecyclerView rv_tequan;
    @BindView(R.id.orders_tequan_cart)
    RecyclerView rv_gouwuche;
    @BindView(R.id.orders_tequan_total)
    TextView tv_total;
    @BindView(R.id.orders_tequan_open)
    TextView tv_open;
    /**
     * Grid adapter for the goods; it reports the current selection back through its upload
     * listener.
     */
    private TeQuanAdapter mAdapter;
    /**
     * Cart list adapter; showShopping replaces its data each time.
     */
    private GouwucheItemAdapter gouwucheAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.orders_activity_tequan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new TeQuanAdapter(R.layout.orders_item_tequan);
        mAdapter.setUploadListener(new TeQuanAdapter.UploadListener<List<NewShop>>() {
            @Override
            public void returnData(List<NewShop> result) {
                showShopping(result);
            }
        });
        rv_tequan.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_tequan.setAdapter(mAdapter);
        gouwucheAdapter = new GouwucheItemAdapter(R.layout.orders_item_gouwuche);
        rv_gouwuche.setLayoutManager(new LinearLayoutManager(mContext));
        rv_gouwuche.setAdapter(gouwucheAdapter);
        // The saved cart is shown before the goods list arrives, so the total is correct from the
        // start.
        showShopping(savedShopping());

        // Contant.HUIYUAN is read here for the label and again on each click, so the label
        // reflects the value at screen start.
        tv_open.setText(Contant.HUIYUAN ? R.string.orders_tequan_vip : R.string.orders_tequan_open);
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Contant.HUIYUAN) {
                    startActivity(new Intent(mContext, VipPrefectureActivity.class));
                } else {
                    startActivity(new Intent(mContext, HuiYuanActivity.class));
                }
            }
        });
        loadTeQuan();
    }

    private List<NewShop> savedShopping() {
        String json = SharedPreferencesHelper.getInstance().getData("shopping", "");
        // Stored text of four characters or fewer, such as "" or "[]", counts as an empty cart.
        if (json == null || json.length() <= 4) {
            return new ArrayList<>();
        }
        // Single quotes are turned into double quotes before parsing, so stored text written with
        // single quotes still parses as JSON.
        return new Gson().fromJson(json.replaceAll("'", "\""), new TypeToken<List<NewShop>>() {
        }.getType());
    }

    private void showShopping(List<NewShop> list) {
        double money = 0;
        for (NewShop shop : list) {
            // Each member price must parse as a number, or parseDouble throws. For example,
            // "120.5" and "99" add up to 219.5, which the total line then shows as "219.50".
            money += Double.parseDouble(shop.getMemberprice());
        }
        // The adapter gets its own copy, so later changes to the caller's list do not change the
        // cart shown.
        gouwucheAdapter.setNewData(new ArrayList<>(list));
        tv_total.setText(getString(R.string.orders_tequan_total, list.size(), new DecimalFormat("0.00").format(money)));
    }

    private void loadTeQuan() {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop.example:2020/SbdVoip/rebate/whereDayBuy")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("会员特权" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("会员特权" + response);
                TeQuanBean bean = new Gson().fromJson(response, TeQuanBean.class);
                // Only a 2000 reply with a list replaces the grid; any other reply, and any
                // network error, leaves what is already shown.
                if (bean.errorCode == 2000 && bean.json != null) {
                    mAdapter.setNewData(bean.json);
                }
            }
        });
    }
}
