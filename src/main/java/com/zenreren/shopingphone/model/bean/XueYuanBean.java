package com.zenreren.shopingphone.model.bean;

/** 学院首页的四条资讯 (class/getrIndex4): the latest news of each of the four categories. */
public class XueYuanBean {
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
        public NewsBean news1;
        public NewsBean news2;
        public NewsBean news3;
        public NewsBean news4;

        public NewsBean getNews1() {
            return news1;
        }

        public void setNews1(NewsBean news1) {
            this.news1 = news1;
        }

        public NewsBean getNews2() {
            return news2;
        }

        public void setNews2(NewsBean news2) {
            this.news2 = news2;
        }

        public NewsBean getNews3() {
            return news3;
        }

        public void setNews3(NewsBean news3) {
            this.news3 = news3;
        }

        public NewsBean getNews4() {
            return news4;
        }

        public void setNews4(NewsBean news4) {
            this.news4 = news4;
        }

        public static class NewsBean {
            public String id;
            public String newsTitle;
            public String newsCreateTime;
            public String newsPic;
            public String newsHref;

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
        }
    }
}
