/*
 * Only json is declared, so no error code is kept. The payload splits into four public lists, one
 * per home section, and every field in them is a string.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 商城首页 (rebate/rIndex)：轮播图、分类入口、滚动文字、版块商品
 */
public class HomeShopBean {

    public JsonBean json;

    public static class JsonBean {
        public List<RotationChartBean> rotation_chart;
        public List<ClassifyBean> classify;
        public List<RotationTextBean> rotation_text;
        public List<MapDataBean> map_data;

        /**
         * A slide carries three pictures, pic, toppic and midpic, along with its url.
         */
        public static class RotationChartBean {
            public String pic;
            public String url;
            public String toppic;
            public String midpic;
        }

        public static class ClassifyBean {
            public String text;
            public String pic;
            public String url;
        }

        public static class RotationTextBean {
            public String text;
        }

        /**
         * Prices and coupon amounts are strings, so arithmetic on them needs parsing first.
         */
        public static class MapDataBean {
            public String title;
            public String pict_url;
            public String zk_final_price;
            public String coupon_amount;
        }
    }
}
