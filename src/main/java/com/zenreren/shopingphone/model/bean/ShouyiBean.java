/*
 * Carries the profit list: each entry has a createTime kept as a long, an int tkStatus, the item
 * title and count, price and picture.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 收益明细 (rebate/rProfitList). */
public class ShouyiBean {
    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        public long createTime;
        public int tkStatus;
        public String itemTitle;
        public int itemNum;
        public String price;
        public String pictUrl;
    }
}
