/*
 * Binds the rv_shop list into a ShoppinduoduoFragment's field from the given root view, and nulls
 * that field again on unbind.
 */
package com.zenreren.shopingphone.ui.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ShoppinduoduoFragment_ViewBinding implements Unbinder {
  private ShoppinduoduoFragment target;

  @UiThread
  public ShoppinduoduoFragment_ViewBinding(ShoppinduoduoFragment target, View source) {
    this.target = target;

    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppinduoduoFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shop = null;
  }
}
