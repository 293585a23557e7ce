/*
 * Binds NewShop entries to read-only rows that show the goods text, color, size and member price,
 * and it sets no click handlers.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.NewShop;

import java.util.List;

public class GouwucheItemAdapter extends BaseCompatAdapter<NewShop, BaseViewHolder> {

    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public GouwucheItemAdapter(@LayoutRes int layoutResId, @Nullable List<NewShop> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public GouwucheItemAdapter(@Nullable List<NewShop> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public GouwucheItemAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewShop item) {

        // setText returns the holder, so all four fields are set in one chain. The price gets a ￥
        // prefix, so 25 shows as ￥25.
        helper.setText(R.id.tv_titlename,item.getGoodstext())
                .setText(R.id.tv_color,item.getColor())
                .setText(R.id.tv_size,item.getSize())
                .setText(R.id.tv_price,"￥" + item.getMemberprice());

    }


    private void init() {
        // Rows scale in from 80% size every time they appear, since isFirstOnly is false.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
