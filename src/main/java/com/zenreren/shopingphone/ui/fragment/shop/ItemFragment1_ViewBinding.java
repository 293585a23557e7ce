/*
 * Butter Knife binding: the constructor finds the RecyclerView with id rec in the given view and
 * assigns it to the fragment's rec field, and unbind clears that field again.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ItemFragment1_ViewBinding implements Unbinder {
  private ItemFragment1 target;

  @UiThread
  public ItemFragment1_ViewBinding(ItemFragment1 target, View source) {
    this.target = target;

    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFragment1 target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
  }
}
