/*
 * Connects the sixteen view fields of CoursesInfoesActivity to views in its layout and clears them
 * again. Each field is filled with findRequiredViewAsType, which throws when the id is missing or
 * the view is of another type, and is stored straight into the activity's package-visible field.
 * No click listeners are attached here, because the activity sets its own in initView. unbind
 * nulls the same sixteen fields and may run only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class CoursesInfoesActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private CoursesInfoesActivity target;

  @UiThread
  public CoursesInfoesActivity_ViewBinding(CoursesInfoesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursesInfoesActivity_ViewBinding(CoursesInfoesActivity target, View source) {
    this.target = target;

    // Fields are assigned in one pass with no ordering between them; a failed lookup stops the
    // constructor, and the fields after it stay unset.
    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    target.tv_coppey = Utils.findRequiredViewAsType(source, R.id.tv_coppey, "field 'tv_coppey'", TextView.class);
    target.tv_names = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tv_names'", TextView.class);
    target.tv_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.tv_dingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tv_dingdanbianhao'", TextView.class);
    target.tv_chuanjianshijian = Utils.findRequiredViewAsType(source, R.id.tv_chuanjianshijian, "field 'tv_chuanjianshijian'", TextView.class);
    target.tv_fuchuanshijian = Utils.findRequiredViewAsType(source, R.id.tv_fuchuanshijian, "field 'tv_fuchuanshijian'", TextView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.activity_goods_details = Utils.findRequiredViewAsType(source, R.id.activity_goods_details, "field 'activity_goods_details'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesInfoesActivity target = this.target;
    // A second call throws instead of silently working on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself may still be
    // referenced.
    target.iv_gd_back = null;
    target.tv_coppey = null;
    target.tv_names = null;
    target.tv_phonenumber = null;
    target.tv_detail = null;
    target.tv_goods_title = null;
    target.tv_times = null;
    target.tv_goods_price = null;
    target.iv_goods_icon = null;
    target.tv_dingdan = null;
    target.tv_yuanjia = null;
    target.tv_dingdanbianhao = null;
    target.tv_chuanjianshijian = null;
    target.tv_fuchuanshijian = null;
    target.tv_duihuan = null;
    target.activity_goods_details = null;
  }
}
