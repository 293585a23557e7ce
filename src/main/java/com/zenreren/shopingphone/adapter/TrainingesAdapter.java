/*
 * Binds each course row: up to three label views, the title, the price after a yuan sign, and the
 * cover loaded by Glide with a 300 ms cross-fade. Tapping a row opens KechengDetailActivity with
 * the course id. Both constructors call init, so rows scale in every time they appear, not only
 * the first time.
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
        TextView[] labels = {helper.getView(R.id.tv_biaoqian1), helper.getView(R.id.tv_biaoqian2), helper.getView(R.id.tv_biaoqian3)};
        for (int i = 0; i < labels.length; i++) {
            // A slot is shown only when the list has an entry for it. For example, two labels show
            // slots 0 and 1 and hide slot 2. Labels beyond three are ignored, and a null list
            // hides all three slots.
            boolean shown = item.label != null && item.label.size() > i;
            labels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                labels[i].setText("" + item.label.get(i).title);
            }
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
        // Rows scale in from 80 percent of full size, and isFirstOnly(false) replays this each
        // time a row scrolls into view.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
