/*
 * Finds sixteen views of a MyJDShopActivity by id and stores them in its fields; unbind nulls all
 * of them again. The views include two RecyclerViews, several row layouts with their labels and
 * icons, a search box and a back row. The one-argument constructor searches the activity's window
 * decor view, and both constructors must run on the UI thread. Every lookup is required, so the
 * layout shown by that activity must contain each id with the stated view class.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyJDShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * released.
   */
  private MyJDShopActivity target;

  @UiThread
  public MyJDShopActivity_ViewBinding(MyJDShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJDShopActivity_ViewBinding(MyJDShopActivity target, View source) {
    this.target = target;

    // A lookup throws, quoting the field name, when its id is missing or the view is another
    // class. Any lookups before it have already been assigned.
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", TextView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    // rl_discount and rl_price must be LinearLayouts despite their prefix, while al_back and
    // rl_remove must be RelativeLayouts.
    target.rl_discount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rl_discount'", LinearLayout.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.rl_price = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    target.layout_xl = Utils.findRequiredViewAsType(source, R.id.layout_xl, "field 'layout_xl'", LinearLayout.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.iv_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'iv_xl'", ImageView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.rl_remove = Utils.findRequiredViewAsType(source, R.id.rl_remove, "field 'rl_remove'", RelativeLayout.class);
    target.ll_sousuo = Utils.findRequiredViewAsType(source, R.id.ll_sousuo, "field 'll_sousuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJDShopActivity target = this.target;
    // A repeated unbind throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shops = null;
    target.tv_kong = null;
    target.tou = null;
    target.rvMyOrder = null;
    target.al_back = null;
    target.rl_discount = null;
    target.tv_discount = null;
    target.rl_price = null;
    target.tv_price = null;
    target.iv_price = null;
    target.layout_xl = null;
    target.tv_xl = null;
    target.iv_xl = null;
    target.edit_search = null;
    target.rl_remove = null;
    target.ll_sousuo = null;
  }
}
