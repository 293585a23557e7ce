/*
 * Carries a JD search answer: json.data is the list of goods, each a full JD goods entry with a
 * picture and price and discount fields added.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 京东商品搜索 (rebate/jdSearch)
 */
public class ShopJDBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<DataBean> data;

        /**
         * Extending JdBean makes each entry Serializable and gives it skuId, the price, coupon and
         * image info and the other JdBean fields.
         */
        public static class DataBean extends ShopingJDBean.JsonBean.JdBean {
            public String picUrl;
            public String wlPrice;
            public String wlPrice_after;
            public String discount;
        }
    }
}
