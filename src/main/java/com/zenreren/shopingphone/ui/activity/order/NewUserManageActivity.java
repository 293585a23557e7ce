package com.zenreren.shopingphone.ui.activity.order;

/** The same views as UserManageActivity; nothing in the app opens it. */
public class NewUserManageActivity extends UserManageActivity {
}
