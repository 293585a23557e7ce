package com.zenreren.shopingphone.ui.fragment.shop.child;

/** The same views as ShopFragment; nothing in the app opens it. */
public class ShopersFragment extends ShopFragment {
}
