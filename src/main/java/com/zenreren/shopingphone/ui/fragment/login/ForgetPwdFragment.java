/*
 * Checks a phone number and a password typed twice. It then posts them, with the invite code and
 * the fixed Contant.PARENTID, to a register endpoint. On result code 2000 it hands the same phone
 * and password to LoginActivty.login. Validation, network and server failures each surface only as
 * a toast. Each password field has a tappable row that switches it between masked and visible
 * text, and a separate link row leaves for LoginActivty.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * LoginFirstActivity 的注册表单：手机号、两次密码、邀请码 → 注册 → 登录。
 */
public class ForgetPwdFragment extends BaseCompatFragment {
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.lin_login)
    LinearLayout linLogin;
    @BindView(R.id.edit_pwd_sure)
    EditText editPwdSure;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_mima1)
    RelativeLayout rl_mima1;
    @BindView(R.id.cb_mima1)
    CheckBox cb_mima1;
    @BindView(R.id.rl_cb_look)
    RelativeLayout rl_cb_look;
    @BindView(R.id.cb_look)
    CheckBox cb_look;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.edit_yaopqingma)
    EditText edit_yaopqingma;

    @Override
    public int getLayoutId() {
        return R.layout.me_forget_pwd;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Each field is wired on its own, so revealing one password leaves the other masked.
        showPassword(cb_mima1, rl_mima1, editPwd);
        showPassword(cb_look, rl_cb_look, editPwdSure);
        linLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished after the login screen starts, so Back does not
                // return to this form.
                startActivity(new Intent(mContext, LoginActivty.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Tapping the row flips the checkbox, and that fires the checkbox listener. Row taps and
     * checkbox taps therefore share one input-type switch.
     */
    private void showPassword(final CheckBox cb, RelativeLayout row, final EditText edit) {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the characters. Unchecked restores the text class plus the
                // password variation, which masks them again.
                edit.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.setChecked(!cb.isChecked());
            }
        });
    }

    public void onViewClicked() {
        // Only the phone is trimmed. The passwords are compared exactly as typed, so a trailing
        // space makes them differ.
        String phone = et_username.getText().toString().trim();
        // Checks run in order and stop at the first failure, each with its own toast. For example,
        // a valid phone with an empty first password never reaches the match check.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
        } else if (XEmptyUtils.isEmpty(editPwd.getText().toString())) {
            ToastUtils.showToast("密码不能为空");
        } else if (!editPwd.getText().toString().equals(editPwdSure.getText().toString())) {
            ToastUtils.showToast("两次输入的密码不一致");
        } else {
            goRegister(phone);
        }
    }

    private void goRegister(final String phone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Mobile", phone);
        params.put("ParentId", Contant.PARENTID);
        params.put("NewPassword", editPwd.getText().toString());
        // The invite code is trimmed and may be empty; it is sent either way.
        params.put("InviteCode", edit_yaopqingma.getText().toString().trim());
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/login/shareRegister")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any failed request shows only this generic hint, and no details are logged.
                ToastUtils.showToast("请检查您的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("注册：" + response);
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                // 2000 is treated as success. Any other code shows the server's data string as the
                // toast text.
                if (bean.getErrorCode() == 2000) {
                    // The password is read from the field again when the reply arrives, not
                    // captured when the request was sent.
                    LoginActivty.login(phone, editPwd.getText().toString(), getActivity());
                } else {
                    ToastUtils.showToast(bean.getData());
                }
            }
        });
    }
}
