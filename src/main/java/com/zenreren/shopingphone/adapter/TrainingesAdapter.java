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
import com.zenreren.shopingphone.model.bean.KechengLiebiaoBean;
import com.zenreren.shopingphone.ui.activity.KechengDetailActivity;

import java.util.List;

/**
 * 课程列表：标签、标题、价格、封面，点击进入课程详情
 */
public class TrainingesAdapter extends BaseCompatAdapter<KechengLiebiaoBean.JsonBean, BaseViewHolder> {
    public TrainingesAdapter(@LayoutRes int layoutResId, @Nullable List<KechengLiebiaoBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public TrainingesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final KechengLiebiaoBean.JsonBean item) {
        TextView tv_biaoqian1 = helper.getView(R.id.tv_biaoqian1), tv_biaoqian2 = helper.getView(R.id.tv_biaoqian2), tv_biaoqian3 = helper.getView(R.id.tv_biaoqian3);
        if (item.label != null && item.label.size() > 0) {
            tv_biaoqian1.setText("" + item.label.get(0).title);
            if (item.label.size() > 1) {
                tv_biaoqian2.setText("" + item.label.get(1).title);
                if (item.label.size() > 2) {
                    tv_biaoqian3.setText("" + item.label.get(2).title);
                } else {
                    tv_biaoqian3.setVisibility(View.GONE);
                }
            } else {
                tv_biaoqian2.setVisibility(View.GONE);
                tv_biaoqian3.setVisibility(View.GONE);
            }
        } else {
            tv_biaoqian1.setVisibility(View.GONE);
            tv_biaoqian2.setVisibility(View.GONE);
            tv_biaoqian3.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, "" + item.title)
                .setText(R.id.tv_goods_price, "￥" + item.price);
        Glide.with(mContext)
                .load(item.logo)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into(((ImageView) helper.getView(R.id.iv_goods_icon)));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KechengDetailActivity.class);
                intent.putExtra("courseId", item.id);
                mContext.startActivity(intent);
            }
        });
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
