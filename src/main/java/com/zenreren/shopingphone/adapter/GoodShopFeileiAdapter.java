/*
 * Shows the top-level category list with one highlighted entry and reports taps through
 * UploadListener. convert saves the row's title, marker and container views into adapter fields
 * and sets the click. onBindViewHolder, after calling super, styles those saved views by whether
 * the position equals selectedIndex. The selection only moves when a caller invokes
 * setSelectedIndex, which rebinds all rows.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FeileiBean;

import java.util.List;

/**
 *     @desc   :显示分类大项的metro
 */
public class GoodShopFeileiAdapter extends BaseCompatAdapter<FeileiBean.JsonBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first position shows as selected before any call to setSelectedIndex.
     */
    private int selectedIndex;

    public GoodShopFeileiAdapter(@LayoutRes int layoutResId, @Nullable List<FeileiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public GoodShopFeileiAdapter(@Nullable List<FeileiBean.JsonBean> data) {
        super(data);
        init();
    }

    public GoodShopFeileiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Overwritten by each convert call, so they refer to the views of the most recently converted
     * row.
     */
    private TextView tv_goods_title, tv_feilei;
    private LinearLayout ll_item;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // The selected row gets the highlight title colour, a visible marker and a white
        // background; the others get a dark title, a hidden marker and a grey background.
        if (selectedIndex == positions) {

            tv_feilei.setVisibility(View.VISIBLE);
            tv_goods_title.setTextColor(Color.parseColor("#ff4a32"));
            ll_item.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            tv_feilei.setVisibility(View.GONE);
            tv_goods_title.setTextColor(Color.parseColor("#343434"));
            ll_item.setBackgroundColor(Color.parseColor("#e4e4e4"));
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, final FeileiBean.JsonBean item) {
        helper.setText(R.id.tv_goods_title, item.getText());
        tv_feilei = helper.getView(R.id.tv_feilei);
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        ll_item = helper.getView(R.id.ll_item);

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing; the listener receives the bean, not its
                // position.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });

    }


    /**
     * notifyDataSetChanged redraws every row, so the old highlight is cleared.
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
    private UploadListener<FeileiBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<FeileiBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        public void returnData(T t);
    }
}
