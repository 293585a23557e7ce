/*
 * Wires the contacts screen's layout into a ContactsFragment. The constructor looks up each
 * required view in source by id, stores it in the matching target field, and attaches a click
 * handler to the refresh view that calls onViewClicked. unbind reverses this by nulling every
 * field and detaching the listener, and it may run only once per binding.
 */
package com.zenreren.shopingphone.ui.fragment.phone.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.zenreren.shopingphone.widgets.ClearEditText;
import com.zenreren.shopingphone.widgets.adresslist.widget.CircleTextView;
import com.zenreren.shopingphone.widgets.adresslist.widget.PinYinSlideView;

/**
 * Holds the fragment and the one clicked view from construction until unbind, so unbind can clear
 * exactly what the constructor set.
 */
public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on it; this view is not assigned
   * to any fragment field.
   */
  private View tvRefrshView;

  /**
   * Must run on the UI thread. Each lookup throws if source lacks the id or the view has a
   * different type, so the layout must contain the views for all fifteen fields plus the refresh
   * view.
   */
  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
    target.tv_no_friends = Utils.findRequiredViewAsType(source, R.id.title_tishi, "field 'tv_no_friends'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.addContact = Utils.findRequiredViewAsType(source, R.id.add_contact, "field 'addContact'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.stickContainer = Utils.findRequiredViewAsType(source, R.id.stick_container, "field 'stickContainer'", LinearLayout.class);
    target.contactList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'contactList'", RecyclerView.class);
    target.pinYinSlideView = Utils.findRequiredViewAsType(source, R.id.pinYinSlideView, "field 'pinYinSlideView'", PinYinSlideView.class);
    target.circleText = Utils.findRequiredViewAsType(source, R.id.circleText, "field 'circleText'", CircleTextView.class);
    target.ic_loading = Utils.findRequiredViewAsType(source, R.id.ic_loading, "field 'ic_loading'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_refrsh, "method 'onViewClicked'");
    tvRefrshView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner = null;
    target.toolbar = null;
    target.appBar = null;
    target.filterEdit = null;
    target.btnSearch = null;
    target.llsearch = null;
    target.tv_no_friends = null;
    target.titleLayout = null;
    target.addContact = null;
    target.header = null;
    target.stickContainer = null;
    target.contactList = null;
    target.pinYinSlideView = null;
    target.circleText = null;
    target.ic_loading = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    tvRefrshView.setOnClickListener(null);
    tvRefrshView = null;
  }
}
