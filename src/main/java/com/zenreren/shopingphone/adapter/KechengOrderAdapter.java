/*
 * Binds a course order row with the order number, the course title from classCourse, a creation
 * time, addressarea and addressee joined together, and a purchase label chosen from ispay. Tapping
 * the row puts the whole item in a Bundle under "bean". It then opens MyzhifuKeorderActivity when
 * ispay is "1", otherwise CoursesInfoesActivity. The @RequiresApi mark limits convert's declared
 * use to API 24 and up.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderKechengBean;
import com.zenreren.shopingphone.ui.activity.CoursesInfoesActivity;
import com.zenreren.shopingphone.ui.activity.MyzhifuKeorderActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KechengOrderAdapter extends BaseCompatAdapter<MyOrderKechengBean.JsonBean, BaseViewHolder> {
    public KechengOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderKechengBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public KechengOrderAdapter(@Nullable List<MyOrderKechengBean.JsonBean> data) {
        super(data);
        init();
    }

    public KechengOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, MyOrderKechengBean.JsonBean item) {
        // createtime is read as milliseconds since the epoch and shown with the full year. For
        // example, 86,400,000 ms in UTC formats as 1970-01-02 00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(item.createtime);
        Date date = new Date(lcc_time);
        String re_StrTime = sdf.format(date);
        String goumai;
        // An ispay of "1" picks the first label here and the payment screen on click. Any other
        // value, including an empty one, picks the second label and the course screen. A null
        // ispay throws NullPointerException during binding.
        if (item.ispay.equals("1")){
            goumai="未购买";
        }else{
            goumai="已购买";
        }

        helper.setText(R.id.tv_dingdan,item.ordernum)
                .setText(R.id.tv_goods_title, item.classCourse.title)
                .setText(R.id.tv_times, re_StrTime)
                .setText(R.id.tv_goods_price, item.addressarea +item.addressee)
                .setText(R.id.tv_coppey, goumai);

        Glide.with(mContext).load(item.classCourse.logo).crossFade(300).placeholder(R.mipmap.img_default_movie).into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_itemdianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        Bundle bundle=new Bundle();
        // The same bundle, holding the whole item as a Serializable, goes to whichever screen is
        // chosen below.
        bundle.putSerializable("bean",item);
                if (item.ispay.equals("1")){
                    //去付款
                    Intent intent = new Intent(mContext, MyzhifuKeorderActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, CoursesInfoesActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //多次执行动画
        isFirstOnly(false);
    }
}
