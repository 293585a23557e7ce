/*
 * Fills the seven bound view fields of MystoreDetailActivity by id and later clears them.
 * Construction looks each view up under a root view and casts it. unbind drops the target and
 * nulls every field, so it can succeed only once.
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

public class MystoreDetailActivity_ViewBinding implements Unbinder {
  private MystoreDetailActivity target;

  @UiThread
  public MystoreDetailActivity_ViewBinding(MystoreDetailActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MystoreDetailActivity_ViewBinding(MystoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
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
    MystoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above and throw.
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
