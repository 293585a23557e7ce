/*
 * Holds errorCode, a data string and a payload whose choiceList has one entry per good. Each entry
 * gives numiid, title, picture, price, afterprice, coupon, volume, commission rate and ratio, all
 * as strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 一个精选专场里的商品 (rebate/choiceList)
 */
public class JingxuanNeirongBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<ChoiceListBean> choiceList;

        public static class ChoiceListBean {
            public String numiid;
            public String title;
            public String showpic;
            public String price;
            public String afterprice;
            public String coupon;
            public String volume;
            public String commissionrate;
            public String ratio;
        }
    }
}
