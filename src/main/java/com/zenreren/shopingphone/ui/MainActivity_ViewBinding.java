/*
 * Implements the Unbinder for MainActivity. The constructor copies each @BindView field from a
 * source view by looking up its id and casting to the field's declared type, and unbind later sets
 * those fields back to null. The id, field and type lists must match the annotated fields of
 * MainActivity one for one.
 */
package com.zenreren.shopingphone.ui;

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

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it. A null value here marks the bindings as already
   * released.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception mentioning the quoted field string if the id is
    // missing from source or the view has another type. Adding a @BindView field to MainActivity
    // needs a matching line here and in unbind.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivMenuHome = Utils.findRequiredViewAsType(source, R.id.iv_menu_home, "field 'ivMenuHome'", ImageView.class);
    target.ivMenuHot = Utils.findRequiredViewAsType(source, R.id.iv_menu_hot, "field 'ivMenuHot'", ImageView.class);
    target.tvMenuHot = Utils.findRequiredViewAsType(source, R.id.tv_menu_hot, "field 'tvMenuHot'", TextView.class);
    target.llMenuHot = Utils.findRequiredViewAsType(source, R.id.ll_menu_hot, "field 'llMenuHot'", LinearLayout.class);
    target.ivMenuTalk = Utils.findRequiredViewAsType(source, R.id.iv_menu_talk, "field 'ivMenuTalk'", ImageView.class);
    target.ivMenuMe = Utils.findRequiredViewAsType(source, R.id.iv_menu_me, "field 'ivMenuMe'", ImageView.class);
    target.ivMenuMy = Utils.findRequiredViewAsType(source, R.id.iv_menu_my, "field 'ivMenuMy'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.llMenuHome = Utils.findRequiredViewAsType(source, R.id.ll_menu_home, "field 'llMenuHome'", LinearLayout.class);
    target.rlMenuHome = Utils.findRequiredViewAsType(source, R.id.rl_menu_home, "field 'rlMenuHome'", RelativeLayout.class);
    target.llMenuTalk = Utils.findRequiredViewAsType(source, R.id.ll_menu_talk, "field 'llMenuTalk'", LinearLayout.class);
    target.rlMenuTalk = Utils.findRequiredViewAsType(source, R.id.rl_menu_talk, "field 'rlMenuTalk'", RelativeLayout.class);
    target.llMenuMe = Utils.findRequiredViewAsType(source, R.id.ll_menu_me, "field 'llMenuMe'", LinearLayout.class);
    target.rlMenuMe = Utils.findRequiredViewAsType(source, R.id.rl_menu_me, "field 'rlMenuMe'", RelativeLayout.class);
    target.llmenumy = Utils.findRequiredViewAsType(source, R.id.ll_menu_my, "field 'llmenumy'", LinearLayout.class);
    target.rlmenumy = Utils.findRequiredViewAsType(source, R.id.rl_menu_my, "field 'rlmenumy'", RelativeLayout.class);
    target.ll_menu_bh = Utils.findRequiredViewAsType(source, R.id.ll_menu_bh, "field 'll_menu_bh'", LinearLayout.class);
    target.rl_menu_bh = Utils.findRequiredViewAsType(source, R.id.rl_menu_bh, "field 'rl_menu_bh'", RelativeLayout.class);
    target.iv_menu_bh = Utils.findRequiredViewAsType(source, R.id.iv_menu_bh, "field 'iv_menu_bh'", ImageView.class);
    target.tv_menu_home = Utils.findRequiredViewAsType(source, R.id.tv_menu_home, "field 'tv_menu_home'", TextView.class);
    target.tv_menu_me = Utils.findRequiredViewAsType(source, R.id.tv_menu_me, "field 'tv_menu_me'", TextView.class);
    target.tv_menu_bh = Utils.findRequiredViewAsType(source, R.id.tv_menu_bh, "field 'tv_menu_bh'", TextView.class);
    target.tv_menu_talk = Utils.findRequiredViewAsType(source, R.id.tv_menu_talk, "field 'tv_menu_talk'", TextView.class);
    target.tv_menu_my = Utils.findRequiredViewAsType(source, R.id.tv_menu_my, "field 'tv_menu_my'", TextView.class);
  }

  /**
   * Nulls every bound field so the views are no longer referenced from the activity. Any
   * MainActivity code that runs later, such as a Runnable posted with a 500 ms delay, would find
   * these fields null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.flContainer = null;
    target.ivMenuHome = null;
    target.ivMenuHot = null;
    target.tvMenuHot = null;
    target.llMenuHot = null;
    target.ivMenuTalk = null;
    target.ivMenuMe = null;
    target.ivMenuMy = null;
    target.tou = null;
    target.llMenuHome = null;
    target.rlMenuHome = null;
    target.llMenuTalk = null;
    target.rlMenuTalk = null;
    target.llMenuMe = null;
    target.rlMenuMe = null;
    target.llmenumy = null;
    target.rlmenumy = null;
    target.ll_menu_bh = null;
    target.rl_menu_bh = null;
    target.iv_menu_bh = null;
    target.tv_menu_home = null;
    target.tv_menu_me = null;
    target.tv_menu_bh = null;
    target.tv_menu_talk = null;
    target.tv_menu_my = null;
  }
}
