/*
 * Binds JD search results into list rows, showing the bean's price and discount strings as they
 * arrive with no arithmetic, and opens the JD detail screen on tap. Each constructor calls init
 * for the same scale-in animation, and convert fills the views, loads the picture and sets the
 * click handler.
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
import com.zenreren.shopingphone.model.bean.ShopJDBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopJDDtailsActivity;

import java.util.List;

/**
 *     @desc   : 搜索带出商品的adpter
 */
public class FiedShopperJDAdapter extends BaseCompatAdapter<ShopJDBean.JsonBean.DataBean, BaseViewHolder> {
    public FiedShopperJDAdapter(@LayoutRes int layoutResId, @Nullable List<ShopJDBean.JsonBean.DataBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopperJDAdapter(@Nullable List<ShopJDBean.JsonBean.DataBean> data) {
        super(data);
        init();
    }

    public FiedShopperJDAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShopJDBean.JsonBean.DataBean item) {
        final TextView tv = helper.getView(R.id.tv_yuanjia);
        // The sales-count view is hidden because this row type sets no sales text.
        helper.getView(R.id.tv_xiaoliang).setVisibility(View.GONE);

        // One discount string fills both the coupon label and the discount label, and prices are
        // shown unformatted.
        helper
                .setText(R.id.tv_goods_title, item.skuName + "")
                .setText(R.id.tv_yuanjia, item.wlPrice + "")
                .setText(R.id.tv_goods_price, "￥" + item.wlPrice_after)
                .setText(R.id.tv_lingquan, "可领券￥" + item.discount)
                .setText(R.id.tv_kezhekou, "可折扣￥" + item.discount);
        // Strikes through the list price.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

            // picUrl is loaded as given, with no scheme added.
            Glide.with(mContext)
                    .load( item.picUrl)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));


        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Unlike the Taobao adapter, there is no login check; the skuId and the whole
                    // row are passed.
                    Intent intent = new Intent(mContext, ShopJDDtailsActivity.class);
                    // skuId goes under "goods_id" and the bean under "mbean", the same keys the
                    // other JD row adapter uses.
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
