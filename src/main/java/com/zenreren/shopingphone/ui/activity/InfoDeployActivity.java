package com.zenreren.shopingphone.ui.activity;

/** The same views as ContactWeActivity; nothing in the app opens it. */
public class InfoDeployActivity extends ContactWeActivity {
}
