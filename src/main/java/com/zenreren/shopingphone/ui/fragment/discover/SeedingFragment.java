/*
 * Supplies the fragment_seeding layout and marks its tab strip and view pager for ButterKnife
 * binding. initUI does nothing, so the pager gets no adapter and the tabs stay as the layout
 * defines them.
 */
package com.zenreren.shopingphone.ui.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this fragment. */
public class SeedingFragment extends BaseCompatFragment {

    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seeding;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }
}
