/*
 * Carries the answer to placing a self-shop order; json reuses MyOrderZfBean's entry type, so the
 * new order has exactly the shape of that type's order entries.
 */
package com.zenreren.shopingphone.model.bean;

import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;

/**
 * 自营商城下单的回答 (selfShop/insertOrder): 新订单
 */
public class MallordersBean {
    public int errorCode;
    public String data;
    public MyOrderZfBean.JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public MyOrderZfBean.JsonBean getJson() {
        return json;
    }
}
