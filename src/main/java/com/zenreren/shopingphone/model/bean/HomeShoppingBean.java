/*
 * The outer classes are empty holders. Only MapDataBean has fields, all strings, and it implements
 * Serializable so a whole item can travel in an Intent extra.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * 首页推荐的淘宝商品（点进 ShopTaobaoDetailActivity 时整条传过去）
 */
public class HomeShoppingBean {

    public static class JsonBean {
        public static class MapDataBean implements Serializable {
            public String item_id;
            public String title;
            public String pict_url;
            public String nick;
            public String zk_final_price;
            public String coupon_amount;
            public String commission_rate;
            public String ratio;
            public String volume;
        }
    }
}
