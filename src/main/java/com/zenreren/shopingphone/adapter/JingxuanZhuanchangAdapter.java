/*
 * Binds an event row with its title, a time range built from starttime and endtime, its content
 * text and a picture. Tapping the row opens JingxuanActivity with the event's id under "index" and
 * its picture under "photos". Unlike the product adapters, there is no login check before opening.
 * The constructors call init for the replaying scale-in animation.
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
import com.zenreren.shopingphone.model.bean.JingxuanZhuanchangBean;
import com.zenreren.shopingphone.ui.activity.shop.JingxuanActivity;

import java.util.List;

public class JingxuanZhuanchangAdapter extends BaseCompatAdapter<JingxuanZhuanchangBean.JsonBean.ChoiceActivityBean, BaseViewHolder> {
    public JingxuanZhuanchangAdapter(@LayoutRes int layoutResId, @Nullable List<JingxuanZhuanchangBean.JsonBean.ChoiceActivityBean> data) {
        super(layoutResId, data);
        init();
    }

    public JingxuanZhuanchangAdapter(@Nullable List<JingxuanZhuanchangBean.JsonBean.ChoiceActivityBean> data) {
        super(data);
        init();
    }

    public JingxuanZhuanchangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, JingxuanZhuanchangBean.JsonBean.ChoiceActivityBean item) {
        // The range prints the raw starttime and endtime values joined by "-", with no date
        // formatting applied.
        helper.setText(R.id.tv_titles, item.title+"")
                .setText(R.id.tv_times, "活动时间"+item.starttime+"-"+item.endtime)
                .setText(R.id.tv_contexts, item.content+"")
        ;
        // The image gets a 300 ms fade-in, with the gray placeholder shown while it loads.
        Glide.with(mContext).load(item.showpic+"").crossFade(300).placeholder(R.mipmap.gray_default).into((ImageView) helper.getView(R.id.iv_beijings));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JingxuanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("index", item.id);
                // showpic goes in without the "" append used for the image load, so a null picture
                // stays null in the extras.
                bundle.putString("photos", item.showpic);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });

    }
    private void init(){
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //多次执行动画
        isFirstOnly(false);
    }
}
