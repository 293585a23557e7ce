/*
 * Binds FeileiBean.JsonBean entries to rows with a title and a picture, highlights the row at
 * selectedIndex in red and forwards taps to a listener. Each bind goes through the base adapter,
 * which calls convert to fill the row and capture its two TextViews in fields. onBindViewHolder
 * then styles them, and setSelectedIndex triggers a rebind of every row.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FeileiBean;

import java.util.List;

public class GoodesItemsAdapter extends BaseCompatAdapter<FeileiBean.JsonBean, BaseViewHolder> {

    private UploadListener<FeileiBean.JsonBean> uploadListener;
    private TextView tv_goods_title, tv_goods;
    /**
     * Initially 0, so the first row is highlighted before any call to setSelectedIndex.
     */
    private int selectedIndex;


    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public GoodesItemsAdapter(@LayoutRes int layoutResId, @Nullable List<FeileiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public GoodesItemsAdapter(@Nullable List<FeileiBean.JsonBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public GoodesItemsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // This call runs convert, which must set the TextView fields before they are styled below.
        super.onBindViewHolder(holder, positions);
        if (selectedIndex == positions) {
            tv_goods_title.setTextColor(Color.argb(255, 204, 51, 51));
            tv_goods.setVisibility(View.VISIBLE);
        } else {
            // Other rows get an opaque dark grey title, and tv_goods is hidden.
            tv_goods_title.setTextColor(Color.argb(255, 55, 55, 55));
            tv_goods.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeileiBean.JsonBean item) {
        helper.setText(R.id.tv_goods_title, item.getText());
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods = helper.getView(R.id.tv_goods);
        // The empty-string prefix makes the argument a String even if getPic() returns null, in
        // which case it becomes the text "null". The image fades in over 300 ms.
        Glide.with(mContext).load("" + item.getPic()).crossFade(300)
                .placeholder(R.mipmap.gray_default)                                       //加载完成前显示的占位图
                .into((ImageView) helper.getView(R.id.iv_titles));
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
        // Rebinds all rows so the old selection is restyled as well.
        notifyDataSetChanged();
    }


    private void init() {
        // Rows scale in from 80% size on every appearance, not just the first.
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
