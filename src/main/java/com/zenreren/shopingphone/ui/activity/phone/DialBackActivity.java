/*
 * Screen for the activity_dial_back layout, binding by id the callee name and number, a background
 * image, the img_dialback image and its tip text. initView does no setup.
 */
package com.zenreren.shopingphone.ui.activity.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class DialBackActivity extends BaseCompatActivity {

    @BindView(R.id.tv_callphone_name)
    TextView tvCallphoneName;
    @BindView(R.id.tv_call_number)
    TextView tvCallNumber;
    @BindView(R.id.dial_bg)
    ImageView dialBg;
    @BindView(R.id.auto)
    LinearLayout auto;
    @BindView(R.id.img_dialback)
    ImageView imgDialback;
    @BindView(R.id.tv_call_tishi)
    TextView tv_call_tishi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dial_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * ButterKnife permits a click method with no View parameter. It runs on each tap of
     * img_dialback.
     */
    @OnClick({R.id.img_dialback})
    public void onViewClicked() {
    }
}
