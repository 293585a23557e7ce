/*
 * Holds errorCode and a payload with a single jdGoodsUrl string.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * 京东领券购买链接 (rebate/jdCouponUrl)
 */
public class JdongBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public String jdGoodsUrl;
    }
}
