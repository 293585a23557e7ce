/*
 * Connects the contacts screen's header image, back area, title and list view to
 * PhoneContactsActivity's fields, searching either the window's decor view or a given root. unbind
 * clears the activity reference before nulling those four fields, so calling it twice throws.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class PhoneContactsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the signal for the "already cleared" error.
   */
  private PhoneContactsActivity target;

  @UiThread
  public PhoneContactsActivity_ViewBinding(PhoneContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneContactsActivity_ViewBinding(PhoneContactsActivity target, View source) {
    this.target = target;

    // Each view must exist with the stated class, or binding fails with an error that names the
    // field.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_contacts = Utils.findRequiredViewAsType(source, R.id.lv_contacts, "field 'lv_contacts'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor must be cleared here so the activity stops holding the
    // views.
    target.tou = null;
    target.al_back = null;
    target.tv_title = null;
    target.lv_contacts = null;
  }
}
