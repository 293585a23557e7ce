package com.zenreren.shopingphone.ui.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/** EightqitaActivity's views plus et_wenzititle; nothing in the app opens it. */
public class EightUploadActivity extends EightqitaActivity {

    @BindView(R.id.et_wenzititle)
    EditText et_wenzititle;

    /**
     * Replaces the parent's layout, which must still contain every id the parent binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_eight_upload;
    }
}
