/*
 * Shows the activity_seeding layout and binds its header image, service icon, tab strip and view
 * pager; its initView sets nothing up on them.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Tabs over a view pager; nothing in the app opens this screen. */
public class SeedingActivity extends BaseCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seeding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}
