/*
 * Feedback screen: the user types a message and submits it as a form POST together with the stored
 * mobile number and the Contant.PARENTID value. The back layout and the submit button share one
 * click listener that switches on the view id. Each parsed JSON reply is read into Ceshi and its
 * data text is shown as a toast, but the screen closes only on the success code.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class TickingActivity extends BaseCompatActivity implements View.OnClickListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.me_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        alBack.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_submit:
                // Text is trimmed before the check, so input of only spaces counts as empty and
                // shows the prompt instead of posting.
                if (XEmptyUtils.isEmpty(edit_content.getText().toString().trim())) {
                    ToastUtils.showToast("请写下您的意见");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        // The mobile number comes from shared preferences under "Mobile" with an empty default,
        // converted with String.valueOf.
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("parentId", Contant.PARENTID);
        params.put("content", edit_content.getText().toString().trim());
        OkHttpUtils.post().url("https://app.example:2020/SbdVoip/feedback/addFeedback")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or HTTP failures only show a toast; the entered text stays in the field.
                ToastUtils.showToast("请检查您的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("反馈：" + response);
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                ToastUtils.showToast(bean.getData());
                // Only an errorCode of 2000 finishes the activity; any other code leaves the text
                // in place for editing after the toast.
                if (bean.getErrorCode() == 2000) {
                    finish();
                }
            }
        });
    }
}
