/*
 * Binds JiFenActivity's fourteen view fields and sends clicks from four of them, alBack, tvRight,
 * tvGoBind and btn_txs, to its onViewClicked. Each click view is also kept in a private field so
 * unbind() can remove its listener. Every listener captures the final target, so the activity
 * stays reachable through these views until unbind() runs. unbind() works once and throws on a
 * second call.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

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

public class JiFenActivity_ViewBinding implements Unbinder {
  private JiFenActivity target;

  private View alBackView;

  private View tvRightView;

  private View tvGoBindView;

  private View btnTxsView;

  /**
   * Looks up views under the window's decor view, so it must run after the content view is set or
   * the required lookups throw.
   */
  @UiThread
  public JiFenActivity_ViewBinding(JiFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenActivity_ViewBinding(final JiFenActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The two-step lookup lets one View both become the alBack field and receive a listener.
    // castView throws naming 'alBack' if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // Debounced: after a click, further clicks on any debounced view are ignored until the main
    // thread runs the re-enable step posted by the listener. The clicked view is passed on so
    // onViewClicked can choose by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target here, so it is found and cast in two steps like
    // alBack.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alJiFen = Utils.findRequiredViewAsType(source, R.id.al_ji_fen, "field 'alJiFen'", LinearLayout.class);
    target.tvJfBlances = Utils.findRequiredViewAsType(source, R.id.tv_jf_blances, "field 'tvJfBlances'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_bind, "field 'tvGoBind' and method 'onViewClicked'");
    target.tvGoBind = Utils.castView(view, R.id.tv_go_bind, "field 'tvGoBind'", TextView.class);
    tvGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stored view is named btnTxsView while the activity field is btn_txs. Both point at the
    // same R.id.btn_txs view.
    view = Utils.findRequiredView(source, R.id.btn_txs, "field 'btn_txs' and method 'onViewClicked'");
    target.btn_txs = Utils.castView(view, R.id.btn_txs, "field 'btn_txs'", Button.class);
    btnTxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only, with no listeners, so unbind() needs to do nothing for
    // them beyond nulling.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    target.tv_yinlian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian, "field 'tv_yinlian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenActivity target = this.target;
    // The first unbind() nulls this.target, so a second call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.alJiFen = null;
    target.tvJfBlances = null;
    target.tvGoBind = null;
    target.btn_txs = null;
    target.ll_back = null;
    target.ll_zhifubao = null;
    target.iv_back = null;
    target.iv_zhifubao = null;
    target.tv_yinlian = null;

    // Removing the four listeners drops their captured reference to the activity. The stored views
    // are then nulled so the binding keeps none of them.
    alBackView.setOnClickListener(null);
    alBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvGoBindView.setOnClickListener(null);
    tvGoBindView = null;
    btnTxsView.setOnClickListener(null);
    btnTxsView = null;
  }
}
