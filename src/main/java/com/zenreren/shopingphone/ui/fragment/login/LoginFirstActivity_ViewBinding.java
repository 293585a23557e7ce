/*
 * Fills LoginFirstActivity's two image fields from its views and clears them on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class LoginFirstActivity_ViewBinding implements Unbinder {
  private LoginFirstActivity target;

  @UiThread
  public LoginFirstActivity_ViewBinding(LoginFirstActivity target) {
    // The decor view is the window root, so the lookup only succeeds after the activity has set
    // its content view. Otherwise the ids are absent and findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFirstActivity_ViewBinding(LoginFirstActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw above instead of silently clearing
    // fields again.
    this.target = null;

    target.tou = null;
    target.order_back = null;
  }
}
