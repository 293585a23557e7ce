/*
 * Fills ShopersFragment's toolbar, list, pull-to-refresh frame, tab rows and tab labels from views
 * found by id under a root view. The order row and the search row also get click listeners that
 * hand the clicked view to the fragment's onViewClicked. unbind reverses all of this: it nulls
 * each field, detaches both listeners, and refuses a second call.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopersFragment_ViewBinding implements Unbinder {
  private ShopersFragment target;

  /**
   * The two clickable views are held here only so unbind can remove their listeners later.
   */
  private View alShopppingOrderView;

  private View rlSearchShoppingView;

  @UiThread
  public ShopersFragment_ViewBinding(final ShopersFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarer, "field 'mToolbar'", Toolbar.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    // The pull-to-refresh frame is bound from an id whose name differs from the field, so the
    // pairing lives only in this line.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.ic_loading = Utils.findRequiredViewAsType(source, R.id.ic_loading, "field 'ic_loading'", LinearLayout.class);
    target.ll_itembar = Utils.findRequiredViewAsType(source, R.id.ll_itembar, "field 'll_itembar'", LinearLayout.class);
    target.ll_taobao = Utils.findRequiredViewAsType(source, R.id.ll_taobao, "field 'll_taobao'", LinearLayout.class);
    target.ll_tianmao = Utils.findRequiredViewAsType(source, R.id.ll_tianmao, "field 'll_tianmao'", LinearLayout.class);
    target.ll_pindd = Utils.findRequiredViewAsType(source, R.id.ll_pindd, "field 'll_pindd'", LinearLayout.class);
    target.ll_jingdonf = Utils.findRequiredViewAsType(source, R.id.ll_jingdonf, "field 'll_jingdonf'", LinearLayout.class);
    target.tv_taobao = Utils.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tv_taobao'", TextView.class);
    target.tv_tianmao = Utils.findRequiredViewAsType(source, R.id.tv_tianmao, "field 'tv_tianmao'", TextView.class);
    target.tv_pindd = Utils.findRequiredViewAsType(source, R.id.tv_pindd, "field 'tv_pindd'", TextView.class);
    target.tv_jingdong = Utils.findRequiredViewAsType(source, R.id.tv_jingdong, "field 'tv_jingdong'", TextView.class);
    // The untyped lookup keeps the raw view for the listener, and castView then checks that it is
    // a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.al_shoppping_order, "field 'al_shoppping_order' and method 'onViewClicked'");
    target.al_shoppping_order = Utils.castView(view, R.id.al_shoppping_order, "field 'al_shoppping_order'", LinearLayout.class);
    alShopppingOrderView = view;
    // The debouncing listener ignores rapid repeat taps. Both rows call the same onViewClicked,
    // which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_shopping, "field 'rl_search_shopping' and method 'onViewClicked'");
    target.rl_search_shopping = Utils.castView(view, R.id.rl_search_shopping, "field 'rl_search_shopping'", LinearLayout.class);
    rlSearchShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopersFragment target = this.target;
    // Calling unbind again throws IllegalStateException, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rv_shop = null;
    target.mPtrFrame = null;
    target.ic_loading = null;
    target.ll_itembar = null;
    target.ll_taobao = null;
    target.ll_tianmao = null;
    target.ll_pindd = null;
    target.ll_jingdonf = null;
    target.tv_taobao = null;
    target.tv_tianmao = null;
    target.tv_pindd = null;
    target.tv_jingdong = null;
    target.al_shoppping_order = null;
    target.rl_search_shopping = null;

    // Detaching the listeners lets go of the fragment they captured, so the views no longer keep
    // it reachable.
    alShopppingOrderView.setOnClickListener(null);
    alShopppingOrderView = null;
    rlSearchShoppingView.setOnClickListener(null);
    rlSearchShoppingView = null;
  }
}
