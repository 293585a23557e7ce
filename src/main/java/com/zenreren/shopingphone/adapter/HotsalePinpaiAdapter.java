/*
 * Fills product rows for a brand hot-sale list from hotsaleBean entries, replaying a scale-in
 * animation each time a row binds. convert turns the price, coupon, commission rate and ratio
 * strings into numbers and derives the paid price and estimated earnings. It sets these beside the
 * title, brand nick, struck-through original price and buyer count. A row click checks for a saved
 * mobile number: it routes to login when that value is empty and otherwise to the product detail
 * screen with the item id.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class HotsalePinpaiAdapter extends BaseCompatAdapter<hotsaleBean.JsonBean.MapDataBean, BaseViewHolder> {

    /**
     * Every constructor finishes with init, so the animation settings do not depend on which one
     * the caller picks.
     */
    public HotsalePinpaiAdapter(@LayoutRes int layoutResId, @Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public HotsalePinpaiAdapter(@Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super( data);
        init();
    }

    public HotsalePinpaiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final hotsaleBean.JsonBean.MapDataBean item) {
        // These strings go straight into Double.valueOf with no guard, so each must parse as a
        // number for the row to bind.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        //原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        // Worked through: a final price of 59.9 with a coupon of 10 gives a paid price of 49.9. A
        // rate of 1500 and a ratio of 0.8 then give 1500/10000 * 0.8 * 49.9 = 5.988 as earnings.
        double shifu = yuanjia - zhekou;
        double zhuan=commission_rate/10000*ratio*(shifu);
        // Rounding up at two decimals shows the 5.988 above as 5.99 and never truncates down. The
        // default locale decides the separators.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);//最大小数位数
        nf.setRoundingMode(RoundingMode.UP);//向上舍入

        TextView tv = helper.getView(R.id.tv_yuanjia);
        // In this layout, the volume reads as a buyer count and the coupon as claimable. The brand
        // nick is set without the empty-string prefix used for the other fields.
        helper.setText(R.id.tv_goods_xl,""+item.title)
                .setText(R.id.tv_pinpai,item.nick)
                .setText(R.id.tv_yuanjia,""+item.zk_final_price)
                .setText(R.id.tv_xiaoliang,item.volume+"人已买")
                .setText(R.id.tv_goods_price,"￥"+nf.format(shifu))
                .setText(R.id.tv_lingquan,"可领券￥"+item.coupon_amount)
                .setText(R.id.tv_kezhekou,"预估赚￥"+nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if(item.pict_url.indexOf("http")!=-1){
            Glide.with(mContext)
                    .load(item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }else {
            Glide.with(mContext)
                    .load("http:"+item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty Mobile value is treated as not logged in, which sends the
                // user to the login screen instead of the detail page.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {//没登录
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("goods_id", item.item_id);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    private void init() {
        //动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //每次都显示动画
        isFirstOnly(false);
    }
}
