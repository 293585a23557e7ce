/*
 * Copies the views of one inflated MyShopesFragment layout into that fragment's fields, then later
 * clears them. The constructor takes the fragment and the layout's root view, finds each id under
 * that root, and assigns the result to the matching field. The fragment can use those fields only
 * after this object exists. unbind nulls them again and may run once per instance; the target
 * field is the only state the two steps share.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements butterknife's Unbinder so the caller can keep this object and release every bound
 * view with a single unbind call.
 */
public class MyShopesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private MyShopesFragment target;

  /**
   * Must run on the UI thread with a source view whose subtree holds every id below. Fields are
   * assigned in order, so if one lookup throws, the earlier fields stay set and the later ones are
   * left as they were.
   */
  @UiThread
  public MyShopesFragment_ViewBinding(MyShopesFragment target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. A missing id or
    // a view of another type makes butterknife throw an IllegalStateException naming the quoted
    // field, so a layout edit that drops or retypes an id fails here, not later as a null field.
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.rv_shoping = Utils.findRequiredViewAsType(source, R.id.rv_shoping, "field 'rv_shoping'", RecyclerView.class);
    // The element with this id must be a Banner or a subclass of it, or the cast inside the lookup
    // fails.
    target.dial_banner = Utils.findRequiredViewAsType(source, R.id.dial_banner, "field 'dial_banner'", Banner.class);
    target.iv_huangguan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'iv_huangguan'", ImageView.class);
    target.iv_huiyuan = Utils.findRequiredViewAsType(source, R.id.iv_huiyuan, "field 'iv_huiyuan'", ImageView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_yapqingma = Utils.findRequiredViewAsType(source, R.id.tv_yapqingma, "field 'tv_yapqingma'", TextView.class);
    target.ll_zhangddan = Utils.findRequiredViewAsType(source, R.id.ll_zhangddan, "field 'll_zhangddan'", LinearLayout.class);
    target.tv_huiyuantian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuantian, "field 'tv_huiyuantian'", TextView.class);
    target.ll_quabumingxi = Utils.findRequiredViewAsType(source, R.id.ll_quabumingxi, "field 'll_quabumingxi'", LinearLayout.class);
    target.rl_gouwu = Utils.findRequiredViewAsType(source, R.id.rl_gouwu, "field 'rl_gouwu'", RelativeLayout.class);
    target.rl_feisi = Utils.findRequiredViewAsType(source, R.id.rl_feisi, "field 'rl_feisi'", RelativeLayout.class);
    target.ll_fensiinfo = Utils.findRequiredViewAsType(source, R.id.ll_fensiinfo, "field 'll_fensiinfo'", LinearLayout.class);
    target.ll_gouwuinfo = Utils.findRequiredViewAsType(source, R.id.ll_gouwuinfo, "field 'll_gouwuinfo'", LinearLayout.class);
    target.ll_gouwu_see = Utils.findRequiredViewAsType(source, R.id.ll_gouwu_see, "field 'll_gouwu_see'", LinearLayout.class);
    target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    target.iv_feisi = Utils.findRequiredViewAsType(source, R.id.iv_feisi, "field 'iv_feisi'", ImageView.class);
    target.iv_gouwutu = Utils.findRequiredViewAsType(source, R.id.iv_gouwutu, "field 'iv_gouwutu'", ImageView.class);
    target.tv_gouwu_title1 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_title1, "field 'tv_gouwu_title1'", TextView.class);
    target.tv_gouwu_title2 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_title2, "field 'tv_gouwu_title2'", TextView.class);
    target.tv_gouwu_title3 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_title3, "field 'tv_gouwu_title3'", TextView.class);
    // The numbered rows for goumai, gouwu info and time, and feisi below get one field per id. A
    // fourth row in the layout needs a new fragment field plus a line here and in unbind.
    target.ll_goumai1 = Utils.findRequiredViewAsType(source, R.id.ll_goumai1, "field 'll_goumai1'", LinearLayout.class);
    target.ll_goumai2 = Utils.findRequiredViewAsType(source, R.id.ll_goumai2, "field 'll_goumai2'", LinearLayout.class);
    target.ll_goumai3 = Utils.findRequiredViewAsType(source, R.id.ll_goumai3, "field 'll_goumai3'", LinearLayout.class);
    target.tv_gouwu_info1 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_info1, "field 'tv_gouwu_info1'", TextView.class);
    target.tv_gouwu_info2 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_info2, "field 'tv_gouwu_info2'", TextView.class);
    target.tv_gouwu_info3 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_info3, "field 'tv_gouwu_info3'", TextView.class);
    target.tv_gouwu_time1 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_time1, "field 'tv_gouwu_time1'", TextView.class);
    target.tv_gouwu_time2 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_time2, "field 'tv_gouwu_time2'", TextView.class);
    target.tv_gouwu_time3 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_time3, "field 'tv_gouwu_time3'", TextView.class);
    target.ll_feisi1 = Utils.findRequiredViewAsType(source, R.id.ll_feisi1, "field 'll_feisi1'", LinearLayout.class);
    target.ll_feisi2 = Utils.findRequiredViewAsType(source, R.id.ll_feisi2, "field 'll_feisi2'", LinearLayout.class);
    target.ll_feisi3 = Utils.findRequiredViewAsType(source, R.id.ll_feisi3, "field 'll_feisi3'", LinearLayout.class);
    target.tv_feisi_1 = Utils.findRequiredViewAsType(source, R.id.tv_feisi_1, "field 'tv_feisi_1'", TextView.class);
    target.tv_feisi_2 = Utils.findRequiredViewAsType(source, R.id.tv_feisi_2, "field 'tv_feisi_2'", TextView.class);
    target.tv_feisi_3 = Utils.findRequiredViewAsType(source, R.id.tv_feisi_3, "field 'tv_feisi_3'", TextView.class);
    target.tv_feisitime_1 = Utils.findRequiredViewAsType(source, R.id.tv_feisitime_1, "field 'tv_feisitime_1'", TextView.class);
    target.tv_feisitime_2 = Utils.findRequiredViewAsType(source, R.id.tv_feisitime_2, "field 'tv_feisitime_2'", TextView.class);
    target.tv_feisitime_3 = Utils.findRequiredViewAsType(source, R.id.tv_feisitime_3, "field 'tv_feisitime_3'", TextView.class);
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this version, so the fragment's fields
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyShopesFragment target = this.target;
    // Because target is nulled just after this check, a second unbind on the same instance always
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are reset, so this object stops holding the fragment.
    this.target = null;

    // Each field set in the constructor is reset to null so the views can be collected once the
    // fragment's view is gone. Reading these fields after unbind yields null.
    target.rv_shops = null;
    target.rv_shoping = null;
    target.dial_banner = null;
    target.iv_huangguan = null;
    target.iv_huiyuan = null;
    target.civ_head = null;
    target.tv_username = null;
    target.tv_money = null;
    target.tv_yapqingma = null;
    target.ll_zhangddan = null;
    target.tv_huiyuantian = null;
    target.ll_quabumingxi = null;
    target.rl_gouwu = null;
    target.rl_feisi = null;
    target.ll_fensiinfo = null;
    target.ll_gouwuinfo = null;
    target.ll_gouwu_see = null;
    target.ll_yaoqing = null;
    target.iv_feisi = null;
    target.iv_gouwutu = null;
    target.tv_gouwu_title1 = null;
    target.tv_gouwu_title2 = null;
    target.tv_gouwu_title3 = null;
    target.ll_goumai1 = null;
    target.ll_goumai2 = null;
    target.ll_goumai3 = null;
    target.tv_gouwu_info1 = null;
    target.tv_gouwu_info2 = null;
    target.tv_gouwu_info3 = null;
    target.tv_gouwu_time1 = null;
    target.tv_gouwu_time2 = null;
    target.tv_gouwu_time3 = null;
    target.ll_feisi1 = null;
    target.ll_feisi2 = null;
    target.ll_feisi3 = null;
    target.tv_feisi_1 = null;
    target.tv_feisi_2 = null;
    target.tv_feisi_3 = null;
    target.tv_feisitime_1 = null;
    target.tv_feisitime_2 = null;
    target.tv_feisitime_3 = null;
  }
}
