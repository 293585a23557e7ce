/*
 * Declares a list screen's views: the tou and ivKefu images, a toolbar, an app bar, a
 * RecyclerView, a pull-to-refresh frame and the tv_shuaxin label. initView sets none of them up.
 * Of the two ids routed to onViewClicked, only al_back has a case, and it finishes the activity.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class CardidTransferActivity extends BaseCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    /**
     * The field name and the id differ; the id in the annotation decides which view is bound.
     */
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.tv_shuaxin)
    TextView tv_shuaxin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardid_transfer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * The annotation registers this one handler for both ids, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.al_back, R.id.tv_shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
