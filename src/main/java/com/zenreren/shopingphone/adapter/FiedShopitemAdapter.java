/*
 * Shows each subcategory's name and picture, with a gray placeholder while Glide loads. Tapping a
 * row opens MySearchShopActivity with the name under "Name" and type 0 in the extras.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FiedShopitemBean;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;

/**
 *     @desc   : 分类页右边的子类目（三列），点击按类目名搜索淘宝商品
 */
public class FiedShopitemAdapter extends BaseCompatAdapter<FiedShopitemBean.JsonBean, BaseViewHolder> {

    public FiedShopitemAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FiedShopitemBean.JsonBean item) {
        // Appending an empty string turns a null name into the text "null" instead of passing
        // null.
        helper.setText(R.id.tv_goods_title, item.name + "");
        Glide.with(mContext)
                .load(item.pic)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        // The listener is reset on every bind, so it always captures the item now at this row; the
        // item parameter is final so the anonymous class can use it.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MySearchShopActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Name", item.name);
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
