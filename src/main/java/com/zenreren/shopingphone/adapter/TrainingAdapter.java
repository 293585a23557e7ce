/*
 * Binds course rows with up to three label chips, a title, a "￥" price and a logo loaded by Glide
 * with a fade and a gray placeholder. Tapping the content area starts KechengDetailActivity with
 * the course id. Each constructor calls init, so the scale-in load animation is set whichever one
 * is used.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.XueYuanHomeBean;
import com.zenreren.shopingphone.ui.activity.KechengDetailActivity;

import java.util.List;

public class TrainingAdapter extends BaseCompatAdapter<XueYuanHomeBean.JsonBean.CommonClassBean, BaseViewHolder> {
    public TrainingAdapter(@LayoutRes int layoutResId, @Nullable List<XueYuanHomeBean.JsonBean.CommonClassBean> data) {
        super(layoutResId, data);
        init();
    }

    public TrainingAdapter(@Nullable List<XueYuanHomeBean.JsonBean.CommonClassBean> data) {
        super(data);
        init();
    }

    public TrainingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final XueYuanHomeBean.JsonBean.CommonClassBean item) {
        TextView tv_biaoqian1=helper.getView(R.id.tv_biaoqian1),tv_biaoqian2=helper.getView(R.id.tv_biaoqian2),tv_biaoqian3=helper.getView(R.id.tv_biaoqian3);
        // Only the first three labels are shown. Views are hidden for missing labels and shown again
        // for present ones, so a recycled row shows the labels of its new item.
        if(item.label!=null&&item.label.size()>0){
            tv_biaoqian1.setVisibility(View.VISIBLE);
            tv_biaoqian1.setText(""+item.label.get(0).title);
            // Each deeper check runs only when the earlier label exists. For example, two labels
            // show chips one and two and hide three, and one label hides chips two and three.
            if(item.label.size()>1){
                tv_biaoqian2.setVisibility(View.VISIBLE);
                tv_biaoqian2.setText(""+item.label.get(1).title);
                if(item.label.size()>2){
                    tv_biaoqian3.setVisibility(View.VISIBLE);
                    tv_biaoqian3.setText(""+item.label.get(2).title);
                }else {
                    tv_biaoqian3.setVisibility(View.GONE);
                }
            }else {
                tv_biaoqian2.setVisibility(View.GONE);
                tv_biaoqian3.setVisibility(View.GONE);
            }
        }else {
            tv_biaoqian1.setVisibility(View.GONE);
            tv_biaoqian2.setVisibility(View.GONE);
            tv_biaoqian3.setVisibility(View.GONE);
        }
        // The "" + prefix shows a null title as the text "null"; a null price likewise shows as
        // "￥null".
        helper.setText(R.id.tv_title,""+item.title)
                .setText(R.id.tv_goods_price, "￥" +item.price);
        Glide.with(mContext)
                .load(item.logo)
                .crossFade(300)//加载效果从图片暗到图片亮的渐变的时间
                .placeholder(R.mipmap.gray_default)
                .into(((ImageView)helper.getView(R.id.iv_goods_icon)));
        // The listener is set again on every bind, so a recycled row opens the course of its
        // current item, not the one it held before.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, KechengDetailActivity.class);
                // The id goes straight onto the intent as the "courseId" extra, not in a bundle as
                // the category adapter does.
                intent.putExtra("courseId",item.id);
                mContext.startActivity(intent);
            }
        });
    }

    private void init() {
        // Rows scale in from 80% size, and isFirstOnly(false) replays the animation each time a
        // row reappears while scrolling.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
