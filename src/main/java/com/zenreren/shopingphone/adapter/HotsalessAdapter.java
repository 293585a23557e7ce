/*
 * Binds privilege goods entries into rows showing the description text, member price and a
 * picture, using the shared scale-in animation that init sets up in each constructor. No price is
 * computed and no login is checked; a click opens the shop search screen with the entry id.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.TeQuanBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;

import java.util.List;

public class HotsalessAdapter extends BaseCompatAdapter<TeQuanBean.JsonBean, BaseViewHolder> {

    /**
     * All three constructors call init, so the animation is configured the same way regardless of
     * how the adapter is built.
     */
    public HotsalessAdapter(@LayoutRes int layoutResId, @Nullable List<TeQuanBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public HotsalessAdapter(@Nullable List<TeQuanBean.JsonBean> data) {
        super(data);
        init();
    }

    public HotsalessAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeQuanBean.JsonBean item) {
        // The member price is shown as received, with no parsing or rounding, so whatever text the
        // field holds appears after ￥.
        helper.setText(R.id.tv_goods_xl,""+item.goodstext)
                .setText(R.id.tv_goods_price,"￥"+item.memberprice);
        if(item.showpic.indexOf("http")!=-1){
            Glide.with(mContext)
                    .load(item.showpic)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }else {
            Glide.with(mContext)
                    .load("http:"+item.showpic)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The id goes under the goodsid key, spelled differently from the goods_id key
                    // the product adapters use, so the receiving screen must read this exact key.
                    Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("goodsid", item.id);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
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
