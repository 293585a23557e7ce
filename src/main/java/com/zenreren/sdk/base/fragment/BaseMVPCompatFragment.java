package com.zenreren.sdk.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenreren.sdk.base.BasePresenter;

/**
 * Base of the fragments that have a presenter: the presenter comes from initPresenter().
 */
public abstract class BaseMVPCompatFragment<P extends BasePresenter, M> extends BaseCompatFragment {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate(), before onCreateView(), so the presenter already exists when
        // initUI() runs.
        mPresenter = (P) initPresenter();
    }

    public abstract BasePresenter initPresenter();
}
