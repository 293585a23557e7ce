/*
 * Binds nine views of the dial tab layout to fields of a TOPDialFragment by id, and clears them
 * again in unbind. It installs no click listeners, so unbind only has to null the fields.
 */
package com.zenreren.shopingphone.ui.fragment.phone.child.tab.top;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.anniu.DragFloatingActionButton;
import com.zenreren.shopingphone.widgets.DialPadView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class TOPDialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and it also serves as the marker that
   * unbinding has already happened.
   */
  private TOPDialFragment target;

  /**
   * Runs on the UI thread. Every lookup is required, so a missing id or a view of a different
   * class throws during binding.
   */
  @UiThread
  public TOPDialFragment_ViewBinding(TOPDialFragment target, View source) {
    this.target = target;

    target.dialBanner = Utils.findRequiredViewAsType(source, R.id.dial_banner, "field 'dialBanner'", Banner.class);
    target.rl_beijing = Utils.findRequiredViewAsType(source, R.id.rl_beijing, "field 'rl_beijing'", RelativeLayout.class);
    target.mDialPadView = Utils.findRequiredViewAsType(source, R.id.mdialpad_view, "field 'mDialPadView'", DialPadView.class);
    target.mLvPhone = Utils.findRequiredViewAsType(source, R.id.list_phone, "field 'mLvPhone'", ListView.class);
    target.anniu = Utils.findRequiredViewAsType(source, R.id.anniu, "field 'anniu'", DragFloatingActionButton.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_zhangddan = Utils.findRequiredViewAsType(source, R.id.ll_zhangddan, "field 'll_zhangddan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOPDialFragment target = this.target;
    // A second call fails here because the previous call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the fragment does not
    // hold them after unbind.
    target.dialBanner = null;
    target.rl_beijing = null;
    target.mDialPadView = null;
    target.mLvPhone = null;
    target.anniu = null;
    target.civ_head = null;
    target.tv_username = null;
    target.tv_money = null;
    target.ll_zhangddan = null;
  }
}
