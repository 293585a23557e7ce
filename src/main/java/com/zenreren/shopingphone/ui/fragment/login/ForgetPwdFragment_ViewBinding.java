/*
 * Binds ten views from the fragment's layout into its fields and routes clicks on btn_next to the
 * fragment's onViewClicked. The button view is also kept in btnNextView, so unbind can detach the
 * listener after the fragment field is cleared. Every lookup is required: a missing id or a wrong
 * view type throws during construction, and calling unbind twice throws.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ForgetPwdFragment_ViewBinding implements Unbinder {
    private ForgetPwdFragment target;

    /**
     * Same view as target.btnNext, kept here because unbind nulls the fragment's field before it
     * removes the click listener.
     */
    private View btnNextView;

    @UiThread
    public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
        this.target = target;

        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.linLogin = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
        target.editPwdSure = Utils.findRequiredViewAsType(source, R.id.edit_pwd_sure, "field 'editPwdSure'", EditText.class);
        // Looked up once as a plain View and then cast, so one lookup serves both the field and
        // the listener; the message names both uses for the exception text.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on a later
        // main-thread pass, so fast repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, not the field, so this call still
                // reaches the fragment after unbind nulls this.target; only removing the listener
                // stops it.
                target.onViewClicked();
            }
        });
        target.rl_mima1 = Utils.findRequiredViewAsType(source, R.id.rl_mima1, "field 'rl_mima1'", RelativeLayout.class);
        target.cb_mima1 = Utils.findRequiredViewAsType(source, R.id.cb_mima1, "field 'cb_mima1'", CheckBox.class);
        target.rl_cb_look = Utils.findRequiredViewAsType(source, R.id.rl_cb_look, "field 'rl_cb_look'", RelativeLayout.class);
        target.cb_look = Utils.findRequiredViewAsType(source, R.id.cb_look, "field 'cb_look'", CheckBox.class);
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
        target.edit_yaopqingma = Utils.findRequiredViewAsType(source, R.id.edit_yaopqingma, "field 'edit_yaopqingma'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPwd = null;
        target.linLogin = null;
        target.editPwdSure = null;
        target.btnNext = null;
        target.rl_mima1 = null;
        target.cb_mima1 = null;
        target.rl_cb_look = null;
        target.cb_look = null;
        target.et_username = null;
        target.edit_yaopqingma = null;

        // Detaching the listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
