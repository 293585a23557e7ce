/*
 * Keeps one chosen privilege item with the same seven string fields as TeQuanBean's entries; it is
 * built only through the constructor and has no setters, so its values never change after
 * creation.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * 已选的特权商品 (以 JSON 列表存于 "shopping")
 */
public class NewShop {
    private String id;
    private String goodstext;
    private String showpic;
    private String price;
    private String memberprice;
    private String color;
    private String size;

    /**
     * All seven parameters are strings in a fixed order (id, goodstext, showpic, price,
     * memberprice, color, size), so swapped arguments still compile; pass them in exactly this
     * order.
     */
    public NewShop(String id, String goodstext, String showpic, String price, String memberprice, String color, String size) {
        this.id = id;
        this.goodstext = goodstext;
        this.showpic = showpic;
        this.price = price;
        this.memberprice = memberprice;
        this.color = color;
        this.size = size;
    }

    public String getId() {
        return id;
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

    public String getSize() {
        return size;
    }
}
