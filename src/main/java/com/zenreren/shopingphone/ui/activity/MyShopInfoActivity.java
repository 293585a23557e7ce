/*
 * Shows one shop's name, introduction and background. It fetches the first page of the shop index
 * and picks the entry whose id equals the "index" extra. Views are looked up with findViewById at
 * the moment they are filled, not through bindings. The request carries the stored UserId and
 * Contant.PARENTID, and Gson parses the reply into MyShopBean.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyShopBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 自营店铺信息（商品详情里的店铺，extra "index" 为店铺id）
 */
public class MyShopInfoActivity extends BaseCompatActivity {
    private String shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.home_shop_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null if the extra is absent; then equals never matches, and the views keep their layout
        // contents.
        shopId = getIntent().getStringExtra("index");
        findViewById(R.id.home_shop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadShop();
    }

    private void loadShop() {
        Map<String, String> params = new HashMap<>();
        params.put("parentid", Contant.PARENTID);
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        // Only page 1 is fetched, so a shop listed on a later page is never found.
        params.put("curPage", "1");
        OkHttpUtils.post().url("https://api.shop.example:2020/SbdVoip/selfShop/selfShopIndex").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("店铺信息" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("店铺信息" + response);
                MyShopBean bean = new Gson().fromJson(response, MyShopBean.class);
                // Any code other than 2000, or a missing json or shop list, ends silently, as
                // onError does.
                if (bean.getErrorCode() != 2000 || bean.getJson() == null || bean.getJson().getSelfShop() == null) {
                    return;
                }
                for (MyShopBean.JsonBean.SelfShopBean shop : bean.getJson().getSelfShop()) {
                    // Every match overwrites the views, so when ids are duplicated the last entry
                    // wins.
                    if (shop.getId() != null && shop.getId().equals(shopId)) {
                        ((TextView) findViewById(R.id.home_shop_name)).setText(shop.getShopname());
                        ((TextView) findViewById(R.id.home_shop_intro)).setText(shop.getIntroduce());
                        // Glide shows img_default_movie until the background image has loaded.
                        Glide.with(mContext).load(shop.getShopbg()).placeholder(R.mipmap.img_default_movie).into((ImageView) findViewById(R.id.home_shop_bg));
                    }
                }
            }
        });
    }
}
