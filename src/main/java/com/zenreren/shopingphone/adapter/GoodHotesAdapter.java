/*
 * Binds home-screen goods into rows that show only the title and the price after coupon, always
 * prefixing the image URL with "http:". All constructors run init for the same scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShopBean;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 * desc: 首页view适配器
 */
public class GoodHotesAdapter extends BaseCompatAdapter<HomeShopBean.JsonBean.MapDataBean, BaseViewHolder> {

    public GoodHotesAdapter(@LayoutRes int layoutResId, @Nullable List<HomeShopBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public GoodHotesAdapter(@Nullable List<HomeShopBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public GoodHotesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * The paid price is zk_final_price minus coupon_amount, e.g. 39.9 − 10 = 29.9, rounded up to
     * two decimals. Non-numeric strings make Double.valueOf throw NumberFormatException.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeShopBean.JsonBean.MapDataBean item) {
        //每个原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        //平台提供的优惠卷金额
        double zhekou = Double.valueOf(item.coupon_amount);
        //实付价格
        double shifu = yuanjia - zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        //保留两位小数
        nf.setMaximumFractionDigits(2);
        // 设置向上舍入
        nf.setRoundingMode(RoundingMode.UP);
        helper.setText(R.id.tv_goods_xl, item.title)
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu));

        // Unlike the search adapter, this does not check for an existing "http" before adding the
        // prefix.
        Glide.with(mContext)
                .load("http:" + item.pict_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
    }

    /**
     * Rows scale in from 80% on every appearance, not just the first.
     */
    private void init() {
        // false 每次显示都加载动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

}
