/*
 * Hosts two order-list fragments, MyOrderActivity and MyzfOrderActivity, in fl_container, and
 * switches between them from two tab views by hiding one and showing the other. initView wires up
 * the clicks and then builds or recovers the fragments. mContentFrag tracks the visible fragment
 * and is what switchFragment compares against, so it has to match the fragment on screen. The
 * remaining clicks close the screen, hide ll_tishikaung, or open ShopWebviewersActivity with an
 * order page built from the parent id and the stored user id.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.content.Intent;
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
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;

public class NewMyOrderActivity extends BaseMVPCompatActivity implements View.OnClickListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ll_tishikaung)
    LinearLayout ll_tishikaung;
    @BindView(R.id.iv_yincangtishi)
    ImageView iv_yincangtishi;
    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.al_back)
    RelativeLayout al_back;

    /**
     * The fragment currently shown; every tab switch uses it as the fragment to hide.
     */
    public Fragment mContentFrag;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    public MyOrderActivity taokeFragment;
    private MyzfOrderActivity mallCircleFragment;
    @BindView(R.id.ll_taoke)
    LinearLayout ll_taoke;
    @BindView(R.id.ll_sahngcehng)
    LinearLayout ll_sahngcehng;
    @BindView(R.id.tv_taoke)
    TextView tv_taoke;
    @BindView(R.id.tv_shangcheng)
    TextView tv_shangcheng;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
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
     * 加载
     */
    private void initFragment() {
        // 系统重建(旋转/进程恢复)时fragment已恢复, 取回它们而不是再添加一份
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // Other fragment types are skipped by continue, so only the two order lists can become
            // mContentFrag. Whichever of them is not hidden is the one on screen.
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
        // Reuse happens only when both fragments were recovered; otherwise two new instances are
        // made below.
        if (taokeFragment != null && mallCircleFragment != null) {
            return;
        }

        taokeFragment = new MyOrderActivity();
        mallCircleFragment = new MyzfOrderActivity();

        // On first launch both fragments go into fl_container in a single transaction, with
        // taokeFragment hidden and MyzfOrderActivity shown. Because both are added up front, later
        // switches normally take the show branch.
        mContentFrag = mallCircleFragment; //把新的fragment赋值;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, taokeFragment)
                .add(R.id.fl_container, mContentFrag)
                .hide(taokeFragment)
                .commit();
    }

    //Fragment界面跳转
    public void switchFragment(Fragment from, Fragment to) {

        // A tap on the tab that is already shown does nothing. mContentFrag is updated before the
        // commit, and commitAllowingStateLoss lets the switch go through even after the activity's
        // state has been saved.
        if (mContentFrag != to) {
            mContentFrag = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_container, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.iv_yincangtishi:
                ll_tishikaung.setVisibility(View.GONE);
                break;
            case R.id.ll_sahngcehng:
                // The tapped tab's text becomes #f75a3a and the other becomes #343434; the
                // fragment switch follows 500 ms later on the main thread. mContentFrag is read
                // when the runnable runs, not at tap time. Example: tap this tab and then ll_taoke
                // within 500 ms, and the first runnable switches to MyzfOrderActivity while the
                // second switches from it to taokeFragment.
                tv_taoke.setTextColor(Color.parseColor("#343434"));
                tv_shangcheng.setTextColor(Color.parseColor("#f75a3a"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(mContentFrag, mallCircleFragment);
                        mContentFrag = mallCircleFragment;

                    }
                }, 500);
                break;
            case R.id.ll_taoke:
                // This mirrors the ll_sahngcehng case with the colours and the target fragment
                // swapped.
                tv_taoke.setTextColor(Color.parseColor("#f75a3a"));
                tv_shangcheng.setTextColor(Color.parseColor("#343434"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(mContentFrag, taokeFragment);
                        mContentFrag = taokeFragment;

                    }
                }, 500);
                break;
            case R.id.tv_dingdan:
                // The page address travels in the "index" extra. The user id falls back to "" when
                // none is stored.
                Intent intenttd = new Intent(mContext, ShopWebviewersActivity.class);
                intenttd.putExtra("index", "https://shop-api.example:2020/SbdVoip/record/backOrder.html?parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intenttd);
                break;
        }
    }
}
