/*
 * Connects the dialog's confirm image to the dialog's onViewClicked handler and removes that link
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must already be set when it runs.
 */
package com.zenreren.shopingphone.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class PhoneGuideDialog_ViewBinding implements Unbinder {
  private PhoneGuideDialog target;

  /**
   * Held only so unbind can detach the listener added in the constructor.
   */
  private View ivGuideYes;

  @UiThread
  public PhoneGuideDialog_ViewBinding(PhoneGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneGuideDialog_ViewBinding(final PhoneGuideDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the searched view has no view with this id, and names the handler in the message.
    view = Utils.findRequiredView(source, R.id.iv_guide_yes, "method 'onViewClicked'");
    ivGuideYes = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivGuideYes.setOnClickListener(null);
    ivGuideYes = null;
  }
}
