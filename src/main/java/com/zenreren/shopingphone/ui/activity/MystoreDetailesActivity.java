/*
 * Shows the details of an offline store passed in through the launching Intent and offers driving
 * navigation to it. initView reads the KechengDetailBean.JsonBean.OfflineStoreBean stored under
 * "infoes", joins its address parts, fills the views and sets the click handlers. The navigation
 * handler later reads the bean and finalAddress kept by initView, then asks isInstalled about
 * three map packages in a fixed order.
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
import com.zenreren.shopingphone.model.bean.KechengDetailBean;
import com.zenreren.shopingphone.utils.HtmlImageGetter;

import java.net.URISyntaxException;
import java.util.List;

public class MystoreDetailesActivity extends BaseCompatActivity {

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
     * Assigned in initView from the Intent; the navigation handler reads its latitude and
     * longitude when clicked.
     */
    private KechengDetailBean.JsonBean.OfflineStoreBean jsonBean;

    @Override
    protected void initData() {
        super.initData();


    }

    /**
     * The joined address, used by the navigation handler as the destination name; remains empty if
     * no Intent was delivered.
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
             // The "infoes" extra must hold a serializable of this offline store bean type, or the
             // cast fails.
             jsonBean = (KechengDetailBean.JsonBean.OfflineStoreBean) getIntent().
                    getSerializableExtra("infoes");
            // Non-null parts are appended with no separator, so province "A", city "B", a null
            // area and detail "D" give "ABD".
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
            // The gray placeholder is shown until the store image loads, then it fades in over 300
            // ms.
            Glide.with(mContext)
                    .load(jsonBean.storeImage)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into(shopping_mall);
            // A null or empty introduction leaves tv_infoes unchanged; otherwise the HTML is
            // rendered with an image getter bound to tv_infoes for inline img tags.
            if (jsonBean.storeIntroduce != null && jsonBean.storeIntroduce.length() > 0) {
                tv_infoes.setText(Html.fromHtml(jsonBean.storeIntroduce, new HtmlImageGetter(mContext, tv_infoes), null));

            }
        }

        iv_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the bean or either coordinate is missing, the click has no effect.
                if (jsonBean != null && jsonBean.storeLatitude != null && jsonBean.storeLongitude != null) {

                    // Each package is checked only when all earlier ones are missing, so the first
                    // installed app in this order is opened.
                    if (isInstalled("com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        intent.setData(android.net.Uri.parse("baidumap://map/direction?destination=latlng:"+jsonBean.storeLatitude+","+jsonBean.storeLongitude+ "|name:"+finalAddress+"&mode=driving&src=com.example.shop"));
                           startActivity(intent);
                    } else if (isInstalled("com.autonavi.minimap")) {
                        try {
                            // A malformed URI string throws URISyntaxException while being parsed
                            // into an Intent; it is only logged and nothing opens.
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
                        // Runs only when none of the three packages is installed, and shows a long
                        // toast instead of navigation.
                        Toast.makeText(mContext, "您尚未安装百度，高德，腾讯等地图APP", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Same layout as MystoreDetailActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    /**
     * 检查手机上是否安装了指定的软件
     */
    private boolean isInstalled(String packageName) {

        // Walks the full installed package list looking for an exact name; flag 0 asks for no
        // extra details. Returns false for a null list or when no name matches.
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
