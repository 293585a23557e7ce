/*
 * Binds product result rows, taking the coupon value from a free-text coupon description rather
 * than a numeric field. convert extracts the amount after 减 and falls back to zero when it will
 * not parse. It subtracts that from the final price and estimates earnings from the commission
 * rate and ratio before filling the row. A click sends users with no saved mobile number to the
 * first login screen; everyone else goes to the product detail screen with the item id and the
 * whole item attached.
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class HotsalesAdapter extends BaseCompatAdapter<ShoppingFiedBean.JsonBean.MapDataBean, BaseViewHolder> {

    /**
     * Each constructor calls init after the base constructor, giving every instance the same
     * scale-in animation setup.
     */
    public HotsalesAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public HotsalesAdapter(@Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public HotsalesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingFiedBean.JsonBean.MapDataBean item) {
        // Starts at 0, so a null or empty coupon_info shows 可领券￥0 and subtracts nothing from the
        // price.
        String couponAmount = "0";
        if(item.coupon_info!=null&&item.coupon_info.length()>0){
            // Takes the text after the first "减" and drops its last character, e.g. "满100元减20元"
            // gives "20". If "减" is absent, indexOf is -1 and the whole string minus its last
            // character is used; text that does not parse as a number counts as no coupon below.
            String zk = item.coupon_info.substring(item.coupon_info.indexOf("减") + 1);
            couponAmount = zk.substring(0,zk.length()-1);
        }

        // Unlike the coupon, these three fields are parsed with no fallback, so they must be
        // numeric strings.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        //原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = 0;
        // On a parse failure, zhekou stays 0 and the label text is reset to 0 too. The displayed
        // coupon and the subtracted amount then agree.
        try {
            zhekou = Double.valueOf(couponAmount);
        } catch (NumberFormatException e) {
            couponAmount = "0";
        }
        // Worked through: a final price of 39.9 with coupon text giving 20 leaves 19.9. A rate of
        // 3000 and a ratio of 1 then give 3000/10000 * 1 * 19.9 = 5.97 as earnings.
        double shifu = yuanjia - zhekou;
        double zhuan=commission_rate/10000*ratio*(shifu);
        // The formatter rounds up at two decimals in the default locale, so 5.971 would display as
        // 5.97 and 5.9701 as 5.98.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);//最大小数位数
        nf.setRoundingMode(RoundingMode.UP);//向上舍入

        TextView tv = helper.getView(R.id.tv_yuanjia);
        helper.setText(R.id.tv_goods_xl,""+item.title)
                .setText(R.id.tv_yuanjia,""+item.zk_final_price)
                .setText(R.id.tv_xiaoliang,item.volume+"人已买")
                .setText(R.id.tv_goods_price,"￥"+nf.format(shifu))
                .setText(R.id.tv_lingquan,"可领券￥"+couponAmount)
                .setText(R.id.tv_kezhekou,"预估赚￥"+nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if(item.pict_url.indexOf("http")!=-1){
            Glide.with(mContext)
                    .load(item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }else {
            Glide.with(mContext)
                    .load("http:"+item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty saved Mobile value counts as logged out. This adapter sends such users
                // to LoginFirstActivity rather than the login screen used elsewhere.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {//没登录
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle=new Bundle();
                    // The id comes from num_iid rather than item_id. The full item also travels as
                    // a Serializable under fied_bean, so the detail screen receives every field of
                    // the bean.
                    bundle.putString("goods_id", item.num_iid);
                    bundle.putSerializable("fied_bean",item);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    private void init() {
        //动画
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //每次都显示动画
        isFirstOnly(false);
    }
}
