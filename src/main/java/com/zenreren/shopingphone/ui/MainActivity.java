/*
 * Hosts four page fragments in one container and swaps between them when the user taps the cells
 * of a bottom menu bar. initView builds the fragments and wires the click handlers. If the launch
 * intent carries "huiyuan" equal to "4", it opens myFragment directly. Every page change goes
 * through switchFragment, which hides the current page, shows or adds the target, and resets all
 * bar cells via clearSelection; the caller then marks its own cell with the highlighted drawable.
 * Each onResume empties the BannerListBean table and refetches banner data, which is written to
 * preferences and the DAO. mContentFrag tracks the visible page and must stay in step with what
 * the fragment manager shows.
 */
package com.zenreren.shopingphone.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.global.MyApplication;
import com.zenreren.shopingphone.model.bean.banner.BannerBean;
import com.zenreren.shopingphone.model.bean.greendao.DaoSession;
import com.zenreren.shopingphone.model.bean.greendao.bean.BannerListBean;
import com.zenreren.shopingphone.ui.fragment.XueyuanHomeFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MyFeileiFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainActivity extends BaseCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_menu_home)
    ImageView ivMenuHome;
    @BindView(R.id.iv_menu_hot)
    ImageView ivMenuHot;
    @BindView(R.id.tv_menu_hot)
    TextView tvMenuHot;
    @BindView(R.id.ll_menu_hot)
    LinearLayout llMenuHot;
    @BindView(R.id.iv_menu_talk)
    ImageView ivMenuTalk;
    @BindView(R.id.iv_menu_me)
    ImageView ivMenuMe;
    @BindView(R.id.iv_menu_my)
    ImageView ivMenuMy;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Shown on the pages opened from the talk cell and from myFragment's upload callback, and
     * hidden on the pages from the other cells and at startup.
     */
    @BindView(R.id.tou)
    ImageView tou;

    /**
     * The four pages are created once per initFragment and reused afterwards; switching only hides
     * and shows them, so each page keeps its state between visits.
     */
    private MyShopesFragment shoppingFragment;
    private MyNewFragment myFragment;
    private XueyuanHomeFragment xueyuanFragment;
    private MyFeileiFragment feileiFragment;

    @BindView(R.id.ll_menu_home)
    LinearLayout llMenuHome;
    @BindView(R.id.rl_menu_home)
    RelativeLayout rlMenuHome;
    @BindView(R.id.ll_menu_talk)
    LinearLayout llMenuTalk;
    @BindView(R.id.rl_menu_talk)
    RelativeLayout rlMenuTalk;
    @BindView(R.id.ll_menu_me)
    LinearLayout llMenuMe;
    @BindView(R.id.rl_menu_me)
    RelativeLayout rlMenuMe;
    @BindView(R.id.ll_menu_my)
    LinearLayout llmenumy;
    @BindView(R.id.rl_menu_my)
    RelativeLayout rlmenumy;
    @BindView(R.id.ll_menu_bh)
    LinearLayout ll_menu_bh;
    @BindView(R.id.rl_menu_bh)
    RelativeLayout rl_menu_bh;
    @BindView(R.id.iv_menu_bh)
    ImageView iv_menu_bh;
    @BindView(R.id.tv_menu_home)
    TextView tv_menu_home;
    @BindView(R.id.tv_menu_me)
    TextView tv_menu_me;
    @BindView(R.id.tv_menu_bh)
    TextView tv_menu_bh;
    @BindView(R.id.tv_menu_talk)
    TextView tv_menu_talk;
    @BindView(R.id.tv_menu_my)
    TextView tv_menu_my;


    /**
     * The page currently shown. switchFragment compares the target against it to skip a
     * transaction when that page is already visible, so any code that changes pages must keep it
     * accurate.
     */
    public Fragment mContentFrag;
    /**
     * When true, a page switch is delayed by 500 ms and the flag is first cleared to false,
     * because the ternary yields false whenever the flag is true.
     */
    private boolean isDisplayMenu = false;
    /**
     * Set in onResume before loadBannerData runs, because the response callback inserts banner
     * rows through this session.
     */
    private DaoSession daoInstant;

    /*********
     * init
     ***************/
    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        // initFragment must run first: myFragment is null until it is created there, and the
        // listener below is set on it.
        initFragment();
        initView();
        // When myFragment reports data, the activity moves to xueyuanFragment and marks the me
        // cell. Unlike a tap on that cell, this path recolors the me label and leaves it visible.
        myFragment.setUploadListener(new MyNewFragment.UploadListener<String>() {
            @Override
            public void returnData(String data) {
                tou.setVisibility(View.VISIBLE);
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu ? true : false;
                    // A Handler created here posts to the looper of the thread running initView,
                    // so the deferred switch runs 500 ms later on that same thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, xueyuanFragment);
                            tv_menu_me.setTextColor(Color.argb(252, 252, 199, 58));
                            // Set after switchFragment because clearSelection, which runs inside
                            // it, puts back the default icon on every cell.
                            ivMenuMe.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                            mContentFrag = xueyuanFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, xueyuanFragment);
                    tv_menu_me.setTextColor(Color.argb(252, 252, 199, 58));
                    ivMenuMe.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                    mContentFrag = xueyuanFragment;
                }

            }
        });
        // Only the exact string "4" under "huiyuan" changes the start page. A missing extra or any
        // other value keeps shoppingFragment, which initFragment made current.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("huiyuan") != null) {
                if (getIntent().getStringExtra("huiyuan").equals("4")) {
                    tou.setVisibility(View.GONE);
                    if (isDisplayMenu) {
                        isDisplayMenu = !isDisplayMenu ? true : false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchFragment(mContentFrag, myFragment);
                                tv_menu_my.setVisibility(View.GONE);
                                ivMenuMy.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                                mContentFrag = myFragment;
                            }
                        }, 500);
                    } else {
                        switchFragment(mContentFrag, myFragment);
                        tv_menu_my.setVisibility(View.GONE);
                        ivMenuMy.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                        mContentFrag = myFragment;
                    }

                }

            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * At startup the container holds myFragment, added but hidden, and shoppingFragment, which is
     * visible. The other two pages are added lazily on their first switchFragment. The commit is
     * asynchronous, so the adds run after this method returns.
     */
    private void initFragment() {
        tou.setVisibility(View.GONE);
        // 系统重建(旋转/进程恢复)时去掉恢复的各页, 从首页重新开始, 不叠两份
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyShopesFragment || f instanceof MyNewFragment || f instanceof XueyuanHomeFragment || f instanceof MyFeileiFragment) {
                // commitNow executes each removal synchronously, so the stale instances are gone
                // before the fresh ones are added below.
                getSupportFragmentManager().beginTransaction().remove(f).commitNow();
            }
        }
        shoppingFragment = new MyShopesFragment();
        myFragment = new MyNewFragment();
        xueyuanFragment = new XueyuanHomeFragment();
        feileiFragment = new MyFeileiFragment();
        mContentFrag = shoppingFragment;
        // Because myFragment is added here already hidden, a later switch to it can take the show
        // branch instead of adding it again.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, myFragment).hide(myFragment)
                .add(R.id.fl_container, mContentFrag)
                .commit();
    }


    /**
     * from must be the fragment now shown, since it is the one hidden. When to is already current,
     * no transaction runs but the bar is still reset. For example, tapping home while on the home
     * page clears every cell, and the caller then re-marks home.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (mContentFrag != to) {
            mContentFrag = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_container, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
        clearSelection();
    }

    /**
     * Puts all five bar cells in their unselected look, with labels visible and default icons. It
     * does not touch label colors, and callers apply the selected look afterwards.
     */
    private void clearSelection() {
        tv_menu_home.setVisibility(View.VISIBLE);
        tv_menu_me.setVisibility(View.VISIBLE);
        tv_menu_bh.setVisibility(View.VISIBLE);
        tv_menu_talk.setVisibility(View.VISIBLE);
        tv_menu_my.setVisibility(View.VISIBLE);
        ivMenuHome.setImageDrawable(getResources().getDrawable(R.drawable.navibar_home_icon));
        ivMenuMe.setImageDrawable(getResources().getDrawable(R.drawable.navibar_shoppingmall_icon));
        ivMenuTalk.setImageDrawable(getResources().getDrawable(R.drawable.navibar_discover_icon));
        ivMenuMy.setImageDrawable(getResources().getDrawable(R.drawable.navibar_percenter_icon));
        iv_menu_bh.setImageDrawable(getResources().getDrawable(R.drawable.navibar_phone_icon));
    }


    /**
     * All five cells share the single onClick handler below, which tells them apart by view id.
     */
    private void initView() {
        rlMenuHome.setOnClickListener(this);
        rlMenuMe.setOnClickListener(this);
        rlMenuTalk.setOnClickListener(this);
        rlmenumy.setOnClickListener(this);
        rl_menu_bh.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        daoInstant = MyApplication.getDaoInstant();
        // Old rows are deleted before the asynchronous fetch, so after a response the table holds
        // only the type 4 items from that latest reply. Until the reply arrives, the table is
        // empty.
        daoInstant.deleteAll(BannerListBean.class);
        loadBannerData();
        // The MobclickAgent onResume and onPause calls are paired across the two lifecycle
        // methods.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Back does not finish this activity. It starts the launcher home screen through ACTION_MAIN
     * with CATEGORY_HOME, so the activity stays in the background with its pages intact, and
     * returning true consumes the key. Any other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }


    /**
     * Cells map to pages as follows: home to shoppingFragment, talk to feileiFragment, me to
     * xueyuanFragment, and my to myFragment. Each case sets tou's visibility, switches pages, then
     * hides its own label and sets the highlighted icon. That order matters because switchFragment
     * resets every cell.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu_home:
                tou.setVisibility(View.GONE);
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu ? true : false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, shoppingFragment);
                            tv_menu_home.setVisibility(View.GONE);
                            ivMenuHome.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                            mContentFrag = shoppingFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, shoppingFragment);
                    tv_menu_home.setVisibility(View.GONE);
                    ivMenuHome.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                    mContentFrag = shoppingFragment;
                }
                break;
            case R.id.rl_menu_talk:
                tou.setVisibility(View.VISIBLE);
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu ? true : false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, feileiFragment);
                            tv_menu_talk.setVisibility(View.GONE);
                            ivMenuTalk.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                            mContentFrag = feileiFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, feileiFragment);
                    tv_menu_talk.setVisibility(View.GONE);
                    ivMenuTalk.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                    mContentFrag = feileiFragment;
                }
                break;
            case R.id.rl_menu_me:
                tou.setVisibility(View.GONE);
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu ? true : false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, xueyuanFragment);
                            tv_menu_me.setVisibility(View.GONE);
                            ivMenuMe.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                            mContentFrag = xueyuanFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, xueyuanFragment);
                    tv_menu_me.setVisibility(View.GONE);
                    ivMenuMe.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                    mContentFrag = xueyuanFragment;
                }
                break;
            case R.id.rl_menu_my:
                tou.setVisibility(View.GONE);
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu ? true : false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, myFragment);
                            tv_menu_my.setVisibility(View.GONE);
                            ivMenuMy.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                            mContentFrag = myFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, myFragment);
                    tv_menu_my.setVisibility(View.GONE);
                    ivMenuMy.setImageDrawable(getResources().getDrawable(R.drawable.aihuikuilogo));
                    mContentFrag = myFragment;
                }
                break;
        }
    }

    /**
     * Posts ParentId and the stored Mobile value to the banner endpoint, using an empty string
     * when no Mobile value has been saved. The reply is a JSON string parsed with Gson into
     * BannerBean on the callback.
     */
    private void loadBannerData() {
        Map<String, String> params = new HashMap<>();
        params.put("ParentId", Contant.PARENTID);
        params.put("Mobile", SharedPreferencesHelper.getInstance().getData("Mobile", ""));
        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/app/homeBanner")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A malformed body raises JsonSyntaxException, which is only printed. A
                        // null bean or a null item list returns before any preference or DAO
                        // write.
                        try {
                            BannerBean mallBeans = new Gson().fromJson(response, BannerBean.class);
                            if (mallBeans == null || mallBeans.getJson() == null) {
                                return;
                            }
                            ArrayList<String> urls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            // Each item is routed by getAdtype. Types 2, 5, 6, 7 and 8 store its
                            // path under a fixed preference key, and a later item of the same type
                            // overwrites an earlier one. Type 4 adds a BannerListBean row holding
                            // path and url. Any other type is skipped.
                            for (BannerBean.JsonBean jsonBean : mallBeans.getJson()) {
                                if (jsonBean.getAdtype() == 2) {
                                    SharedPreferencesHelper.getInstance().saveData("phonebg", jsonBean.getPath());
                                }
                                if (jsonBean.getAdtype() == 5) {
                                    SharedPreferencesHelper.getInstance().saveData("zhuce", jsonBean.getPath());
                                }
                                if (jsonBean.getAdtype() == 6) {
                                    SharedPreferencesHelper.getInstance().saveData("Recharge", jsonBean.getPath());
                                }
                                if (jsonBean.getAdtype() == 8) {
                                    SharedPreferencesHelper.getInstance().saveData("Recharge2", jsonBean.getPath());
                                }
                                if (jsonBean.getAdtype() == 7) {
                                    SharedPreferencesHelper.getInstance().saveData("AdressList", jsonBean.getPath());
                                }
                                if (jsonBean.getAdtype() == 4) {
                                    BannerListBean bannerListBeans = new BannerListBean(null, jsonBean.getPath(), jsonBean.getUrl());
                                    daoInstant.insert(bannerListBeans);

                                }

                                // This runs inside the loop, so one event is sent per item. A
                                // reply with three items sends three events, and an empty list
                                // sends none.
                                RxBus.get().send(10003);
                            }
                        } catch (JsonSyntaxException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
