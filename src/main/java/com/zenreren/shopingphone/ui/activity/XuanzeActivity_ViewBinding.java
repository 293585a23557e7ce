/*
 * Connects three ImageView fields of XuanzeActivity to views in a layout by id, and clears them
 * again on unbind. Each lookup throws if its id is absent or the view found is not an ImageView.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class XuanzeActivity_ViewBinding implements Unbinder {
  private XuanzeActivity target;

  @UiThread
  public XuanzeActivity_ViewBinding(XuanzeActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuanzeActivity_ViewBinding(XuanzeActivity target, View source) {
    this.target = target;

    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.iv_newinfo = Utils.findRequiredViewAsType(source, R.id.iv_newinfo, "field 'iv_newinfo'", ImageView.class);
    target.iv_oldinfo = Utils.findRequiredViewAsType(source, R.id.iv_oldinfo, "field 'iv_oldinfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanzeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind may run only once: clearing target here makes any later call hit the exception above.
    this.target = null;

    target.order_back = null;
    target.iv_newinfo = null;
    target.iv_oldinfo = null;
  }
}
