/*
 * Finds ten views of a MySearchShopActivity by id, stores them in its fields, and clears those
 * fields again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any given root. Both constructors must run on the UI thread.
 * Every lookup has to succeed before the activity can use the fields, and unbind may be called
 * only once.
 */
package com.zenreren.shopingphone.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MySearchShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MySearchShopActivity target;

  @UiThread
  public MySearchShopActivity_ViewBinding(MySearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySearchShopActivity_ViewBinding(MySearchShopActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is absent
    // under source or the view is not of the given class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_taobao = Utils.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tv_taobao'", TextView.class);
    target.tv_jingdong = Utils.findRequiredViewAsType(source, R.id.tv_jingdong, "field 'tv_jingdong'", TextView.class);
    target.tv_pinduoduo = Utils.findRequiredViewAsType(source, R.id.tv_pinduoduo, "field 'tv_pinduoduo'", TextView.class);
    target.tv_sort_zonghe = Utils.findRequiredViewAsType(source, R.id.tv_sort_zonghe, "field 'tv_sort_zonghe'", TextView.class);
    target.tv_sort_xiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_sort_xiaoliang, "field 'tv_sort_xiaoliang'", TextView.class);
    target.tv_sort_jiage = Utils.findRequiredViewAsType(source, R.id.tv_sort_jiage, "field 'tv_sort_jiage'", TextView.class);
    target.tv_sort_youquan = Utils.findRequiredViewAsType(source, R.id.tv_sort_youquan, "field 'tv_sort_youquan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySearchShopActivity target = this.target;
    // A second call finds the target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.tv_search = null;
    target.tv_taobao = null;
    target.tv_jingdong = null;
    target.tv_pinduoduo = null;
    target.tv_sort_zonghe = null;
    target.tv_sort_xiaoliang = null;
    target.tv_sort_jiage = null;
    target.tv_sort_youquan = null;
  }
}
