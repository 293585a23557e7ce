/*
 * Carries a Pinduoduo detail answer: json holds the goods details list, the promotion link list
 * with mobile_url, isCollect and the two ratios ratio and ratioMember, all as strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 拼多多商品详情 (rebate/pddDetails)；价格以分为单位，promotion_rate 以千分之一为单位
 */
public class pinduoduoDetailBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<GoodsDetailsBean> goods_details;
        public List<GoodsPromotionUrlListBean> goods_promotion_url_list;
        public String isCollect;
        public String ratio;
        public String ratioMember;

        public static class GoodsDetailsBean {
            public String goods_id;
            public String goods_name;
            public String goods_image_url;
            public List<String> goods_gallery_urls;
            /**
             * In fen: "2590" means 25.90 yuan; a promotion_rate of "100" means 100/1000 = 10%.
             */
            public String min_group_price;
            public String coupon_discount;
            public String promotion_rate;
            public String sold_quantity;
        }

        public static class GoodsPromotionUrlListBean {
            public String mobile_url;
        }
    }
}
