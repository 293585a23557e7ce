package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * 自营店铺商品详情 (selfShop/selfShopGoodsDetail)
 */
public class MyshopXiangqingBean {

    public int errorCode;
    public JsonBean json;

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

    public static class JsonBean implements Serializable {
        public int id;
        public String goodstext;
        public String showpic;
        public String price;
        public String memberprice;
        public String introduce;
        public int sell;
        public int stock;
        public String detailvideo;
        public String detailpic1;
        public String detailpic2;
        public String detailpic3;
        public String detailpic4;
        public String goodsdetail;
        public SelfShopBean selfShop;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodstext() {
            return goodstext;
        }

        public void setGoodstext(String goodstext) {
            this.goodstext = goodstext;
        }

        public String getShowpic() {
            return showpic;
        }

        public void setShowpic(String showpic) {
            this.showpic = showpic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMemberprice() {
            return memberprice;
        }

        public void setMemberprice(String memberprice) {
            this.memberprice = memberprice;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getSell() {
            return sell;
        }

        public void setSell(int sell) {
            this.sell = sell;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getDetailvideo() {
            return detailvideo;
        }

        public void setDetailvideo(String detailvideo) {
            this.detailvideo = detailvideo;
        }

        public String getDetailpic1() {
            return detailpic1;
        }

        public void setDetailpic1(String detailpic1) {
            this.detailpic1 = detailpic1;
        }

        public String getDetailpic2() {
            return detailpic2;
        }

        public void setDetailpic2(String detailpic2) {
            this.detailpic2 = detailpic2;
        }

        public String getDetailpic3() {
            return detailpic3;
        }

        public void setDetailpic3(String detailpic3) {
            this.detailpic3 = detailpic3;
        }

        public String getDetailpic4() {
            return detailpic4;
        }

        public void setDetailpic4(String detailpic4) {
            this.detailpic4 = detailpic4;
        }

        public String getGoodsdetail() {
            return goodsdetail;
        }

        public void setGoodsdetail(String goodsdetail) {
            this.goodsdetail = goodsdetail;
        }

        public SelfShopBean getSelfShop() {
            return selfShop;
        }

        public void setSelfShop(SelfShopBean selfShop) {
            this.selfShop = selfShop;
        }
    }

    public static class SelfShopBean implements Serializable {
        public String id;
        public String shopname;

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
    }
}
