/*
 * Shows shop categories as selectable rows, with one row highlighted by position. convert writes
 * the category name, keeps references to the row's title and marker views, and wires the row to
 * the UploadListener. onBindViewHolder then styles those views by comparing the bound position
 * with selectedIndex. Callers pick a row with setSelectedIndex.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyShopBean;

import java.util.List;

/**
 * 我的商城货物目录
 *
 */

public class MyGoodesItemAdapter extends BaseCompatAdapter<MyShopBean.JsonBean.SelfShopCategoryBean, BaseViewHolder> {

    public MyGoodesItemAdapter(@LayoutRes int layoutResId, @Nullable List<MyShopBean.JsonBean.SelfShopCategoryBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyGoodesItemAdapter(@Nullable List<MyShopBean.JsonBean.SelfShopCategoryBean> data) {
        super(data);
        init();
    }

    public MyGoodesItemAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Starts at 0, so the first row shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex;
    private TextView tv_goods_title;
    private TextView tv_goods;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // super must run first because it calls convert, which points tv_goods_title and tv_goods
        // at this holder's views before they are styled below.
        super.onBindViewHolder(holder,positions);
        if (selectedIndex == positions) {
            // A selected row gets fully opaque black text and a visible marker. Other rows use
            // alpha 204, which is 80% of 255, and hide the marker with GONE so it takes no space.
            tv_goods_title.setTextColor(Color.argb(255, 0, 0, 0));
            tv_goods.setVisibility(View.VISIBLE);
        } else {// 没有选中
            tv_goods_title.setTextColor(Color.argb(204, 0, 0, 0));
            tv_goods.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyShopBean.JsonBean.SelfShopCategoryBean item) {
        helper.setText(R.id.tv_goods_title, item.getCategory());
        tv_goods_title =  helper.getView(R.id.tv_goods_title);
        tv_goods =  helper.getView(R.id.tv_goods);
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener != null)uploadListener.returnData(item);
            }
        });
    }

    /**
     * notifyDataSetChanged is used rather than a single-item update because both the previously
     * selected row and the new one need restyling.
     */
    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean> uploadListener;

    public void setUploadListener(UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T model);
    }
}
