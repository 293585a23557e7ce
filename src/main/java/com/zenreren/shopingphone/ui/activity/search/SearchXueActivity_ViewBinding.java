/*
 * Binds the back icon, search box and search button of a SearchXueActivity by id, and clears them
 * on unbind. The one-argument constructor searches the window decor view.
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

public class SearchXueActivity_ViewBinding implements Unbinder {
  private SearchXueActivity target;

  @UiThread
  public SearchXueActivity_ViewBinding(SearchXueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchXueActivity_ViewBinding(SearchXueActivity target, View source) {
    this.target = target;

    target.iv_fanhui = Utils.findRequiredViewAsType(source, R.id.iv_fanhui, "field 'iv_fanhui'", ImageView.class);
    // Field and id names differ here: the id edit_search fills the field editSearch, and the
    // quoted text names the field in any lookup error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tv_sousuo = Utils.findRequiredViewAsType(source, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchXueActivity target = this.target;
    // Once target is null, a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fanhui = null;
    target.editSearch = null;
    target.tv_sousuo = null;
  }
}
