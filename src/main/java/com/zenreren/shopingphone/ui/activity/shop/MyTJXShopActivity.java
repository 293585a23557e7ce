/*
 * Same listing as MyTBShopActivity, with "淘精选" as the fixed title and search query q.
 */
package com.zenreren.shopingphone.ui.activity.shop;

/**
 * 淘精选频道：和淘宝频道一样的列表，频道名为淘精选。
 */
public class MyTJXShopActivity extends MyTBShopActivity {

    @Override
    protected String getChannel() {
        return "淘精选";
    }
}
