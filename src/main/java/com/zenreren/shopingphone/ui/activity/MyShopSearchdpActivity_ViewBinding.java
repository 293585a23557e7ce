/*
 * Butter Knife binding for MyShopSearchdpActivity. The constructor looks up each view by id under
 * a root view and assigns it to the matching @BindView field. unbind nulls every field and forgets
 * the activity. findRequiredViewAsType throws if an id is absent or its view has another type, so
 * the layout must contain all nineteen ids.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.youth.banner.Banner;

public class MyShopSearchdpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null here marks the bindings as already released.
   */
  private MyShopSearchdpActivity target;

  @UiThread
  public MyShopSearchdpActivity_ViewBinding(MyShopSearchdpActivity target) {
    // Uses the window's decor view as the root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopSearchdpActivity_ViewBinding(MyShopSearchdpActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in error messages. R.id.rl_finers is bound to al_back,
    // so the id and the field name differ there.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.rl_finers, "field 'al_back'", RelativeLayout.class);
    target.tv_gd_price = Utils.findRequiredViewAsType(source, R.id.tv_gd_price, "field 'tv_gd_price'", TextView.class);
    target.tv_gd_name = Utils.findRequiredViewAsType(source, R.id.tv_gd_name, "field 'tv_gd_name'", TextView.class);
    target.tv_gd_tite = Utils.findRequiredViewAsType(source, R.id.tv_gd_tite, "field 'tv_gd_tite'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", ImageView.class);
    target.tv_xiaoliamg = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliamg, "field 'tv_xiaoliamg'", TextView.class);
    target.tv_kucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tv_kucun'", TextView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.ll_dainpu = Utils.findRequiredViewAsType(source, R.id.ll_dainpu, "field 'll_dainpu'", LinearLayout.class);
    target.wv_xiangqing = Utils.findRequiredViewAsType(source, R.id.wv_xiangqing, "field 'wv_xiangqing'", TinyWebView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_shopping_mall, "field 'mBannerView'", Banner.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_yanshi = Utils.findRequiredViewAsType(source, R.id.iv_yanshi, "field 'iv_yanshi'", ImageView.class);
    target.iv_tupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'iv_tupian'", ImageView.class);
    target.rl_now_buy = Utils.findRequiredViewAsType(source, R.id.rl_now_buy, "field 'rl_now_buy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopSearchdpActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be garbage-collected while the activity
    // object is still referenced.
    target.tou = null;
    target.al_back = null;
    target.tv_gd_price = null;
    target.tv_gd_name = null;
    target.tv_gd_tite = null;
    target.tv_guige = null;
    target.ll_qq = null;
    target.tv_duihuan = null;
    target.tv_xiaoliamg = null;
    target.tv_kucun = null;
    target.video_view = null;
    target.imgPlay = null;
    target.ll_dainpu = null;
    target.wv_xiangqing = null;
    target.mBannerView = null;
    target.rl_video = null;
    target.iv_yanshi = null;
    target.iv_tupian = null;
    target.rl_now_buy = null;
  }
}
