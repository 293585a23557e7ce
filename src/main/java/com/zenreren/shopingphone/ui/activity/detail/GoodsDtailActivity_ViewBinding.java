/*
 * Connects GoodsDtailActivity's layout to its fields and wires three of its views to the
 * activity's onViewClicked. The constructor resolves every view by id, assigns it to the activity,
 * and gives each clickable view a debouncing listener that forwards the clicked view. It also
 * keeps its own reference to those three views. unbind first nulls the activity's fields, then
 * uses the kept references to remove the listeners, so neither the activity nor the views keep
 * pointing at each other. A second unbind throws.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class GoodsDtailActivity_ViewBinding implements Unbinder {
  private GoodsDtailActivity target;

  /**
   * Private copies of the clickable views; unbind needs them because it clears the activity's own
   * fields before detaching listeners.
   */
  private View rlGdDetailView;
  private View rlNowBuyView;
  private View alBackView;

  @UiThread
  public GoodsDtailActivity_ViewBinding(GoodsDtailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDtailActivity_ViewBinding(final GoodsDtailActivity target, View source) {
    this.target = target;

    target.ivGdIcon = Utils.findRequiredViewAsType(source, R.id.iv_gd_icon, "field 'ivGdIcon'", ImageView.class);
    target.ivGdBack = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'ivGdBack'", ImageView.class);
    target.tvGdTite = Utils.findRequiredViewAsType(source, R.id.tv_gd_tite, "field 'tvGdTite'", TextView.class);
    target.alGdShare = Utils.findRequiredViewAsType(source, R.id.al_gd_share, "field 'alGdShare'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tvGdPrice = Utils.findRequiredViewAsType(source, R.id.tv_gd_price, "field 'tvGdPrice'", TextView.class);
    target.tvGdDiscount = Utils.findRequiredViewAsType(source, R.id.tv_gd_discount, "field 'tvGdDiscount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGdXl = Utils.findRequiredViewAsType(source, R.id.tv_gd_xl, "field 'tvGdXl'", TextView.class);
    // An untyped lookup followed by castView is used here because the same view is needed three
    // ways: as the typed field, as the private copy, and as the listener host. A wrong type still
    // fails in castView.
    View view = Utils.findRequiredView(source, R.id.rl_gd_detail, "field 'rlGdDetail' and method 'onViewClicked'");
    target.rlGdDetail = Utils.castView(view, R.id.rl_gd_detail, "field 'rlGdDetail'", LinearLayout.class);
    rlGdDetailView = view;
    // All three listeners call the same onViewClicked, which must tell the source apart by the
    // view it receives, for example by its id. The debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_now_buy, "field 'rlNowBuy' and method 'onViewClicked'");
    target.rlNowBuy = Utils.castView(view, R.id.rl_now_buy, "field 'rlNowBuy'", RelativeLayout.class);
    rlNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv-less al_back here is both a field and a click source, unlike in the address screens,
    // where it is only a field.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'al_back' and method 'onViewClicked'");
    target.al_back = Utils.castView(view, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound after the listeners. A missing toolbar therefore throws with listeners
    // already attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDtailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a repeated unbind throw at the check instead of
    // dereferencing the nulled view copies below.
    this.target = null;

    target.ivGdIcon = null;
    target.ivGdBack = null;
    target.tvGdTite = null;
    target.alGdShare = null;
    target.price = null;
    target.tvGdPrice = null;
    target.tvGdDiscount = null;
    target.tvContent = null;
    target.tvGdXl = null;
    target.rlGdDetail = null;
    target.rlNowBuy = null;
    target.al_back = null;
    target.toolbar = null;

    // Each listener captures target, so leaving it attached would let these views keep the
    // activity reachable.
    rlGdDetailView.setOnClickListener(null);
    rlGdDetailView = null;
    rlNowBuyView.setOnClickListener(null);
    rlNowBuyView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
  }
}
