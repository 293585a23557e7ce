/*
 * Lists stores in a RecyclerView. initView wires the close control, attaches a
 * KechengoutletAdapter with a vertical LinearLayoutManager, and then posts one request. Gson
 * parses the JSON reply into mendianBean, and its list replaces the adapter's data. The adapter
 * must exist before loadStores runs, because the response callback writes into it.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.KechengoutletAdapter;
import com.zenreren.shopingphone.model.bean.mendianBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 线下门店列表
 */
public class MyOutletActivity extends BaseCompatActivity {
    @BindView(R.id.ll_fanhui)
    LinearLayout ll_fanhui;
    @BindView(R.id.rv_outlet)
    RecyclerView rv_outlet;
    private KechengoutletAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outlet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new KechengoutletAdapter(R.layout.item_outlet);
        rv_outlet.setLayoutManager(new LinearLayoutManager(mContext));
        rv_outlet.setAdapter(mAdapter);
        loadStores();
    }

    private void loadStores() {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", Contant.PARENTIDES);
        LogUtils.e("门店" + params);
        // A failure only logs, so the list stays empty and the user sees no message.
        OkHttpUtils.post().url("https://api.example:2020/SbdVoip/class/storeList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("门店" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("门店" + response);
                // The reply must be JSON in mendianBean's shape; Gson throws JsonSyntaxException
                // on malformed text.
                mendianBean bean = new Gson().fromJson(response, mendianBean.class);
                // Only errorCode 2000 updates the list, and only when json is present; any other
                // code shows the reply's data text as a toast. Example: code 2000 with a null json
                // leaves the list as it was and shows no toast.
                if (bean.errorCode == 2000) {
                    if (bean.json != null) {
                        mAdapter.setNewData(bean.json);
                    }
                } else {
                    ToastUtils.showToast("" + bean.data);
                }
            }
        });
    }
}
