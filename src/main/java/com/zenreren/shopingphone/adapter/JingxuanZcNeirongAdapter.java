/*
 * Binds a product card with a title, an estimated return figure, a coupon, the after-coupon price,
 * monthly volume, the original price and a picture loaded by Glide. The return is commissionrate
 * times ratio, recomputed on every bind and shown with at most two decimals, rounded up. Tapping
 * the card opens the detail screen for the item's numiid if a "Mobile" value is stored, otherwise
 * the login screen. The constructors run init, so the scale-in animation replays each time a row
 * appears.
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
import com.zenreren.shopingphone.model.bean.JingxuanNeirongBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class JingxuanZcNeirongAdapter extends BaseCompatAdapter<JingxuanNeirongBean.JsonBean.ChoiceListBean, BaseViewHolder> {
    public JingxuanZcNeirongAdapter(@LayoutRes int layoutResId, @Nullable List<JingxuanNeirongBean.JsonBean.ChoiceListBean> data) {
        super(layoutResId, data);
        init();
    }

    public JingxuanZcNeirongAdapter(@Nullable List<JingxuanNeirongBean.JsonBean.ChoiceListBean> data) {
        super(data);
        init();
    }

    public JingxuanZcNeirongAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, JingxuanNeirongBean.JsonBean.ChoiceListBean item) {
        // The two values are multiplied as doubles. For example, a product of 1.2345 shows as 1.24
        // because RoundingMode.UP rounds away from zero, and 3.0 shows as 3 because no minimum
        // fraction digits are set.
        double commission_rate=Double.valueOf(item.commissionrate);
        double ratio=Double.valueOf(item.ratio);
        double zhuan=commission_rate*ratio;
        // getNumberInstance follows the default locale, so grouping and decimal separators differ
        // between devices, for example 1,234.5 versus 1.234,5.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);

         helper.setText(R.id.tv_titles, item.title+"")
                .setText(R.id.tv_fanxian, "约返"+nf.format(zhuan))
                .setText(R.id.tv_quan, "券"+item.coupon)
                .setText(R.id.tv_monery, item.afterprice+"")
                .setText(R.id.tv_xiaoliang, "月销"+item.volume)
                .setText(R.id.tv_yuanjia, "原价"+item.price)
                ;
        // Appending "" hands Glide the text "null" when showpic is null. The placeholder shows
        // while the image loads, and the fade-in lasts 300 ms.
        Glide.with(mContext).load(item.showpic+"").crossFade(300).placeholder(R.mipmap.gray_default).into((ImageView) helper.getView(R.id.iv_beijings));
        // Same check as the other product adapters: the "Mobile" value is read at click time, and
        // the product id is passed as "goods_id".
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录是否绑定手机号
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                }else{
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.numiid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }
    private void init(){
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //多次执行动画
        isFirstOnly(false);
    }
}
