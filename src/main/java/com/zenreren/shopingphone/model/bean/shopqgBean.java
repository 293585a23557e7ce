package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 淘抢购商品
 */
public class shopqgBean {

    public JsonBean json;

    public static class JsonBean {
        public List<ResultsBean> results;

        public static class ResultsBean {
            public String title;
            public String pic_url;
            public String click_url;
            public String zk_final_price;
        }
    }
}
