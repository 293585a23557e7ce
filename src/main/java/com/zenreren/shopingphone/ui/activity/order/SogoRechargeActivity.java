package com.zenreren.shopingphone.ui.activity.order;

/** The screen of the shipped SogoRechargeActivity_ViewBinding, the same views as SogoManageActivity; nothing in the app opens it. */
public class SogoRechargeActivity extends SogoManageActivity {
}
