/*
 * Carries a Pinduoduo search answer: json wraps goods_list, whose entries keep their snake_case
 * keys and are Serializable, while the wrapper is not.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 拼多多商品搜索 (rebate/pddSearch)；价格以分为单位，promotion_rate 以千分之一为单位
 */
public class PinduoduoBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean implements Serializable {
            public String goods_id;
            public String goods_name;
            public String goods_thumbnail_url;
            /**
             * In fen: "1990" means 19.90 yuan; a promotion_rate of "50" means 50/1000 = 5%.
             */
            public String min_group_price;
            public String coupon_discount;
            public String promotion_rate;
            public String ratio;
            public String sold_quantity;
        }
    }
}
