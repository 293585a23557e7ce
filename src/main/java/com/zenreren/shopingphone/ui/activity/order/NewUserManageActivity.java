package com.zenreren.shopingphone.ui.activity.order;

/** The screen of the shipped NewUserManageActivity_ViewBinding, the same views as UserManageActivity; nothing in the app opens it. */
public class NewUserManageActivity extends UserManageActivity {
}
