package com.zenreren.shopingphone.ui.activity;

/** The screen that InfoDeployActivity_ViewBinding binds, the same views as ContactWeActivity; nothing in the app opens it. */
public class InfoDeployActivity extends ContactWeActivity {
}
