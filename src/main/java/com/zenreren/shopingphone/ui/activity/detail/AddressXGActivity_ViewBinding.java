/*
 * Attaches AddressXGActivity's layout views to its fields on construction and detaches them in
 * unbind. Each field gets the view with the matching resource id, checked against the declared
 * widget class, and a missing or mistyped view throws. These are plain field bindings with no
 * click listeners, so unbind only has to null references. It may run once per instance.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class AddressXGActivity_ViewBinding implements Unbinder {
  private AddressXGActivity target;

  @UiThread
  public AddressXGActivity_ViewBinding(AddressXGActivity target) {
    // The decor view makes the full activity window the lookup root. It is meaningful only after
    // the activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressXGActivity_ViewBinding(AddressXGActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; if one throws, the fields assigned before it stay set on the
    // activity.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.edit_my_username = Utils.findRequiredViewAsType(source, R.id.edit_my_username, "field 'edit_my_username'", EditText.class);
    target.edit_my_userphone = Utils.findRequiredViewAsType(source, R.id.edit_my_userphone, "field 'edit_my_userphone'", EditText.class);
    target.tv_my_country = Utils.findRequiredViewAsType(source, R.id.tv_my_country, "field 'tv_my_country'", TextView.class);
    target.edit_my_useraddress = Utils.findRequiredViewAsType(source, R.id.edit_my_useraddress, "field 'edit_my_useraddress'", EditText.class);
    target.tv_preserve = Utils.findRequiredViewAsType(source, R.id.tv_preserve, "field 'tv_preserve'", TextView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressXGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what turns a repeated unbind into the
    // IllegalStateException above.
    this.target = null;

    target.tou = null;
    target.edit_my_username = null;
    target.edit_my_userphone = null;
    target.tv_my_country = null;
    target.edit_my_useraddress = null;
    target.tv_preserve = null;
    target.al_back = null;
  }
}
