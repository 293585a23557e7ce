/*
 * Binds the header image, back layout, feedback EditText and submit Button of a TickingActivity
 * from a view tree, and releases them in unbind. Creation fails fast when any id is absent or
 * holds another view type. The one-argument form uses the activity's decor view as the tree.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class TickingActivity_ViewBinding implements Unbinder {
  private TickingActivity target;

  @UiThread
  public TickingActivity_ViewBinding(TickingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TickingActivity_ViewBinding(TickingActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.alBack = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TickingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields means a second unbind throws at the null check.
    this.target = null;

    target.tou = null;
    target.alBack = null;
    target.edit_content = null;
    target.btn_submit = null;
  }
}
