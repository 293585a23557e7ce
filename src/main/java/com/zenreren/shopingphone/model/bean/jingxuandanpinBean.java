/*
 * Carries the choice goods answer: json.choiceGoods lists recommended items with their text
 * content, creation time, price and afterprice, comments, a share picture and a coupon link.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 精选单品的推荐文案 (rebate/choiceGoods, rebate/choiceNew)
 */
public class jingxuandanpinBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<ChoiceGoodsBean> choiceGoods;

        public static class ChoiceGoodsBean {
            public String numiid;
            public String title;
            public String content;
            public String createtime;
            public String price;
            public String afterprice;
            public String discuss;
            public String sharepic;
            public String couponurl;
            public ImagesBean images;

            /**
             * The image addresses sit one level down, in images.string, rather than in a list
             * field of the goods entry.
             */
            public static class ImagesBean {
                public List<String> string;
            }
        }
    }
}
