/*
 * Connects the fields of a ShopTeQuanActivity to the views of its layout and releases them again.
 * The one-argument constructor looks the views up under the activity's window decor view. The
 * two-argument one searches a given root and fills six fields: a header image, a back image, two
 * RecyclerViews and two TextViews. Each lookup throws, naming its field, when the id is missing or
 * holds another view type. unbind clears the same fields and may run only once per binding.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ShopTeQuanActivity_ViewBinding implements Unbinder {
  private ShopTeQuanActivity target;

  @UiThread
  public ShopTeQuanActivity_ViewBinding(ShopTeQuanActivity target) {
    // Delegates with the decor view as root, so it must run after the layout is set, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTeQuanActivity_ViewBinding(ShopTeQuanActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.orders_tequan_back, "field 'iv_back'", ImageView.class);
    target.rv_tequan = Utils.findRequiredViewAsType(source, R.id.orders_tequan_list, "field 'rv_tequan'", RecyclerView.class);
    target.rv_gouwuche = Utils.findRequiredViewAsType(source, R.id.orders_tequan_cart, "field 'rv_gouwuche'", RecyclerView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.orders_tequan_total, "field 'tv_total'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.orders_tequan_open, "field 'tv_open'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTeQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.tou = null;
    target.iv_back = null;
    target.rv_tequan = null;
    target.rv_gouwuche = null;
    target.tv_total = null;
    target.tv_open = null;
  }
}
