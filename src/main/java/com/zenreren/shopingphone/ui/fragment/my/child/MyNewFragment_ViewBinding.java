/*
 * Binds views from a MyNewFragment layout to the fragment's fields, and later releases them. The
 * constructor looks up each view by resource id under the given root, checks its class and assigns
 * it to the matching field on the target. unbind clears all of those fields and forgets the
 * target. The instance holds the target between the two calls, so unbind may run once, and only
 * after construction.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

/**
 * Implementing Unbinder gives the owner one handle to call when its view goes away; until then
 * this object keeps a strong reference to the fragment.
 */
public class MyNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  private MyNewFragment target;

  /**
   * Must run on the UI thread, with source being the inflated root that holds every id below. Each
   * lookup throws an exception naming the field if the id is absent or the view is not of the
   * requested class, so a layout edit that drops or retypes one of these views fails here instead
   * of leaving a null field.
   */
  @UiThread
  public MyNewFragment_ViewBinding(MyNewFragment target, View source) {
    this.target = target;

    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", XCRoundRectImageView.class);
    target.tv_my_account = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tv_my_account'", TextView.class);
    target.tv_namees = Utils.findRequiredViewAsType(source, R.id.tv_namees, "field 'tv_namees'", TextView.class);
    // Despite its prefix this field is bound as an ImageView, so the field type and the layout
    // element must both stay image views.
    target.tv_coppey = Utils.findRequiredViewAsType(source, R.id.tv_coppey, "field 'tv_coppey'", ImageView.class);
    target.ll_shezhi = Utils.findRequiredViewAsType(source, R.id.ll_shezhi, "field 'll_shezhi'", LinearLayout.class);
    target.tv_shouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tv_shouyi'", TextView.class);
    // This one is checked as a LinearLayout, so turning the layout element into a text view would
    // fail the type check.
    target.tv_shouyimingxi = Utils.findRequiredViewAsType(source, R.id.tv_shouyimingxi, "field 'tv_shouyimingxi'", LinearLayout.class);
    target.tv_tixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    target.tv_card_money = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tv_card_money'", TextView.class);
    target.tv_card_data = Utils.findRequiredViewAsType(source, R.id.tv_card_data, "field 'tv_card_data'", TextView.class);
    target.ll_my_kef = Utils.findRequiredViewAsType(source, R.id.ll_my_kef, "field 'll_my_kef'", LinearLayout.class);
    target.ll_my_order = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    target.ll_my_discount = Utils.findRequiredViewAsType(source, R.id.ll_my_discount, "field 'll_my_discount'", LinearLayout.class);
    target.ll_my_money = Utils.findRequiredViewAsType(source, R.id.ll_my_money, "field 'll_my_money'", LinearLayout.class);
    target.ll_my_discounts = Utils.findRequiredViewAsType(source, R.id.ll_my_discounts, "field 'll_my_discounts'", LinearLayout.class);
    target.ll_my_kefu = Utils.findRequiredViewAsType(source, R.id.ll_my_kefu, "field 'll_my_kefu'", LinearLayout.class);
    target.ll_huiyuan = Utils.findRequiredViewAsType(source, R.id.ll_huiyuan, "field 'll_huiyuan'", LinearLayout.class);
    target.ll_xinshou = Utils.findRequiredViewAsType(source, R.id.ll_xinshou, "field 'll_xinshou'", LinearLayout.class);
    target.ll_shoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'll_shoucang'", LinearLayout.class);
    target.ll_liulan = Utils.findRequiredViewAsType(source, R.id.ll_liulan, "field 'll_liulan'", LinearLayout.class);
    target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.ll_shouhuo = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo, "field 'll_shouhuo'", LinearLayout.class);
    target.ll_my_wenti = Utils.findRequiredViewAsType(source, R.id.ll_my_wenti, "field 'll_my_wenti'", LinearLayout.class);
    target.ll_my_fankui = Utils.findRequiredViewAsType(source, R.id.ll_my_fankui, "field 'll_my_fankui'", LinearLayout.class);
    target.ll_team_dingan = Utils.findRequiredViewAsType(source, R.id.ll_team_dingan, "field 'll_team_dingan'", LinearLayout.class);
    target.iv_super_redbao = Utils.findRequiredViewAsType(source, R.id.iv_super_redbao, "field 'iv_super_redbao'", ImageView.class);
    target.iv_huiyuan = Utils.findRequiredViewAsType(source, R.id.iv_huiyuan, "field 'iv_huiyuan'", ImageView.class);
    target.tv_shangyue = Utils.findRequiredViewAsType(source, R.id.tv_shangyue, "field 'tv_shangyue'", TextView.class);
    target.tv_beny_money = Utils.findRequiredViewAsType(source, R.id.tv_beny_money, "field 'tv_beny_money'", TextView.class);
    target.tv_zuori = Utils.findRequiredViewAsType(source, R.id.tv_zuori, "field 'tv_zuori'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.iv_dengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'iv_dengji'", ImageView.class);
    target.iv_team = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'iv_team'", ImageView.class);
    target.tv_guize = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tv_guize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so any later call trips the check above; the local copy
    // is used for the clearing below.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there must be added here
    // too, or it keeps its view alive after unbind.
    target.civHead = null;
    target.tv_my_account = null;
    target.tv_namees = null;
    target.tv_coppey = null;
    target.ll_shezhi = null;
    target.tv_shouyi = null;
    target.tv_shouyimingxi = null;
    target.tv_tixian = null;
    target.tv_card_money = null;
    target.tv_card_data = null;
    target.ll_my_kef = null;
    target.ll_my_order = null;
    target.ll_my_discount = null;
    target.ll_my_money = null;
    target.ll_my_discounts = null;
    target.ll_my_kefu = null;
    target.ll_huiyuan = null;
    target.ll_xinshou = null;
    target.ll_shoucang = null;
    target.ll_liulan = null;
    target.ll_about = null;
    target.ll_shouhuo = null;
    target.ll_my_wenti = null;
    target.ll_my_fankui = null;
    target.ll_team_dingan = null;
    target.iv_super_redbao = null;
    target.iv_huiyuan = null;
    target.tv_shangyue = null;
    target.tv_beny_money = null;
    target.tv_zuori = null;
    target.tv_today = null;
    target.iv_dengji = null;
    target.iv_team = null;
    target.tv_guize = null;
  }
}
