/*
 * Binds each goods item to a list row and turns a tap on that row into navigation. For every row,
 * convert fills the title and price text, loads the picture through Glide, and sets a click
 * listener on the row's content view that starts MyShopSearchdpActivity for that item's id. Each
 * constructor runs init after the base constructor, so every instance gets the same entrance
 * animation.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;

import java.util.List;

public class MYGoodsAdapter extends BaseCompatAdapter<MyGoodesBean.JsonBean, BaseViewHolder> {

    public MYGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<MyGoodesBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MYGoodsAdapter(@Nullable List<MyGoodesBean.JsonBean> data) {
        super(data);
        init();
    }

    public MYGoodsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGoodesBean.JsonBean item) {
        // A null goodstext shows as an empty title instead of being passed on to setText.
        String name = "";
        if (item.getGoodstext() != null) {
            name = item.getGoodstext();
        }
        // Appending "" turns the price into text whatever its type, so a price of 12.5 shows as
        // "12.5".
        helper.setText(R.id.tv_goods_title, name).setText(R.id.tv_goods_price, item.getPrice()+"");
        Glide.with(mContext).load(item.getShowpic()).crossFade(300).placeholder(R.mipmap.img_default_movie).into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                // The id travels as a string under the "goodsid" key, so the receiving screen has
                // to read it with getString rather than a numeric getter.
                bundle.putString("goodsid", item.getId() + "");
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);

            }
        });
    }

    /**
     * Rows scale in from 80% of their size, and isFirstOnly(false) replays that animation whenever
     * a row is bound again while scrolling, not only the first time it appears.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<MyGoodesBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<MyGoodesBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T model);
    }
}
