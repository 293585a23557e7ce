/*
 * Binds JFTixiansActivity's nine view fields, hooks four views' clicks to its onViewClicked, and
 * reverses both in unbind(). The views that get listeners are stored in private fields so unbind()
 * can clear those listeners later. tv_all_tx has a listener but no activity field, so only this
 * binding keeps it. Each listener captures the final target, so the activity stays reachable until
 * unbind() removes it.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class JFTixiansActivity_ViewBinding implements Unbinder {
  private JFTixiansActivity target;

  private View alBackView;

  private View alTxClearView;

  private View btnDhView;

  private View tvAllTxView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be in place
   * first or the required lookups throw.
   */
  @UiThread
  public JFTixiansActivity_ViewBinding(JFTixiansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFTixiansActivity_ViewBinding(final JFTixiansActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The lookup is done in two steps so one View can be both assigned to alBack and given a click
    // listener. If the view is not a RelativeLayout, castView throws naming 'alBack'.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // Debouncing drops any further click on a debounced view until the main thread has run the
    // re-enable step the listener posts. The clicked view is passed on so onViewClicked can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTxBlance = Utils.findRequiredViewAsType(source, R.id.tv_tx_blance, "field 'tvTxBlance'", TextView.class);
    target.editTxBlance = Utils.findRequiredViewAsType(source, R.id.edit_tx_blance, "field 'editTxBlance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.al_tx_clear, "field 'alTxClear' and method 'onViewClicked'");
    target.alTxClear = Utils.castView(view, R.id.al_tx_clear, "field 'alTxClear'", RelativeLayout.class);
    alTxClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dh, "field 'btnDh' and method 'onViewClicked'");
    target.btnDh = Utils.castView(view, R.id.btn_dh, "field 'btnDh'", Button.class);
    btnDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_all_tx is bound only for its click, so tvAllTxView is the one reference kept, for
    // removing the listener in unbind().
    view = Utils.findRequiredView(source, R.id.tv_all_tx, "method 'onViewClicked'");
    tvAllTxView = view;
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
    JFTixiansActivity target = this.target;
    // Once the first unbind() has nulled this.target, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTxBlance = null;
    target.editTxBlance = null;
    target.alTxClear = null;
    target.btnDh = null;

    // Clearing the listeners releases the references they hold to the activity through target.
    // Nulling the stored views leaves the binding holding nothing.
    alBackView.setOnClickListener(null);
    alBackView = null;
    alTxClearView.setOnClickListener(null);
    alTxClearView = null;
    btnDhView.setOnClickListener(null);
    btnDhView = null;
    tvAllTxView.setOnClickListener(null);
    tvAllTxView = null;
  }
}
