/*
 * Profile screen that shows the user's data, passed in as a serialized UserInfoBean under "info",
 * and lets the birthday, gender, country, email and WeChat id be edited and posted back. initView
 * fills the views from the bean, loads the same avatar URL into both round images and wires the
 * exit button. onViewClicked routes the remaining rows to a date picker, list dialogs or save.
 * save reads the current view texts, so it sends whatever the user last picked or typed. Logging
 * out clears stored preferences and the shared static state in Contant before closing.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 个人资料：查看和修改生日、性别、邮箱、国家、微信号，退出登录。
 */
public class PersonalDataActivity extends BaseCompatActivity {
    @BindView(R.id.rr_introduction)
    RelativeLayout rr_introduction;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.civ_head)
    XCRoundRectImageView civHead;
    @BindView(R.id.civ_heads)
    XCRoundRectImageView civHeads;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.ll_head_background)
    LinearLayout llBackground;
    @BindView(R.id.ll_my_day)
    LinearLayout llDay;
    @BindView(R.id.tv_my_day)
    TextView tvDay;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.ll_my_phone)
    LinearLayout llMyPhone;
    @BindView(R.id.edit_my_birth)
    TextView editMyBirth;
    @BindView(R.id.ll_my_birth)
    LinearLayout llMyBirth;
    @BindView(R.id.tv_my_gender)
    TextView tvMyGender;
    @BindView(R.id.ll_my_gender)
    LinearLayout llMyGender;
    @BindView(R.id.edit_my_email)
    EditText editMyEmail;
    @BindView(R.id.ll_my_email)
    LinearLayout llMyEmail;
    @BindView(R.id.tv_my_country)
    TextView tvMyCountry;
    @BindView(R.id.ll_my_country)
    LinearLayout llMyCountry;
    @BindView(R.id.tv_my_shoper)
    TextView tvMyShoper;
    @BindView(R.id.ll_my_shoper)
    LinearLayout llMyShoper;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.edit_my_wechack)
    EditText edit_my_wechack;
    @BindView(R.id.tv_neicun)
    TextView tv_neicun;

    @Override
    protected int getLayoutId() {
        return R.layout.me_personal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        UserInfoBean infoBean = (UserInfoBean) getIntent().getSerializableExtra("info");
        // Each level of the bean is checked, so a missing extra or an incomplete bean leaves the
        // layout's default texts in place.
        if (infoBean != null && infoBean.getJson() != null && infoBean.getJson().getInfo() != null) {
            UserInfoBean.JsonBean.InfoBean info = infoBean.getJson().getInfo();
            // A null invite code shows nothing rather than the label alone.
            tv_number.setText(info.getInvitecode() == null ? "" : "邀请码 " + info.getInvitecode());
            tvMyPhone.setText(info.getMobile());
            tvDay.setText(info.getRegtime());
            tvMyShoper.setText(info.getShopid());
            setIfPresent(editMyBirth, info.getBirthday());
            setIfPresent(tvMyGender, info.getSex());
            setIfPresent(tvMyCountry, info.getCountry());
            setIfPresent(editMyEmail, info.getEmail());
            setIfPresent(edit_my_wechack, info.getWechat());
        }
        // Both round images load the same Contant.URL_IMAG_ICON and show the default portrait
        // until it arrives.
        Glide.with(mContext).load(Contant.URL_IMAG_ICON).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
        Glide.with(mContext).load(Contant.URL_IMAG_ICON).placeholder(R.drawable.indivicenter_default_portrait).into(civHeads);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogUp();
            }
        });
    }

    /**
     * Writes value only when it is non-null and non-empty; otherwise the view keeps its current
     * text.
     */
    private void setIfPresent(TextView view, String value) {
        if (value != null && value.length() > 0) {
            view.setText(value);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.ll_my_birth://生日
                Calendar c = Calendar.getInstance();
                // The picker opens on January 1, twenty years before the current year, because
                // month 0 is January. onDateSet's month is also zero-based, hence the +1: picking
                // 1998, month 4, day 9 writes "1998-05-09".
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        editMyBirth.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR) - 20, 0, 1).show();
                break;
            case R.id.ll_my_gender://性别
                choose(tvMyGender, R.array.me_genders);
                break;
            case R.id.ll_my_country://国家
                choose(tvMyCountry, R.array.me_countries);
                break;
            case R.id.tv_right://保存
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the string array as a list and writes the tapped entry into view; dismissing without a
     * tap leaves the text unchanged. Gender and country share this with different arrays.
     */
    private void choose(final TextView view, int items) {
        final String[] names = getResources().getStringArray(items);
        new AlertDialog.Builder(mContext).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setText(names[which]);
            }
        }).show();
    }

    /**
     * Maps the prompt text "请选择" to an empty string, so an untouched birthday, gender or country
     * is sent as "" rather than as the prompt.
     */
    private String chosen(TextView view) {
        String s = view.getText().toString();
        return s.equals("请选择") ? "" : s;
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        // Identifies the user by the mobile number from shared preferences plus Contant.PARENTID,
        // as the feedback screen does.
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("parentId", Contant.PARENTID);
        params.put("birthday", chosen(editMyBirth));
        params.put("sex", chosen(tvMyGender));
        params.put("country", chosen(tvMyCountry));
        // Email and WeChat id are sent trimmed, as typed.
        params.put("email", editMyEmail.getText().toString().trim());
        params.put("wechat", edit_my_wechack.getText().toString().trim());
        OkHttpUtils.post().url("https://app.example:2020/SbdVoip/userInfo/updateInfo")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("请检查您的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("个人资料" + response);
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                ToastUtils.showToast(bean.getData());
                // The server's data text is shown either way; only errorCode 2000 closes the
                // screen, so edits stay on any other code.
                if (bean.getErrorCode() == 2000) {
                    finish();
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void showDialogUp() {
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否退出登录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Wipes every stored preference, then resets Contant's HUIYUAN flag to
                        // false, the account strings to empty and JF_STRING to "0". Only this
                        // activity finishes; others on the back stack stay open.
                        SharedPreferencesHelper.getInstance().deleteData();
                        Contant.HUIYUAN = false;
                        // The chained assignment sets all five fields to the same empty string.
                        Contant.zfbAcount = Contant.userName = Contant.ylAcount = Contant.ylname = Contant.profitMoney = "";
                        Contant.JF_STRING = "0";
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
