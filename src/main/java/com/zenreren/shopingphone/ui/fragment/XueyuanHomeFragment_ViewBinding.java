/*
 * Fills 33 view fields of the fragment from its inflated layout, each by a required lookup of one
 * id and one expected class, and nulls the same 33 fields in unbind. The constructor must run once
 * on the UI thread before the fragment reads any of these fields. After unbind, and before the
 * next binding, every one of them reads as null. No click or other listener is attached, so unbind
 * only clears references.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.youth.banner.Banner;

public class XueyuanHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null so a repeated call can be
   * detected.
   */
  private XueyuanHomeFragment target;

  /**
   * The lookups run in order and each one throws IllegalStateException if the id is absent from
   * source or the view is not of the given class. A failure leaves the fragment with only the
   * fields assigned before it.
   */
  @UiThread
  public XueyuanHomeFragment_ViewBinding(XueyuanHomeFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message; it plays no part in finding
    // the view.
    target.ll_haoke1 = Utils.findRequiredViewAsType(source, R.id.ll_haoke1, "field 'll_haoke1'", LinearLayout.class);
    target.ll_haoke2 = Utils.findRequiredViewAsType(source, R.id.ll_haoke2, "field 'll_haoke2'", LinearLayout.class);
    // The three RecyclerViews and the Banner are only stored here; no adapter, layout manager or
    // data is attached by this constructor.
    target.rv_kecheng = Utils.findRequiredViewAsType(source, R.id.rv_kecheng, "field 'rv_kecheng'", RecyclerView.class);
    target.rv_shoperhots = Utils.findRequiredViewAsType(source, R.id.rv_shoperhots, "field 'rv_shoperhots'", RecyclerView.class);
    target.rv_shopertimehots = Utils.findRequiredViewAsType(source, R.id.rv_shopertimehots, "field 'rv_shopertimehots'", RecyclerView.class);
    target.dial_banner = Utils.findRequiredViewAsType(source, R.id.dial_banner, "field 'dial_banner'", Banner.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.ll_xianxiamd = Utils.findRequiredViewAsType(source, R.id.ll_xianxiamd, "field 'll_xianxiamd'", LinearLayout.class);
    target.ll_qiye = Utils.findRequiredViewAsType(source, R.id.ll_qiye, "field 'll_qiye'", LinearLayout.class);
    // beishu and ll_beishu come from different ids and are different fields, though both are
    // LinearLayouts.
    target.beishu = Utils.findRequiredViewAsType(source, R.id.beishu, "field 'beishu'", LinearLayout.class);
    target.mianfei = Utils.findRequiredViewAsType(source, R.id.mianfei, "field 'mianfei'", LinearLayout.class);
    target.ll_kecheng = Utils.findRequiredViewAsType(source, R.id.ll_kecheng, "field 'll_kecheng'", LinearLayout.class);
    target.ll_xinwe = Utils.findRequiredViewAsType(source, R.id.ll_xinwe, "field 'll_xinwe'", LinearLayout.class);
    target.ll_beishu = Utils.findRequiredViewAsType(source, R.id.ll_beishu, "field 'll_beishu'", LinearLayout.class);
    target.ll_zhuanti = Utils.findRequiredViewAsType(source, R.id.ll_zhuanti, "field 'll_zhuanti'", LinearLayout.class);
    target.ll_saishi = Utils.findRequiredViewAsType(source, R.id.ll_saishi, "field 'll_saishi'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.new_img = Utils.findRequiredViewAsType(source, R.id.new_img, "field 'new_img'", ImageView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.iv_zhuanti = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti, "field 'iv_zhuanti'", ImageView.class);
    target.tv_zhuanti = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti, "field 'tv_zhuanti'", TextView.class);
    target.tv_hzunti_time = Utils.findRequiredViewAsType(source, R.id.tv_hzunti_time, "field 'tv_hzunti_time'", TextView.class);
    target.iv_saishi = Utils.findRequiredViewAsType(source, R.id.iv_saishi, "field 'iv_saishi'", ImageView.class);
    target.tv_kechengfeilei = Utils.findRequiredViewAsType(source, R.id.tv_kechengfeilei, "field 'tv_kechengfeilei'", TextView.class);
    // ll_xinwei is bound from its own id and is a separate field from ll_xinwe.
    target.ll_xinwei = Utils.findRequiredViewAsType(source, R.id.ll_xinwei, "field 'll_xinwei'", LinearLayout.class);
    target.ll_xiagqing = Utils.findRequiredViewAsType(source, R.id.ll_xiagqing, "field 'll_xiagqing'", LinearLayout.class);
    target.ll_teshuzhuanti = Utils.findRequiredViewAsType(source, R.id.ll_teshuzhuanti, "field 'll_teshuzhuanti'", LinearLayout.class);
    target.ll_saishidetail = Utils.findRequiredViewAsType(source, R.id.ll_saishidetail, "field 'll_saishidetail'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_menu_home1 = Utils.findRequiredViewAsType(source, R.id.iv_menu_home1, "field 'iv_menu_home1'", ImageView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyuanHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so the fragment
    // keeps no reference to the old view hierarchy through these fields.
    target.ll_haoke1 = null;
    target.ll_haoke2 = null;
    target.rv_kecheng = null;
    target.rv_shoperhots = null;
    target.rv_shopertimehots = null;
    target.dial_banner = null;
    target.search = null;
    target.ll_xianxiamd = null;
    target.ll_qiye = null;
    target.beishu = null;
    target.mianfei = null;
    target.ll_kecheng = null;
    target.ll_xinwe = null;
    target.ll_beishu = null;
    target.ll_zhuanti = null;
    target.ll_saishi = null;
    target.tv_title = null;
    target.tv_times = null;
    target.new_img = null;
    target.iv_goods_icon = null;
    target.tv_goods_title = null;
    target.iv_zhuanti = null;
    target.tv_zhuanti = null;
    target.tv_hzunti_time = null;
    target.iv_saishi = null;
    target.tv_kechengfeilei = null;
    target.ll_xinwei = null;
    target.ll_xiagqing = null;
    target.ll_teshuzhuanti = null;
    target.ll_saishidetail = null;
    target.tv_content = null;
    target.iv_menu_home1 = null;
    target.tv_school = null;
  }
}
