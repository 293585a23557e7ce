package com.zenreren.shopingphone.model.bean;

/**
 * 京东商品详情的回应
 */
public class jingdongBean {
}
