/*
 * Looks up a RecyclerView and a PtrClassicFrameLayout in the fragment's inflated view and stores
 * them in its fields. unbind later sets both fields back to null. Both lookups are required, so a
 * layout missing either id throws during construction.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class XiTongXiaoXiFragment_ViewBinding implements Unbinder {
  private XiTongXiaoXiFragment target;

  @UiThread
  public XiTongXiaoXiFragment_ViewBinding(XiTongXiaoXiFragment target, View source) {
    this.target = target;

    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiTongXiaoXiFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shop = null;
    target.mPtrFrame = null;
  }
}
