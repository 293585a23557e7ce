/*
 * Shows a team orders screen with two tabs that share one container. MyOrderActivity is the taoke
 * tab and MyzfOrderActivity is the mall tab, and both are fragments. initView sets up the header,
 * registers this activity as the click listener and calls initFragment. initFragment either reuses
 * the two fragments the fragment manager restored or adds fresh ones, with the taoke tab shown.
 * mContentFrag always tracks the fragment currently visible. A tab tap recolours the labels at
 * once, then calls switchFragment half a second later, which hides the current fragment and adds
 * or shows the chosen one. The back area finishes the activity, and the hide icon collapses the
 * tip box.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

public class TeamMyOrderActivity extends BaseMVPCompatActivity implements View.OnClickListener {
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.ll_taoke)
    LinearLayout ll_taoke;
    @BindView(R.id.ll_sahngcehng)
    LinearLayout ll_sahngcehng;
    @BindView(R.id.tv_taoke)
    TextView tv_taoke;
    @BindView(R.id.tv_shangcheng)
    TextView tv_shangcheng;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.ll_tishikaung)
    LinearLayout ll_tishikaung;
    @BindView(R.id.iv_yincangtishi)
    ImageView iv_yincangtishi;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Util.setStatusBarHeigh is given the tou view, so the header can take the status bar's
        // height into account.
        Util.setStatusBarHeigh(mContext, tou);
        tv_title.setText("团队订单");
        // Every listener set here goes to onClick below, which picks the action from the clicked
        // view's id.
        ll_taoke.setOnClickListener(this);
        ll_sahngcehng.setOnClickListener(this);
        al_back.setOnClickListener(this);
        tv_dingdan.setOnClickListener(this);
        iv_yincangtishi.setOnClickListener(this);
        initFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newmy_order;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }
    /**
     * The mall tab's fragment. It is created together with taokeFragment, and neither one is ever
     * null after initFragment has run.
     */
    private MyzfOrderActivity mallCircleFragment;//商城
    public MyOrderActivity taokeFragment;//淘客
    /**
     * The fragment currently shown in fl_container. It is read as the "from" side of every switch,
     * so it must match what is actually visible.
     */
    public Fragment mContentFrag;

    private void initFragment() {
        // After a rotation or process recreation the fragment manager has restored both fragments
        // with their hidden state; they are taken back instead of adding new copies.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderActivity) {
                taokeFragment = (MyOrderActivity) f;
            } else if (f instanceof MyzfOrderActivity) {
                mallCircleFragment = (MyzfOrderActivity) f;
            } else {
                continue;
            }
            if (!f.isHidden()) {
                mContentFrag = f;
            }
        }
        // The restored fragments are used only when both kinds were found. Otherwise new instances
        // of both are created and mContentFrag is reset to the taoke fragment.
        if (taokeFragment != null && mallCircleFragment != null) {
            return;
        }
        taokeFragment = new MyOrderActivity();
        mallCircleFragment = new MyzfOrderActivity();
        mContentFrag = taokeFragment;
        // Both fragments are added in one transaction; mallCircleFragment is hidden until its tab is
        // chosen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, mallCircleFragment)
                .add(R.id.fl_container, mContentFrag)
                .hide(mallCircleFragment)
                .commit();
    }

    /**
     * The method does nothing when to is already shown. For example, tapping the taoke tab while
     * it is visible leaves mContentFrag equal to taokeFragment, so no transaction is made.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (mContentFrag != to) {
            // mContentFrag is updated before the commit runs, so a second switch posted right
            // after this one hides the fragment chosen here.
            mContentFrag = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_container, to).commitAllowingStateLoss(); // 隐藏当前的fragment, add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment, 显示下一个
            }
        }
    }

    @Override
    public void onClick(View view) {
        // tv_dingdan is registered above, but none of these cases matches its id, so a click on it
        // does nothing here.
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.iv_yincangtishi:
                ll_tishikaung.setVisibility(View.GONE);
                break;
            case R.id.ll_taoke:
                // The selected tab's label is drawn in #f75a3a and the other label in #343434. The
                // mall case below applies the same two colours the other way round.
                tv_taoke.setTextColor(Color.parseColor("#f75a3a"));
                tv_shangcheng.setTextColor(Color.parseColor("#343434"));
                // The switch runs 500 ms after the tab colours change, possibly after the state is
                // saved, so switchFragment commits allowing state loss.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mContentFrag is read when the runnable runs, not when the tab is tapped.
                        // If both tabs are tapped within 500 ms, the second switch hides whatever
                        // the first one showed.
                        switchFragment(mContentFrag, taokeFragment);
                        mContentFrag = taokeFragment;
                    }
                }, 500);
                break;
            case R.id.ll_sahngcehng:
                tv_taoke.setTextColor(Color.parseColor("#343434"));
                tv_shangcheng.setTextColor(Color.parseColor("#f75a3a"));
                // This mirrors the taoke case, with the same 500 ms delay, so both tabs switch
                // with the same timing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(mContentFrag, mallCircleFragment);
                        mContentFrag = mallCircleFragment;
                    }
                }, 500);
                break;
        }
    }
}
