package com.zenreren.shopingphone.ui.activity;

/**
 * 自营商品下单页面的另一个名字 (带 − + 数量的同一表单)
 */
public class MyShopZFDingdanActivity extends MyShopZFSrarchdpActivity {
}
