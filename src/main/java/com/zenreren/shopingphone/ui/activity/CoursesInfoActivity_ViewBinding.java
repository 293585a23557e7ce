/*
 * Binds the seven views CoursesInfoActivity uses, by id, to its package-private fields, and nulls
 * them all on unbind. Each lookup goes through findRequiredViewAsType. It throws
 * IllegalStateException naming the field if the id is absent or the view is not of the stated
 * class, so the layout must hold all seven with matching types.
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

public class CoursesInfoActivity_ViewBinding implements Unbinder {
  private CoursesInfoActivity target;

  @UiThread
  public CoursesInfoActivity_ViewBinding(CoursesInfoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursesInfoActivity_ViewBinding(CoursesInfoActivity target, View source) {
    this.target = target;

    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesInfoActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gd_back = null;
    target.iv_goods_icon = null;
    target.tv_goods_title = null;
    target.tv_yuanjia = null;
    target.tv_times = null;
    target.tv_goods_price = null;
    target.tv_address = null;
  }
}
