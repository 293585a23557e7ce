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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean {
        private List<SelfShopBean> selfShop;
        private List<SelfShopCategoryBean> selfShopCategory;

        public List<SelfShopBean> getSelfShop() {
            return selfShop;
        }

        public void setSelfShop(List<SelfShopBean> selfShop) {
            this.selfShop = selfShop;
        }

        public List<SelfShopCategoryBean> getSelfShopCategory() {
            return selfShopCategory;
        }

        public void setSelfShopCategory(List<SelfShopCategoryBean> selfShopCategory) {
            this.selfShopCategory = selfShopCategory;
        }

        public static class SelfShopBean {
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

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getShopbg() {
                return shopbg;
            }

            public void setShopbg(String shopbg) {
                this.shopbg = shopbg;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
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

            public void setCategory(String category) {
                this.category = category;
            }

            public String getAtest() {
                return atest;
            }

            public void setAtest(String atest) {
                this.atest = atest;
            }
        }
    }
}
