/*
 * Binds the views of a BindActivity layout into the activity's fields and sends clicks on six of
 * them to the activity's single onViewClicked method. Construction looks up each required view by
 * id under a root view and casts it to the field's declared type. Butter Knife's Utils helpers
 * throw with the supplied description if an id is missing or the view has the wrong class. The six
 * clickable views are also held in this object's own fields, so unbind() can later detach their
 * listeners. unbind() clears all of this and may run only once per instance.
 */
package com.zenreren.shopingphone.ui.activity.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.BandCardEditText;

public class BindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind() sets it to null, which is how a second unbind() call
   * is detected.
   */
  private BindActivity target;

  /**
   * Kept apart from target.imgBack so unbind() can still reach the view after the activity's
   * fields are nulled; the five fields below work the same way.
   */
  private View imgBackView;

  private View tvRightView;

  private View alBindZfbView;

  private View btnBindZfbView;

  private View alBindCardView;

  private View btnBindCardView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; it holds the uncast View only until the cast result and
    // the listener are attached.
    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Each clickable view is looked up once, cast into its field, kept in a field of its own for
    // unbind(), and then given a listener; the lookup message names both the field and the method
    // so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butter Knife's debouncing listener drops further clicks on any debounced view until the main
    // thread runs the re-enable step it posts after a click, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the clicked view to the same method, so the activity must tell
        // the sources apart by the view's id.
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
    target.cbBindZfb = Utils.findRequiredViewAsType(source, R.id.cb_bind_zfb, "field 'cbBindZfb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.al_bind_zfb, "field 'alBindZfb' and method 'onViewClicked'");
    target.alBindZfb = Utils.castView(view, R.id.al_bind_zfb, "field 'alBindZfb'", LinearLayout.class);
    alBindZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBindZfbAccount = Utils.findRequiredViewAsType(source, R.id.edit_bind_zfb_account, "field 'editBindZfbAccount'", EditText.class);
    target.edit_bind_zfb_phone = Utils.findRequiredViewAsType(source, R.id.edit_bind_zfb_phone, "field 'edit_bind_zfb_phone'", EditText.class);
    target.editBindZfbName = Utils.findRequiredViewAsType(source, R.id.edit_bind_zfb_name, "field 'editBindZfbName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_zfb, "field 'btnBindZfb' and method 'onViewClicked'");
    target.btnBindZfb = Utils.castView(view, R.id.btn_bind_zfb, "field 'btnBindZfb'", Button.class);
    btnBindZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alBindZfbContent = Utils.findRequiredViewAsType(source, R.id.al_bind_zfb_content, "field 'alBindZfbContent'", LinearLayout.class);
    target.cbBindCard = Utils.findRequiredViewAsType(source, R.id.cb_bind_card, "field 'cbBindCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.al_bind_card, "field 'alBindCard' and method 'onViewClicked'");
    target.alBindCard = Utils.castView(view, R.id.al_bind_card, "field 'alBindCard'", LinearLayout.class);
    alBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBindCardName = Utils.findRequiredViewAsType(source, R.id.edit_bind_card_name, "field 'editBindCardName'", EditText.class);
    // The view at this id must be a BandCardEditText, the app's own widget, not a plain EditText;
    // otherwise the type check in the lookup throws.
    target.editBindCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_bind_card_number, "field 'editBindCardNumber'", BandCardEditText.class);
    target.editBindCardName2 = Utils.findRequiredViewAsType(source, R.id.edit_bind_card_name2, "field 'editBindCardName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_card, "field 'btnBindCard' and method 'onViewClicked'");
    target.btnBindCard = Utils.castView(view, R.id.btn_bind_card, "field 'btnBindCard'", Button.class);
    btnBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups attach no listeners, so unbind() only has to null their activity
    // fields.
    target.alBindCardContent = Utils.findRequiredViewAsType(source, R.id.al_bind_card_content, "field 'alBindCardContent'", LinearLayout.class);
    target.tvBindZfbAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb_account, "field 'tvBindZfbAccount'", TextView.class);
    target.tvBindZfbName = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb_name, "field 'tvBindZfbName'", TextView.class);
    target.tvBindCardName = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name, "field 'tvBindCardName'", TextView.class);
    target.tvBindCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_number, "field 'tvBindCardNumber'", TextView.class);
    target.tvBindCardName2 = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name2, "field 'tvBindCardName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // A repeated unbind() fails loudly with IllegalStateException rather than doing nothing,
    // because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as spent; the rest of the method works through
    // the local copy.
    this.target = null;

    // After these assignments, any activity code that reads one of these view fields gets null, so
    // such code must not run after unbind().
    target.tou = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.cbBindZfb = null;
    target.alBindZfb = null;
    target.editBindZfbAccount = null;
    target.edit_bind_zfb_phone = null;
    target.editBindZfbName = null;
    target.btnBindZfb = null;
    target.alBindZfbContent = null;
    target.cbBindCard = null;
    target.alBindCard = null;
    target.editBindCardName = null;
    target.editBindCardNumber = null;
    target.editBindCardName2 = null;
    target.btnBindCard = null;
    target.alBindCardContent = null;
    target.tvBindZfbAccount = null;
    target.tvBindZfbName = null;
    target.tvBindCardName = null;
    target.tvBindCardNumber = null;
    target.tvBindCardName2 = null;

    // Listeners are removed after the fields are nulled; this binding's fields keep their own
    // references, so the six clickable views are still reachable here even though the target's
    // fields are gone.
    imgBackView.setOnClickListener(null);
    // Each held view is dropped only after its listener is removed; removing the listener also
    // releases the anonymous listener, which refers back to the activity.
    imgBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    alBindZfbView.setOnClickListener(null);
    alBindZfbView = null;
    btnBindZfbView.setOnClickListener(null);
    btnBindZfbView = null;
    alBindCardView.setOnClickListener(null);
    alBindCardView = null;
    btnBindCardView.setOnClickListener(null);
    // Once this line runs, this object holds no views and no activity, and every field it touched
    // is null.
    btnBindCardView = null;
  }
}
