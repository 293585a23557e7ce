/*
 * Shows the dialog_phone_guide layout in a plain Dialog, which closes when the iv_guide_yes view
 * is tapped.
 */
package com.zenreren.shopingphone.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreren.shopingphone.R;

/** Nothing in the app opens this dialog. */
public class PhoneGuideDialog extends Dialog {

    public PhoneGuideDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_phone_guide);
        // bind must come after setContentView, because ButterKnife looks for the click target
        // among the views that the layout has just created.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_guide_yes})
    public void onViewClicked() {
        dismiss();
    }
}
