/*
 * Wires PersonalDataActivity's layout to its fields and click handling. The constructor resolves
 * each view by resource id and stores it in the activity. For eleven views it also installs a
 * debouncing listener that forwards to the activity's single onViewClicked. Those eleven views are
 * kept in this object's own fields as well, because unbind nulls the activity's fields first and
 * then uses the copies to remove the listeners. Lookups run in order, and the first missing or
 * mistyped view throws, so construction needs the complete layout.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * One entry per view that gets a listener, eleven in all; each is used only by unbind to detach
   * that listener.
   */
  private View alBackView;
  private View llHeadIconView;
  private View llBackgroundView;
  private View llDayView;
  private View llMyPhoneView;
  private View llMyBirthView;
  private View llMyGenderView;
  private View llMyEmailView;
  private View llMyCountryView;
  private View llMyShoperView;
  private View tvRightView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the decor view as root so any view in the activity window can be found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // Plain field binding with no listener; it is checked as a RelativeLayout.
    target.rr_introduction = Utils.findRequiredViewAsType(source, R.id.rr_introduction, "field 'rr_introduction'", RelativeLayout.class);
    // Pattern for each clickable row: find the untyped view, cast it for the activity field, keep
    // the copy here, then attach a listener that passes the clicked view on.
    View view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener lands in this one method, so the activity must dispatch on the view, for
        // example its id, to know which row was tapped.
        target.onViewClicked(p0);
      }
    });
    // Two separate views of the custom XCRoundRectImageView type; the class check rejects any
    // other widget type for these ids.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", XCRoundRectImageView.class);
    target.civHeads = Utils.findRequiredViewAsType(source, R.id.civ_heads, "field 'civHeads'", XCRoundRectImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_icon, "field 'llHeadIcon' and method 'onViewClicked'");
    target.llHeadIcon = Utils.castView(view, R.id.ll_head_icon, "field 'llHeadIcon'", LinearLayout.class);
    llHeadIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named llBackground, but the resource id is ll_head_background; the id is what
    // the lookup uses.
    view = Utils.findRequiredView(source, R.id.ll_head_background, "field 'llBackground' and method 'onViewClicked'");
    target.llBackground = Utils.castView(view, R.id.ll_head_background, "field 'llBackground'", LinearLayout.class);
    llBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_day, "field 'llDay' and method 'onViewClicked'");
    target.llDay = Utils.castView(view, R.id.ll_my_day, "field 'llDay'", LinearLayout.class);
    llDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display fields are interleaved with their rows, so a failure partway leaves earlier rows
    // already wired with listeners.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_my_day, "field 'tvDay'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_phone, "field 'llMyPhone' and method 'onViewClicked'");
    target.llMyPhone = Utils.castView(view, R.id.ll_my_phone, "field 'llMyPhone'", LinearLayout.class);
    llMyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editMyBirth is checked only against TextView, so an EditText in the layout would also pass,
    // since EditText extends TextView.
    target.editMyBirth = Utils.findRequiredViewAsType(source, R.id.edit_my_birth, "field 'editMyBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_birth, "field 'llMyBirth' and method 'onViewClicked'");
    target.llMyBirth = Utils.castView(view, R.id.ll_my_birth, "field 'llMyBirth'", LinearLayout.class);
    llMyBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyGender = Utils.findRequiredViewAsType(source, R.id.tv_my_gender, "field 'tvMyGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_gender, "field 'llMyGender' and method 'onViewClicked'");
    target.llMyGender = Utils.castView(view, R.id.ll_my_gender, "field 'llMyGender'", LinearLayout.class);
    llMyGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editMyEmail, by contrast, must be an EditText; a plain TextView at this id fails the check.
    target.editMyEmail = Utils.findRequiredViewAsType(source, R.id.edit_my_email, "field 'editMyEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_my_email, "field 'llMyEmail' and method 'onViewClicked'");
    target.llMyEmail = Utils.castView(view, R.id.ll_my_email, "field 'llMyEmail'", LinearLayout.class);
    llMyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCountry = Utils.findRequiredViewAsType(source, R.id.tv_my_country, "field 'tvMyCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_country, "field 'llMyCountry' and method 'onViewClicked'");
    target.llMyCountry = Utils.castView(view, R.id.ll_my_country, "field 'llMyCountry'", LinearLayout.class);
    llMyCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyShoper = Utils.findRequiredViewAsType(source, R.id.tv_my_shoper, "field 'tvMyShoper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_shoper, "field 'llMyShoper' and method 'onViewClicked'");
    target.llMyShoper = Utils.castView(view, R.id.ll_my_shoper, "field 'llMyShoper'", LinearLayout.class);
    llMyShoperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display-only and get no listener, so unbind only nulls them.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", Button.class);
    target.edit_my_wechack = Utils.findRequiredViewAsType(source, R.id.edit_my_wechack, "field 'edit_my_wechack'", EditText.class);
    target.tv_neicun = Utils.findRequiredViewAsType(source, R.id.tv_neicun, "field 'tv_neicun'", TextView.class);
    // tv_right has no activity field. Its description mentions only the method, and the view lives
    // solely in tvRightView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    // Reads and clears target first, so a second unbind throws here rather than touching
    // already-nulled copies below.
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twenty-five activity fields are nulled here. tv_right is absent because it was
    // never assigned to the activity.
    target.rr_introduction = null;
    target.alBack = null;
    target.civHead = null;
    target.civHeads = null;
    target.llHeadIcon = null;
    target.llBackground = null;
    target.llDay = null;
    target.tvDay = null;
    target.tvMyPhone = null;
    target.llMyPhone = null;
    target.editMyBirth = null;
    target.llMyBirth = null;
    target.tvMyGender = null;
    target.llMyGender = null;
    target.editMyEmail = null;
    target.llMyEmail = null;
    target.tvMyCountry = null;
    target.llMyCountry = null;
    target.tvMyShoper = null;
    target.llMyShoper = null;
    target.tou = null;
    target.tv_number = null;
    target.btn_exit = null;
    target.edit_my_wechack = null;
    target.tv_neicun = null;

    // Listeners capture target, so each must be detached through the private copy; otherwise the
    // views would keep the activity reachable after unbind.
    alBackView.setOnClickListener(null);
    alBackView = null;
    llHeadIconView.setOnClickListener(null);
    llHeadIconView = null;
    llBackgroundView.setOnClickListener(null);
    llBackgroundView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
    llMyPhoneView.setOnClickListener(null);
    llMyPhoneView = null;
    llMyBirthView.setOnClickListener(null);
    llMyBirthView = null;
    llMyGenderView.setOnClickListener(null);
    llMyGenderView = null;
    llMyEmailView.setOnClickListener(null);
    llMyEmailView = null;
    llMyCountryView.setOnClickListener(null);
    llMyCountryView = null;
    llMyShoperView.setOnClickListener(null);
    llMyShoperView = null;
    // tvRightView is released last, the same way as the others, even though it has no counterpart
    // among the activity fields.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
