/*
 * Carries one page of news: json.date is the list of entries, each with id, title, creation time,
 * picture, link and category, all strings. XueYuanBean reuses this entry type for its four home
 * news items.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 学院资讯 (book/getList): one page of a category's news. */
public class enterpriseBean {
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
        public List<DateBean> date;

        /**
         * Only id has a getter and setter; the other fields are read directly.
         */
        public static class DateBean {
            public String id;
            public String newsTitle;
            public String newsCreateTime;
            public String newsPic;
            public String newsHref;
            public String newsCategory;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
