/*
 * Defines just the entry type: a self-shop item with id, title, picture and its two prices as
 * strings.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * 每日一拍的自营商品
 */
public class MeiriYipaiBean {

    public static class JsonBean {
        public String id;
        public String title;
        public String showPic;
        public String price;
        public String memberPrice;
    }
}
