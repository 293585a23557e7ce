/*
 * Shows FeileiBean.JsonBean entries as text rows, highlights the one at selectedIndex and forwards
 * row taps to a listener. Binding runs convert first, which fills the title and keeps the row's
 * two TextViews in fields. Then onBindViewHolder styles them by position, and setSelectedIndex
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
import com.zenreren.shopingphone.model.bean.FeileiBean;

import java.util.List;

public class GoodesItemAdapter extends BaseCompatAdapter<FeileiBean.JsonBean, BaseViewHolder> {

    private UploadListener<FeileiBean.JsonBean> uploadListener;
    private TextView tv_goods_title, tv_goods;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;


    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public GoodesItemAdapter(@LayoutRes int layoutResId, @Nullable List<FeileiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public GoodesItemAdapter(@Nullable List<FeileiBean.JsonBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public GoodesItemAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // Runs convert for this row, which points the TextView fields at this holder's views, so
        // it must come before the styling.
        super.onBindViewHolder(holder, positions);
        if (selectedIndex == positions) {
            // The selected row gets an opaque white title. Other rows use white at alpha 204,
            // about 80% opacity, and take tv_goods out of the layout.
            tv_goods_title.setTextColor(Color.argb(255, 255, 255, 255));
            tv_goods.setVisibility(View.VISIBLE);
        } else {
            tv_goods_title.setTextColor(Color.argb(204, 255, 255, 255));
            tv_goods.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeileiBean.JsonBean item) {
        helper.setText(R.id.tv_goods_title, item.getText());
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods = helper.getView(R.id.tv_goods);
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != uploadListener) {
                    // If no listener is set, taps are ignored.
                    uploadListener.returnData(item);
                }

            }
        });

    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        // A full rebind restyles both the old and the new selected rows.
        notifyDataSetChanged();
    }


    private void init() {
        // Rows scale in from 80% size, and the animation replays each time they appear because
        // isFirstOnly is false.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }

    public void setUploadListener(UploadListener<FeileiBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {

        void returnData(T data);

    }

}
