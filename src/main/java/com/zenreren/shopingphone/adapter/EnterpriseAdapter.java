/*
 * Lists news items with their title, picture and creation time, and opens each one on tap. Items
 * whose category is "4" open their link in the in-app web view. Every other item opens the dynamic
 * detail screen, which gets the item id under the "infoes" key. Pictures load through Glide with a
 * placeholder and a 300 ms fade-in.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.enterpriseBean;
import com.zenreren.shopingphone.ui.activity.MyDynamicDetailActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EnterpriseAdapter extends BaseCompatAdapter<enterpriseBean.JsonBean.DateBean, BaseViewHolder> {

    public EnterpriseAdapter(@LayoutRes int layoutResId, @Nullable List<enterpriseBean.JsonBean.DateBean> data) {
        super(layoutResId, data);
        init();
    }

    public EnterpriseAdapter(@Nullable List<enterpriseBean.JsonBean.DateBean> data) {
        super(data);
        init();
    }

    public EnterpriseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }



    /**
     * The annotation ties this method to API level 24 (Android N) for lint checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, enterpriseBean.JsonBean.DateBean item) {
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // newsCreateTime holds epoch milliseconds as a string; for example, "60000" is one minute
        // after the epoch. It is shown in the device's default time zone as yyyy-MM-dd HH:mm. A
        // non-numeric value throws NumberFormatException.
        long lcc_time =  Long.valueOf(item.newsCreateTime);
        String re_StrTime = sdf.format(new Date(lcc_time));
        helper.setText(R.id.tv_goods_title,item.newsTitle)
                .setText(R.id.tv_times,re_StrTime);

        Glide.with(mContext)
                .load(item.newsPic)
                .crossFade(300)
                .placeholder(R.mipmap.img_default_movie)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));

        helper.getView(R.id.ll_itemdianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category "4" marks an external link: the page loads from newsHref with an empty
                // title.
                if (item.newsCategory.equals("4")) {
                    WebViewActivity.skip(mContext, item.newsHref, "");

                } else {
                    // Other categories pass only the item id in a Bundle, and nothing else from
                    // the item is sent.
                    Bundle bundlexw =new Bundle();
                    bundlexw.putString("infoes",item.id);
                    Intent intentxw= new Intent(mContext, MyDynamicDetailActivity.class);
                    intentxw.putExtras(bundlexw);
                    ActivityUtils.startActivity(intentxw);
                }

            }
        });

    }

    private void init() {
        // Rows scale in from 80% size and replay the animation each time they come back into view.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }
}
