/*
 * Binds Taobao-style search results into list rows, deriving the paid price and an estimated
 * earning from each bean's string fields, and opens a detail screen on tap. All three constructors
 * run init, so every instance gets the same entry animation. convert does all per-row work: it
 * parses the coupon text and computes prices with one rounding rule. It then fills the text views,
 * loads the image with Glide and attaches a click handler that first checks for a stored mobile
 * number.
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
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 *     @desc   : 搜索带出商品的adpter
 */
public class FiedShopperAdapter extends BaseCompatAdapter<ShoppingFiedBean.JsonBean.MapDataBean, BaseViewHolder> {
    public FiedShopperAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopperAdapter(@Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public FiedShopperAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShoppingFiedBean.JsonBean.MapDataBean item) {
        // Stays "0" when there is no coupon text, so the deduction below falls back to zero.
        String couponAmount = "0";

        if (item.coupon_info != null && item.coupon_info.length() > 0) {
            // Keeps everything after the first "减" and then drops the last character, e.g.
            // "满20元减5元" gives "5元" and then "5". Without a "减", indexOf returns -1, so the whole
            // string is kept before the last character is cut.
            String zk = item.coupon_info.substring(item.coupon_info.indexOf("减") + 1);
            couponAmount = zk.substring(0, zk.length() - 1);
            helper.getView(R.id.tv_kezhekou).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_kezhekou).setVisibility(View.GONE);
        }
        //每个原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        //平台提供的优惠卷金额
        double zhekou = 0;
        // Only the coupon parse is guarded: on failure the label shows "0" and zhekou stays 0.
        // zk_final_price, commission_rate and ratio are parsed unguarded, so non-numeric text
        // there throws NumberFormatException.
        try {
            zhekou = Double.valueOf(couponAmount);
        } catch (NumberFormatException e) {
            couponAmount = "0";
        }
        //实付价格
        double shifu = yuanjia - zhekou;
        // Rounds up to at most two decimals in the default locale, e.g. 12.301 prints as "12.31".
        NumberFormat nf = NumberFormat.getNumberInstance();
        //保留两位小数
        nf.setMaximumFractionDigits(2);
        // 设置向上舍入
        nf.setRoundingMode(RoundingMode.UP);
        // commission_rate is scaled by 10000, e.g. rate 1500, ratio 0.5 and paid 20 give 0.15 ×
        // 0.5 × 20 = 1.5, shown as "预估赚￥1.5".
        double commission_rate = Double.valueOf(item.commission_rate);//佣金比例
        double ratio = Double.valueOf(item.ratio);//自己平台设置的佣金比例
        //实赚
        double zhuan = ((commission_rate / 10000) * ratio) * shifu;


        final TextView tv = helper.getView(R.id.tv_yuanjia);

        helper
                .setText(R.id.tv_goods_title, item.title + "")
                .setText(R.id.tv_yuanjia, item.zk_final_price + "")
                .setText(R.id.tv_xiaoliang, item.volume + "人已买")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu))
                .setText(R.id.tv_lingquan, "可领券￥" + couponAmount)
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        if (item.pict_url.indexOf("http") != -1) {
            Glide.with(mContext)
                    .load(item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        } else {
            Glide.with(mContext)
                    .load("http:" + item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored "Mobile" value counts as not logged in.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    //未登录跳转登录页
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                } else {
                    // The detail screen gets num_iid under "goods_id" and the whole bean under
                    // "fied_bean".
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.num_iid);
                    bundle.putSerializable("fied_bean", item);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }

            }
        });
    }

    /**
     * Rows scale in from 80% of their size.
     */
    private void init() {
        // false 每次显示都加载动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

}
