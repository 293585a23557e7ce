/*
 * Nests three levels. The payload lists posts, each with its content, creation time and goods.
 * Each good gives numiid, showpic and afterprice, all as strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 好货专场的推荐文案和它的商品 (rebate/goodGoods)
 */
public class HaohuozhuanchangBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<GoodGoodsBean> goodGoods;

        public static class GoodGoodsBean {
            public String content;
            public String createtime;
            public List<GoodsBean> goods;

            public static class GoodsBean {
                public String numiid;
                public String showpic;
                public String afterprice;
            }
        }
    }
}
