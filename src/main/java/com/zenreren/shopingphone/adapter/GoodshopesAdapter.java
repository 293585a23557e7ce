/*
 * Binds goods items to cells that show a picture and a price, and sends a tap either to the login
 * screen or to a detail screen. HaohuoZhuanchangAdapter creates one of these per post and shows it
 * as a three-column grid. The tap reads the stored "Mobile" value at click time, so a login
 * completed after binding takes effect without a rebind.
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HaohuozhuanchangBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.util.List;

public class GoodshopesAdapter extends BaseCompatAdapter<HaohuozhuanchangBean.JsonBean.GoodGoodsBean.GoodsBean, BaseViewHolder> {


    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public GoodshopesAdapter(@LayoutRes int layoutResId, @Nullable List<HaohuozhuanchangBean.JsonBean.GoodGoodsBean.GoodsBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public GoodshopesAdapter(@Nullable List<HaohuozhuanchangBean.JsonBean.GoodGoodsBean.GoodsBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public GoodshopesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final HaohuozhuanchangBean.JsonBean.GoodGoodsBean.GoodsBean item) {

        // The empty-string prefix turns a null showpic into the text "null" instead of passing
        // null to Glide.
        Glide.with(mContext).load(""+item.showpic).crossFade(300)
                .placeholder(R.mipmap.gray_default)                                       //加载完成前显示的占位图
                .into((ImageView) helper.getView(R.id.iv_photo));

        // afterprice is shown after a ￥ sign, so 19.9 displays as ￥19.9.
        helper.setText(R.id.tv_money, "￥" + item.afterprice);


        helper.getView(R.id.rl_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored mobile number sends the user to LoginActivty instead of the
                // detail screen.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext,LoginActivty.class));
                } else {

                    Intent it = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives numiid under the key "goods_id".
                    bundle.putString("goods_id", item.numiid);
                    it.putExtras(bundle);
                    ActivityUtils.startActivity(it);
                }
            }
        });

    }


    private void init() {
        // Cells scale in from 80% size and replay the animation whenever they reappear.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
