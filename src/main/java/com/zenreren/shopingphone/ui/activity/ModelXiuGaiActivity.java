package com.zenreren.shopingphone.ui.activity;

/** The same views as LBXiuGaiActivity; nothing in the app opens it. */
public class ModelXiuGaiActivity extends LBXiuGaiActivity {
}
