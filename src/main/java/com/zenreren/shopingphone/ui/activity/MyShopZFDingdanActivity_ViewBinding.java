/*
 * Connects the views of MyShopZFDingdanActivity's layout to fields of that activity, and later
 * disconnects them. A constructor finds each view by resource id under a root view and stores it
 * in the matching target field. unbind then drops those references. The target is kept between the
 * two calls, so unbind has to come after construction and can succeed only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyShopZFDingdanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private MyShopZFDingdanActivity target;

  @UiThread
  public MyShopZFDingdanActivity_ViewBinding(MyShopZFDingdanActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopZFDingdanActivity_ViewBinding(MyShopZFDingdanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class. The quoted field name goes into that error message. A layout missing an id stops
    // binding at that line, leaving the later fields unassigned.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.edit_my_birth = Utils.findRequiredViewAsType(source, R.id.edit_my_birth, "field 'edit_my_birth'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_site = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'edit_site'", EditText.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_kucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tv_kucun'", TextView.class);
    target.tv_my_country = Utils.findRequiredViewAsType(source, R.id.tv_my_country, "field 'tv_my_country'", TextView.class);
    target.tv_deCreate = Utils.findRequiredViewAsType(source, R.id.tv_deCreate, "field 'tv_deCreate'", TextView.class);
    target.tv_chNum = Utils.findRequiredViewAsType(source, R.id.tv_chNum, "field 'tv_chNum'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopZFDingdanActivity target = this.target;
    // The target is copied to a local and cleared before any view is nulled, so a repeated unbind
    // throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these views releases the activity's references to its layout. Code that reads these
    // fields after unbind gets null.
    target.tou = null;
    target.ll_info = null;
    target.iv_gd_back = null;
    target.tv_duihuan = null;
    target.edit_my_birth = null;
    target.edit_phone = null;
    target.edit_site = null;
    target.iv_goods_icon = null;
    target.tv_goods_title = null;
    target.tv_goods_price = null;
    target.tv_yuanjia = null;
    target.tv_zhifu = null;
    target.tv_kucun = null;
    target.tv_my_country = null;
    target.tv_deCreate = null;
    target.tv_chNum = null;
    target.tv_add = null;
  }
}
