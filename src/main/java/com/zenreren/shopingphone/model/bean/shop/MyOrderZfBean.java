/*
 * Models a self-shop order list reply: an integer errorCode, a data text and a list of JsonBean
 * orders. Each order carries recipient, variant, quantity, money, status and shipping values, plus
 * a nested SelfShopGoodsBean for the goods ordered. Every value except errorCode is a string, so
 * whoever uses counts or amounts must parse them first. Fields without setters can only be filled
 * by reflection, as Gson does. The few setters let callers overwrite id, color, status and the two
 * express fields after parsing.
 */
package com.zenreren.shopingphone.model.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 自营商城订单 (selfShop/selfOrder2)
 */
public class MyOrderZfBean {
    /**
     * Stays 0 when the parsed text lacks it, because an int cannot be null.
     */
    private int errorCode;
    private String data;
    /**
     * Null rather than empty when the reply has no json array, so callers must check it before
     * iterating.
     */
    private List<JsonBean> json;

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

    /**
     * Serializable so that one order can be put into an Intent or Bundle. selfShopGoods must be
     * Serializable too, or writing the order would throw NotSerializableException.
     */
    public static class JsonBean implements Serializable {
        private String id;
        private String orderId;
        private String addressee;
        private String phonenumber;
        private String address;
        private String color;
        private String size;
        private String number;
        private String remarks;
        private String cash;
        private String derate;
        private String status;
        private String istakeover;
        private String expressnumber;
        private String expresscode;
        private String createtime;
        private SelfShopGoodsBean selfShopGoods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getAddress() {
            return address;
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

        public String getNumber() {
            return number;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCash() {
            return cash;
        }

        public String getDerate() {
            return derate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIstakeover() {
            return istakeover;
        }

        public String getExpressnumber() {
            return expressnumber;
        }

        public void setExpressnumber(String expressnumber) {
            this.expressnumber = expressnumber;
        }

        public String getExpresscode() {
            return expresscode;
        }

        public void setExpresscode(String expresscode) {
            this.expresscode = expresscode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public SelfShopGoodsBean getSelfShopGoods() {
            return selfShopGoods;
        }

        /**
         * Implements Serializable because it is reachable from JsonBean. Its derate is a separate
         * value from the order's own derate field.
         */
        public static class SelfShopGoodsBean implements Serializable {
            private String goodstext;
            private String price;
            private String derate;
            private String showpic;

            public String getGoodstext() {
                return goodstext;
            }

            public String getPrice() {
                return price;
            }

            public String getDerate() {
                return derate;
            }

            public String getShowpic() {
                return showpic;
            }
        }
    }
}
