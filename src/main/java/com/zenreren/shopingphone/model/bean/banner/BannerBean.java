/*
 * Carries the banner answer: json is the list of banners, each with an int adtype, an image path
 * and a link. Fields are private; path and url can be set, adtype only read.
 */
package com.zenreren.shopingphone.model.bean.banner;

import java.util.List;

/** The agent's banners (app/homeBanner). */
public class BannerBean {

    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private int adtype;
        private String path;
        private String url;

        public int getAdtype() {
            return adtype;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
