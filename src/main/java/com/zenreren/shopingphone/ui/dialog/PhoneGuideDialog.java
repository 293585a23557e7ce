package com.zenreren.shopingphone.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreren.shopingphone.R;

/** The dialog of the shipped PhoneGuideDialog_ViewBinding; nothing in the app opens it. */
public class PhoneGuideDialog extends Dialog {

    public PhoneGuideDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_phone_guide);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_guide_yes})
    public void onViewClicked() {
        dismiss();
    }
}
