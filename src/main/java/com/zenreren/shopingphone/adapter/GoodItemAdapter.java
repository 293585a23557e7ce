/*
 * Shows category names in a list, highlights one selected row and reports taps through
 * UploadListener. convert stores the row's title and marker views in adapter fields and wires the
 * click. onBindViewHolder then colours those views by comparing the position with selectedIndex.
 * The adapter never changes the selection itself: a caller has to call setSelectedIndex, which
 * rebinds every row.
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
import com.zenreren.shopingphone.model.bean.newes.NewsItemBean;

import java.util.List;

public class GoodItemAdapter extends BaseCompatAdapter<NewsItemBean.JsonBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first position is highlighted until setSelectedIndex is called.
     */
    private   int    selectedIndex;
    /**
     * Shared across rows; they hold the views from the most recent convert call.
     */
    private TextView tv_goods_title, tv_goods;

    public GoodItemAdapter(@LayoutRes int layoutResId, @Nullable List<NewsItemBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public GoodItemAdapter(@Nullable List<NewsItemBean.JsonBean> data) {
        super(data);
        init();
    }

    public GoodItemAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // The selected row gets the highlight title colour and a visible marker; every other row
        // gets a grey title and a hidden marker.
        if (selectedIndex == positions) {
            tv_goods_title.setTextColor(Color.argb(255, 242, 47, 24));
            tv_goods.setVisibility(View.VISIBLE);
        } else {
            tv_goods_title.setTextColor(Color.argb(255, 141, 143, 147));
            tv_goods.setVisibility(View.GONE);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsItemBean.JsonBean item) {
        helper.setText(R.id.tv_goods_title, item.getCategory());
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods = helper.getView(R.id.tv_goods);
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is set, and the listener receives the bean
                // rather than its position.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }

            }
        });
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previous selection loses its highlight.
     */
    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();//通知数据已经改变
    }

    private void init() {
        // false 每次显示都加载动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    //接口回调
    private UploadListener<NewsItemBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<NewsItemBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        public void returnData(T t);
    }
}
