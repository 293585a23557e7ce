package com.zenreren.shopingphone.ui.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/** LBXiuGaiActivity's views plus et_wenzi; nothing in the app opens it. */
public class EightXiuGaiActivity extends LBXiuGaiActivity {

    @BindView(R.id.et_wenzi)
    EditText et_wenzi;

    /**
     * Replaces the parent's layout, which must still contain every id the parent binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_eight_xiu_gai;
    }
}
