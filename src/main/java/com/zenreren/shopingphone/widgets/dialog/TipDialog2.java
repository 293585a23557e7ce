/*
 * Dialog built from a fixed layout, with its title, content and two buttons bound to fields by
 * ButterKnife; only the cancel button has a handler, and it dismisses the dialog.
 */
package com.zenreren.shopingphone.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreren.shopingphone.R;

/** Nothing in the app opens this dialog. */
public class TipDialog2 extends Dialog {

    @BindView(R.id.btn_dialog_ok)
    Button btnDialogOk;
    @BindView(R.id.tv_setting_titile)
    TextView tvSettingTitile;
    @BindView(R.id.tv_setting_content)
    TextView tvSettingContent;
    @BindView(R.id.btn_dialog_cancel)
    TextView btnDialogCancel;

    public TipDialog2(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip2);
        // Binding has to come after setContentView, because ButterKnife looks the ids up in the
        // dialog's content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_dialog_cancel})
    public void onViewClicked() {
        dismiss();
    }
}
