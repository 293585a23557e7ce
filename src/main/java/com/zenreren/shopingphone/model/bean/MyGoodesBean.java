/*
 * Carries a self-shop goods list: errorCode and json, the list of goods. Fields are private; only
 * the item id can be set, the rest are read through getters.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 自营店铺商品列表 (selfShop/getGoods, selfShop/getAllShop)
 */
public class MyGoodesBean {

    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        /**
         * The id is an int here, unlike the String ids of MyShopBean's shop and category entries,
         * so moving an id between them needs a conversion.
         */
        private int id;
        private String goodstext;
        private String price;
        private String showpic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodstext() {
            return goodstext;
        }

        public String getPrice() {
            return price;
        }

        public String getShowpic() {
            return showpic;
        }
    }
}
