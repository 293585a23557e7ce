/*
 * Shows an existing course order passed in the launching Intent and lets the user settle it. The
 * buy button chooses a path by course price. A price above zero opens a bottom sheet offering
 * Alipay (type 1) or WeChat Pay (type 2); zero or less redeems directly (type 3). duihuan posts
 * the order id and type to the server. On errorCode 2000 it hands the returned json payload to
 * zfbPay or wxPay, or for type 3 goes straight to the course order list. Alipay runs on a worker
 * thread and reports back through mHandler, which checks the result status on the main thread.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderKechengBean;
import com.zenreren.shopingphone.wxapi.WXPayUtils;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyzhifuKeorderActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;

    @BindView(R.id.edit_my_birth)
    TextView edit_my_birth;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.edit_site)
    TextView edit_site;

    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;

    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;

    @BindView(R.id.tv_my_country)
    TextView tv_my_country;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    double zhifues=0,yuanjia=0,zhekou=0;
    /**
     * The last payment type sent by duihuan. The response callback reads this shared field, not
     * its own argument, to pick the payment path.
     */
    String types="3";

    /**
     * name, phone and site are filled only by isOk from the trimmed inputs.
     */
    private String  name = "";
    private String phone = "";
    private String site = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private boolean isLoaded = false;
    /**
     * The order being paid, read from the Intent extra "bean" in initView. The buy button, duihuan
     * and the view setup all dereference it, so the activity has to be started with that extra.
     */
    private MyOrderKechengBean.JsonBean detailbean;
    @Override
    protected void initData() {
        super.initData();

    }
    /**
     * The payment chooser, kept in a field so the close button and duihuan's response can cancel
     * it.
     */
    private Dialog dialog;
    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tou.setVisibility(View.GONE);
          tv_address.setVisibility(View.GONE);
        if (getIntent()!=null){
            // Every line below dereferences the bean and its classCourse, so the extra has to be
            // present with classCourse set.
            detailbean = (MyOrderKechengBean.JsonBean) getIntent().getSerializableExtra("bean");
            tv_goods_title.setText(""+detailbean.classCourse.title);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String times;
            times = sdf.format(new Date(Long.valueOf(detailbean.createtime)));
            tv_times.setText(""+detailbean.classCourse.teachtime);
            // The original and paid price both show the same courseprice; no discount is applied
            // on this screen.
            tv_yuanjia.setText("¥"+detailbean.courseprice);
            tv_zhifu.setText("¥"+detailbean.courseprice);
            // Loads the course logo with a 300 ms cross-fade and shows the gray placeholder until
            // the image arrives.
            Glide.with(mContext).load(detailbean.courseLogo).crossFade(300).placeholder(R.mipmap.gray_default).into(iv_goods_icon);
            // tv_goods_price shows the course's teaching address here, not a price.
            tv_goods_price.setText(""+detailbean.classCourse.teachaddress);
            // The recipient, phone, area and detailed address are prefilled from the order rather
            // than entered by the user.
            edit_my_birth.setText(detailbean.addressee);
            edit_phone.setText(detailbean.phonenumber);
            tv_my_country.setText(detailbean.addressarea);
            edit_site.setText(detailbean.addressdetails);
        }

        ArrayList<String> options1Items = new ArrayList<>();

        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // courseprice is parsed on each tap. For example, "99.00" gives 99.0 > 0 and opens
                // the chooser, while "0" calls duihuan("3") with no dialog. A non-numeric price
                // throws NumberFormatException.
                if (Double.parseDouble(detailbean.courseprice)>0){
                    showDialog();
                }else {
                    duihuan("3");
                }

            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_kecheng_myorder;
    }
    /**
     * Copies the three trimmed inputs into name, phone and site and checks them in that order.
     * Only the first empty one gets a toast, and the result is true only when all three are
     * non-empty.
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
     * Builds a new chooser on each call: it inflates the pay-choice layout, wires Alipay to type
     * 1, WeChat to type 2 and the close area to cancel, then shows it.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.pay_choose_type,
                null);
        ImageView payZfb = view.findViewById(R.id.iv_zfb_pay);
        ImageView payWX = view.findViewById(R.id.iv_wex_pay);
        RelativeLayout payClose = view
                .findViewById(R.id.al_close);
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                duihuan("1");
            }
        });
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                duihuan("2");
            }
        });
        payClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // dialog is assigned further down, before show, so it is already set when any
                // click can arrive.
                dialog.cancel();
            }
        });

        dialog = new Dialog(this,R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window by the display height and stretches it to full width with wrapped
        // height; onWindowAttributesChanged then applies these values to the window.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = android.app.ActionBar.LayoutParams.MATCH_PARENT;
        wl.height = android.app.ActionBar.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // A touch outside the sheet cancels it, the same as the close area.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * Created on the main thread, so handleMessage runs there and can start activities and show
     * toasts. zfbPay's worker thread posts the raw Alipay result as what = 1.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:

                    // PayResult splits the raw result string into its parts; only the status
                    // decides the branches below.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success it opens the course order list and finishes, so pressing back
                        // does not return to this order screen.
                        Intent intentew = new Intent(mContext, MyKechengOrderActivity.class);
                        startActivity(intentew);
                        ToastUtils.showToast("支付完成");
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and the result
     * goes back to the main thread through mHandler.
     */
    public void zfbPay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyzhifuKeorderActivity.this);
                String result = alipay.pay(data, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     *兑换
     */
    private void duihuan(final String type) {
        // type is 1 for Alipay, 2 for WeChat Pay or 3 for redeeming without payment. It is stored
        // in types because the async callback reads it there.
        types=type;

             // Only the order id and the type are sent, as form fields.
             Map<String, String> params = new HashMap<>();
              params.put("orderId",detailbean.id);
              params.put("type",types);
        LogUtils.e("穿的参数"+params);

        PostFormBuilder post = OkHttpUtils.post();
        post.url("https://api.shop.example:2020/SbdVoip/webPay/insertClassOrder");
        post.params(params);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("充值："+response);
                // Reads errorCode, data (a message shown to the user) and, on success, json (the
                // payment payload for types 1 and 2).
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                int code =jsonObject.getInteger("errorCode");
              String Mess=jsonObject.getString("data");
                if (code == 2000) {
                    String Info=jsonObject.getString("json");
                    // If the json payload is absent or empty, no payment starts for types 1 and 2,
                    // but the dialog is still closed below.
                    if (Info!=null && Info.length()>0){
                        if (types.equals("1")){
                            zfbPay(Info);
                        }else  if (types.equals("2")){
                            wxPay(Info);
                        }
                    }
                    // Type 3 needs no payment step: it shows the server message, opens the course
                    // order list and finishes.
                    if (types.equals("3")){

                        Intent intentew = new Intent(mContext, MyKechengOrderActivity.class);
                        startActivity(intentew);
                        ToastUtils.showToast(Mess);
                        finish();
                    }
                    // The chooser closes after any success. For Alipay this happens just after the
                    // worker thread starts, before the payment result comes back.
                    if(dialog != null && dialog.isShowing()){
                        dialog.cancel();
                    }
                } else {
                    // On any other code the chooser closes and the server's data message is shown;
                    // the screen stays open so the user can try again.
                    if(dialog != null && dialog.isShowing()){
                        dialog.cancel();
                    }
                    ToastUtils.showToast(Mess);

                }
            }
        });


    }
    /**
     * Parses the WeChat prepay fields from the server's json string and passes them to WXPayUtils
     * to start the payment. It then opens the course order list and finishes right away, without
     * waiting for a payment result.
     */
    public void wxPay(String data){

        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data);
        final WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(jsonObject.getString("appid"))
                .setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build().toWXPayNotSign(MyzhifuKeorderActivity.this);
        Intent intentew = new Intent(mContext, MyKechengOrderActivity.class);
        startActivity(intentew);
        finish();
    }

}
