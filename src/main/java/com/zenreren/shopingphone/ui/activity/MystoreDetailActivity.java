/*
 * Shows one store's details passed in through the launching Intent and offers driving navigation
 * to it. initView reads the bean stored under "infoes", joins its address parts, fills the title,
 * address, image and introduction views, and sets the click handlers. The navigation handler later
 * reads the bean and finalAddress kept by initView, then asks isInstalled about three map packages
 * in a fixed order.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.mendianBean;
import com.zenreren.shopingphone.utils.HtmlImageGetter;

import java.net.URISyntaxException;
import java.util.List;

public class MystoreDetailActivity extends BaseCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tv_infoes)
    TextView tv_infoes;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.shopping_mall)
    ImageView shopping_mall;
    @BindView(R.id.iv_daohang)
    ImageView iv_daohang;
    /**
     * Set in initView from the Intent; the navigation click handler reads its coordinates later.
     */
    private mendianBean.JsonBean jsonBean;

    @Override
    protected void initData() {
        super.initData();


    }

    /**
     * The joined address, kept so the navigation handler can use it as the destination name; stays
     * empty when no Intent was delivered.
     */
    private String finalAddress="";

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() != null) {
             // The extra must have been put as a serializable of this bean type under "infoes", or
             // the cast fails.
             jsonBean = (mendianBean.JsonBean) getIntent().
                    getSerializableExtra("infoes");
            // Parts are concatenated with no separator and null parts are skipped, so province
            // "A", a null city, area "C" and detail "D" give "ACD".
            String address="";
            if (jsonBean.storeAddressProvince!=null){
                address+=jsonBean.storeAddressProvince;
            }
            if (jsonBean.storeAddressCity!=null){
                address+=jsonBean.storeAddressCity;
            }
            if (jsonBean.storeAddressArea!=null){
                address+=jsonBean.storeAddressArea;
            }
            if (jsonBean.stroeAddressAccurate!=null){
                address+=jsonBean.stroeAddressAccurate;
            }
            tv_title.setText(jsonBean.storeInformation);
            tv_goods_price.setText(address);

            finalAddress=address;
            // The gray placeholder shows while the image loads, then the image fades in over 300
            // ms.
            Glide.with(mContext)
                    .load(jsonBean.storeImage)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into(shopping_mall);
            // A null or empty introduction leaves tv_infoes untouched; otherwise the HTML is
            // rendered with an image getter tied to tv_infoes, which resolves inline img tags.
            if (jsonBean.storeIntroduce != null && jsonBean.storeIntroduce.length() > 0) {
                tv_infoes.setText(Html.fromHtml(jsonBean.storeIntroduce, new HtmlImageGetter(mContext, tv_infoes), null));

            }
        }

        iv_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the bean or either coordinate the click does nothing.
                if (jsonBean != null && jsonBean.storeLatitude != null && jsonBean.storeLongitude != null) {

                    // The checks run in order and the first installed package wins, so a later app
                    // is used only when every earlier one is missing.
                    if (isInstalled("com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        intent.setData(android.net.Uri.parse("baidumap://map/direction?destination=latlng:"+jsonBean.storeLatitude+","+jsonBean.storeLongitude+ "|name:"+finalAddress+"&mode=driving&src=com.example.shop"));
                           startActivity(intent);
                    } else if (isInstalled("com.autonavi.minimap")) {
                        try {
                            // The URI string is parsed into an Intent; a malformed string throws
                            // URISyntaxException, which is only logged, and no app opens.
                            Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=appname&poiname=examplestore&lat="+jsonBean.storeLatitude+"&lon="+jsonBean.storeLongitude+"&dev=1&style=2");
                            mContext.startActivity(intent);
                        } catch (URISyntaxException e) {
                            LogUtils.e("intent"+e.getMessage());
                        }

                    } else if (isInstalled("com.tencent.map")) {
                        //腾讯地图
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                android.net.Uri
                                        .parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="+jsonBean.storeLatitude+","+jsonBean.storeLongitude+"&policy=0&referer=exampleshop"));
                        mContext.startActivity(intent);
                    } else {
                        // Reached only when none of the three packages is installed, so the user
                        // gets a long toast instead of navigation.
                        Toast.makeText(mContext, "您尚未安装百度，高德，腾讯等地图APP", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Same layout as MystoreDetailesActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    /**
     * 检查手机上是否安装了指定的软件
     */
    private boolean isInstalled(String packageName) {

        // Scans every installed package for an exact name match, with flag 0 asking for no extra
        // package details; returns false when the list is null or nothing matches.
        PackageManager manager = mContext.getPackageManager();
        List<PackageInfo> infos = manager.getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
