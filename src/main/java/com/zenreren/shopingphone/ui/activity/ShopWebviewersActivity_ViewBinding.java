/*
 * Assigns the header image, back-button layout, title text and WebView fields of a
 * ShopWebviewersActivity from a view tree, and nulls them again on unbind. Each lookup throws if
 * its id is missing from the tree or holds a different view type. The one-argument constructor
 * searches the activity's decor view.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ShopWebviewersActivity_ViewBinding implements Unbinder {
  private ShopWebviewersActivity target;

  @UiThread
  public ShopWebviewersActivity_ViewBinding(ShopWebviewersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWebviewersActivity_ViewBinding(ShopWebviewersActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.alBack = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebviewersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the null check instead of
    // running twice.
    this.target = null;

    target.tou = null;
    target.alBack = null;
    target.tvTitle = null;
    target.webView = null;
  }
}
