/*
 * Lets the user bind an account used for withdrawal, either type 1 (the zfb fields) or type 2 (the
 * card fields), and shows the accounts already bound. initView fills the read-only text from the
 * static Contant fields and the stored BankName. Each row toggles its own input area, and each
 * row's button validates the inputs and passes them to bind. bind posts them with the stored
 * UserId. On errorCode 2000 it writes the new values back into Contant, plus BankName for a card,
 * and closes the screen, so the next opening shows them.
 */
package com.zenreren.shopingphone.ui.activity.tixian;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.BandCardEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 提现账户：绑定/查看支付宝和银行卡
 */
public class BindActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cb_bind_zfb)
    CheckBox cbBindZfb;
    @BindView(R.id.al_bind_zfb)
    LinearLayout alBindZfb;
    @BindView(R.id.edit_bind_zfb_account)
    EditText editBindZfbAccount;
    @BindView(R.id.edit_bind_zfb_phone)
    EditText edit_bind_zfb_phone;
    @BindView(R.id.edit_bind_zfb_name)
    EditText editBindZfbName;
    @BindView(R.id.btn_bind_zfb)
    Button btnBindZfb;
    @BindView(R.id.al_bind_zfb_content)
    LinearLayout alBindZfbContent;
    @BindView(R.id.cb_bind_card)
    CheckBox cbBindCard;
    @BindView(R.id.al_bind_card)
    LinearLayout alBindCard;
    @BindView(R.id.edit_bind_card_name)
    EditText editBindCardName;
    @BindView(R.id.edit_bind_card_number)
    BandCardEditText editBindCardNumber;
    @BindView(R.id.edit_bind_card_name2)
    EditText editBindCardName2;
    @BindView(R.id.btn_bind_card)
    Button btnBindCard;
    @BindView(R.id.al_bind_card_content)
    LinearLayout alBindCardContent;
    @BindView(R.id.tv_bind_zfb_account)
    TextView tvBindZfbAccount;
    @BindView(R.id.tv_bind_zfb_name)
    TextView tvBindZfbName;
    @BindView(R.id.tv_bind_card_name)
    TextView tvBindCardName;
    @BindView(R.id.tv_bind_card_number)
    TextView tvBindCardNumber;
    @BindView(R.id.tv_bind_card_name2)
    TextView tvBindCardName2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("提现账户");
        // An empty zfbAcount shows "未绑定" and blanks the name line. The account alone decides both
        // lines, so a stored userName is never shown without an account.
        tvBindZfbAccount.setText(XEmptyUtils.isEmpty(Contant.zfbAcount) ? "未绑定" : Contant.zfbAcount);
        tvBindZfbName.setText(XEmptyUtils.isEmpty(Contant.zfbAcount) ? "" : Contant.userName);
        // The card number, card holder and bank name lines all depend on ylAcount being non-empty.
        // The bank name comes from the preferences rather than from Contant.
        tvBindCardNumber.setText(XEmptyUtils.isEmpty(Contant.ylAcount) ? "未绑定" : Contant.ylAcount);
        tvBindCardName.setText(XEmptyUtils.isEmpty(Contant.ylAcount) ? "" : Contant.ylname);
        tvBindCardName2.setText(XEmptyUtils.isEmpty(Contant.ylAcount) ? ""
                : String.valueOf(SharedPreferencesHelper.getInstance().getData("BankName", "")));
    }

    /**
     * One handler serves all the listed ids and branches on the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.tv_right, R.id.al_bind_zfb, R.id.btn_bind_zfb, R.id.al_bind_card, R.id.btn_bind_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.al_bind_zfb:
                // The row click flips the checkbox first and then reads it back. For example,
                // unchecked becomes checked and the input area turns VISIBLE; a second tap sets it
                // to GONE.
                cbBindZfb.setChecked(!cbBindZfb.isChecked());
                alBindZfbContent.setVisibility(cbBindZfb.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.al_bind_card:
                cbBindCard.setChecked(!cbBindCard.isChecked());
                alBindCardContent.setVisibility(cbBindCard.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_bind_zfb:
                String account = editBindZfbAccount.getText().toString().trim();
                String phone = edit_bind_zfb_phone.getText().toString().trim();
                String name = editBindZfbName.getText().toString().trim();
                // Account, phone and name are checked in that order. The first empty one is shown
                // as a toast, and nothing is sent.
                if (XEmptyUtils.isEmpty(account)) {
                    ToastUtils.showToast("支付宝账号不能为空~");
                } else if (XEmptyUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号码不能为空~");
                } else if (XEmptyUtils.isEmpty(name)) {
                    ToastUtils.showToast("真实姓名不能为空~");
                } else {
                    Map<String, String> params = new HashMap<>();
                    // Type "1" carries account, mobile and name; bind later adds userId to this
                    // same map.
                    params.put("type", "1");
                    params.put("account", account);
                    params.put("mobile", phone);
                    params.put("name", name);
                    bind(params);
                }
                break;
            case R.id.btn_bind_card:
                String cardName = editBindCardName.getText().toString().trim();
                // The card number comes from the BandCardEditText through getBankCardText rather
                // than getText.
                String cardNumber = editBindCardNumber.getBankCardText();
                String bankName = editBindCardName2.getText().toString().trim();
                if (XEmptyUtils.isEmpty(cardName)) {
                    ToastUtils.showToast("持卡人姓名不能为空~");
                } else if (XEmptyUtils.isEmpty(cardNumber)) {
                    ToastUtils.showToast("银行卡号不能为空~");
                } else if (XEmptyUtils.isEmpty(bankName)) {
                    ToastUtils.showToast("开户银行不能为空~");
                } else {
                    Map<String, String> params = new HashMap<>();
                    // Type "2" sends no mobile but adds bank, which bind saves on success.
                    params.put("type", "2");
                    params.put("account", cardNumber);
                    params.put("name", cardName);
                    params.put("bank", bankName);
                    bind(params);
                }
                break;
        }
    }

    /**
     * Each caller passes a fresh map. bind adds userId into it, and after the response the
     * callback reads type, account, name and bank back from the same map.
     */
    private void bind(final Map<String, String> params) {
        showProgressDialog("请稍等...");
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/userInfo/bindAccount")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the progress dialog is hidden first, then a toast is shown;
                        // both forms keep their inputs.
                        hideProgressDialog();
                        LogUtils.e("绑定" + e);
                        ToastUtils.showToast("请检查您的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is hidden before parsing, so it closes even if the response
                        // cannot be handled.
                        hideProgressDialog();
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // The server's data text is shown as a toast for success and failure
                        // alike. Only errorCode 2000 updates state and closes the screen.
                        ToastUtils.showToast(jsonObject.getString("data"));
                        if (jsonObject.getInteger("errorCode") == 2000) {
                            // Type "1" updates zfbAcount and userName. Any other type, here "2",
                            // updates ylAcount, ylname and the stored BankName, which are the
                            // fields initView reads.
                            if ("1".equals(params.get("type"))) {
                                Contant.zfbAcount = params.get("account");
                                Contant.userName = params.get("name");
                            } else {
                                Contant.ylAcount = params.get("account");
                                Contant.ylname = params.get("name");
                                SharedPreferencesHelper.getInstance().saveData("BankName", params.get("bank"));
                            }
                            // The screen finishes instead of refreshing, so the new values appear
                            // when it is opened again.
                            finish();
                        }
                    }
                });
    }
}
