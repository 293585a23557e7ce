package com.zenreren.shopingphone.ui.activity;

/** The screen of the shipped ModelXiuGaiActivity_ViewBinding, the same views as LBXiuGaiActivity; nothing in the app opens it. */
public class ModelXiuGaiActivity extends LBXiuGaiActivity {
}
