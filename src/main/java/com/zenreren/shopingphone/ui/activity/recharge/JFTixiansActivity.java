/*
 * A second withdrawal screen using the same layout, which picks an endpoint from the "flage" extra
 * it is started with; JiFenActivity passes "1" or "2". After validateAmount passes, flage "1"
 * always posts to rewardsAliPay. Any other flage compares the amount with 1500: larger amounts
 * open a confirm dialog whose positive button also posts to rewardsAliPay when Contant.ylAcount is
 * set, and smaller or equal amounts post to aliPayment/paymentApp. Each request identifies the
 * user by the stored UserId instead of a token header. Each response is parsed with fastjson and
 * branches on errorCode, closing the screen on 2000.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.tixian.BindActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 提现界面
 */
public class JFTixiansActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tx_blance)
    TextView tvTxBlance;
    @BindView(R.id.edit_tx_blance)
    EditText editTxBlance;
    @BindView(R.id.al_tx_clear)
    RelativeLayout alTxClear;
    @BindView(R.id.btn_dh)
    Button btnDh;
    private String prefix;
    /**
     * These defaults are replaced in initView by the "types" and "flage" extras. Only flages
     * decides the branch in onViewClicked.
     */
    private String types = "2";
    private String flages = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jftixian;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        if (getIntent() != null) {
            types = getIntent().getStringExtra("types");
            flages = getIntent().getStringExtra("flage");
        }
        LogUtils.e("提现" + flages);
        tvTitle.setText("提现");
        tvTxBlance.setText("可提现金额" + Contant.JF_STRING + "元");
        editTxBlance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (XEmptyUtils.isEmpty(editTxBlance.getText().toString())) {
                    btnDh.setBackgroundResource(R.drawable.jf_tx_gra);
                } else {
                    btnDh.setBackgroundResource(R.drawable.login_btn_corner);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sends type "2" and the user id under the lowercase key "userid", unlike the "userId" key in
     * the other two submit methods. Besides closing on 2000, this is the only submit method that
     * reacts to 1004: it opens BindActivity and closes this screen.
     */
    private void submitRewardsAliPay() {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("money", prefix);
        params.put("type", "2");
        params.put("userid", SharedPreferencesHelper.getInstance().getData("UserId", ""));
        LogUtils.e("测试1" + params);
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/pay/rewardsAliPay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("测试1" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("测试" + response);
                        hideProgressDialog();
                        // The message shown in every branch is the top-level "data" string, and
                        // the branch is chosen by the integer "errorCode".
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        if (code == 2000) {
                            ToastUtils.showToast(mess);
                            finish();
                        } else if (code == 1004) {
                            ToastUtils.showToast(mess);
                            startActivity(new Intent(JFTixiansActivity.this, BindActivity.class));
                            finish();
                        } else {
                            ToastUtils.showToast(mess);
                        }
                    }
                });
    }

    /**
     * Has the same shape as submitAliPayment, but posts type "2" to the lianlian endpoint. Only
     * code 2000 closes the screen; every other code just shows the message.
     */
    private void submitLianlianPayment() {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("money", prefix);
        params.put("type", "2");
        params.put("parentId", Contant.PARENTID);
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", ""));
        LogUtils.e("提现6" + params);
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/lianlian/paymentApp")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("测试1" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("测试" + response);
                        hideProgressDialog();
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        if (code == 2000) {
                            ToastUtils.showToast(mess);
                            finish();
                        } else {
                            ToastUtils.showToast(mess);
                        }
                    }
                });
    }

    @OnClick({R.id.al_back, R.id.al_tx_clear, R.id.btn_dh, R.id.tv_all_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.al_tx_clear:
                editTxBlance.setText("");
                break;
            case R.id.btn_dh:
                // The catch covers NumberFormatException from Float.parseFloat inside
                // validateAmount and from Double.parseDouble below. Input such as "1.2.3" is
                // therefore dropped after printing the stack trace, with no toast and no request.
                try {
                    if (validateAmount()) {
                        Double amount = Double.parseDouble(prefix);
                        if (flages.equals("1")) {
                            LogUtils.e("提现1" + flages);
                            submitRewardsAliPay();
                        } else {
                            // Applies only when flages is not "1", and only to amounts already
                            // within the balance. With input "2000" the dialog opens; with exactly
                            // "1500" the check 1500 > 1500 is false, so submitAliPayment runs.
                            if (amount > 1500) {
                                showDialogUpdate();
                            } else {
                                submitAliPayment();
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_all_tx:
                // Same "0" string check as in JFTixianActivity, but with a different toast text;
                // any other balance string is copied into the field as it stands.
                if (Contant.JF_STRING.equals("0")) {
                    editTxBlance.setText("");
                    ToastUtils.showToast("余额不足");
                } else {
                    editTxBlance.setText(Contant.JF_STRING);
                }
                break;
        }
    }

    /**
     * Same rule as JFTixianActivity: with JF_STRING "200", an input of "250" shows the
     * maximum-amount toast and returns false, while "120" sets prefix to "120" and returns true.
     */
    private boolean validateAmount() {
        boolean valid = false;
        prefix = editTxBlance.getText().toString().trim();
        if (XEmptyUtils.isEmpty(prefix)) {
            ToastUtils.showToast("提现金额不能为空~");
        } else if (Float.parseFloat(prefix) > Float.parseFloat(Contant.JF_STRING)) {
            ToastUtils.showToast("您的可提现金额最大为" + Contant.JF_STRING + "元");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Unlike submitRewardsAliPay, this method has no 1004 branch. Every code other than 2000 only
     * shows the message and keeps the screen open.
     */
    private void submitAliPayment() {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("money", prefix);
        //支付宝
        params.put("type", "1");
        params.put("parentId", Contant.PARENTID);
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", ""));
        LogUtils.e("测试1" + params);
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/aliPayment/paymentApp")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("测试1" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("测试" + response);
                        hideProgressDialog();
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        if (code == 2000) {
                            ToastUtils.showToast(mess);
                            finish();
                        } else {
                            ToastUtils.showToast(mess);
                        }
                    }
                });
    }

    /**
     * The positive button submits the same prefix to rewardsAliPay when Contant.ylAcount is set.
     * Otherwise it opens BindActivity and leaves this screen and the amount as they are. The
     * negative button has no listener, so it only dismisses the dialog, and
     * setCanceledOnTouchOutside(false) stops a tap outside from closing it.
     */
    private void showDialogUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您当前提现的金额超过支付宝提现限额，本次提现需提现至您的银行卡")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
                            startActivity(new Intent(mContext, BindActivity.class));
                        } else {
                            submitRewardsAliPay();
                        }

                    }
                })
                .setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

}
