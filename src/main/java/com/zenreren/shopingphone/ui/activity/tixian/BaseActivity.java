package com.zenreren.shopingphone.ui.activity.tixian;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the simpler screens: sets the layout from getLayout(), binds the views, keeps the
 * context, then hands over to initDate().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the bound views inside it.
        setContentView(getLayout());
        ButterKnife.bind(this);
        mContext = this;
        // Runs last, so subclasses already have bound views and mContext.
        initDate();
    }

    protected abstract int getLayout();

    protected abstract void initDate();
}
