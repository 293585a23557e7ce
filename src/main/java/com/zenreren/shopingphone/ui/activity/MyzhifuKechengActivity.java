/*
 * Collects contact details to book a course and creates the course order. initView reads the
 * course from the "bean" extra, fills in its title, time, place, price and logo, and wires the
 * region picker and the submit button. Pressing tv_duihuan runs isOk, which copies the trimmed
 * inputs into name, phone and site and stops at the first empty one with a toast. Only when all
 * three are filled does addOrder post them together with the course id, user id and chosen region.
 * On errorCode 2000 the returned order is passed as "bean" to MyzhifuKeorderActivity and this
 * screen closes; otherwise the server's "data" text is shown in a toast.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KechengDetailBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderKechengBean;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 预约课程：填写姓名、电话、地区、地址，生成课程订单后去付款
 */
public class MyzhifuKechengActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;
    @BindView(R.id.edit_my_birth)
    EditText edit_my_birth;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_site)
    EditText edit_site;
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_my_country)
    TextView tv_my_country;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * name, phone and site are filled by isOk and read by addOrder, so addOrder depends on isOk
     * having just run.
     */
    private String name = "";
    private String phone = "";
    private String site = "";
    /**
     * The course passed in through the intent; initView and addOrder both read it.
     */
    private KechengDetailBean.JsonBean detailbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kecheng_myorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        // The header view is first given the status-bar height and then hidden.
        tou.setVisibility(View.GONE);
        // The caller must put a KechengDetailBean.JsonBean carrying a classCourse under "bean";
        // the lines below read it without null checks.
        detailbean = (KechengDetailBean.JsonBean) getIntent().getSerializableExtra("bean");
        tv_goods_title.setText("" + detailbean.classCourse.title);
        tv_times.setText("" + detailbean.classCourse.teachtime);
        // tv_goods_price shows the course's teaching address, and the price appears with a ¥ sign
        // in both tv_yuanjia and tv_zhifu.
        tv_goods_price.setText("" + detailbean.classCourse.teachaddress);
        tv_yuanjia.setText("¥" + detailbean.classCourse.price);
        tv_zhifu.setText("¥" + detailbean.classCourse.price);
        Glide.with(mContext).load(detailbean.classCourse.logo).crossFade(300).placeholder(R.mipmap.gray_default).into(iv_goods_icon);
        // The store line is filled only when an offline store exists; otherwise its view is
        // hidden.
        if (detailbean.offlineStore != null) {
            tv_address.setText("" + detailbean.offlineStore.storeInformation);
        } else {
            tv_address.setVisibility(View.GONE);
        }

        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_my_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The region list is read from R.array.school_regions on each click. The chosen
                // entry's text goes into tv_my_country, which addOrder later sends as addressarea.
                final String[] regions = getResources().getStringArray(R.array.school_regions);
                new AlertDialog.Builder(mContext).setItems(regions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_my_country.setText(regions[which]);
                    }
                }).show();
            }
        });
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is only created after all three text inputs pass the check.
                if (isOk()) {
                    addOrder();
                }
            }
        });
    }

    private boolean isOk() {
        name = edit_my_birth.getText().toString().trim();
        phone = edit_phone.getText().toString().trim();
        site = edit_site.getText().toString().trim();

        // The checks run in the order name, phone, address, and only the first empty field gets a
        // toast. For example, a name of "  " trims to "" and shows the name message, and phone and
        // address are not checked.
        if (XEmptyUtils.isEmpty(name)) {
            ToastUtils.showToast("姓名不能为空");
        } else if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("联系电话不能为空");
        } else if (XEmptyUtils.isEmpty(site)) {
            ToastUtils.showToast("详细地址不能为空");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 生成课程订单
     */
    private void addOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", detailbean.classCourse.id);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTIDES);
        params.put("addressee", name);
        params.put("phonenumber", phone);
        // The region is not part of isOk, so whatever text tv_my_country holds at this point is
        // sent.
        params.put("addressarea", tv_my_country.getText().toString());
        params.put("addressdetails", site);
        LogUtils.e("预约课程" + params);
        OkHttpUtils.post().url("https://api.example:2020/SbdVoip/class/addCourseOrder").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged; the form stays open and can be submitted again.
                LogUtils.e("预约课程" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("预约课程" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                if (code == 2000) {
                    // The "json" member is parsed again with Gson into the order bean that the
                    // payment screen receives.
                    MyOrderKechengBean.JsonBean order = new Gson().fromJson(jsonObject.getString("json"), MyOrderKechengBean.JsonBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", order);
                    Intent intent = new Intent(mContext, MyzhifuKeorderActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Closing here means going back from the payment screen skips the filled form.
                    finish();
                } else {
                    ToastUtils.showToast("" + jsonObject.getString("data"));
                }
            }
        });
    }
}
