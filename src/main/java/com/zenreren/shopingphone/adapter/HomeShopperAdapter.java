/*
 * Binds product entries from a home shopping feed into list rows, replaying a scale-in animation
 * on each bind. For every item, convert parses the price, coupon, commission rate and ratio
 * strings into doubles. It derives the paid price and an estimated reward from them, then writes
 * both into the row with the title, original price, monthly volume and shop nick. The row's click
 * handler sends users with no saved mobile number to the login screen and all others to the
 * product detail screen with the item id.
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
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class HomeShopperAdapter extends BaseCompatAdapter<HomeShoppingBean.JsonBean.MapDataBean, BaseViewHolder> {

    /**
     * All three constructors end in init, so every instance gets the same animation settings
     * whichever one is used.
     */
    public HomeShopperAdapter(@LayoutRes int layoutResId, @Nullable List<HomeShoppingBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public HomeShopperAdapter(@Nullable List<HomeShoppingBean.JsonBean.MapDataBean> data) {
        super( data);
        init();
    }

    public HomeShopperAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShoppingBean.JsonBean.MapDataBean item) {
        // Double.valueOf throws NumberFormatException on text that is not a number, so these four
        // fields must arrive as numeric strings.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        //原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        // The paid price is the final price minus the coupon, e.g. 100 - 20 = 80. commission_rate
        // is divided by 10000 before use, so with rate 2000 and ratio 0.5 the reward is 2000/10000
        // * 0.5 * 80 = 8.
        double shifu = yuanjia - zhekou;
        double zhuan=commission_rate/10000*ratio*(shifu);
        // The formatter follows the default locale, so large amounts may gain grouping separators.
        // Rounding up at two decimals turns 12.341 into 12.35, so shown amounts are never below
        // the computed value.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);//最大小数位数
        nf.setRoundingMode(RoundingMode.UP);//向上舍入

        TextView tv = helper.getView(R.id.tv_yuanjia);
        // The shop name block is made visible on every bind, so its state never depends on the
        // item the recycled row showed before.
        helper.getView(R.id.ll_dianou).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_goods_title,""+item.title)
                .setText(R.id.tv_yuanjia,""+item.zk_final_price)
                .setText(R.id.tv_xiaoliang,"月销"+item.volume)
                .setText(R.id.tv_dianou,""+item.nick)
                .setText(R.id.tv_goods_price,"￥"+nf.format(shifu))
                .setText(R.id.tv_lingquan,"券￥"+item.coupon_amount)
                .setText(R.id.tv_kezhekou,"奖￥"+nf.format(zhuan));
        // Strikes through the original price so it reads as replaced by the paid price set above.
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
                // An empty saved Mobile value counts as logged out. The item is captured as final,
                // so the listener opens the item bound at this call.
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
