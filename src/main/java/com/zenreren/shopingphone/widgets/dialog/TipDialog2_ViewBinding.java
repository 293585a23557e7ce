/*
 * Binds the views of a TipDialog2 to its fields and wires the cancel view's click to
 * onViewClicked. unbind releases them again. A missing required id in the source view makes the
 * lookup throw, and unbind may run only once per binding.
 */
package com.zenreren.shopingphone.widgets.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class TipDialog2_ViewBinding implements Unbinder {
    private TipDialog2 target;

    private View btnDialogCancelView;

    @UiThread
    public TipDialog2_ViewBinding(TipDialog2 target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipDialog2_ViewBinding(final TipDialog2 target, View source) {
        this.target = target;

        View view;
        target.btnDialogOk = Utils.findRequiredViewAsType(source, R.id.btn_dialog_ok, "field 'btnDialogOk'", Button.class);
        target.tvSettingTitile = Utils.findRequiredViewAsType(source, R.id.tv_setting_titile, "field 'tvSettingTitile'", TextView.class);
        target.tvSettingContent = Utils.findRequiredViewAsType(source, R.id.tv_setting_content, "field 'tvSettingContent'", TextView.class);
        // The cancel view is kept in btnDialogCancelView so unbind can clear its listener.
        // DebouncingOnClickListener ignores rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel' and method 'onViewClicked'");
        target.btnDialogCancel = Utils.castView(view, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", TextView.class);
        btnDialogCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TipDialog2 target = this.target;
        // A null target means unbind has already run. The fields are cleared before the click
        // listener is removed, so the dialog keeps no stale view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnDialogOk = null;
        target.tvSettingTitile = null;
        target.tvSettingContent = null;
        target.btnDialogCancel = null;

        btnDialogCancelView.setOnClickListener(null);
        btnDialogCancelView = null;
    }
}
