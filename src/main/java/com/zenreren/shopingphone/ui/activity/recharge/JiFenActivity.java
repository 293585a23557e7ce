/*
 * Shows the withdrawable balance and the two bound accounts, lets the user choose one of two
 * payout rows, and then opens JFTixiansActivity or BindActivity. onResume rewrites the account
 * labels from Contant.zfbAcount and Contant.ylAcount. It then reloads the balance through
 * goDhjifen, which stores it in the static Contant.JF_STRING that both withdrawal screens read.
 * Clicks are split in two: ButterKnife @OnClick handles the header, the button and the bind link,
 * while the activity's own onClick, registered in initView, handles the two rows and tv_yinlian.
 * The row chosen there is kept in flage and read when btn_txs is pressed.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.tixian.BindActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 提现设置页面
 */
public class JiFenActivity extends BaseCompatActivity implements View.OnClickListener {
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
    @BindView(R.id.al_ji_fen)
    LinearLayout alJiFen;
    @BindView(R.id.tv_jf_blances)
    TextView tvJfBlances;
    @BindView(R.id.tv_go_bind)
    TextView tvGoBind;
    @BindView(R.id.btn_txs)
    Button btn_txs;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.tv_yinlian)
    TextView tv_yinlian;

    private String zfbAcount;
    /**
     * Set to 1 by the ll_back row and to 2 by the ll_zhifubao row, and starts at 1. btn_txs turns
     * it into the "flage" extra for JFTixiansActivity.
     */
    private int flage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("提现");
        // Shows the cached JF_STRING until the goDhjifen response replaces it.
        tvJfBlances.setText(Contant.JF_STRING);
        ll_back.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        tv_yinlian.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume rather than initView, the labels and balance refresh each
        // time the user returns from BindActivity or a withdrawal screen.
        if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
            tvGoBind.setText("去绑定");
        } else {
            tvGoBind.setText(XRegexUtils.phoneNoHide(Contant.zfbAcount));
        }
        if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
            tv_yinlian.setText("去绑定");
        } else {
            tv_yinlian.setText(XRegexUtils.cardIdHide(Contant.ylAcount));
        }
       goDhjifen();
    }

    private void goDhjifen() {
        Map<String, String> parameas = new HashMap<>();
        parameas.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/rebate/rWdProfit")
                .params(parameas)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("总收入" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // The balance comes from the "json" field and is stored only when
                        // errorCode is 2000 and the field is present. Otherwise both the label and
                        // Contant.JF_STRING keep their previous value.
                        if (jsonObject.getInteger("errorCode") == 2000) {
                            if (jsonObject.getString("json") != null) {
                                Contant.JF_STRING = "" + jsonObject.getString("json");
                                tvJfBlances.setText(Contant.JF_STRING);
                            }

                        }
                    }
                });
    }

    @OnClick({R.id.al_back, R.id.btn_txs, R.id.tv_go_bind, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent=new Intent(mContext, ShopWebviewersActivity.class);
                // The record page is opened in ShopWebviewersActivity through the "index" extra,
                // with the stored UserId appended as the userid query value.
                intent.putExtra("index","https://api.example:2020/SbdVoip/record/withdraw_record.html?userid="+SharedPreferencesHelper.getInstance().getData("UserId",""));
                startActivity(intent);
                break;
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_txs:
                // With flage 1 the ylAcount must be bound, and the "flage" extra "1" makes
                // JFTixiansActivity post to rewardsAliPay whatever the amount. With flage 2 the
                // zfbAcount must be bound, and "2" makes that screen choose by the 1500 threshold.
                // Both paths pass types "1"; an unbound account opens BindActivity instead.
                if (flage == 1) {
                    if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
                        startActivity(new Intent(this, BindActivity.class));
                    } else {
                        Intent tixian = new Intent(this, JFTixiansActivity.class);
                        tixian.putExtra("types", "1");
                        tixian.putExtra("flage", "1");
                        startActivity(tixian);
                    }
                } else {
                    if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
                        startActivity(new Intent(this, BindActivity.class));
                    } else {
                        Intent tixian = new Intent(this, JFTixiansActivity.class);
                        tixian.putExtra("types", "1");
                        tixian.putExtra("flage", "2");
                        startActivity(tixian);
                    }
                }
                break;
            case R.id.tv_go_bind:
                // Both branches open BindActivity, so the link leads there whether or not an
                // account is bound; the tv_yinlian case in onClick does the same.
                if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
                    startActivity(new Intent(this, BindActivity.class));
                } else {
                    startActivity(new Intent(this, BindActivity.class));
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The two rows work as a pair of options: each click sets flage and swaps the xuanzhongs
        // and weixuanzhong images between iv_back and iv_zhifubao.
        switch (v.getId()) {
            case R.id.ll_back:
                flage = 1;
                iv_back.setImageResource(R.drawable.xuanzhongs);
                iv_zhifubao.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.ll_zhifubao:
                flage = 2;
                iv_zhifubao.setImageResource(R.drawable.xuanzhongs);
                iv_back.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.tv_yinlian:
                if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
                    startActivity(new Intent(this, BindActivity.class));
                } else {
                    startActivity(new Intent(this, BindActivity.class));
                }
                break;
        }
    }
}
