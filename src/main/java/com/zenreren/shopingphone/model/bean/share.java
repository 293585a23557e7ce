/*
 * Carries the share posters: json is the list, each poster with a link, a picture, a main title
 * and a secondary line. Fields are private; only url can be set.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 分享有礼的海报 (share/getShare). */
public class share {

    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private String url;
        private String pic;
        private String majortitle;
        private String secondary;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPic() {
            return pic;
        }

        public String getMajortitle() {
            return majortitle;
        }

        public String getSecondary() {
            return secondary;
        }
    }
}
