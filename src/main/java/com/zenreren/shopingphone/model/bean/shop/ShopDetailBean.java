package com.zenreren.shopingphone.model.bean.shop;

/**
 * 商品详情的回应
 */
public class ShopDetailBean {
}
