/*
 * Holds one result item's title, picture, click link and final price as public strings inside
 * empty wrapper classes.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * 淘抢购商品
 */
public class shopqgBean {

    public static class JsonBean {
        public static class ResultsBean {
            public String title;
            public String pic_url;
            public String click_url;
            public String zk_final_price;
        }
    }
}
