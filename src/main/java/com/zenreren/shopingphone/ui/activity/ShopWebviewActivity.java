package com.zenreren.shopingphone.ui.activity;

/**
 * 商城网页：打开 index 传来的地址，与 ShopWebviewersActivity 相同。
 */
public class ShopWebviewActivity extends ShopWebviewersActivity {
}
