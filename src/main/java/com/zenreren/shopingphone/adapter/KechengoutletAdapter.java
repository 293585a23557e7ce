/*
 * Binds a store row with the store description, a picture, and an address built from the non-null
 * province, city, area and detail fields. When latitude and longitude are both present, the
 * navigation icon opens a route in the first of three map apps found installed, checked in a fixed
 * order, and otherwise shows a long toast. Tapping the row opens MystoreDetailActivity with the
 * whole item under "infoes". isInstalled backs the app checks by scanning the installed package
 * list.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.mendianBean;
import com.zenreren.shopingphone.ui.activity.MystoreDetailActivity;

import java.net.URISyntaxException;
import java.util.List;

public class KechengoutletAdapter extends BaseCompatAdapter<mendianBean.JsonBean, BaseViewHolder> {
    public KechengoutletAdapter(@LayoutRes int layoutResId, @Nullable List<mendianBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public KechengoutletAdapter(@Nullable List<mendianBean.JsonBean> data) {
        super(data);
        init();
    }

    public KechengoutletAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, mendianBean.JsonBean item) {
        // Null parts are skipped rather than printed, and the parts join with no separator. For
        // example, province "A", city null, area "B" and detail "C" give "ABC".
        String address="";
        if (item.storeAddressProvince!=null){
            address =    item.storeAddressProvince;
        }
        if  (item.storeAddressCity!=null){ address =address+     item.storeAddressCity;}
        if  (item.storeAddressArea!=null){address =address+   item.storeAddressArea;}
        if  (item.stroeAddressAccurate!=null){address =address+    item.stroeAddressAccurate;}
        helper.setText(R.id.tv_goods_title, item.storeInformation)
                .setText(R.id.tv_goods_price, address);
        Glide.with(mContext).load(item.storeImage).crossFade(300).placeholder(R.mipmap.img_default_movie).into((ImageView) helper.getView(R.id.iv_goods_icon));
        // The anonymous listener below can only capture an effectively final variable, and address
        // is reassigned above, so it needs this copy.
        String finalAddress = address;
        helper.getView(R.id.iv_daohang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //IF（本地安装百度地图APP）则调用。ELSE  IF (本地安装高德地图APP)则调用 ELS//IF (本地安装腾讯地图APP)则调用  ELSE    Toast.Show("您尚未安装百度、高德、腾讯地图APP")
                if (item!=null&&item.storeLatitude!=null&&item.storeLongitude!=null){ //判断本地是否有
                    // If either coordinate is null, the tap does nothing and shows no toast. The
                    // apps are tried by package name in order, and only the first one found is
                    // launched. This first URI passes latitude, longitude, the joined address as
                    // the destination name and driving mode.
                    if (isInstalled("com.baidu.BaiduMap")){
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + item.storeLatitude + "," + item.storeLongitude+
                            "|name:" +  finalAddress+ "&mode=driving&src=com.demoshop.org"));
                    ActivityUtils.startActivity(intent);}
                    else if (isInstalled( "com.autonavi.minimap" )){// 先判断是否安装高德客户端
                        try {
                            // Intent.getIntent parses the URI text and can throw
                            // URISyntaxException. The exception is only logged, so the tap then
                            // has no visible effect.
                            Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=appname" + "&poiname=fangheng" + "&lat=" + item.storeLatitude + "&lon=" + item.storeLongitude + "&dev=1" + "&style=2");
                            mContext.startActivity(intent); //启动调用
                        } catch (URISyntaxException e) {
                            LogUtils.e("intent" + e.getMessage());
                        }
                    }else if (isInstalled("com.tencent.map")){ //判断是否安装天腾讯客户端
                        // This app gets an ACTION_VIEW route request with empty origin fields and
                        // the store coordinates as the destination.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="
                                        + item.storeLatitude + "," + item.storeLongitude + "&policy=0&referer=demoshop"));
                        mContext.startActivity(intent); //启动调用
                    }else {
                        Toast.makeText(mContext, "您尚未安装百度，高德，腾讯等地图APP", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        helper.getView(R.id.ll_itemdianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundlexw = new Bundle();
                // The whole item travels as a Serializable extra under "infoes".
                bundlexw.putSerializable("infoes", item);
                Intent intentxw = new Intent(mContext, MystoreDetailActivity.class);
                intentxw.putExtras(bundlexw);
                ActivityUtils.startActivity(intentxw);
            }
        });
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //多次执行动画
        isFirstOnly(false);
    }

    /**
     * Returns true at the first exact package name match in getInstalledPackages(0), and false for
     * a null list or no match. The package manager is queried again and the list scanned on every
     * call, so one tap can scan it up to three times.
     */
    private boolean isInstalled(String packageName) {
        boolean installPackage = false;

        PackageManager manager = mContext.getPackageManager();
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        if (installedPackages != null) {
            for (PackageInfo info : installedPackages) {
                if (info.packageName.equals(packageName)) {
                    installPackage = true;
                    break;
                }
            }
        }
        return installPackage;
    }
}
