/*
 * Assigns AddressXZDetailActivity's RecyclerView and three ImageView fields from the layout and
 * nulls them in unbind. Without an explicit root, the activity's window decor view is searched.
 * Each required lookup throws IllegalStateException with the quoted field description when its id
 * is absent or holds a view of another class.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class AddressXZDetailActivity_ViewBinding implements Unbinder {
  private AddressXZDetailActivity target;

  @UiThread
  public AddressXZDetailActivity_ViewBinding(AddressXZDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressXZDetailActivity_ViewBinding(AddressXZDetailActivity target, View source) {
    this.target = target;

    target.order_recyview = Utils.findRequiredViewAsType(source, R.id.order_recyview, "field 'order_recyview'", RecyclerView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.order_right = Utils.findRequiredViewAsType(source, R.id.order_right, "field 'order_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressXZDetailActivity target = this.target;
    // Guards against double unbinding: target is nulled before the fields, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_recyview = null;
    target.order_back = null;
    target.tou = null;
    target.order_right = null;
  }
}
