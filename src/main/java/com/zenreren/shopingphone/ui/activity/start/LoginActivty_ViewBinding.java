/*
 * Binds the six views of a LoginActivty by id into its fields and nulls them on unbind. The
 * one-argument constructor searches the window decor view, and both constructors must be used on
 * the UI thread.
 */
package com.zenreren.shopingphone.ui.activity.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class LoginActivty_ViewBinding implements Unbinder {
  private LoginActivty target;

  @UiThread
  public LoginActivty_ViewBinding(LoginActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivty_ViewBinding(LoginActivty target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    // btn_login must be a Button, not just a TextView, or this lookup fails.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_zhuce = Utils.findRequiredViewAsType(source, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivty target = this.target;
    // target is set to null right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.order_back = null;
    target.edit_phone = null;
    target.edit_pwd = null;
    target.btn_login = null;
    target.tv_zhuce = null;
  }
}
