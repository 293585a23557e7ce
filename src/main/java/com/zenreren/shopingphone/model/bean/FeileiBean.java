/*
 * Holds errorCode and a list of entries with id, text, atest and pic. Only id and text have
 * setters, so other code can read atest and pic but not change them.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 商品分类 (rebate/rTbClassify)；atest 是该分类在整个列表中的位置
 */
public class FeileiBean {

    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private String id;
        private String text;
        private String atest;
        private String pic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAtest() {
            return atest;
        }

        public String getPic() {
            return pic;
        }
    }
}
