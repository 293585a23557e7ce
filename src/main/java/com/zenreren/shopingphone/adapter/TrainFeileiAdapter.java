/*
 * Binds course category rows. Each row shows the category name, its course count followed by
 * "门课程", and a picture loaded by Glide with a 300 ms fade and a gray placeholder. Tapping the
 * row's content area opens XueyuanHomeActivitry with the category id in a bundle. Every
 * constructor calls init, so the scale-in animation is set however the adapter is built.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.XueYuanHomeBean;
import com.zenreren.shopingphone.ui.activity.XueyuanHomeActivitry;

import java.util.List;

public class TrainFeileiAdapter extends BaseCompatAdapter<XueYuanHomeBean.JsonBean.ClassCategoryBean, BaseViewHolder> {
    public TrainFeileiAdapter(@LayoutRes int layoutResId, @Nullable List<XueYuanHomeBean.JsonBean.ClassCategoryBean> data) {
        super(layoutResId, data);
        init();
    }

    public TrainFeileiAdapter(@Nullable List<XueYuanHomeBean.JsonBean.ClassCategoryBean> data) {
        super(data);
        init();
    }

    public TrainFeileiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final XueYuanHomeBean.JsonBean.ClassCategoryBean item) {
        // The "" + prefix turns a null name or count into the text "null" rather than passing null
        // to setText.
        helper.setText(R.id.tv_kechengfeilei,""+item.category)
                .setText(R.id.tv_kecheng_num,""+item.classnum+"门课程");
        Glide.with(mContext)
                .load(item.pic)
                .crossFade(300)//加载效果从图片暗到图片亮的渐变的时间
                .placeholder(R.mipmap.gray_default)
                .into(((ImageView)helper.getView(R.id.iv_goods_icon)));
        // The listener is replaced on each bind, so a recycled row opens the category of the item
        // it now shows.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, XueyuanHomeActivitry.class);
                Bundle bundle=new Bundle();
                bundle.putString("shopid",item.id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    private void init() {
        // Rows grow in from 80% size; isFirstOnly(false) replays this every time a row scrolls
        // into view, not only the first time.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
