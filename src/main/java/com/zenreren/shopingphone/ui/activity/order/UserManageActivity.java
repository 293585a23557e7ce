package com.zenreren.shopingphone.ui.activity.order;

import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/** SogoManageActivity's views plus tv_numbers and tv_shuju; nothing in the app opens it. */
public class UserManageActivity extends SogoManageActivity {

    @BindView(R.id.tv_numbers)
    TextView tv_numbers;
    @BindView(R.id.tv_shuju)
    TextView tv_shuju;

    /**
     * This layout must hold SogoManageActivity's bound ids as well as tv_numbers and tv_shuju.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manage;
    }
}
