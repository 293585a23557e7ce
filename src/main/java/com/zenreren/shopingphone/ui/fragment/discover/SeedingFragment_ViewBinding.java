/*
 * Finds a TabLayout and a ViewPager in the fragment's inflated view and stores them in its fields,
 * then nulls both again on unbind. Both lookups are required, so a layout lacking either id throws
 * at construction.
 */
package com.zenreren.shopingphone.ui.fragment.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class SeedingFragment_ViewBinding implements Unbinder {
  private SeedingFragment target;

  @UiThread
  public SeedingFragment_ViewBinding(SeedingFragment target, View source) {
    this.target = target;

    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedingFragment target = this.target;
    // Because this.target is nulled before the fields, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabs = null;
    target.vpFragment = null;
  }
}
