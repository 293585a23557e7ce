package com.zenreren.shopingphone.ui.activity;

/**
 * 热门自营商品详情：与商品详情相同的页面（extra "goodsid"）
 */
public class MyShopremenActivity extends MyShopSearchdpActivity {
}
