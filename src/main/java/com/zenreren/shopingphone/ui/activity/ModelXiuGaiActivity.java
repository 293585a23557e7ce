package com.zenreren.shopingphone.ui.activity;

/** The screen bound by ModelXiuGaiActivity_ViewBinding, with the same views as LBXiuGaiActivity; nothing in the app opens it. */
public class ModelXiuGaiActivity extends LBXiuGaiActivity {
}
