/*
 * Carries the rolling order feed: each entry names the user, the goods id and name, and the
 * predicted commission as a string.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 滚动的下单动态 (rebate/rollOrder)
 */
public class dongtaiinfoBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        public String userName;
        public String goodsId;
        public String goodsName;
        public String predictCommission;
    }
}
