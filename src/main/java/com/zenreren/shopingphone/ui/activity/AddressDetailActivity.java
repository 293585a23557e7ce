/*
 * Shows the addresses stored for the UserId kept in shared preferences and deletes one when the
 * adapter reports it. Each onResume calls loadAddresses, which posts the UserId to the
 * address-list endpoint and parses the reply with Gson. When errorCode is 2000 and json is
 * present, it replaces the RecyclerView adapter with a new one over that list. The adapter's
 * upload listener passes a reported item to deleteAddress, which posts it back with datastatus 0.
 * On errorCode 2000, deleteAddress calls loadAddresses again, so the screen is rebuilt from the
 * server's current list.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.AddressDetailAdapter;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.model.bean.login.AddressBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.order_recyview)
    RecyclerView order_recyview;
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_right)
    ImageView order_right;

    /**
     * Last list received from the server; it is reassigned on every successful load and handed to
     * the new adapter, so it stays null until the first good reply arrives.
     */
    private List<AddresslbBean.JsonBean> list;

    /**
     * Same layout as AddressXZDetailActivity, so both screens bind the identical four view ids.
     */
    @Override
    protected int getLayout() {
        return R.layout.my_address_detail;
    }
    /**
     * Reloading on every resume, not once at creation, means coming back from AddressActivity or
     * any other screen refreshes the list with whatever the server now holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }
    public void loadAddresses(){
        Map<String, String> params = new HashMap<>();
        // UserId is read from shared preferences with an empty string passed as the fallback
        // argument; String.valueOf turns whatever comes back into the form value.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://api.shopping.example:2020/SbdVoip/rebate/subAllAddress")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gsons = new Gson();
                        AddresslbBean baseBean = gsons.fromJson(response, AddresslbBean.class);
                        // Only errorCode 2000 with a non-null json list updates the screen; any
                        // other reply leaves the previous list and adapter in place.
                        if (baseBean.errorCode == 2000) {
                            if (baseBean.json != null) {
                                list = baseBean.json;
                                // A fresh adapter is built on every load instead of updating the
                                // old one, so the delete listener below has to be attached again
                                // each time.
                                AddressDetailAdapter mAdapter = new AddressDetailAdapter(R.layout.item_my_address, list);
                                order_recyview.setAdapter(mAdapter);
                                mAdapter.setUploadListener(new AddressDetailAdapter.UploadListener<AddresslbBean.JsonBean>() {
                                    @Override
                                    public void returnData(AddresslbBean.JsonBean s) {
                                        deleteAddress(s);
                                    }
                                });
                                order_recyview.setLayoutManager(new LinearLayoutManager(mContext));
                            }
                        }
                    }
                });
    }

    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext,tou);
        order_back.setOnClickListener(this);
        order_right.setOnClickListener(this);
    }



    /**
     * Dispatches by view id; any other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.order_right:
                // Opens AddressActivity without asking for a result; the new entry is picked up by
                // onResume when the user returns.
                Intent intenter=new Intent(mContext,AddressActivity.class);
                startActivity(intenter);
                break;
        }
    }


    /**
     * Deletes by re-sending every field of the reported address together with its id to the update
     * endpoint. Each value goes through string concatenation, so numbers become text and a null
     * field is sent as the word null.
     */
    private void deleteAddress(AddresslbBean.JsonBean address){
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("consignee", ""+address.consignee);
        params.put("mobile", ""+address.mobile);
        params.put("province", ""+address.province);
        params.put("city", ""+address.city);
        params.put("district", ""+address.district);
        params.put("address", ""+address.address);
        params.put("addressId", ""+address.id);
        // isconsent is always sent empty on delete.
        params.put("isconsent", "");
        // datastatus "0" removes the address
        params.put("datastatus", "0");
        OkHttpUtils
                .post()
                .url("https://api.shopping.example:2020/SbdVoip/rebate/upAllAddress")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gsons=new Gson();
                        AddressBean baseBean = gsons.fromJson(response, AddressBean.class);
                        // On 2000 the list is fetched again so the removed row disappears;
                        // otherwise the server's data field becomes the toast text.
                        if (baseBean.errorCode==2000){
                            ToastUtils.showToast("删除成功");
                            loadAddresses();
                        }else {
                            ToastUtils.showToast(""+baseBean.data);
                        }
                    }
                });
    }



}
