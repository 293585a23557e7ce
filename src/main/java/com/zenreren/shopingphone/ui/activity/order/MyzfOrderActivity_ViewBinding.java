/*
 * Points MyzfOrderActivity's four view fields at views found by id under the given root, and
 * clears them in unbind. Each lookup throws if its id is missing or holds another view type, so
 * the layout must contain all four.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyzfOrderActivity_ViewBinding implements Unbinder {
  private MyzfOrderActivity target;

  @UiThread
  public MyzfOrderActivity_ViewBinding(MyzfOrderActivity target, View source) {
    this.target = target;

    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", TextView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.ll_itembar = Utils.findRequiredViewAsType(source, R.id.ll_itembar, "field 'll_itembar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyzfOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running twice.
    this.target = null;

    target.tv_kong = null;
    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.ll_itembar = null;
  }
}
