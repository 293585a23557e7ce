package com.zenreren.shopingphone.ui.fragment.shop.child;

/** The fragment of the shipped ShopersFragment_ViewBinding, the same views as ShopFragment; nothing in the app opens it. */
public class ShopersFragment extends ShopFragment {
}
