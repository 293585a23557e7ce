/*
 * Screen for the activity_partner_login layout, with phone and password fields, a remember
 * checkbox and a login button bound by id. initView does no setup, and the one click that acts is
 * al_back, which closes the screen.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class PartnerLoginActivity extends BaseCompatActivity {

    @BindView(R.id.img_login)
    ImageView imgLogin;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.al_title)
    RelativeLayout al_title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_partner_phone)
    EditText editPartnerPhone;
    @BindView(R.id.edit_partner_pwd)
    EditText editPartnerPwd;
    @BindView(R.id.cb_partner_remember)
    CheckBox cbPartnerRemember;
    @BindView(R.id.btn_partner_login)
    Button btnPartnerLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * al_partner_remember has no field and is bound only as a click target. The clicked view's id
     * picks the branch in the switch below.
     */
    @OnClick({R.id.al_back, R.id.btn_partner_login, R.id.al_partner_remember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
