/*
 * Shows limited-offer goods with a title, a price, a struck-through price line and fixed label
 * texts. Tapping a row opens the goods' click_url in the in-app web view under a fixed title.
 * Prices come straight from zk_final_price, with no coupon arithmetic. Images load through Glide
 * with a grey placeholder and a 300 ms fade-in.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shopqgBean;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import java.util.List;

public class FiedShopQGAdapter extends BaseCompatAdapter<shopqgBean.JsonBean.ResultsBean, BaseViewHolder> {
    public FiedShopQGAdapter(@LayoutRes int layoutResId, @Nullable List<shopqgBean.JsonBean.ResultsBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopQGAdapter(@Nullable List<shopqgBean.JsonBean.ResultsBean> data) {
        super(data);
        init();
    }

    public FiedShopQGAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, shopqgBean.JsonBean.ResultsBean item) {
        TextView tv = helper.getView(R.id.tv_yuanjia);
        // The tv_kezhekou and tv_lingquan views get only their label and a currency sign; no
        // amount is added to them.
        helper.setText(R.id.tv_goods_xl, item.title)
                .setText(R.id.tv_kezhekou,"预估赚"+"￥")
                .setText(R.id.tv_goods_price,"￥")
                .setText(R.id.tv_yuanjia,item.zk_final_price+"")
                .setText(R.id.tv_lingquan,"可领券"+"￥")
                .setText(R.id.tv_goods_price,"￥"+item.zk_final_price);

        // Draws the tv_yuanjia price with a line through it.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        Glide.with(mContext)
                .load(item.pic_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's link opens exactly as given, under a fixed page title.
                WebViewActivity.skip(mContext,item.click_url,"淘宝商品");
            }
        });
    }

    private void init() {
        // Rows scale in from 80% size and replay the animation each time they come back into view.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }
}
