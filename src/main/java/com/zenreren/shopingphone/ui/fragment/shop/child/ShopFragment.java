/*
 * Supplies the fragment_shop layout and marks fifteen views for binding: a toolbar, the list with
 * its pull-to-refresh frame, a loading row, and an item bar of four store rows with their labels.
 * Two more rows send taps to onViewClicked. ShopersFragment extends this class unchanged, so it
 * gets the same layout and bindings.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this fragment. */
public class ShopFragment extends BaseCompatFragment {

    /**
     * Bound from the toolbarer id rather than a toolbar id.
     */
    @BindView(R.id.toolbarer)
    Toolbar mToolbar;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.ic_loading)
    LinearLayout ic_loading;
    @BindView(R.id.ll_itembar)
    LinearLayout ll_itembar;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.ll_pindd)
    LinearLayout ll_pindd;
    /**
     * The field spelling follows the ll_jingdonf id in the layout.
     */
    @BindView(R.id.ll_jingdonf)
    LinearLayout ll_jingdonf;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_pindd)
    TextView tv_pindd;
    @BindView(R.id.tv_jingdong)
    TextView tv_jingdong;
    @BindView(R.id.al_shoppping_order)
    LinearLayout al_shoppping_order;
    @BindView(R.id.rl_search_shopping)
    LinearLayout rl_search_shopping;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Both ids route to this single method, and the view argument tells them apart. The body is
     * empty, so taps on either row do nothing.
     */
    @OnClick({R.id.al_shoppping_order, R.id.rl_search_shopping})
    public void onViewClicked(View view) {
    }
}
