/*
 * Binds the fragment's nine view fields to views in the inflated layout by id, and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which throws if a view is
 * missing or has another type. unbind nulls the same nine fields, so the fragment stops holding
 * the view tree.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class WebShopFragment_ViewBinding implements Unbinder {
  private WebShopFragment target;

  @UiThread
  public WebShopFragment_ViewBinding(WebShopFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'webView'", WebView.class);
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", ImageView.class);
    target.rl_search_shopping = Utils.findRequiredViewAsType(source, R.id.rl_search_shopping, "field 'rl_search_shopping'", LinearLayout.class);
    target.iv_kufu_qq = Utils.findRequiredViewAsType(source, R.id.iv_kufu_qq, "field 'iv_kufu_qq'", ImageView.class);
    target.ll_serach = Utils.findRequiredViewAsType(source, R.id.ll_serach, "field 'll_serach'", LinearLayout.class);
    target.ll_items = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'll_items'", LinearLayout.class);
    target.ll_qianwangdenglu = Utils.findRequiredViewAsType(source, R.id.ll_qianwangdenglu, "field 'll_qianwangdenglu'", LinearLayout.class);
    target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebShopFragment target = this.target;
    // A second unbind on the same binding throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast at the check above.
    this.target = null;

    target.webView = null;
    target.rv_shops = null;
    target.txt_edit = null;
    target.rl_search_shopping = null;
    target.iv_kufu_qq = null;
    target.ll_serach = null;
    target.ll_items = null;
    target.ll_qianwangdenglu = null;
    target.btn_exit = null;
  }
}
