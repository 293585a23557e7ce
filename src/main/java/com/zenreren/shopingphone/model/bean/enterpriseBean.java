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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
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

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean {
        public List<DateBean> date;

        public List<DateBean> getDate() {
            return date;
        }

        public void setDate(List<DateBean> date) {
            this.date = date;
        }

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

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public String getNewsCreateTime() {
                return newsCreateTime;
            }

            public void setNewsCreateTime(String newsCreateTime) {
                this.newsCreateTime = newsCreateTime;
            }

            public String getNewsPic() {
                return newsPic;
            }

            public void setNewsPic(String newsPic) {
                this.newsPic = newsPic;
            }

            public String getNewsHref() {
                return newsHref;
            }

            public void setNewsHref(String newsHref) {
                this.newsHref = newsHref;
            }

            public String getNewsCategory() {
                return newsCategory;
            }

            public void setNewsCategory(String newsCategory) {
                this.newsCategory = newsCategory;
            }
        }
    }
}
