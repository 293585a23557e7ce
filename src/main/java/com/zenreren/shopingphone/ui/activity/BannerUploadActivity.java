package com.zenreren.shopingphone.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/** EightUploadActivity's views plus tv_model; nothing in the app opens it. */
public class BannerUploadActivity extends EightUploadActivity {

    /**
     * Subclasses inherit all the parents' bindings, so activity_banner_upload must hold those ids
     * as well as tv_model.
     */
    @BindView(R.id.tv_model)
    TextView tv_model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_upload;
    }
}
