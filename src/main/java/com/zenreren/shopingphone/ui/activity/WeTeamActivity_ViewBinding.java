/*
 * Connects the view fields of WeTeamActivity to views found by id under a root view, and releases
 * them again on unbind. The one-argument constructor uses the activity's window decor view as that
 * root. The two-argument constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails with a message naming the field if the view is absent or of another type. unbind clears
 * the target and every field, and it may run only once per binding.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WeTeamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  private WeTeamActivity target;

  @UiThread
  public WeTeamActivity_ViewBinding(WeTeamActivity target) {
    // Using the decor view as root means ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeTeamActivity_ViewBinding(WeTeamActivity target, View source) {
    this.target = target;

    // The description string appears only in the error raised when this lookup fails.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ll_hongbao = Utils.findRequiredViewAsType(source, R.id.ll_hongbao, "field 'll_hongbao'", LinearLayout.class);
    target.rv_teams = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'rv_teams'", RecyclerView.class);
    target.rl_quanbu = Utils.findRequiredViewAsType(source, R.id.rl_quanbu, "field 'rl_quanbu'", LinearLayout.class);
    target.rl_zhishu = Utils.findRequiredViewAsType(source, R.id.rl_zhishu, "field 'rl_zhishu'", LinearLayout.class);
    target.rl_tuijian = Utils.findRequiredViewAsType(source, R.id.rl_tuijian, "field 'rl_tuijian'", LinearLayout.class);
    target.rl_shijian = Utils.findRequiredViewAsType(source, R.id.rl_shijian, "field 'rl_shijian'", LinearLayout.class);
    target.rl_renshu = Utils.findRequiredViewAsType(source, R.id.rl_renshu, "field 'rl_renshu'", LinearLayout.class);
    target.rl_shaixuan = Utils.findRequiredViewAsType(source, R.id.rl_shaixuan, "field 'rl_shaixuan'", LinearLayout.class);
    target.tv_tuijianren = Utils.findRequiredViewAsType(source, R.id.tv_tuijianren, "field 'tv_tuijianren'", TextView.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    target.civ_heades = Utils.findRequiredViewAsType(source, R.id.civ_heades, "field 'civ_heades'", CircleImageView.class);
    target.allmen = Utils.findRequiredViewAsType(source, R.id.allmen, "field 'allmen'", TextView.class);
    target.tv_zhishunum = Utils.findRequiredViewAsType(source, R.id.tv_zhishunum, "field 'tv_zhishunum'", TextView.class);
    target.tv_tuijiannum = Utils.findRequiredViewAsType(source, R.id.tv_tuijiannum, "field 'tv_tuijiannum'", TextView.class);
    target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
    target.tv_zhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'tv_zhishu'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    target.iv_shijian = Utils.findRequiredViewAsType(source, R.id.iv_shijian, "field 'iv_shijian'", ImageView.class);
    target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
    target.iv_renshu = Utils.findRequiredViewAsType(source, R.id.iv_renshu, "field 'iv_renshu'", ImageView.class);
    target.ll_wushuju = Utils.findRequiredViewAsType(source, R.id.ll_wushuju, "field 'll_wushuju'", LinearLayout.class);
    target.iv_yaoqing = Utils.findRequiredViewAsType(source, R.id.iv_yaoqing, "field 'iv_yaoqing'", ImageView.class);
    // The type passed here must match the class declared in the layout, or the lookup fails.
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", ImageView.class);
    target.iv_dengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'iv_dengji'", ImageView.class);
    target.iv_team = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'iv_team'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeTeamActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once bindings are released.
    target.tou = null;
    target.ll_hongbao = null;
    target.rv_teams = null;
    target.rl_quanbu = null;
    target.rl_zhishu = null;
    target.rl_tuijian = null;
    target.rl_shijian = null;
    target.rl_renshu = null;
    target.rl_shaixuan = null;
    target.tv_tuijianren = null;
    target.tv_weixin = null;
    target.civ_heades = null;
    target.allmen = null;
    target.tv_zhishunum = null;
    target.tv_tuijiannum = null;
    target.tv_quanbu = null;
    target.tv_zhishu = null;
    target.tv_tuijian = null;
    target.iv_shijian = null;
    target.iv_shaixuan = null;
    target.iv_renshu = null;
    target.ll_wushuju = null;
    target.iv_yaoqing = null;
    target.tv_fuzhi = null;
    target.iv_dengji = null;
    target.iv_team = null;
  }
}
