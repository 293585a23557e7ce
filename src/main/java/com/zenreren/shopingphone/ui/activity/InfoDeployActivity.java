package com.zenreren.shopingphone.ui.activity;

/** The screen of the shipped InfoDeployActivity_ViewBinding, the same views as ContactWeActivity; nothing in the app opens it. */
public class InfoDeployActivity extends ContactWeActivity {
}
