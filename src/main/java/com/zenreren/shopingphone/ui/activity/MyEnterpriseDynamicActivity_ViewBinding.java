/*
 * Binds the views of a MyEnterpriseDynamicActivity layout to that activity's fields, wires the
 * back row's click to its onViewClicked method, and undoes both in unbind. The constructor looks
 * each view up by resource id under a root view and casts it to the field's type. ButterKnife's
 * Utils throws with the quoted field description when a view is missing or of another type. unbind
 * clears every field the constructor set, then detaches the click listener, and can succeed only
 * once per binding object.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyEnterpriseDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null and uses that null as the sign that
   * the bindings were already cleared.
   */
  private MyEnterpriseDynamicActivity target;

  /**
   * Kept apart from the activity's alBack field so unbind can still remove the click listener
   * after that field is nulled.
   */
  private View alBackView;

  @UiThread
  public MyEnterpriseDynamicActivity_ViewBinding(MyEnterpriseDynamicActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found;
    // the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEnterpriseDynamicActivity_ViewBinding(final MyEnterpriseDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Fetched as a plain View first because the same view feeds both the field and the click
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    // The pull-to-refresh frame is found under the shared id
    // fragment_rotate_header_with_text_view_frame, not an id named after the field.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.ll_taobao = Utils.findRequiredViewAsType(source, R.id.ll_taobao, "field 'll_taobao'", LinearLayout.class);
    target.ll_tianmao = Utils.findRequiredViewAsType(source, R.id.ll_tianmao, "field 'll_tianmao'", LinearLayout.class);
    target.ll_pindd = Utils.findRequiredViewAsType(source, R.id.ll_pindd, "field 'll_pindd'", LinearLayout.class);
    target.ll_saishi = Utils.findRequiredViewAsType(source, R.id.ll_saishi, "field 'll_saishi'", LinearLayout.class);
    target.tv_taobao = Utils.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tv_taobao'", TextView.class);
    target.tv_tianmao = Utils.findRequiredViewAsType(source, R.id.tv_tianmao, "field 'tv_tianmao'", TextView.class);
    target.tv_pindd = Utils.findRequiredViewAsType(source, R.id.tv_pindd, "field 'tv_pindd'", TextView.class);
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", TextView.class);
    target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
    target.tv_weigoumai = Utils.findRequiredViewAsType(source, R.id.tv_weigoumai, "field 'tv_weigoumai'", TextView.class);
    target.tv_yigoumai = Utils.findRequiredViewAsType(source, R.id.tv_yigoumai, "field 'tv_yigoumai'", TextView.class);
    target.tv_saiahi = Utils.findRequiredViewAsType(source, R.id.tv_saiahi, "field 'tv_saiahi'", TextView.class);
    target.tv_saishititle = Utils.findRequiredViewAsType(source, R.id.tv_saishititle, "field 'tv_saishititle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEnterpriseDynamicActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.alBack = null;
    target.toolbar = null;
    target.appBar = null;
    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.ll_taobao = null;
    target.ll_tianmao = null;
    target.ll_pindd = null;
    target.ll_saishi = null;
    target.tv_taobao = null;
    target.tv_tianmao = null;
    target.tv_pindd = null;
    target.tv_kong = null;
    target.tv_quanbu = null;
    target.tv_weigoumai = null;
    target.tv_yigoumai = null;
    target.tv_saiahi = null;
    target.tv_saishititle = null;

    // Removing the listener keeps a later click from calling onViewClicked on an activity whose
    // view fields are gone.
    alBackView.setOnClickListener(null);
    alBackView = null;
  }
}
