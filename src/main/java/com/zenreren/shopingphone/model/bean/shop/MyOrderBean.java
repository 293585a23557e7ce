package com.zenreren.shopingphone.model.bean.shop;

/**
 * An order list answer; the list screens receive its entries through updateContentList().
 */
public class MyOrderBean {

    /**
     * This class declares no fields, so parsing into it keeps no order data.
     */
    public static class JsonBean {
    }
}
