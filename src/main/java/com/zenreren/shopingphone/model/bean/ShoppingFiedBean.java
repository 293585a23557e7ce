/*
 * Carries a Taobao search answer: json wraps map_data, the goods list; each entry keeps its
 * snake_case keys and is Serializable, while the wrapper is not.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 淘宝商品搜索 (rebate/tbSearch)
 */
public class ShoppingFiedBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<MapDataBean> map_data;

        public static class MapDataBean implements Serializable {
            public String num_iid;
            public String title;
            public String pict_url;
            /**
             * Price, coupon text, commission rate, ratio and volume all stay strings, so any
             * arithmetic needs parsing first.
             */
            public String zk_final_price;
            public String coupon_info;
            public String commission_rate;
            public String ratio;
            public String volume;
            public String category_name;
        }
    }
}
