/*
 * Declares the MVP roles for a paged order list. The view receives page data, a no-more-data
 * signal, a load-more failure or a network error. The presenter and model declare no members.
 */
package com.zenreren.shopingphone.contract.order;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;

import java.util.List;

/**
 * Contract of the list screens: their presenter, model and view.
 */
public interface MyOrderContract {

    abstract class MyOrderPresenter extends BasePresenter {
    }

    interface IMyOrderModel {
    }

    interface IMyOrderView {
        void updateContentList(List<MyOrderBean.JsonBean> list);

        void showNoMoreData();

        void showLoadMoreError();

        void showNetworkError();
    }
}
