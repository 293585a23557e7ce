/*
 * Binds three EditTexts, the btn_shangchuan and btn_queding buttons, the al_back control, the tou
 * image and the iv_wancheng label. It handles only closing: al_back finishes the activity.
 * InfoDeployActivity inherits this class unchanged, including its layout, so any change here also
 * reaches that screen.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class ContactWeActivity extends BaseCompatActivity {

    @BindView(R.id.et_wenzi)
    EditText et_wenzi;
    @BindView(R.id.et_youxianji)
    EditText et_youxianji;
    @BindView(R.id.et_urlers)
    EditText et_urlers;
    @BindView(R.id.btn_shangchuan)
    Button btn_shangchuan;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    /**
     * Bound as a TextView, although other screens bind the same id as an ImageView. The binding
     * checks the class against this layout's view.
     */
    @BindView(R.id.iv_wancheng)
    TextView iv_wancheng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_we;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.btn_shangchuan, R.id.al_back, R.id.btn_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
