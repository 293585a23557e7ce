/*
 * Uses ButterKnife to bind six views of a DialBackActivity's layout into its fields and to send
 * clicks on img_dialback to the activity's no-argument onViewClicked(). Only that one view gets a
 * listener, so the binding keeps a single extra reference to it. unbind nulls the six fields and
 * removes that listener.
 */
package com.zenreren.shopingphone.ui.activity.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class DialBackActivity_ViewBinding implements Unbinder {
  private DialBackActivity target;

  private View imgDialbackView;

  @UiThread
  public DialBackActivity_ViewBinding(DialBackActivity target) {
    // The content view must already be set, because every lookup starts at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialBackActivity_ViewBinding(final DialBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvCallphoneName = Utils.findRequiredViewAsType(source, R.id.tv_callphone_name, "field 'tvCallphoneName'", TextView.class);
    target.tvCallNumber = Utils.findRequiredViewAsType(source, R.id.tv_call_number, "field 'tvCallNumber'", TextView.class);
    target.dialBg = Utils.findRequiredViewAsType(source, R.id.dial_bg, "field 'dialBg'", ImageView.class);
    target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_dialback, "field 'imgDialback' and method 'onViewClicked'");
    target.imgDialback = Utils.castView(view, R.id.img_dialback, "field 'imgDialback'", ImageView.class);
    imgDialbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here; with only one clickable view, there is nothing to
        // tell apart.
        target.onViewClicked();
      }
    });
    // This lookup runs after the listener is attached, so if this id is missing, the constructor
    // throws with the click handler already in place.
    target.tv_call_tishi = Utils.findRequiredViewAsType(source, R.id.tv_call_tishi, "field 'tv_call_tishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialBackActivity target = this.target;
    // target also serves as the bound flag, so a second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallphoneName = null;
    target.tvCallNumber = null;
    target.dialBg = null;
    target.auto = null;
    target.imgDialback = null;
    target.tv_call_tishi = null;

    // Removing the listener drops its captured reference to the activity.
    imgDialbackView.setOnClickListener(null);
    imgDialbackView = null;
  }
}
