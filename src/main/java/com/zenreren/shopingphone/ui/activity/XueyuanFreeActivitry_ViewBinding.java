/*
 * Connects the RecyclerView and LinearLayout fields of XueyuanFreeActivitry to views by id, and
 * clears them on unbind. Each lookup throws if the id is missing or the view has another type.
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

public class XueyuanFreeActivitry_ViewBinding implements Unbinder {
  private XueyuanFreeActivitry target;

  @UiThread
  public XueyuanFreeActivitry_ViewBinding(XueyuanFreeActivitry target) {
    // Binds against the decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueyuanFreeActivitry_ViewBinding(XueyuanFreeActivitry target, View source) {
    this.target = target;

    target.rv_shoperhots = Utils.findRequiredViewAsType(source, R.id.rv_shoperhots, "field 'rv_shoperhots'", RecyclerView.class);
    target.ll_fanhui = Utils.findRequiredViewAsType(source, R.id.ll_fanhui, "field 'll_fanhui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyuanFreeActivitry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above instead of clearing twice.
    this.target = null;

    target.rv_shoperhots = null;
    target.ll_fanhui = null;
  }
}
