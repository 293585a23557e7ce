/*
 * Phone-and-password login screen. Tapping the login button checks both fields, and then login
 * posts them together with Contant.PARENTID. On errorCode 2000, saveLogin writes the user into the
 * shared preferences and the member flag, and the given activity is finished. Because login is
 * static, another activity can reuse the request and choose which screen closes on success.
 */
package com.zenreren.shopingphone.ui.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Logining;
import com.zenreren.shopingphone.ui.activity.XuanzeActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录：手机号和密码，登录成功后保存用户并返回。
 */
public class LoginActivty extends BaseCompatActivity implements View.OnClickListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;

    @Override
    protected int getLayoutId() {
        return R.layout.me_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // order_back, btn_login and tv_zhuce all use this activity as their listener, and onClick
        // tells them apart by view id.
        Util.setStatusBarHeigh(mContext, tou);
        order_back.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_zhuce.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.btn_login:
                // The phone is checked before the password. The first empty field is shown as a
                // toast, and no request is sent.
                if (XEmptyUtils.isEmpty(edit_phone.getText().toString())) {
                    ToastUtils.showToast("手机号不能为空");
                } else if (XEmptyUtils.isEmpty(edit_pwd.getText().toString())) {
                    ToastUtils.showToast("密码不能为空");
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_zhuce://注册
                // Opens XuanzeActivity with all four extras set to empty strings and keeps this
                // screen open.
                Intent intent = new Intent(mContext, XuanzeActivity.class);
                intent.putExtra("type", "");
                intent.putExtra("WXOpenIdopenid", "");
                intent.putExtra("WXName", "");
                intent.putExtra("WXPic", "");
                startActivity(intent);
                break;
        }
    }

    private void goLogin() {
        // Only the phone is trimmed; the password is sent exactly as typed, including any spaces.
        login(edit_phone.getText().toString().trim(), edit_pwd.getText().toString(), this);
    }

    /**
     * 登录，成功后保存用户并关闭 done。
     */
    public static void login(String phone, String password, final Activity done) {
        // Parameter keys are capitalised here, unlike the lowercase keys of the search and bind
        // requests.
        Map<String, String> params = new HashMap<String, String>();
        params.put("Mobile", phone);
        params.put("Password", password);
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/login/login")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("登录：" + e);
                ToastUtils.showToast("请检查您的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("登录：" + response);
                // Any errorCode other than 2000 shows the server's data text as a toast and leaves
                // done open.
                Logining bean = new Gson().fromJson(response, Logining.class);
                if (bean.getErrorCode() == 2000) {
                    // The user is stored before done is finished, so the values are already in
                    // place when control returns to the screen below.
                    saveLogin(bean.getJson());
                    done.finish();
                } else {
                    ToastUtils.showToast(bean.getData());
                }
            }
        });
    }

    /**
     * 保存登录的用户（与 LoginBangdingActivity 的 goLogin 相同）。
     */
    private static void saveLogin(Logining.JsonBean json) {
        // Four values are written under the keys Mobile, ShopID, AgentId and UserId. UserId is the
        // key that the shop and bind requests read back.
        SharedPreferencesHelper.getInstance().saveData("Mobile", json.getMobile());
        SharedPreferencesHelper.getInstance().saveData("ShopID", json.getShopid());
        SharedPreferencesHelper.getInstance().saveData("AgentId", json.getParentid());
        SharedPreferencesHelper.getInstance().saveData("UserId", json.getId());
        // Only an ismember value of "0" clears Contant.HUIYUAN; any other value sets it. The flag
        // is a static field shared by the whole app.
        if (json.getIsmember().equals("0")) {
            Contant.HUIYUAN = false;
        } else {
            Contant.HUIYUAN = true;
        }
    }
}
