/*
 * Binds the back control, the tou and iv_wancheng images, two buttons, an EditText and a
 * RecyclerView. Only al_back is handled, and it finishes the activity.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class EightqitaActivity extends BaseCompatActivity {

    /**
     * The field name differs from the id, and the annotation's id decides the binding.
     * EightUploadActivity overrides getLayoutId but keeps these bindings, so every layout a
     * subclass returns must contain each id bound here with the same view type.
     */
    @BindView(R.id.al_back)
    RelativeLayout order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_shangchuan)
    Button btn_photo;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    @BindView(R.id.et_urlterset)
    EditText et_urlterset;
    @BindView(R.id.iv_wancheng)
    ImageView iv_wancheng;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eightqita;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.al_back, R.id.btn_shangchuan, R.id.btn_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
