/*
 * Binds one earnings record per list row: the creation time formatted as "yyyy-MM-dd HH:mm", the
 * item title, quantity and price, a status label chosen by tkStatus, and a product picture. The
 * picture URL gets an "http:" scheme when it has none. Like the other adapters, every constructor
 * enables a repeating scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShouyiBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShouyiXiaoxiAdapter extends BaseCompatAdapter<ShouyiBean.JsonBean, BaseViewHolder> {

    public ShouyiXiaoxiAdapter(@LayoutRes int layoutResId, @Nullable List<ShouyiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public ShouyiXiaoxiAdapter(@Nullable List<ShouyiBean.JsonBean> data) {
        super(data);
        init();
    }

    public ShouyiXiaoxiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouyiBean.JsonBean item) {
        // createTime is read as milliseconds since the epoch and formatted in the device's default
        // time zone, in 24-hour form.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");//24小时制
        Long lt=new Long(item.createTime);
        Date date=new Date(lt);
        String res=simpleDateFormat.format(date);


        // Maps the status codes: 3 gives commission received, 12 order paid, 13 order invalid, 14
        // commission arriving soon. Any other code leaves the status text empty.
        String zhuangtai = "";
        if(item.tkStatus==3){
            zhuangtai = "佣金已到账";
        }else if(item.tkStatus==12){
            zhuangtai = "订单已付款";
        }else if(item.tkStatus==13){
            zhuangtai = "订单失效";
        }else if(item.tkStatus==14){
            zhuangtai = "佣金即将到账";
        }
        helper.setText(R.id.tv_titmes,""+res)
                .setText(R.id.tv_goods_title,""+item.itemTitle)
                .setText(R.id.tv_zhuangtai,zhuangtai)
                .setText(R.id.tv_num,"X"+item.itemNum)
                .setText(R.id.tv_yuanjia,"￥"+item.price);

        if(item.pictUrl.indexOf("http")!=-1){
            Glide.with(mContext).load(""+item.pictUrl)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }else {
            Glide.with(mContext).load("http:"+item.pictUrl)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }
    }

    /**
     * Items scale in from 80%, and the animation replays on every appearance, not only the first.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
