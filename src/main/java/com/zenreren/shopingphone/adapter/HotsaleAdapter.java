/*
 * Binds course entries into a ranked list row showing the title, price and logo image, plus a rank
 * badge for the first three positions. Tapping a row opens the course detail screen with the
 * course id. Each constructor applies the same scale-in animation through init.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.XueYuanHomeBean;
import com.zenreren.shopingphone.ui.activity.KechengDetailActivity;

import java.util.List;

public class HotsaleAdapter extends BaseCompatAdapter<XueYuanHomeBean.JsonBean.FamousClassBean, BaseViewHolder> {

    /**
     * All constructors delegate to the base adapter and then call init, so the animation setup is
     * identical for each.
     */
    public HotsaleAdapter(@LayoutRes int layoutResId, @Nullable List<XueYuanHomeBean.JsonBean.FamousClassBean> data) {
        super(layoutResId, data);
        init();
    }

    public HotsaleAdapter(@Nullable List<XueYuanHomeBean.JsonBean.FamousClassBean> data) {
        super( data);
        init();
    }

    public HotsaleAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final XueYuanHomeBean.JsonBean.FamousClassBean item) {
        // Despite its name, this view is an ImageView that holds the rank badge.
        ImageView tv_paixu = helper.getView(R.id.tv_paixu);
        helper.setText(R.id.tv_goods_xl,""+item.title)
                .setText(R.id.tv_goods_price,"￥"+item.price);
                // The logo is loaded exactly as given, with no http: prefixing as in the product
                // adapters. The gray placeholder shows until the image arrives.
                Glide.with(mContext)
                    .load(item.logo)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the product rows, there is no login check here. The id goes out under the
                // courseId key.
                Intent intent = new Intent(mContext, KechengDetailActivity.class);
                intent.putExtra("courseId",item.id);
                mContext.startActivity(intent);
            }
        });
        // 复用的视图可能之前被隐藏
        tv_paixu.setVisibility(View.VISIBLE);
        // Positions 0, 1 and 2 get the no1, no2 and no3 badges. From position 3 onward, the badge
        // is removed from the layout with GONE, so the row closes up.
        if(helper.getPosition()==0){
            tv_paixu.setImageResource(R.drawable.no1);
        }else if(helper.getPosition()==1){
            tv_paixu.setImageResource(R.drawable.no2);
        }else if(helper.getPosition()==2){
            tv_paixu.setImageResource(R.drawable.no3);
        }else {
            tv_paixu.setVisibility(View.GONE);
        }
    }

    private void init() {
        //动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //每次都显示动画
        isFirstOnly(false);
    }
}
