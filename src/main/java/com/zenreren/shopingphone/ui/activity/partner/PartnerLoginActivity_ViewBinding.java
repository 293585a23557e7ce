/*
 * Uses ButterKnife to bind a PartnerLoginActivity's layout views into its fields and to send
 * clicks from three views to the activity's onViewClicked(View). The constructor finds each view
 * by resource id and casts it to the field's type. For each clickable view it also keeps a private
 * reference, so unbind can remove that view's listener later. Binding must happen after the
 * activity's layout is set. unbind may run only once, because it clears target and then nulls
 * every field it filled.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class PartnerLoginActivity_ViewBinding implements Unbinder {
  private PartnerLoginActivity target;

  private View alBackView;

  private View btnPartnerLoginView;

  /**
   * The remember row is found only for its listener and has no field on the activity, so this
   * private reference is the only way unbind can reach it.
   */
  private View alPartnerRememberView;

  @UiThread
  public PartnerLoginActivity_ViewBinding(PartnerLoginActivity target) {
    // The search runs from the window's decor view, so setContentView must already have run;
    // otherwise each required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerLoginActivity_ViewBinding(final PartnerLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view has another class, so a layout mismatch fails at bind time
    // rather than later as a null.
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // All three listeners call the same onViewClicked(View) and pass the clicked view, so the
    // activity must tell them apart by id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.al_title = Utils.findRequiredViewAsType(source, R.id.al_title, "field 'al_title'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editPartnerPhone = Utils.findRequiredViewAsType(source, R.id.edit_partner_phone, "field 'editPartnerPhone'", EditText.class);
    target.editPartnerPwd = Utils.findRequiredViewAsType(source, R.id.edit_partner_pwd, "field 'editPartnerPwd'", EditText.class);
    target.cbPartnerRemember = Utils.findRequiredViewAsType(source, R.id.cb_partner_remember, "field 'cbPartnerRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_partner_login, "field 'btnPartnerLogin' and method 'onViewClicked'");
    target.btnPartnerLogin = Utils.castView(view, R.id.btn_partner_login, "field 'btnPartnerLogin'", Button.class);
    btnPartnerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_partner_remember, "method 'onViewClicked'");
    alPartnerRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerLoginActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogin = null;
    target.alBack = null;
    target.al_title = null;
    target.tvTitle = null;
    target.editPartnerPhone = null;
    target.editPartnerPwd = null;
    target.cbPartnerRemember = null;
    target.btnPartnerLogin = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding a reference to it.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnPartnerLoginView.setOnClickListener(null);
    btnPartnerLoginView = null;
    alPartnerRememberView.setOnClickListener(null);
    alPartnerRememberView = null;
  }
}
