/*
 * Connects the views of a MyShopddZFActivity layout to that activity's fields and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each field is filled by looking up its id and checking the view's
 * class. unbind is meant to be called once after binding: it first drops the activity reference,
 * so a second call throws, and then clears every field it set.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyShopddZFActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set back to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MyShopddZFActivity target;

  @UiThread
  public MyShopddZFActivity_ViewBinding(MyShopddZFActivity target) {
    // The decor view holds the whole window content, so this form only finds the views after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopddZFActivity_ViewBinding(MyShopddZFActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under source with the given class. The quoted text
    // names the field in the exception raised when it is missing or of another type.
    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.edit_my_birth = Utils.findRequiredViewAsType(source, R.id.edit_my_birth, "field 'edit_my_birth'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.edit_site = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'edit_site'", TextView.class);
    target.tv_infos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tv_infos'", TextView.class);
    target.tv_infoss = Utils.findRequiredViewAsType(source, R.id.tv_infoss, "field 'tv_infoss'", TextView.class);
    target.tv_infoses = Utils.findRequiredViewAsType(source, R.id.tv_infoses, "field 'tv_infoses'", TextView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.tv_zhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tv_zhekou'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.tv_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tv_tuikuan'", TextView.class);
    target.activity_goods_details = Utils.findRequiredViewAsType(source, R.id.activity_goods_details, "field 'activity_goods_details'", LinearLayout.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ll_wuliuinfo = Utils.findRequiredViewAsType(source, R.id.ll_wuliuinfo, "field 'll_wuliuinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopddZFActivity target = this.target;
    // Fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, and any field bound above must
    // also be cleared here.
    target.iv_gd_back = null;
    target.iv_goods_icon = null;
    target.edit_my_birth = null;
    target.edit_phone = null;
    target.edit_site = null;
    target.tv_infos = null;
    target.tv_infoss = null;
    target.tv_infoses = null;
    target.tv_goods_title = null;
    target.tv_goods_price = null;
    target.tv_yuanjia = null;
    target.tv_zhekou = null;
    target.tv_zhifu = null;
    target.tv_duihuan = null;
    target.tv_tuikuan = null;
    target.activity_goods_details = null;
    target.tou = null;
    target.ll_wuliuinfo = null;
  }
}
