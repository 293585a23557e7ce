/*
 * Reads a KechengDetailBean.JsonBean from the Serializable extra "bean" once, in initView. It
 * copies the course and store fields into the bound views, and the back image finishes the
 * activity.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KechengDetailBean;

/**
 * 已购买的课程：上课时间、地点和门店
 */
public class CoursesInfoActivity extends BaseCompatActivity {
    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kecheng_bought;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra and its classCourse must both be non-null, because both are dereferenced
        // without a check, unlike offlineStore below.
        KechengDetailBean.JsonBean detailbean = (KechengDetailBean.JsonBean) getIntent().getSerializableExtra("bean");
        // Prefixing "" turns any value into text; a null field shows as the word null.
        tv_goods_title.setText("" + detailbean.classCourse.title);
        tv_yuanjia.setText("¥" + detailbean.classCourse.price);
        tv_times.setText("" + detailbean.classCourse.teachtime);
        tv_goods_price.setText("" + detailbean.classCourse.teachaddress);
        // offlineStore is optional; when it is absent, tv_address keeps whatever text the layout
        // gave it.
        if (detailbean.offlineStore != null) {
            tv_address.setText("" + detailbean.offlineStore.storeInformation);
        }
        // Glide fades the logo in over 300 ms and shows img_default_movie until the image has
        // loaded.
        Glide.with(mContext).load(detailbean.classCourse.logo).crossFade(300).placeholder(R.mipmap.img_default_movie).into(iv_goods_icon);
        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
