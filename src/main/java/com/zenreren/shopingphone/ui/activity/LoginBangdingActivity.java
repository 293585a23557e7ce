/*
 * Links a third-party account to a phone number: the account's ID, name and picture come from
 * intent extras, and the "type" extra selects QQ or WeChat field names. Tapping the send-code
 * button checks the phone number and asks the server for an SMS code. Tapping next checks the code
 * and password, then posts a registration. On a success code of 2000, it logs in with the same
 * phone and password, stores the returned user values, sets the global member flag and opens
 * MainActivity. All steps share the view fields and the values captured in mRcode and the extras.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.Logining;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginBangdingActivity extends BaseCompatActivity implements View.OnClickListener {
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.cb_look)
    CheckBox cb_look;
    @BindView(R.id.btn_send_code)
    SendValidateButton btnSendCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_yaopqingma)
    EditText edit_yaopqingma;
    @BindView(R.id.edit_phone)
    EditText et_photot;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.rl_cb_look)
    RelativeLayout rl_cb_look;
    @BindView(R.id.edit_pwd_sure)
    EditText edit_pwd_sure;
    /**
     * The SMS code as captured by validateParam; it is sent as "Code" in both registration
     * requests.
     */
    private String mRcode;
    /**
     * Set from intent extras in initView; getStringExtra returns null for any extra that is
     * missing. The three account values are sent under WX* or QQ* keys depending on type.
     */
    private String WXOpenIdopenid, type, WXPic, WXName;

    @Override
    public void onClick(View v) {
        // Handles the four views registered in initView, telling them apart by view ID.
        switch (v.getId()) {
            case R.id.btn_next:
                // Registration runs only after validateParam passes; a type equal to "qq" selects
                // the QQ field names, and any other value uses the WeChat ones.
                if (validateParam())
                    if (type.equals("qq")) {
                        goqqRegister();
                    } else {
                        goRegister();
                    }
                break;
            case R.id.btn_send_code:
                // The dialog is hidden by hideProgressDialog in both callbacks of requestSmsCode.
                mWaitProgressDialog.show();
                if (validate()) {
                    requestSmsCode();
                }
                break;

            case R.id.order_back:
                finish();
                break;
            case R.id.rl_cb_look:
                // Changing the check box fires onCheckedChangeListener, so tapping the row also
                // switches the password between visible and masked.
                if (cb_look.isChecked()) {
                    cb_look.setChecked(false);
                } else {
                    cb_look.setChecked(true);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, the typed code is cleared and any running countdown on the
        // send button is stopped.
        editCode.setText("");
        if (btnSendCode != null) {
            btnSendCode.stopTickWork();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the activity goes away; the null check covers the case where
        // the view was never bound.
        if (btnSendCode != null) {
            btnSendCode.stopTickWork();
        }

        super.onDestroy();
    }

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked shows the password as plain text; unchecked sets text class plus the
            // password variation, which masks the characters again.
            if (isChecked) {
                // 显示密码样式
                edit_pwd_sure.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                // 隐藏密码样式
                edit_pwd_sure.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                        .TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        if (getIntent() != null) {
            WXOpenIdopenid = getIntent().getStringExtra("WXOpenIdopenid");
            WXName = getIntent().getStringExtra("WXName");
            WXPic = getIntent().getStringExtra("WXPic");
            type = getIntent().getStringExtra("type");
        }
        // Only the check box gets a change listener; the other four views share this activity as
        // their click handler.
        cb_look.setOnCheckedChangeListener(onCheckedChangeListener);
        order_back.setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        rl_cb_look.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuce_denglu;
    }


    /**
     * Returns true only when the phone field is non-empty and RegexUtils.isMobileExact accepts it.
     * Otherwise it shows the first failing reason, so an empty field gets the "empty" toast and
     * "12345" gets the "incorrect number" toast.
     */
    private boolean validate() {
        boolean valid = false;
        String phone = et_photot.getText().toString();
        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");

        } else {
            valid = true;
        }

        return valid;
    }

    private void requestSmsCode() {
        // The countdown starts before the request is sent and does not depend on whether the
        // request succeeds.
        btnSendCode.startTickWork();
        // 请求短信验证码；验证码只发到手机，注册时随 Code 交服务端核对
        Map<String, String> params = new HashMap<String, String>();
        params.put("Mobile", et_photot.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        // The reply is only logged and not parsed; the code is checked by the server when the
        // registration submits it as Code.
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/login/smsInfo")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("获取到邀请码" + response);
                hideProgressDialog();
            }
        });
    }

    /**
     * Besides returning the result, this stores the typed code in mRcode for the registration that
     * follows; it checks only that the code and password are non-empty.
     */
    private boolean validateParam() {
        boolean valid = false;
        mRcode = editCode.getText().toString();
        if (TextUtils.isEmpty(mRcode)) {
            ToastUtils.showToast("验证码不能为空");
        } else if (XEmptyUtils.isEmpty(edit_pwd_sure.getText().toString())) {
            ToastUtils.showToast("密码不能为空");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Posts the WeChat registration; it differs from goqqRegister only in the WXOpenId, WXName and
     * WXPic keys.
     */
    private void goRegister() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Mobile", et_photot.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        params.put("NewPassword", edit_pwd_sure.getText().toString());
        params.put("WXOpenId", WXOpenIdopenid);
        params.put("WXName", WXName);
        params.put("WXPic", WXPic);
        params.put("InviteCode", edit_yaopqingma.getText().toString());
        params.put("Code", mRcode);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/login/shareRegister")
                .params(params).build().execute(new StringCallback() {
            // On a network failure nothing is shown and the user stays on this screen.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("注册：" + response);
                // Error code 2000 counts as success and leads to login; any other code shows
                // getData as a toast, and the "" + prefix turns a null into the text "null".
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                if (bean.getErrorCode() == 2000) {
                    goLogin();
                } else {
                    ToastUtils.showToast("" + bean.getData());
                }
            }
        });
        // The log uses a copy without NewPassword, so the password is left out of the log while
        // the other fields, including Code, still appear.
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("NewPassword");
        LogUtils.e("注册：" + logParams.toString());
    }

    /**
     * Same request as goRegister, but the account values go under QQOpenId, QQName and QQPic.
     */
    private void goqqRegister() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Mobile", et_photot.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        params.put("NewPassword", edit_pwd_sure.getText().toString());
        params.put("QQOpenId", WXOpenIdopenid);
        params.put("QQName", WXName);
        params.put("QQPic", WXPic);
        params.put("InviteCode", edit_yaopqingma.getText().toString());
        params.put("Code", mRcode);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/login/shareRegister")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("注册：" + response);
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                if (bean.getErrorCode() == 2000) {
                    goLogin();
                } else {
                    ToastUtils.showToast("" + bean.getData());
                }
            }
        });
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("NewPassword");
        LogUtils.e("注册：" + logParams.toString());
    }

    /**
     * Logs in with the phone and password that were just registered; it is reached only from a
     * successful registration response.
     */
    private void goLogin() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Mobile", et_photot.getText().toString());
        params.put("Password", edit_pwd_sure.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/login/login")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("注册：" + e);

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("注册：" + response);
                Logining bean = new Gson().fromJson(response, Logining.class);
                if (bean.getErrorCode() == 2000) {
                    // Stores the mobile, shop ID, parent ID (saved as AgentId) and user ID under
                    // fixed keys for use by later screens.
                    SharedPreferencesHelper.getInstance().saveData("Mobile", bean.getJson().getMobile());
                    SharedPreferencesHelper.getInstance().saveData("ShopID", bean.getJson().getShopid());
                    SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getParentid());
                    SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getId());
                    // Contant.HUIYUAN is shared global state: an ismember value of "0" clears it,
                    // and any other value sets it.
                    if (bean.getJson().getIsmember().equals("0")) {
                        Contant.HUIYUAN = false;
                    } else {
                        Contant.HUIYUAN = true;
                    }
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    // Finishing after starting MainActivity keeps this screen off the back stack.
                    finish();

                } else {
                    ToastUtils.showToast(bean.getData());
                }
            }
        });

    }

}
