package com.zenreren.shopingphone.ui.activity.order;

/** The same views as SogoManageActivity; nothing in the app opens it. */
public class SogoRechargeActivity extends SogoManageActivity {
}
