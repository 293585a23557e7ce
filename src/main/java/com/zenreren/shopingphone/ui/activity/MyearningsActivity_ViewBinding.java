/*
 * Connects the earnings screen's header image, back area, recycler and empty-state text to
 * MyearningsActivity's fields, searching either the window's decor view or a given root. unbind
 * clears the reference and those four fields, and throws if it is called a second time.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyearningsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private MyearningsActivity target;

  @UiThread
  public MyearningsActivity_ViewBinding(MyearningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyearningsActivity_ViewBinding(MyearningsActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The id al_back is stored in the field alBack; the quoted text uses the field name for the
    // error message.
    target.alBack = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    target.rv_shouyi = Utils.findRequiredViewAsType(source, R.id.rv_shouyi, "field 'rv_shouyi'", RecyclerView.class);
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyearningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here.
    target.tou = null;
    target.alBack = null;
    target.rv_shouyi = null;
    target.tv_kong = null;
  }
}
