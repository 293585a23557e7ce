/*
 * Carries the self-shop home answer: json holds two lists, the shops shown in the carousel and the
 * goods categories. Every field is private and read through a getter; only the id of a shop or a
 * category can be set, and the other values stay as they were filled.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 自营店铺首页：店铺轮播和商品分类 (selfShop/selfShopIndex)
 */
public class MyShopBean {

    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        /**
         * Each shop entry carries a background image and an introduction beside its name, for the
         * carousel.
         */
        private List<SelfShopBean> selfShop;
        private List<SelfShopCategoryBean> selfShopCategory;

        public List<SelfShopBean> getSelfShop() {
            return selfShop;
        }

        public List<SelfShopCategoryBean> getSelfShopCategory() {
            return selfShopCategory;
        }

        public static class SelfShopBean {
            /**
             * Shop and category ids are strings, while MyGoodesBean's goods ids are ints.
             */
            private String id;
            private String shopname;
            private String shopbg;
            private String introduce;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShopbg() {
                return shopbg;
            }

            public String getIntroduce() {
                return introduce;
            }
        }

        public static class SelfShopCategoryBean {
            private String id;
            private String category;
            private String atest;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategory() {
                return category;
            }

            public String getAtest() {
                return atest;
            }
        }
    }
}
