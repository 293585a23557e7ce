/*
 * Supplies the fragment_xi_tong_xiao_xi layout and marks its list and pull-to-refresh frame for
 * ButterKnife binding. initUI is empty, so the screen shows only what the layout itself defines.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this fragment. */
public class XiTongXiaoXiFragment extends BaseCompatFragment {

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xi_tong_xiao_xi;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }
}
