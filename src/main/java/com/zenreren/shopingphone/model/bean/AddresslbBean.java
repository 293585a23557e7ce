/*
 * Holds the parsed address list: errorCode, plus one JsonBean per address. Each entry carries id,
 * consignee, mobile and the province, city, district and address parts, all as public strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 收货地址列表 (rebate/subAllAddress). */
public class AddresslbBean {

    public int errorCode;
    public List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        public String id;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
