/*
 * Carries the login answer: errorCode and the data string beside json, the signed-in account.
 * Fields are private and read through getters; only data and the account id have setters.
 */
package com.zenreren.shopingphone.model.bean;

/** 登录 (login/login). */
public class Logining {
    private int errorCode;
    private String data;
    private JsonBean json;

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

    /**
     * The account keeps mobile, shopid, parentid, id and ismember all as strings, so ismember is
     * compared as text rather than as a number or boolean.
     */
    public static class JsonBean {
        private String mobile;
        private String shopid;
        private String parentid;
        private String id;
        private String ismember;

        public String getMobile() {
            return mobile;
        }

        public String getShopid() {
            return shopid;
        }

        public String getParentid() {
            return parentid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsmember() {
            return ismember;
        }
    }
}
