/*
 * Binds the views of MyShopZFSrarchdpActivity's layout to fields of that activity and clears them
 * again. Construction looks up each id under a root view, casts the view to the declared widget
 * class and writes it into the target. unbind reverses this by nulling the same fields and
 * forgetting the target. Binding has to come before unbind, and unbind may run once per instance.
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

public class MyShopZFSrarchdpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as "already unbound".
   */
  private MyShopZFSrarchdpActivity target;

  @UiThread
  public MyShopZFSrarchdpActivity_ViewBinding(MyShopZFSrarchdpActivity target) {
    // Uses the window's decor view as the search root. This only works once the activity has set
    // its content view, because otherwise no ids resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopZFSrarchdpActivity_ViewBinding(MyShopZFSrarchdpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class. The
    // field description in quotes is what the error names. A failure partway leaves the fields
    // after it null.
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
    // These last four fields are bound only in this activity's binding, so its layout must define
    // ll_guige, tv_infos, edit_beizhu and tv_address as well.
    target.ll_guige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'll_guige'", LinearLayout.class);
    target.tv_infos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tv_infos'", TextView.class);
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopZFSrarchdpActivity target = this.target;
    // Checking the local copy, then clearing this.target, makes a second unbind throw rather than
    // null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the views stops the activity from holding its layout after unbinding. Code that
    // reads these fields afterwards gets null.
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
    target.ll_guige = null;
    target.tv_infos = null;
    target.edit_beizhu = null;
    target.tv_address = null;
  }
}
