/*
 * Runs the order form for one goods item passed as the Serializable extra "remen". initView fills
 * title, member price, list price, stock and picture, then wires the quantity stepper, the address
 * picker and tv_duihuan. Each quantity change goes through showNumber, which refreshes the counts
 * and the total. tv_duihuan runs isOk first and, only if it passes, submit; a successful reply
 * opens MyShopddZFActivity with the returned order.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MallordersBean;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 自营商品下单: 收货地址 (从地址列表选), 数量, 备注; 提交后到订单详情去支付
 */
public class MyShopZFSrarchdpActivity extends BaseCompatActivity {
    /**
     * The request code that onActivityResult matches to recognise the address picker's reply.
     */
    private static final int ADDRESS = 1;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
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
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    @BindView(R.id.tv_my_country)
    TextView tv_my_country;
    @BindView(R.id.ll_guige)
    LinearLayout ll_guige;
    @BindView(R.id.tv_infos)
    TextView tv_infos;
    @BindView(R.id.edit_beizhu)
    EditText edit_beizhu;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_deCreate)
    TextView tv_deCreate;
    @BindView(R.id.tv_chNum)
    TextView tv_chNum;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private MyshopXiangqingBean.JsonBean detailbean;
    /**
     * Starts at 1. The minus step never lowers it below 1, and the plus step raises it only while
     * it is below stock.
     */
    private int number = 1;
    /**
     * isOk fills these from the inputs, and submit reads them instead of the views, so isOk must
     * run first.
     */
    private String name = "";
    private String phone = "";
    private String site = "";

    @Override
    protected int getLayoutId() {
        return R.layout.orders_activity_myshop_zf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 这个页面的两个名字各自的 ViewBinding 只绑定布局的一部分, 其余的在这里找
        tv_deCreate = findViewById(R.id.tv_deCreate);
        tv_chNum = findViewById(R.id.tv_chNum);
        tv_add = findViewById(R.id.tv_add);
        tv_infos = findViewById(R.id.tv_infos);
        edit_beizhu = findViewById(R.id.edit_beizhu);
        tv_address = findViewById(R.id.tv_address);
        Util.setStatusBarHeigh(mContext, tou);
        // The extra must be present, because the lines below dereference detailbean without a
        // check.
        detailbean = (MyshopXiangqingBean.JsonBean) getIntent().getSerializableExtra("remen");
        tv_goods_title.setText("" + detailbean.goodstext);
        tv_goods_price.setText("¥" + detailbean.memberprice);
        tv_yuanjia.setText("¥" + detailbean.price);
        tv_kucun.setText("库存:" + detailbean.stock);
        Glide.with(mContext).load(detailbean.showpic).crossFade(300).placeholder(R.mipmap.gray_default).into(iv_goods_icon);
        // Renders the starting quantity of 1 and its total; without this, the count and price
        // labels would keep their layout text until the first tap.
        showNumber();

        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One listener is shared by ll_info and tv_address, so either one opens
        // AddressXZDetailActivity for a result under ADDRESS.
        View.OnClickListener pickAddress = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, AddressXZDetailActivity.class), ADDRESS);
            }
        };
        ll_info.setOnClickListener(pickAddress);
        tv_address.setOnClickListener(pickAddress);
        tv_deCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (number > 1) {
                    number--;
                    showNumber();
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with stock 3, taps raise number 1→2→3, and a fourth tap shows the stock
                // toast instead. With stock 0, the first tap already shows it.
                if (number < detailbean.stock) {
                    number++;
                    showNumber();
                } else {
                    ToastUtils.showToast("库存不足");
                }
            }
        });
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOk()) {
                    submit();
                }
            }
        });
    }

    /**
     * memberprice must be a decimal string, since Double.parseDouble throws otherwise. Example:
     * memberprice "12.5" and number 3 give 37.5, which the 0.00 pattern shows as "¥37.50".
     */
    private void showNumber() {
        tv_chNum.setText("" + number);
        tv_infos.setText("购买数量 (共" + number + "件)");
        double zhifu = Double.parseDouble(detailbean.memberprice) * number;
        tv_zhifu.setText("¥" + new DecimalFormat("0.00").format(zhifu));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled picker and a reply without data, leaving the current
        // inputs untouched.
        if (requestCode == ADDRESS && resultCode == RESULT_OK && data != null) {
            edit_my_birth.setText(data.getStringExtra("name"));
            edit_phone.setText(data.getStringExtra("number"));
            // Province, city and district are joined with single spaces; submit later puts this
            // text in front of the street address.
            tv_my_country.setText(data.getStringExtra("province") + " " + data.getStringExtra("city") + " " + data.getStringExtra("district"));
            edit_site.setText(data.getStringExtra("address"));
        }
    }

    /**
     * Checks name, then phone, then site, and shows a toast only for the first empty one. It
     * returns true only when all three are non-empty after trimming, and the trimmed text is what
     * gets stored.
     */
    private boolean isOk() {
        name = edit_my_birth.getText().toString().trim();
        phone = edit_phone.getText().toString().trim();
        site = edit_site.getText().toString().trim();
        if (XEmptyUtils.isEmpty(name)) {
            ToastUtils.showToast("收货人姓名不能为空");
        } else if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("联系电话不能为空");
        } else if (XEmptyUtils.isEmpty(site)) {
            ToastUtils.showToast("收货地址不能为空");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 下单
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentid", Contant.PARENTID);
        params.put("goodsid", "" + detailbean.id);
        params.put("number", "" + number);
        params.put("addressee", name);
        params.put("phonenumber", phone);
        // The region and street are joined with a space and trimmed, so an empty region leaves no
        // leading space: "" and "x" give "x".
        params.put("address", (tv_my_country.getText().toString() + " " + site).trim());
        params.put("remarks", edit_beizhu.getText().toString().trim());
        LogUtils.e("下单" + params);
        // A network failure only logs; the form stays open and shows no message.
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/selfShop/insertOrder").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("下单" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("下单" + response);
                MallordersBean bean = new Gson().fromJson(response, MallordersBean.class);
                // The reply's data text is shown as a toast whatever the outcome, before the
                // success check.
                ToastUtils.showToast(bean.data);
                // Only errorCode 2000 with an order body moves on. bean.json goes into the extras
                // under "remen", and finish removes this form so that back does not return to it.
                if (bean.errorCode == 2000 && bean.json != null) {
                    Intent intent = new Intent(mContext, MyShopddZFActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("remen", bean.json);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
