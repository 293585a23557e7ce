/*
 * Renders order records as list rows with title, commission, status, creation date and product
 * picture. convert formats the creation time as a date and adds an "http:" prefix to picture
 * values that contain no "http". It then loads the picture with a placeholder chosen from the
 * global Contant.JDTYPE setting.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.TaokeOrdersBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends BaseCompatAdapter<TaokeOrdersBean.JsonBean, BaseViewHolder> {

    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<TaokeOrdersBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyOrderAdapter(@Nullable List<TaokeOrdersBean.JsonBean> data) {
        super(data);
        init();
    }

    public MyOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    private EditText et_tbnumber;
    private CharSequence textctr;

    @Override
    protected void convert(BaseViewHolder helper, TaokeOrdersBean.JsonBean item) {
        // The creation time is read as milliseconds since the epoch and shown as a date only, in
        // the device's default time zone. For example, 0 becomes 1970-01-01 when that zone is UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(item.createTime);
        String re_StrTime = sdf.format(new Date(lcc_time));
        DecimalFormat df = new DecimalFormat("##.##");
        // Commission and status are shown as raw text through string concatenation, with no number
        // formatting.
        helper.setText(R.id.tv_order_title, "" + item.goodsTitle)
                .setText(R.id.tv_tbmoney, item.userCommission + "")
                .setText(R.id.tv_sfmoney, "" + item.orderStatus)
                .setText(R.id.tv_order_data, re_StrTime);
        String http;
        if (item.goodsPic != null && item.goodsPic.indexOf("http") != -1) {
            http = item.goodsPic;
        } else {
            http = "http:" + item.goodsPic;
        }
        // A JDTYPE of exactly "2" selects the jingdonges placeholder; any other value selects
        // newyear.
        if (Contant.JDTYPE.equals("2")) {
            Glide.with(mContext).load(http).crossFade(300).placeholder(R.drawable.jingdonges).into((ImageView) helper.getView(R.id.iv_order_icon));
        } else {
            Glide.with(mContext).load(http).crossFade(300).placeholder(R.drawable.newyear).into((ImageView) helper.getView(R.id.iv_order_icon));
        }

    }

    /**
     * Rows scale in from 80% of their size and replay the animation on every rebind, since
     * isFirstOnly is false.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private void initcata() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService
                (Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            //获取粘贴板的文本
            ClipData.Item item = clipData.getItemAt(0);
            textctr = item.getText().toString();
        }
    }
}
