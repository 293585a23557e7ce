/*
 * Carries the store list answer: json lists the stores, each with information, image,
 * introduction, province, city, area, the precise address and its coordinates. Entries are
 * Serializable while the outer answer is not.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/** 线下门店 (class/storeList): the offline stores of a school. */
public class mendianBean {
    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean implements Serializable {
        public String id;
        public String storeInformation;
        public String storeImage;
        public String storeIntroduce;
        public String storeAddressProvince;
        public String storeAddressCity;
        public String storeAddressArea;
        public String stroeAddressAccurate;
        /**
         * Coordinates are strings and need parsing before any distance or map use.
         */
        public String storeLatitude;
        public String storeLongitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
