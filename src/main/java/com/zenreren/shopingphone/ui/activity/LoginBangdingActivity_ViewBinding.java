/*
 * Looks up the ten views that LoginBangdingActivity declares with @BindView, casts each to its
 * field's class and assigns it, and sets them all back to null on unbind. The one-argument
 * constructor searches from the window's decor view, so the content view must already be set.
 * Click listeners are not attached here; the activity attaches them itself in initView.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;

public class LoginBangdingActivity_ViewBinding implements Unbinder {
  private LoginBangdingActivity target;

  @UiThread
  public LoginBangdingActivity_ViewBinding(LoginBangdingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBangdingActivity_ViewBinding(LoginBangdingActivity target, View source) {
    this.target = target;

    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.cb_look = Utils.findRequiredViewAsType(source, R.id.cb_look, "field 'cb_look'", CheckBox.class);
    // Cast to the custom SendValidateButton, so the view with btn_send_code in the layout must be
    // that class or the lookup throws.
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btnSendCode'", SendValidateButton.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The field name et_photot differs from its ID edit_phone; the quoted text uses the field
    // name, and that name appears in the error if the view is missing.
    target.et_photot = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'et_photot'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.edit_pwd_sure = Utils.findRequiredViewAsType(source, R.id.edit_pwd_sure, "field 'edit_pwd_sure'", EditText.class);
    target.edit_yaopqingma = Utils.findRequiredViewAsType(source, R.id.edit_yaopqingma, "field 'edit_yaopqingma'", EditText.class);
    target.rl_cb_look = Utils.findRequiredViewAsType(source, R.id.rl_cb_look, "field 'rl_cb_look'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBangdingActivity target = this.target;
    // Null target means this binding was already unbound; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means activity code running after unbind, for example in onDestroy,
    // finds null, which is why the activity null-checks btnSendCode.
    target.order_back = null;
    target.tou = null;
    target.cb_look = null;
    target.btnSendCode = null;
    target.editCode = null;
    target.et_photot = null;
    target.btn_next = null;
    target.edit_pwd_sure = null;
    target.edit_yaopqingma = null;
    target.rl_cb_look = null;
  }
}
