package com.zenreren.shopingphone.ui.activity;

/**
 * 会员支付页面用的名字, 与 PayResulters 相同
 */
public class PayResultes extends PayResulters {
    public PayResultes(String rawResult) {
        super(rawResult);
    }
}
