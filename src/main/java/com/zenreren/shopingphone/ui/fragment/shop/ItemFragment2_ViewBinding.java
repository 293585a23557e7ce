/*
 * Binds ItemFragment2's rec field to the RecyclerView with id rec inside the given root view and
 * clears that field again on unbind.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ItemFragment2_ViewBinding implements Unbinder {
  private ItemFragment2 target;

  @UiThread
  public ItemFragment2_ViewBinding(ItemFragment2 target, View source) {
    this.target = target;

    // Fails if the root lacks a RecyclerView with this id.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFragment2 target = this.target;
    // A second unbind finds target already null and throws, so a binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
  }
}
