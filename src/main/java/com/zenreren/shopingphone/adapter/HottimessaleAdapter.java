/*
 * Fills rows of a timed-sale list from hotsaleBean entries, showing the title, struck-through
 * final price, grabbed count, paid price and image. convert parses the numeric strings, subtracts
 * the coupon from the final price and formats the result rounded up to two decimals. The click
 * handler routes users without a saved mobile number to login and all others to the product detail
 * screen with the item id. Each constructor calls init for the scale-in animation.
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

public class HottimessaleAdapter extends BaseCompatAdapter<hotsaleBean.JsonBean.MapDataBean, BaseViewHolder> {

    /**
     * Every constructor ends in init, so all instances replay the same scale-in animation.
     */
    public HottimessaleAdapter(@LayoutRes int layoutResId, @Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public HottimessaleAdapter(@Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super( data);
        init();
    }

    public HottimessaleAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final hotsaleBean.JsonBean.MapDataBean item) {
        // Double.valueOf throws on non-numeric text, so all four fields parsed here must hold
        // numbers.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        //原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        // The paid price is the final price less the coupon, e.g. 29.9 - 5 = 24.9, which the
        // formatter below shows as ￥24.9.
        double shifu = yuanjia - zhekou;
        double zhuan=commission_rate/10000*ratio*(shifu);
        // Rounding is upward at two decimals in the default locale, so 24.901 would display as
        // 24.91.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);//最大小数位数
        nf.setRoundingMode(RoundingMode.UP);//向上舍入

        // In this layout the struck-through view is tv_goods_xl, which holds the final price, not
        // tv_yuanjia as in the other product adapters.
        TextView tv = helper.getView(R.id.tv_goods_xl);
        helper.setText(R.id.tv_goods_title,"          "+item.title)
              .setText(R.id.tv_goods_xl,""+item.zk_final_price)
              .setText(R.id.tv_goods_ys,"已抢"+item.volume)
                .setText(R.id.tv_goods_price,"￥"+nf.format(shifu));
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
                // An empty saved Mobile value means logged out, so the login screen opens instead
                // of the product detail page.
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
