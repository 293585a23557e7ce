/*
 * Binds ItemFragment3's rec field to the RecyclerView with id rec in the supplied root view and
 * nulls it again when unbind is called.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ItemFragment3_ViewBinding implements Unbinder {
  private ItemFragment3 target;

  @UiThread
  public ItemFragment3_ViewBinding(ItemFragment3 target, View source) {
    this.target = target;

    // Fails if no RecyclerView with this id exists in the root.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFragment3 target = this.target;
    // Once target is cleared, any further unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
  }
}
