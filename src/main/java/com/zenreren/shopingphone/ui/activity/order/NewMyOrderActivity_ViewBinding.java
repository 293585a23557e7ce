/*
 * Binds NewMyOrderActivity's ten view fields by looking up their ids under a root view, and clears
 * them in unbind. Each lookup throws if its id is absent or the view has a different type, so the
 * layout must contain every one. unbind nulls target before the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class NewMyOrderActivity_ViewBinding implements Unbinder {
  private NewMyOrderActivity target;

  @UiThread
  public NewMyOrderActivity_ViewBinding(NewMyOrderActivity target) {
    // The activity window's decor view serves as the root, so this constructor only finds the
    // views once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyOrderActivity_ViewBinding(NewMyOrderActivity target, View source) {
    this.target = target;

    // The order of the lookups doesn't matter: each one only reads from source and writes a single
    // field.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ll_tishikaung = Utils.findRequiredViewAsType(source, R.id.ll_tishikaung, "field 'll_tishikaung'", LinearLayout.class);
    target.iv_yincangtishi = Utils.findRequiredViewAsType(source, R.id.iv_yincangtishi, "field 'iv_yincangtishi'", ImageView.class);
    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ll_taoke = Utils.findRequiredViewAsType(source, R.id.ll_taoke, "field 'll_taoke'", LinearLayout.class);
    target.ll_sahngcehng = Utils.findRequiredViewAsType(source, R.id.ll_sahngcehng, "field 'll_sahngcehng'", LinearLayout.class);
    target.tv_taoke = Utils.findRequiredViewAsType(source, R.id.tv_taoke, "field 'tv_taoke'", TextView.class);
    target.tv_shangcheng = Utils.findRequiredViewAsType(source, R.id.tv_shangcheng, "field 'tv_shangcheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyOrderActivity target = this.target;
    // A binding is single-use; after unbind, the activity's view fields are null until a new
    // binding is created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.ll_tishikaung = null;
    target.iv_yincangtishi = null;
    target.tv_dingdan = null;
    target.al_back = null;
    target.flContainer = null;
    target.ll_taoke = null;
    target.ll_sahngcehng = null;
    target.tv_taoke = null;
    target.tv_shangcheng = null;
  }
}
