/*
 * Binds MeiriYipaiBean.JsonBean goods to rows with a title, member price, struck-through original
 * price and picture. A tap opens MyShopSearchdpActivity for that goods id. No listener is
 * involved, so the navigation is fixed inside the adapter.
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
import com.zenreren.shopingphone.model.bean.MeiriYipaiBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;

import java.util.List;

public class HomeShopVideoAdapter extends BaseCompatAdapter<MeiriYipaiBean.JsonBean, BaseViewHolder> {



    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public HomeShopVideoAdapter(@LayoutRes int layoutResId, @Nullable List<MeiriYipaiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public HomeShopVideoAdapter(@Nullable List<MeiriYipaiBean.JsonBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public HomeShopVideoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeiriYipaiBean.JsonBean item) {


        // Each value is joined with a string, so a null field prints as "null". For example,
        // memberPrice 9.9 and price 19.9 give ￥9.9 and 原价:￥19.9.
        helper.setText(R.id.tv_goods_title,""+item.title)
                .setText(R.id.tv_kezhekou,"￥"+item.memberPrice)
                .setText(R.id.tv_lingquan,"原价:￥"+item.price);

        TextView tv = helper.getView(R.id.tv_lingquan);
        // setFlags replaces the paint's flags, so anti-aliasing is listed along with the
        // strike-through to keep the text smooth.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //中间横线


        // The picture fades in over 300 ms.
        Glide.with(mContext).load(item.showPic).crossFade(300)
                .placeholder(R.mipmap.gray_default)                                       //加载完成前显示的占位图
                .into((ImageView) helper.getView(R.id.iv_goods_icon));

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                // The id goes in as a string under "goodsid", so id 42 becomes "42".
                bundle.putString("goodsid", ""+item.id);
                it.putExtras(bundle);
                ActivityUtils.startActivity(it);

            }
        });



    }



    private void init() {
        // Rows scale in from 80% size and replay the animation each time they appear.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }



}
