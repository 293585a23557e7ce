/*
 * Assigns the seven view fields of MystoreDetailesActivity from the inflated layout and clears
 * them on unbind. Each view is found by id under a root view and cast to the field's type. unbind
 * releases the target and nulls every field, so only the first call succeeds.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MystoreDetailesActivity_ViewBinding implements Unbinder {
  private MystoreDetailesActivity target;

  @UiThread
  public MystoreDetailesActivity_ViewBinding(MystoreDetailesActivity target) {
    // With no root given, the search runs in the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MystoreDetailesActivity_ViewBinding(MystoreDetailesActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the field name in the message.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tv_infoes = Utils.findRequiredViewAsType(source, R.id.tv_infoes, "field 'tv_infoes'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.shopping_mall = Utils.findRequiredViewAsType(source, R.id.shopping_mall, "field 'shopping_mall'", ImageView.class);
    target.iv_daohang = Utils.findRequiredViewAsType(source, R.id.iv_daohang, "field 'iv_daohang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MystoreDetailesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tou = null;
    target.order_back = null;
    target.tv_infoes = null;
    target.tv_title = null;
    target.tv_goods_price = null;
    target.shopping_mall = null;
    target.iv_daohang = null;
  }
}
