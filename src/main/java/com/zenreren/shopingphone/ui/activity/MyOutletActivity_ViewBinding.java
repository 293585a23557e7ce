/*
 * Binds MyOutletActivity's ll_fanhui and rv_outlet fields and nulls both on unbind; given only the
 * activity, it searches the window's decor view. A missing id or a view of another class makes the
 * lookup throw IllegalStateException.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyOutletActivity_ViewBinding implements Unbinder {
  private MyOutletActivity target;

  @UiThread
  public MyOutletActivity_ViewBinding(MyOutletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOutletActivity_ViewBinding(MyOutletActivity target, View source) {
    this.target = target;

    target.ll_fanhui = Utils.findRequiredViewAsType(source, R.id.ll_fanhui, "field 'll_fanhui'", LinearLayout.class);
    target.rv_outlet = Utils.findRequiredViewAsType(source, R.id.rv_outlet, "field 'rv_outlet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOutletActivity target = this.target;
    // Nulling target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fanhui = null;
    target.rv_outlet = null;
  }
}
