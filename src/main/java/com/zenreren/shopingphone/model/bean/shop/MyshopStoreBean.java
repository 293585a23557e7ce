/*
 * Nests a goods record two levels deep inside classes that have no fields. Only SelfShopGoodsBean
 * holds data: text, member price and picture, all strings with getters and no setters.
 */
package com.zenreren.shopingphone.model.bean.shop;

/**
 * 自营店铺的商品
 */
public class MyshopStoreBean {

    public static class JsonBean {
        public static class SelfShopGoodsBean {
            private String goodstext;
            private String memberprice;
            private String showpic;

            public String getGoodstext() {
                return goodstext;
            }

            public String getmemberprice() {
                return memberprice;
            }

            public String getShowpic() {
                return showpic;
            }
        }
    }
}
