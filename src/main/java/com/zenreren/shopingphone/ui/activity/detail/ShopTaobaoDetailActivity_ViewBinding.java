/*
 * Fills ShopTaobaoDetailActivity's eleven view fields from a root view and clears them again. The
 * one-argument constructor searches the activity window's decor view, so the content view must
 * already be set or every required lookup fails. The two-argument form takes any root. unbind()
 * nulls the same fields and can run only once per binding.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import pl.droidsonroids.gif.GifImageView;

public class ShopTaobaoDetailActivity_ViewBinding implements Unbinder {
  private ShopTaobaoDetailActivity target;

  @UiThread
  public ShopTaobaoDetailActivity_ViewBinding(ShopTaobaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTaobaoDetailActivity_ViewBinding(ShopTaobaoDetailActivity target, View source) {
    this.target = target;

    // If the id is missing under source, or the view has another class, each lookup throws with
    // the quoted field in its message. Fields are assigned in order, so the ones before a failing
    // lookup stay set.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQQ'", LinearLayout.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.ll_shouye = Utils.findRequiredViewAsType(source, R.id.ll_shouye, "field 'll_shouye'", LinearLayout.class);
    // tvFenxiang and tvDuihuan are looked up as LinearLayout despite the tv prefix, so the layout
    // must hold containers under these ids or the cast fails.
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", LinearLayout.class);
    target.tvDuihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tvDuihuan'", LinearLayout.class);
    target.tv_duihuangou = Utils.findRequiredViewAsType(source, R.id.tv_duihuangou, "field 'tv_duihuangou'", TextView.class);
    target.gif_photo = Utils.findRequiredViewAsType(source, R.id.gif_photo, "field 'gif_photo'", GifImageView.class);
    target.tv_zhijiegou = Utils.findRequiredViewAsType(source, R.id.tv_zhijiegou, "field 'tv_zhijiegou'", TextView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTaobaoDetailActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled. A second call finds
    // null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.iv_shoucang = null;
    target.llQQ = null;
    target.tv_shoucang = null;
    target.ll_shouye = null;
    target.tvFenxiang = null;
    target.tvDuihuan = null;
    target.tv_duihuangou = null;
    target.gif_photo = null;
    target.tv_zhijiegou = null;
    target.rv_shop = null;
  }
}
