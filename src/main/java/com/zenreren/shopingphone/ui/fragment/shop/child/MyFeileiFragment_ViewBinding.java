/*
 * Connects MyFeileiFragment's five view fields to views looked up by id in the given root. Each
 * lookup fails with an exception if the id is missing or the view has another type. unbind clears
 * those fields and may be called only once per binding.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyFeileiFragment_ViewBinding implements Unbinder {
  private MyFeileiFragment target;

  @UiThread
  public MyFeileiFragment_ViewBinding(MyFeileiFragment target, View source) {
    this.target = target;

    // Each id must resolve to a view of the named class. The string argument only names the field
    // in the error raised when the lookup fails.
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.rv_shoper = Utils.findRequiredViewAsType(source, R.id.rv_shoper, "field 'rv_shoper'", RecyclerView.class);
    target.rl_search_shopping = Utils.findRequiredViewAsType(source, R.id.rl_search_shopping, "field 'rl_search_shopping'", LinearLayout.class);
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
    target.tv_shuju = Utils.findRequiredViewAsType(source, R.id.tv_shuju, "field 'tv_shuju'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeileiFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shops = null;
    target.rv_shoper = null;
    target.rl_search_shopping = null;
    target.tv_biaoti = null;
    target.tv_shuju = null;
  }
}
