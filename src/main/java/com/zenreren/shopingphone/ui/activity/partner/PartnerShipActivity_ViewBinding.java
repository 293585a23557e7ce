/*
 * Uses ButterKnife to wire a PartnerShipActivity's layout to twenty-one of its fields, five of
 * which also get click listeners. Every click ends in the single onViewClicked(View), which
 * receives the clicked view and so must branch on its id. The binding keeps its own references to
 * the five clickable views, so unbind can still detach their listeners after it has nulled the
 * activity's fields. unbind clears target first, so a repeated call is rejected.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PartnerShipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the binding as already
   * released.
   */
  private PartnerShipActivity target;

  /**
   * Each of these five fields is written once in the constructor and read only by unbind.
   */
  private View alPartnerRecordView;

  private View btnGoTixianView;

  private View alPartnerDetailView;

  private View alBackView;

  private View tvRightView;

  @UiThread
  public PartnerShipActivity_ViewBinding(PartnerShipActivity target) {
    // The lookup starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerShipActivity_ViewBinding(final PartnerShipActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or points to a view of another class, this call throws
    // with the quoted description, and construction stops with the earlier fields already
    // assigned.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The cast target is CircleImageView, so the layout must declare that class for this id; a
    // plain ImageView would fail the type check.
    target.ivPartnerIcon = Utils.findRequiredViewAsType(source, R.id.iv_partner_icon, "field 'ivPartnerIcon'", CircleImageView.class);
    target.tvPartnerUser = Utils.findRequiredViewAsType(source, R.id.tv_partner_user, "field 'tvPartnerUser'", TextView.class);
    target.tvPartnerAccount = Utils.findRequiredViewAsType(source, R.id.tv_partner_account, "field 'tvPartnerAccount'", TextView.class);
    target.linAccount = Utils.findRequiredViewAsType(source, R.id.lin_account, "field 'linAccount'", LinearLayout.class);
    target.ivPartnerPic = Utils.findRequiredViewAsType(source, R.id.iv_partner_pic, "field 'ivPartnerPic'", ImageView.class);
    target.tvPartnerIncome = Utils.findRequiredViewAsType(source, R.id.tv_partner_income, "field 'tvPartnerIncome'", TextView.class);
    target.tvPartnerLn = Utils.findRequiredViewAsType(source, R.id.tv_partner_ln, "field 'tvPartnerLn'", TextView.class);
    // findRequiredView followed by castView is used here because the untyped view is also needed
    // for the listener; the description names both the field and the method, so a failure points
    // at either one.
    view = Utils.findRequiredView(source, R.id.al_partner_record, "field 'alPartnerRecord' and method 'onViewClicked'");
    target.alPartnerRecord = Utils.castView(view, R.id.al_partner_record, "field 'alPartnerRecord'", LinearLayout.class);
    alPartnerRecordView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // activity after unbind has nulled this.target, until the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'tvMoneySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_tixian, "field 'btnGoTixian' and method 'onViewClicked'");
    target.btnGoTixian = Utils.castView(view, R.id.btn_go_tixian, "field 'btnGoTixian'", Button.class);
    btnGoTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_partner_detail, "field 'alPartnerDetail' and method 'onViewClicked'");
    target.alPartnerDetail = Utils.castView(view, R.id.al_partner_detail, "field 'alPartnerDetail'", LinearLayout.class);
    alPartnerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserSumT = Utils.findRequiredViewAsType(source, R.id.tv_user_sum_t, "field 'tvUserSumT'", TextView.class);
    target.tvUserClickSumT = Utils.findRequiredViewAsType(source, R.id.tv_user_click_sum_t, "field 'tvUserClickSumT'", TextView.class);
    target.tvUserSumY = Utils.findRequiredViewAsType(source, R.id.tv_user_sum_y, "field 'tvUserSumY'", TextView.class);
    target.tvUserClickSumY = Utils.findRequiredViewAsType(source, R.id.tv_user_click_sum_y, "field 'tvUserClickSumY'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The back row shares onViewClicked with the other four clickable views, so the handler must
    // use the passed view's id to recognise a back press.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This PtrClassicFrameLayout is found by an id whose name does not match the field's name, so
    // renaming the layout id must be mirrored here.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the view tree.
    target.tou = null;
    target.ivPartnerIcon = null;
    target.tvPartnerUser = null;
    target.tvPartnerAccount = null;
    target.linAccount = null;
    target.ivPartnerPic = null;
    target.tvPartnerIncome = null;
    target.tvPartnerLn = null;
    target.alPartnerRecord = null;
    target.tvMoneySum = null;
    target.btnGoTixian = null;
    target.alPartnerDetail = null;
    target.tvUserSumT = null;
    target.tvUserClickSumT = null;
    target.tvUserSumY = null;
    target.tvUserClickSumY = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mPtrFrame = null;

    // Listeners are removed only after the target's fields have been cleared, so the private
    // references kept in the constructor are what make this step possible.
    alPartnerRecordView.setOnClickListener(null);
    alPartnerRecordView = null;
    btnGoTixianView.setOnClickListener(null);
    btnGoTixianView = null;
    alPartnerDetailView.setOnClickListener(null);
    alPartnerDetailView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
