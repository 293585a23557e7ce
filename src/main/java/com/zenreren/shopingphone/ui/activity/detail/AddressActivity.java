/*
 * Form for a new delivery address: name, phone, a province-city-district region picked from a
 * dialog, and a street address, saved with one form POST. The region picker writes three protected
 * fields through setRegion, which subclasses also call to prefill the form. addressId is also
 * protected and stays empty here. A save tap runs validate first and sends the request only when
 * every required input is present. A success reply closes the screen and any other reply shows its
 * data text.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.login.AddressBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增收货地址
 */
public class AddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.edit_my_username)
    EditText edit_my_username;
    @BindView(R.id.edit_my_userphone)
    EditText edit_my_userphone;
    @BindView(R.id.tv_my_country)
    TextView tv_my_country;
    @BindView(R.id.edit_my_useraddress)
    EditText edit_my_useraddress;
    @BindView(R.id.tv_preserve)
    TextView tv_preserve;
    @BindView(R.id.al_back)
    RelativeLayout al_back;

    /**
     * Empty until a region is picked; validate treats an empty province as no region chosen.
     */
    protected String province = "";
    protected String city = "";
    protected String district = "";
    /**
     * Sent as-is with every save; AddressXGActivity fills it from its intent.
     */
    protected String addressId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext, tou);
        al_back.setOnClickListener(this);
        tv_my_country.setOnClickListener(this);
        tv_preserve.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.tv_my_country:
                showRegions();
                break;
            case R.id.tv_preserve:
                if (validate()) {
                    saveAddress();
                }
                break;
        }
    }

    /**
     * 选择所在地区（省 市 区）
     */
    private void showRegions() {
        final String[] regions = getResources().getStringArray(R.array.addresses_regions);
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setItems(regions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // split uses a single space, so an entry with doubled spaces yields empty
                        // parts.
                        setRegion(regions[which].split(" "));
                    }
                })
                .show();
    }

    /**
     * Expects at least three parts in province, city, district order; fewer throws
     * ArrayIndexOutOfBoundsException, and extra parts are ignored. For example, an entry "P C D"
     * sets province P, city C and district D, and the view shows "P C D" again.
     */
    protected void setRegion(String[] parts) {
        province = parts[0];
        city = parts[1];
        district = parts[2];
        tv_my_country.setText(province + " " + city + " " + district);
    }

    /**
     * Checks run in form order and stop at the first gap, so one tap shows only one toast. Name,
     * phone and street are trimmed, so whitespace alone counts as empty.
     */
    private boolean validate() {
        if (XEmptyUtils.isEmpty(edit_my_username.getText().toString().trim())) {
            ToastUtils.showToast("收货人不能为空~");
        } else if (XEmptyUtils.isEmpty(edit_my_userphone.getText().toString().trim())) {
            ToastUtils.showToast("手机号码不能为空~");
        } else if (XEmptyUtils.isEmpty(province)) {
            ToastUtils.showToast("请选择所在地区~");
        } else if (XEmptyUtils.isEmpty(edit_my_useraddress.getText().toString().trim())) {
            ToastUtils.showToast("详细地址不能为空~");
        } else {
            return true;
        }
        return false;
    }

    private void saveAddress() {
        Map<String, String> params = new HashMap<>();
        // The user id is read from shared preferences under "UserId", not from the form.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("consignee", edit_my_username.getText().toString().trim());
        params.put("mobile", edit_my_userphone.getText().toString().trim());
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", edit_my_useraddress.getText().toString().trim());
        params.put("addressId", addressId);
        // isconsent is always sent empty and datastatus always "1"; neither depends on the form.
        params.put("isconsent", "");
        params.put("datastatus", "1");
        OkHttpUtils
                .post()
                .url("https://api.shopping.example:2020/SbdVoip/rebate/upAllAddress")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息" + e);
                        ToastUtils.showToast("请检查您的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean baseBean = new Gson().fromJson(response, AddressBean.class);
                        // Only errorCode 2000 counts as saved. Otherwise the reply's data is
                        // shown, and the empty-string prefix turns it into text even when it is
                        // null.
                        if (baseBean.errorCode == 2000) {
                            ToastUtils.showToast("保存成功");
                            finish();
                        } else {
                            ToastUtils.showToast("" + baseBean.data);
                        }
                    }
                });
    }
}
