/*
 * Carries the rebate order list: errorCode and data beside json, the orders. Each order keeps its
 * title, picture, commission, status and creation time, all as strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 淘客(返佣)订单 (rebate/taokeOrder)
 */
public class TaokeOrdersBean {
    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        public String goodsTitle;
        public String goodsPic;
        public String userCommission;
        public String orderStatus;
        public String createTime;
    }
}
