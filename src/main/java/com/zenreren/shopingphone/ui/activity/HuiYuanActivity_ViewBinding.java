/*
 * Binds the order_back view as an ImageView and tv_button as a TextView into a HuiYuanActivity,
 * taken from under the given root view. No click listeners are attached here; the activity sets
 * them in initDate. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class HuiYuanActivity_ViewBinding implements Unbinder {
  private HuiYuanActivity target;

  @UiThread
  public HuiYuanActivity_ViewBinding(HuiYuanActivity target) {
    // Looks up views from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiYuanActivity_ViewBinding(HuiYuanActivity target, View source) {
    this.target = target;

    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_back = null;
    target.tv_button = null;
  }
}
