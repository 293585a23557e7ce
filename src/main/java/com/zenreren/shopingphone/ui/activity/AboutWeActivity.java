/*
 * Shows the me_about layout, and its only behavior is closing: tapping alBack finishes the
 * activity and returns to the screen below it in the back stack.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

/**
 * 关于我们
 */
public class AboutWeActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout alBack;

    @Override
    protected int getLayoutId() {
        return R.layout.me_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both tou and alBack are dereferenced here, so the layout must supply tou and al_back and
        // they must be bound before initView runs, or this throws NullPointerException.
        Util.setStatusBarHeigh(mContext, tou);
        alBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
