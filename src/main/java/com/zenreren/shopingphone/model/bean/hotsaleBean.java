package com.zenreren.shopingphone.model.bean;

/**
 * 热销推荐的淘宝商品：与首页推荐的商品相同（点进 ShopTaobaoDetailActivity 时整条传过去）
 */
public class hotsaleBean extends HomeShoppingBean {
}
