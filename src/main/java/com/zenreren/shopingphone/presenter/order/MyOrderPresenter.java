/*
 * Adds only a static factory to MyOrderContract's presenter, and every newInstance call returns a
 * fresh, unshared object.
 */
package com.zenreren.shopingphone.presenter.order;

import com.zenreren.shopingphone.contract.order.MyOrderContract;

/**
 * Presenter of the list screens.
 */
public class MyOrderPresenter extends MyOrderContract.MyOrderPresenter {

    public static MyOrderPresenter newInstance() {
        return new MyOrderPresenter();
    }
}
