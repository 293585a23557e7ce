/*
 * Binds JD goods for the home list, picking the best-flagged coupon from each bean's coupon list
 * to compute a paid price and an estimated earning, and opens the JD detail screen on tap. The
 * four price values are instance fields that each convert call overwrites before use, so they
 * carry nothing between rows. The constructors share init for the scale-in animation.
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
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopJDDtailsActivity;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 * 描述：首页增加详情的item类
 */
public class FiedShoppesJDAdapter extends BaseCompatAdapter<ShopingJDBean.JsonBean.JdBean, BaseViewHolder> {

    public FiedShoppesJDAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    public FiedShoppesJDAdapter(@LayoutRes int layoutResId, @Nullable List<ShopingJDBean.JsonBean.JdBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShoppesJDAdapter(@Nullable List<ShopingJDBean.JsonBean.JdBean> data) {
        super(data);
        init();
    }

    /**
     * Written fresh in every convert call; the click handler does not read them.
     */
    double yuanjia = 0.0;
    double zhekou = 0.0;
    double shifu = 0.0;
    double zhuan = 0.0;

    @Override
    protected void convert(BaseViewHolder helper, final ShopingJDBean.JsonBean.JdBean item) {
        // Rounds up to at most two decimals, e.g. 4.321 prints as "4.33".
        NumberFormat nf = NumberFormat.getNumberInstance();
        //保留两位小数
        nf.setMaximumFractionDigits(2);
        // 设置向上舍入
        nf.setRoundingMode(RoundingMode.UP);
        //每个原价
        yuanjia = Double.valueOf(item.priceInfo.lowestPrice);
        // A null or empty coupon list means no deduction.
        if (item.couponInfo.couponList != null && item.couponInfo.couponList.size() > 0) {
            //取最优优惠卷的金额
            zhekou = 0;
            // When several coupons have isBest "1", the last one in the list wins. If none is
            // flagged, the deduction stays 0.
            for (int i = 0; i < item.couponInfo.couponList.size(); i++) {
                if (item.couponInfo.couponList.get(i).isBest.equals("1")) {
                    zhekou = Double.valueOf(item.couponInfo.couponList.get(i).discount);
                }
            }
        } else {
            //没有优惠卷
            zhekou = 0;
        }
        //实付价格
        shifu = yuanjia - zhekou;

        // commissionShare is treated as a percentage, e.g. paid 50, share 20 and ratio 0.5 give 50
        // × 0.2 × 0.5 = 5.
        double commission_rate = Double.valueOf(item.commissionInfo.commissionShare);//佣金比例
        double ratio = Double.valueOf(item.ratio);//自己平台设置的佣金比例
        //实赚 佣金比例除以100表示成百分比
        zhuan =shifu * (commission_rate/100) * ratio;
        LogUtils.e("京东获取数据"+shifu+"dong"+commission_rate+"dong"+zhekou);
        final TextView tv = helper.getView(R.id.tv_yuanjia);

        // The struck-through price comes from priceInfo.price, while the arithmetic starts from
        // priceInfo.lowestPrice, so the two shown numbers can come from different fields.
        helper
                .setText(R.id.tv_goods_title, item.skuName + "")
                .setText(R.id.tv_dianou, item.shopInfo.shopName)
                .setText(R.id.tv_xiaoliang, item.inOrderCount30Days + "人已买")
                .setText(R.id.tv_yuanjia, item.priceInfo.price + "")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu))
                .setText(R.id.tv_lingquan, "可领券￥" + nf.format(zhekou))
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));

        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        Glide.with(mContext)
                .load("")
                .crossFade(300)
                .placeholder(R.drawable.jingdong_moren)
                .into((ImageView) helper.getView(R.id.iv_logos));

        // Uses the first entry of imageList; an empty list throws IndexOutOfBoundsException.
        Glide.with(mContext)
                .load(item.imageInfo.imageList.get(0).url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));


        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, ShopJDDtailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.skuId);
                bundle.putSerializable("mbean", item);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);

            }
        });
    }

    /**
     * Every constructor runs this, so rows scale in from 80% each time they appear.
     */
    private void init() {
        // false 每次显示都加载动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

}
