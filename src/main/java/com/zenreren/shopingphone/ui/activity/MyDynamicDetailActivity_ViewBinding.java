/*
 * Assigns the three view fields of MyDynamicDetailActivity from views found by id in a source
 * view, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must be set first. Each lookup throws if the id is missing or the view has
 * another type. unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.webview.TinyWebView;

public class MyDynamicDetailActivity_ViewBinding implements Unbinder {
  private MyDynamicDetailActivity target;

  @UiThread
  public MyDynamicDetailActivity_ViewBinding(MyDynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicDetailActivity_ViewBinding(MyDynamicDetailActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    // The field named progressWebview is bound to the wv_xiangqing id and must be a TinyWebView.
    target.progressWebview = Utils.findRequiredViewAsType(source, R.id.wv_xiangqing, "field 'progressWebview'", TinyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above makes every later unbind fail.
    this.target = null;

    target.tou = null;
    target.order_back = null;
    target.progressWebview = null;
  }
}
