/*
 * Connects the eleven view fields of TeamMyOrderActivity to its layout by id and clears them again
 * in unbind. Unlike the other bindings here, it attaches no listeners; the activity registers
 * itself for clicks in initView, so that code relies on these fields being set first.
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

public class TeamMyOrderActivity_ViewBinding implements Unbinder {
  private TeamMyOrderActivity target;

  @UiThread
  public TeamMyOrderActivity_ViewBinding(TeamMyOrderActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMyOrderActivity_ViewBinding(TeamMyOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different widget type, so
    // layout mistakes appear when the screen opens.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
    TeamMyOrderActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields need clearing here, because this binding registered no listeners
    // that could keep the activity alive.
    target.tou = null;
    target.tv_title = null;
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
