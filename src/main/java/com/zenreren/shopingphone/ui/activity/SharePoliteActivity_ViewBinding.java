/*
 * Connects the share screen's views to SharePoliteActivity's fields: a banner, the title bar,
 * several icon buttons, the URL and photo texts, and the QR-code area. The one-argument
 * constructor searches the window's decor view, and the other searches a given root. Each view is
 * looked up by id and checked against its class. unbind drops the activity reference and then
 * clears all eleven fields, so a second call throws instead of clearing again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.BannershareLayout;

public class SharePoliteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null once unbind has run.
   */
  private SharePoliteActivity target;

  @UiThread
  public SharePoliteActivity_ViewBinding(SharePoliteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePoliteActivity_ViewBinding(SharePoliteActivity target, View source) {
    this.target = target;

    // The id banner_discovers is stored in the field bannerDiscover and must be a
    // BannershareLayout; the quoted text names the field, not the id, in the error message.
    target.bannerDiscover = Utils.findRequiredViewAsType(source, R.id.banner_discovers, "field 'bannerDiscover'", BannershareLayout.class);
    target.title_recharge = Utils.findRequiredViewAsType(source, R.id.title_recharge, "field 'title_recharge'", RelativeLayout.class);
    target.iv_lianjie = Utils.findRequiredViewAsType(source, R.id.iv_lianjie, "field 'iv_lianjie'", ImageView.class);
    target.iv_haibao = Utils.findRequiredViewAsType(source, R.id.iv_haibao, "field 'iv_haibao'", ImageView.class);
    target.iv_fenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'iv_fenxiang'", ImageView.class);
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.tv_yaopqing = Utils.findRequiredViewAsType(source, R.id.tv_yaopqing, "field 'tv_yaopqing'", TextView.class);
    target.rl_erweoma = Utils.findRequiredViewAsType(source, R.id.rl_erweoma, "field 'rl_erweoma'", RelativeLayout.class);
    target.iv_fuzhi = Utils.findRequiredViewAsType(source, R.id.iv_fuzhi, "field 'iv_fuzhi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePoliteActivity target = this.target;
    // The guard makes a repeated unbind an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any view added to the constructor's bindings needs a matching line here.
    target.bannerDiscover = null;
    target.title_recharge = null;
    target.iv_lianjie = null;
    target.iv_haibao = null;
    target.iv_fenxiang = null;
    target.iv_erweima = null;
    target.tv_url = null;
    target.tv_photo = null;
    target.tv_yaopqing = null;
    target.rl_erweoma = null;
    target.iv_fuzhi = null;
  }
}
