/*
 * Binds Pinduoduo search results into list rows, computing the paid price and an estimated earning
 * from numeric strings, and opens the Pinduoduo detail screen on tap. Amounts are divided by 100
 * only when they are shown. The constructors share init for the entry animation. convert parses,
 * formats, fills the views, loads the thumbnail and sets the click handler.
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
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopPDDtailsActivity;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 *     @desc   : 搜索带出商品的adpter
 */
public class FiedShopperPDDAdapter extends BaseCompatAdapter<PinduoduoBean.JsonBean.GoodsListBean, BaseViewHolder> {
    public FiedShopperPDDAdapter(@LayoutRes int layoutResId, @Nullable List<PinduoduoBean.JsonBean.GoodsListBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopperPDDAdapter(@Nullable List<PinduoduoBean.JsonBean.GoodsListBean> data) {
        super(data);
        init();
    }

    public FiedShopperPDDAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    /**
     * Prices stay unscaled through the arithmetic and are divided by 100 only when formatted, e.g.
     * min_group_price 2990 and coupon_discount 1000 give 1990, shown as "19.9". Non-numeric inputs
     * make Double.valueOf throw NumberFormatException.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PinduoduoBean.JsonBean.GoodsListBean item) {

        //每个原价
        double yuanjia = Double.valueOf(item.min_group_price);
        //平台提供的优惠卷金额
        double zhekou = Double.valueOf(item.coupon_discount);
        //实付价格
        double shifu = yuanjia - zhekou;
        // Rounds up to at most two decimals, e.g. 4.971 prints as "4.98".
        NumberFormat nf = NumberFormat.getNumberInstance();
        //保留两位小数
        nf.setMaximumFractionDigits(2);
        // 设置向上舍入
        nf.setRoundingMode(RoundingMode.UP);
        final TextView tv = helper.getView(R.id.tv_yuanjia);
        // With promotion_rate 500, ratio 0.5 and paid 1990, earning is (500 / 1000 × 0.5) × 1990 /
        // 100 = 4.975, shown rounded up as "4.98". It already includes the /100, so it is
        // formatted without further division.
        double commission_rate = Double.valueOf(item.promotion_rate);//佣金比例
        double ratio = Double.valueOf(item.ratio);//自己平台设置的佣金比例
        //实赚 除以1000在除以100表示成百分比
        double zhuan = ((commission_rate / 1000) * ratio) * shifu/100;
        // The sales view is hidden, though its text is still set below.
        helper.getView(R.id.tv_xiaoliang).setVisibility(View.GONE);
        helper
                .setText(R.id.tv_goods_title, item.goods_name + "")
                .setText(R.id.tv_yuanjia, nf.format(yuanjia / 100) + "")
                .setText(R.id.tv_xiaoliang, item.sold_quantity + "人已买")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu / 100))
                .setText(R.id.tv_lingquan, "可领券￥" + nf.format(zhekou / 100))
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        Glide.with(mContext)
                .load(item.goods_thumbnail_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent intent = new Intent(mContext, ShopPDDtailsActivity.class);
                    Bundle bundle = new Bundle();
                // The detail screen receives the bean under "infoes" and goods_id under
                // "goods_id".
                bundle.putSerializable("infoes",item);
                    bundle.putString("goods_id", item.goods_id);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);

            }
        });
    }

    /**
     * Shared by all constructors: rows scale in from 80% on every appearance.
     */
    private void init() {
        // false 每次显示都加载动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

}
