/*
 * Loads each image URL in the list into the row's picture view with Glide, showing a gray
 * placeholder until the image arrives. The layout-only constructor starts with no data.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;

import java.util.List;

/**
 *     @desc   : 商品详情图片（一行一张图，图片放在 iv_photos）
 */
public class GoodPhotosAdapter extends BaseCompatAdapter<String, BaseViewHolder> {

    public GoodPhotosAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public GoodPhotosAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide ties the request to mContext and replaces any earlier load in a recycled view.
        Glide.with(mContext)
                .load(item)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_photos));
    }
}
