/*
 * Carries the school home news answer: json has four fields, news1 to news4, each one entry of the
 * same type enterpriseBean lists, so both answers share one news shape.
 */
package com.zenreren.shopingphone.model.bean;

/** 学院首页的四条资讯 (class/getrIndex4): the latest news of each of the four categories. */
public class XueYuanBean {
    public int errorCode;
    public String data;
    public JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        /**
         * Fixed fields rather than a list: a fifth item would need a new field, and an absent one
         * stays null.
         */
        public enterpriseBean.JsonBean.DateBean news1;
        public enterpriseBean.JsonBean.DateBean news2;
        public enterpriseBean.JsonBean.DateBean news3;
        public enterpriseBean.JsonBean.DateBean news4;
    }
}
