/*
 * Binds the tou image, back row, title text and RecyclerView of a MyTBShopActivity by id, and
 * clears them on unbind. Without a root view, it searches the window decor view.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyTBShopActivity_ViewBinding implements Unbinder {
  private MyTBShopActivity target;

  @UiThread
  public MyTBShopActivity_ViewBinding(MyTBShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTBShopActivity_ViewBinding(MyTBShopActivity target, View source) {
    this.target = target;

    // Each view must exist under source with the given class, or the lookup throws an exception
    // naming the field.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTBShopActivity target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.al_back = null;
    target.tv_title = null;
    target.rv_shop = null;
  }
}
