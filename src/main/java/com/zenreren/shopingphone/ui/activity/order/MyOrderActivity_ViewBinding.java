/*
 * Fills MyOrderActivity's six view fields from a given root view and nulls them in unbind(). There
 * is only the root-view constructor, so the caller passes the fragment's inflated view. unbind()
 * works once; a second call throws.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field in its
    // message, leaving the fields assigned before it set.
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", TextView.class);
    target.tv_taobao = Utils.findRequiredViewAsType(source, R.id.orders_tab_taobao, "field 'tv_taobao'", TextView.class);
    target.tv_jd = Utils.findRequiredViewAsType(source, R.id.orders_tab_jd, "field 'tv_jd'", TextView.class);
    target.tv_pdd = Utils.findRequiredViewAsType(source, R.id.orders_tab_pdd, "field 'tv_pdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Nulling this.target before the fields are cleared is what makes any second unbind() throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.tv_kong = null;
    target.tv_taobao = null;
    target.tv_jd = null;
    target.tv_pdd = null;
  }
}
