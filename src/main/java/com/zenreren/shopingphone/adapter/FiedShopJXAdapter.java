/*
 * Shows goods with a title, a struck-through original price, a sales count and a price after the
 * coupon, and opens the goods detail on tap. The coupon amount is cut out of the coupon_info text
 * and subtracted from zk_final_price. Rows without coupon_info hide the coupon label and use a
 * discount of zero. The tapped item goes to the detail screen whole, as a Serializable, together
 * with its num_iid.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class FiedShopJXAdapter extends BaseCompatAdapter<ShoppingFiedBean.JsonBean.MapDataBean, BaseViewHolder> {
    public FiedShopJXAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopJXAdapter(@Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public FiedShopJXAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, ShoppingFiedBean.JsonBean.MapDataBean item) {
        String couponAmount = "0";
        if (item.coupon_info != null && item.coupon_info.length() > 0){
            // discount amount: the text after "减", without its last character
            String zk = item.coupon_info.substring(item.coupon_info.indexOf("减") + 1);
            couponAmount = zk.substring(0, zk.length() - 1);
            helper.getView(R.id.tv_kezhekou).setVisibility(View.VISIBLE);
        } else {
            // Hidden when there is no coupon; the branch above shows it again on a recycled row.
            helper.getView(R.id.tv_kezhekou).setVisibility(View.GONE);
        }
        // zk_final_price is the price before the coupon and must parse as a double.
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = 0;
        try {
            // If the cut text is not a number, zhekou stays 0 and the full price is shown as the
            // price to pay.
            zhekou = Double.valueOf(couponAmount);
        } catch (NumberFormatException e) {
            couponAmount = "0";
        }
        // For example, a price of "30.5" and a coupon of "5" give 25.5.
        double shifu = yuanjia - zhekou;

        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // Keeps at most two decimals and rounds away from zero, so 25.501 shows as 25.51. Trailing
        // zeros are not padded (25.5 stays 25.5), and the default locale may add grouping
        // separators.
        nf.setRoundingMode(RoundingMode.UP);

        TextView tv = helper.getView(R.id.tv_yuanjia);
        helper.setText(R.id.tv_goods_title, item.title)
                .setText(R.id.tv_yuanjia,"￥" + item.zk_final_price)
                .setText(R.id.tv_xiaoliang,"已售"+item.volume)
                .setText(R.id.tv_goods_price,"￥"+nf.format(shifu));
        // Draws the pre-coupon price with a line through it.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        Glide.with(mContext)
                .load(item.pict_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(mContext, ShopTaobaoDetailActivity.class);
                Bundle bundle =new Bundle();
                // goods_id and fied_bean are the keys the detail screen receives. The bean goes in
                // whole, so it must stay Serializable.
                bundle.putString("goods_id", item.num_iid);
                bundle.putSerializable("fied_bean", item);

                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });


    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }
}
