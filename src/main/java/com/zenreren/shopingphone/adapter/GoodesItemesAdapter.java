/*
 * Lists FeileiBean.JsonBean entries as tappable text rows, in which the row at selectedIndex gets
 * a red title and a visible tv_goods. During each bind the base adapter calls convert, which sets
 * the title and stores the row's TextViews in fields, and onBindViewHolder then styles those
 * fields. setSelectedIndex rebinds all rows, and setUploadListener sets who receives taps.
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

public class GoodesItemesAdapter extends BaseCompatAdapter<FeileiBean.JsonBean, BaseViewHolder> {

    private UploadListener<FeileiBean.JsonBean> uploadListener;
    private TextView tv_goods_title, tv_goods;
    /**
     * Defaults to 0, so row 0 starts out highlighted.
     */
    private int selectedIndex;


    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public GoodesItemesAdapter(@LayoutRes int layoutResId, @Nullable List<FeileiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public GoodesItemesAdapter(@Nullable List<FeileiBean.JsonBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public GoodesItemesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // This must come before the styling, because it invokes convert, which reassigns
        // tv_goods_title and tv_goods to this holder's views.
        super.onBindViewHolder(holder, positions);
        if (selectedIndex == positions) {
            tv_goods_title.setTextColor(Color.argb(255, 204, 51, 51));
            tv_goods.setVisibility(View.VISIBLE);
        } else {
            // Unselected rows fall back to an opaque near-black title, and tv_goods is GONE so it
            // takes no space.
            tv_goods_title.setTextColor(Color.argb(255, 25, 25, 25));
            tv_goods.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeileiBean.JsonBean item) {
        helper.setText(R.id.tv_goods_title, item.getText());
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods = helper.getView(R.id.tv_goods);
        // The final item is captured, so a tap reports the entry bound to this row; nothing
        // happens without a listener.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != uploadListener) {
                    uploadListener.returnData(item);
                }

            }
        });

    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        // Rebinding every row clears the old highlight while the new one is drawn.
        notifyDataSetChanged();
    }


    private void init() {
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
