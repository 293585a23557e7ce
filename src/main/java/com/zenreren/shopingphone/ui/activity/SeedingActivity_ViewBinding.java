/*
 * Binds four views of SeedingActivity by resource id. The constructor looks each one up in the
 * source view, which is the decor view by default, and fails if a view is missing or of the wrong
 * type. unbind nulls the four fields and the target, and throws if it is called again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class SeedingActivity_ViewBinding implements Unbinder {
  private SeedingActivity target;

  @UiThread
  public SeedingActivity_ViewBinding(SeedingActivity target) {
    // Searching from the decor view only works once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeedingActivity_ViewBinding(SeedingActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedingActivity target = this.target;
    // target doubles as the "already unbound" flag, so this guard makes unbind usable once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.iv_kefu = null;
    target.tlTabs = null;
    target.vpFragment = null;
  }
}
