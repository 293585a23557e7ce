/*
 * Looks up twenty-one views by resource ID inside a root view, casts each to the widget class
 * named in the call, and stores it in the matching field of KechengDetailActivity; unbind later
 * sets every one of those fields back to null. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the activity's content view has been set. Each
 * instance can be unbound only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.webview.TinyWebView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.song.videoplayer.DemoQSVideoView;

public class KechengDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value then marks the
   * binding as already cleared.
   */
  private KechengDetailActivity target;

  @UiThread
  public KechengDetailActivity_ViewBinding(KechengDetailActivity target) {
    // The decor view holds the whole window hierarchy, including the content view, so every ID
    // below can be found from it once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KechengDetailActivity_ViewBinding(KechengDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent from source or the view is not
    // of the given class; the quoted text names the field in that error. A layout that drops any
    // one of these IDs therefore fails here, before the activity can use any of them.
    target.rl_finers = Utils.findRequiredViewAsType(source, R.id.rl_finers, "field 'rl_finers'", RelativeLayout.class);
    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    target.iv_yuyue = Utils.findRequiredViewAsType(source, R.id.iv_yuyue, "field 'iv_yuyue'", ImageView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", DemoQSVideoView.class);
    target.tv_kechengname = Utils.findRequiredViewAsType(source, R.id.tv_kechengname, "field 'tv_kechengname'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ll_zhanwei = Utils.findRequiredViewAsType(source, R.id.ll_zhanwei, "field 'll_zhanwei'", LinearLayout.class);
    target.iv_anew_see = Utils.findRequiredViewAsType(source, R.id.iv_anew_see, "field 'iv_anew_see'", ImageView.class);
    target.rl_kaitong = Utils.findRequiredViewAsType(source, R.id.rl_kaitong, "field 'rl_kaitong'", RelativeLayout.class);
    target.wv_xiangqing = Utils.findRequiredViewAsType(source, R.id.wv_xiangqing, "field 'wv_xiangqing'", TinyWebView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zili = Utils.findRequiredViewAsType(source, R.id.tv_zili, "field 'tv_zili'", TextView.class);
    target.tv_zilis = Utils.findRequiredViewAsType(source, R.id.tv_zilis, "field 'tv_zilis'", TextView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.iv_daohang = Utils.findRequiredViewAsType(source, R.id.iv_daohang, "field 'iv_daohang'", ImageView.class);
    target.ll_haoke2 = Utils.findRequiredViewAsType(source, R.id.ll_haoke2, "field 'll_haoke2'", LinearLayout.class);
    target.ll_xiagqing = Utils.findRequiredViewAsType(source, R.id.ll_xiagqing, "field 'll_xiagqing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second call hits the check below and throws instead of running again.
    KechengDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree; any activity code
    // that touches them after unbind gets null.
    target.rl_finers = null;
    target.iv_kefu = null;
    target.iv_yuyue = null;
    target.videoplayer = null;
    target.tv_kechengname = null;
    target.tv_money = null;
    target.tv_number = null;
    target.ll_zhanwei = null;
    target.iv_anew_see = null;
    target.rl_kaitong = null;
    target.wv_xiangqing = null;
    target.iv_goods_icon = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_zili = null;
    target.tv_zilis = null;
    target.tv_goods_title = null;
    target.tv_goods_price = null;
    target.iv_daohang = null;
    target.ll_haoke2 = null;
    target.ll_xiagqing = null;
  }
}
