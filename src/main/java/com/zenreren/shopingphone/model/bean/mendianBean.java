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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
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

    public void setJson(List<JsonBean> json) {
        this.json = json;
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
        public String storeLatitude;
        public String storeLongitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreInformation() {
            return storeInformation;
        }

        public void setStoreInformation(String storeInformation) {
            this.storeInformation = storeInformation;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public String getStoreIntroduce() {
            return storeIntroduce;
        }

        public void setStoreIntroduce(String storeIntroduce) {
            this.storeIntroduce = storeIntroduce;
        }

        public String getStoreAddressProvince() {
            return storeAddressProvince;
        }

        public void setStoreAddressProvince(String storeAddressProvince) {
            this.storeAddressProvince = storeAddressProvince;
        }

        public String getStoreAddressCity() {
            return storeAddressCity;
        }

        public void setStoreAddressCity(String storeAddressCity) {
            this.storeAddressCity = storeAddressCity;
        }

        public String getStoreAddressArea() {
            return storeAddressArea;
        }

        public void setStoreAddressArea(String storeAddressArea) {
            this.storeAddressArea = storeAddressArea;
        }

        public String getStroeAddressAccurate() {
            return stroeAddressAccurate;
        }

        public void setStroeAddressAccurate(String stroeAddressAccurate) {
            this.stroeAddressAccurate = stroeAddressAccurate;
        }

        public String getStoreLatitude() {
            return storeLatitude;
        }

        public void setStoreLatitude(String storeLatitude) {
            this.storeLatitude = storeLatitude;
        }

        public String getStoreLongitude() {
            return storeLongitude;
        }

        public void setStoreLongitude(String storeLongitude) {
            this.storeLongitude = storeLongitude;
        }
    }
}
