package com.zenreren.shopingphone.contract.details;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;

/**
 * Contract of the goods detail screens: their presenter, model and view.
 */
public interface GoodsDtailContract {

    /**
     * Extends BasePresenter so it fits the P bound of the MVP base screens.
     */
    abstract class GoodsDtailPresenter extends BasePresenter {
    }

    interface IGoodsDtailModel {
    }

    interface IGoodsDtailView {
        void update(Ceshi list);

        void showDetails(ShopDetailBean bean);

        void showNetworkError();
    }
}
