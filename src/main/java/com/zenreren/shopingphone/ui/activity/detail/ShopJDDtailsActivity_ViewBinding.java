/*
 * Binds eleven view fields of a ShopJDDtailsActivity from a view tree: a RecyclerView, a
 * RelativeLayout, LinearLayouts, TextViews, an ImageView and a pull-to-refresh frame. unbind
 * clears them again. Every lookup is required, so a missing id or a view of another type throws
 * when the binding is created, naming the field in the message. The one-argument constructor
 * searches the activity's decor view, so it must run after the content view is set.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopJDDtailsActivity_ViewBinding implements Unbinder {
  private ShopJDDtailsActivity target;

  @UiThread
  public ShopJDDtailsActivity_ViewBinding(ShopJDDtailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopJDDtailsActivity_ViewBinding(ShopJDDtailsActivity target, View source) {
    this.target = target;

    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQQ'", LinearLayout.class);
    target.ll_shouye = Utils.findRequiredViewAsType(source, R.id.ll_shouye, "field 'll_shouye'", LinearLayout.class);
    target.rl_finers = Utils.findRequiredViewAsType(source, R.id.rl_finers, "field 'rl_finers'", RelativeLayout.class);
    target.tv_zhijiegou = Utils.findRequiredViewAsType(source, R.id.tv_zhijiegou, "field 'tv_zhijiegou'", TextView.class);
    target.tv_duihuangou = Utils.findRequiredViewAsType(source, R.id.tv_duihuangou, "field 'tv_duihuangou'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    // Despite the tv prefix, tvDuihuan and the next field are looked up as LinearLayout, so their
    // ids must be LinearLayouts in the layout.
    target.tvDuihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tvDuihuan'", LinearLayout.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", LinearLayout.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopJDDtailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;

    // Every field assigned in the constructor is cleared, so the activity keeps no view references
    // after unbinding.
    target.rv_shop = null;
    target.llQQ = null;
    target.ll_shouye = null;
    target.rl_finers = null;
    target.tv_zhijiegou = null;
    target.tv_duihuangou = null;
    target.tv_shoucang = null;
    target.iv_shoucang = null;
    target.tvDuihuan = null;
    target.tvFenxiang = null;
    target.mPtrFrame = null;
  }
}
