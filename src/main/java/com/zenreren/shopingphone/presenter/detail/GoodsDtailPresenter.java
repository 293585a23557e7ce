/*
 * Adds only a static factory to the contract's presenter, and newInstance builds a new, unshared
 * instance on every call.
 */
package com.zenreren.shopingphone.presenter.detail;

import com.zenreren.shopingphone.contract.details.GoodsDtailContract;

/**
 * Presenter of the goods detail screens.
 */
public class GoodsDtailPresenter extends GoodsDtailContract.GoodsDtailPresenter {

    public static GoodsDtailPresenter newInstance() {
        return new GoodsDtailPresenter();
    }
}
