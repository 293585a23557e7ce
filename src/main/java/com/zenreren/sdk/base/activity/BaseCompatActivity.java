package com.zenreren.sdk.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenreren.sdk.widgets.WaitProgressDialog;
import com.zenreren.shopingphone.R;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds the views, keeps the
 * context and the wait dialog, then hands over to initData() and initView().
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    protected Context mContext;
    protected WaitProgressDialog mWaitProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind(), which looks the views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mWaitProgressDialog = new WaitProgressDialog(this, R.style.CustomDialog);
        // initData() runs before initView(), so the MVP subclass has its presenter before any view
        // is filled.
        initData();
        initView(savedInstanceState);
    }

    protected void initData() {
    }

    /**
     * Replaces the dialog's default message each time it is shown.
     */
    protected void showProgressDialog(String msg) {
        mWaitProgressDialog.setMessage(msg);
        mWaitProgressDialog.show();
    }

    protected void hideProgressDialog() {
        mWaitProgressDialog.dismiss();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);
}
