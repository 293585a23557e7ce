/*
 * Lets the user enter an amount to withdraw and submits it to the rProfitWithdrawal endpoint.
 * validateAmount checks the input against the shared balance string Contant.JF_STRING and stores
 * the trimmed text in prefix, which submitWithdraw then sends as "money". The request is
 * authorised with the token stored under "Tokens". When the server answers with errorCode 1005, a
 * new token is requested with the stored Mobile and Contant.PARENTID, saved, and submitWithdraw
 * runs again with the same prefix.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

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

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.tixian.BindActivity;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 提现界面
 */
public class JFTixianActivity extends BaseCompatActivity {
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
    /**
     * Written by validateAmount and read by submitWithdraw, so validation must run before any
     * submission. A retry after a token refresh sends this stored value again rather than
     * re-reading the field.
     */
    private String prefix;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jftixian;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        tvTitle.setText("提现");
        // The label reads Contant.JF_STRING once, when the view is built. validateAmount reads the
        // static again at click time, so the two can differ if another screen updates it
        // meanwhile.
        tvTxBlance.setText("可提现金额" + Contant.JF_STRING + "元");
        editTxBlance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This reads the EditText rather than charSequence. Only the background changes
                // (jf_tx_gra when empty, login_btn_corner otherwise); the button stays clickable,
                // and validateAmount is what rejects empty input.
                if (XEmptyUtils.isEmpty(editTxBlance.getText().toString())){
                    btnDh.setBackgroundResource(R.drawable.jf_tx_gra);
                }else{
                    btnDh.setBackgroundResource(R.drawable.login_btn_corner);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void submitWithdraw() {
        // Both callbacks hide this dialog before doing anything else, so a network error and every
        // response code all dismiss it.
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("money", prefix);
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/rebate/rProfitWithdrawal")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("测试" + response);
                        hideProgressDialog();
                        Ceshi bindUserEntity = new Gson().fromJson(response, Ceshi.class);
                        // errorCode 2000 shows the data text and closes the screen. 1004 shows it,
                        // opens BindActivity and closes this screen, so going back skips it. 1005
                        // refreshes the token. Any other code only shows the text and leaves the
                        // amount in place for editing.
                        if (bindUserEntity.getErrorCode() == 2000) {
                            ToastUtils.showToast(bindUserEntity.getData());
                            finish();
                        } else if (bindUserEntity.getErrorCode() == 1004) {
                            ToastUtils.showToast(bindUserEntity.getData());
                            startActivity(new Intent(JFTixianActivity.this, BindActivity.class));
                            finish();
                        } else if (bindUserEntity.getErrorCode() == 1005) {
                            //重新获取token后再次提交
                            Map<String, String> parames = new HashMap<>();
                            // The token request carries no SDB-Authorization header; it identifies
                            // the user only by the stored Mobile value and Contant.PARENTID.
                            parames.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
                            parames.put("ParentId", String.valueOf(Contant.PARENTID));
                            OkHttpUtils
                                    .post()
                                    .url("https://api.example:2020/SbdVoip/sign/getToken")
                                    .params(parames)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToastUtils.showToast("请检查您的网络");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                                            // Only errorCode 2000 saves the returned data as the
                                            // new token and resubmits. Any other code ends here
                                            // with no message, and the progress dialog is already
                                            // hidden.
                                            if (ceshi.getErrorCode() == 2000) {
                                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                                submitWithdraw();
                                            }
                                        }
                                    });
                        } else {
                            ToastUtils.showToast(bindUserEntity.getData());
                        }
                    }
                });
    }

    @OnClick({R.id.tv_all_tx, R.id.al_back, R.id.al_tx_clear, R.id.btn_dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_tx:
                // Only the exact string "0" counts as nothing to withdraw. A balance such as
                // "0.00" fails this equals check and is copied into the field.
                if (Contant.JF_STRING.equals("0")) {
                    editTxBlance.setText("");
                    ToastUtils.showToast("积分不足");
                } else {
                    editTxBlance.setText(Contant.JF_STRING);
                }
                break;
            case R.id.al_back:
                finish();
                break;
            case R.id.al_tx_clear:
                editTxBlance.setText("");
                break;
            case R.id.btn_dh:
                if (validateAmount()) {
                    submitWithdraw();
                }
                break;
        }

    }

    /**
     * Parses both strings as float. For example, with JF_STRING "50" an input of " 60 " trims to
     * "60"; 60 > 50, so the maximum-amount toast appears and the method returns false. "30"
     * returns true, and an empty field shows the empty-amount toast.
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

}
