/*
 * Lists payment orders of the shop and routes a tap either to an order detail screen or to
 * ShopTeQuanActivity. convert parses the creation time and the derate and cash strings, and shows
 * each part along with their sum as the total. It also sets the status label. The click handler
 * reads status and cash again at tap time to pick the destination. The zhuangtai field holds only
 * the status of the most recently bound row.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
import com.zenreren.shopingphone.ui.activity.MyShopddZFActivity;
import com.zenreren.shopingphone.ui.activity.ShopTeQuanActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyzfOrderAdapter extends BaseCompatAdapter<MyOrderZfBean.JsonBean, BaseViewHolder> {

    public MyzfOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderZfBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyzfOrderAdapter(@Nullable List<MyOrderZfBean.JsonBean> data) {
        super(data);
        init();
    }

    public MyzfOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    private EditText et_tbnumber;
    private CharSequence textctr;
    String zhuangtai;

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderZfBean.JsonBean item) {
        // The date includes hours, minutes and seconds and uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(item.getCreatetime());
        String re_StrTime = sdf.format(new Date(lcc_time));
        // Both amounts must be numeric strings. Double.parseDouble throws NumberFormatException on
        // other text and NullPointerException on null, which aborts binding this row.
        double derate = Double.parseDouble(item.getDerate());
        double cash =  Double.parseDouble(item.getCash());
        double zhifues = derate +cash;
        // The total shows at most two decimals and no trailing zeros: derate "10" plus cash "5"
        // shows "15", while "12.3" plus "0.456" shows "12.76".
        NumberFormat nf = new DecimalFormat( "##.##" );
        helper.setText(R.id.tv_order_title, ""+item.getSelfShopGoods().getGoodstext())
                .setText(R.id.tv_tbmoney, nf.format( zhifues )+"")
                .setText(R.id.tv_order_price, item.getDerate()+"元")
                .setText(R.id.tv_sfmoney, item.getCash()+"")
                .setText(R.id.tv_order_data, re_StrTime);
        zhuangtai = item.getStatus();
       // Only a status of exactly "2" gets the first label; null or any other value gets the
       // second.
       if (zhuangtai!=null && zhuangtai.equals("2")){
            helper.setText(R.id.tv_zhuangtai,"已支付");
        }else {
           helper.setText(R.id.tv_zhuangtai,"去支付");
       }
        Glide.with(mContext).load(item.getSelfShopGoods().getShowpic()).crossFade(300).placeholder(R.drawable.dingdan_icon).into((ImageView) helper.getView(R.id.iv_order_icon));
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row with no status, a status of "2", or a cash value equal to 399 opens
                // MyShopddZFActivity with the whole item passed as a Serializable under "remen".
                // Every other row opens ShopTeQuanActivity with no extras.
                if (item.getStatus()==null || item.getStatus().equals("2")||Double.parseDouble(item.getCash())==399) {

                    Intent intenter = new Intent(mContext, MyShopddZFActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("remen", item);
                    intenter.putExtras(bundle);
                    mContext.startActivity(intenter);
                }else {
                    Intent intenter = new Intent(mContext,ShopTeQuanActivity.class);
                    mContext.startActivity(intenter);
                }
            }
        });
    }

    /**
     * Rows get the same scale-from-80% entrance animation, replayed on every rebind because
     * isFirstOnly is false.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<MyOrderZfBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<MyOrderZfBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T model);
    }
}
