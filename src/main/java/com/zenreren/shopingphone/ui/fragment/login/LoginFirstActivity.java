/*
 * Puts ForgetPwdFragment into the fl_login container below the tou view. The order_back image
 * closes the activity.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

/**
 * 请先登录：新用户在 ForgetPwdFragment 设置密码注册并登录，老用户从那里去登录。
 */
public class LoginFirstActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_back)
    ImageView order_back;

    @Override
    protected int getLayoutId() {
        return R.layout.me_login_first;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager restores the earlier fragment on its own. Adding
        // it again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_login, new ForgetPwdFragment()).commit();
        }
    }
}
