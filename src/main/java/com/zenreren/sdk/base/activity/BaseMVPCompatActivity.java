package com.zenreren.sdk.base.activity;

import com.zenreren.sdk.base.BasePresenter;

/**
 * Base of the screens that have a presenter: the presenter comes from initPresenter().
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter, M> extends BaseCompatActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        super.initData();
        // The cast is unchecked, so a presenter of the wrong type fails only later, where
        // mPresenter is used as P.
        mPresenter = (P) initPresenter();
    }

    public abstract BasePresenter initPresenter();
}
