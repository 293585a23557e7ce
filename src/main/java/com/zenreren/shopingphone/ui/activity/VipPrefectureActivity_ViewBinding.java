/*
 * Binds the five views that VipPrefectureActivity declares with @BindView, looking each one up by
 * id in a source view (the window's decor view by default) and assigning it to the matching field.
 * unbind nulls those fields and clears target, so calling it a second time throws
 * IllegalStateException.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipPrefectureActivity_ViewBinding implements Unbinder {
  private VipPrefectureActivity target;

  @UiThread
  public VipPrefectureActivity_ViewBinding(VipPrefectureActivity target) {
    // Uses the decor view as the root, so the activity's content must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPrefectureActivity_ViewBinding(VipPrefectureActivity target, View source) {
    this.target = target;

    target.iv_fanhui = Utils.findRequiredViewAsType(source, R.id.iv_fanhui, "field 'iv_fanhui'", ImageView.class);
    target.iv_tequan1 = Utils.findRequiredViewAsType(source, R.id.iv_tequan1, "field 'iv_tequan1'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.iv_huiyuan = Utils.findRequiredViewAsType(source, R.id.iv_huiyuan, "field 'iv_huiyuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPrefectureActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fanhui = null;
    target.iv_tequan1 = null;
    target.tv_username = null;
    target.civHead = null;
    target.iv_huiyuan = null;
  }
}
