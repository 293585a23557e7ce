/*
 * Carries the member privilege goods list: errorCode and data beside json, the entries. Each entry
 * has the same seven string fields as NewShop, so copying one means passing these getters into
 * NewShop's constructor in its order.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 会员特权商品 (rebate/whereDayBuy)
 */
public class TeQuanBean {
    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        public String id;
        public String goodstext;
        public String showpic;
        public String price;
        public String memberprice;
        /**
         * Only id and color have setters, so a color can be set on an entry after it is filled.
         */
        public String color;
        public String size;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodstext() {
            return goodstext;
        }

        public String getShowpic() {
            return showpic;
        }

        public String getPrice() {
            return price;
        }

        public String getMemberprice() {
            return memberprice;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size;
        }
    }
}
