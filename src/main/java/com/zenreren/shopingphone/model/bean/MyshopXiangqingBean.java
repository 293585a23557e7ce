/*
 * Carries the self-shop goods detail: json is one item with its price and member price, sell and
 * stock counts, a video, four detail picture fields, the detail text and the shop that sells it.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * 自营店铺商品详情 (selfShop/selfShopGoodsDetail)
 */
public class MyshopXiangqingBean {

    public int errorCode;
    public JsonBean json;

    /**
     * Serializable together with SelfShopBean, because selfShop is a field of it; a nested type
     * without Serializable would make serializing the item throw.
     */
    public static class JsonBean implements Serializable {
        public int id;
        public String goodstext;
        public String showpic;
        public String price;
        public String memberprice;
        public String introduce;
        public int sell;
        public int stock;
        public String detailvideo;
        public String detailpic1;
        public String detailpic2;
        public String detailpic3;
        public String detailpic4;
        public String goodsdetail;
        public SelfShopBean selfShop;
    }

    public static class SelfShopBean implements Serializable {
        public String id;
        public String shopname;
    }
}
