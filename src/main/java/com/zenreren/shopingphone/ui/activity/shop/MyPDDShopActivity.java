/*
 * Reuses the two-column paging list of MyTBShopActivity, with its own title, adapter and request.
 * loadData posts a search of ten items for the given page. It then passes the response's
 * errorCode, data and json.goods_list to the shared show method.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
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
public class MyPDDShopActivity extends MyTBShopActivity {

    @Override
    protected String getChannel() {
        return "拼多多";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new FiedShopperPDDAdapter(R.layout.item_newshopercs);
    }

    @Override
    protected void loadData(String page) {
        // Unlike the parent request, the page number goes under "page", keyword is empty and
        // sortType is "0". The channel title is therefore not sent with this search.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize", "10");
        paramea.put("page", page);
        paramea.put("keyword", "");
        paramea.put("optId", "");
        paramea.put("sortType", "0");
        paramea.put("withCoupon", "");
        paramea.put("parentId", Contant.PARENTID);
        // userId is read from the shared preferences, and an empty string is sent when none is
        // stored.
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://api.shop.example:2020/SbdVoip/rebate/pddSearch").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("拼多多频道" + e);
                pages--; // 这一页下次重新请求
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                PinduoduoBean shoppingBean = new Gson().fromJson(response, PinduoduoBean.class);
                // A missing json object yields a null list, which show treats as the end of the
                // results.
                show(shoppingBean.errorCode, shoppingBean.data, shoppingBean.json == null ? null : shoppingBean.json.goods_list);
            }
        });
    }
}
