/*
 * Builds a shareable poster for one product passed in the "remen" extra. initDate takes the
 * discount of the coupon marked best, subtracts it from the lowest price, and derives an estimated
 * reward as price × commissionShare / 100 × ratio. It then fills the price and title views,
 * renders a 300×300 QR code for a detail URL carrying the user id, parent id and sku id, and loads
 * the first product image as the background. The share button draws ll_fenxiangtu into a bitmap
 * and hands it to OnekeyShare, whose callbacks toast the outcome.
 */
package com.zenreren.shopingphone.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

//京东的分享界面
public class WeJdShareActivity extends BaseActivity implements View.OnClickListener {
      //返回按钮
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    //这个是预估赚
    @BindView(R.id.tv_yuguzhuan)
    TextView tv_yuguzhuan;
    //这个是标题
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    //这个是标题
    @BindView(R.id.tv_titls)
    TextView tv_titls;

    //这个是二维码的背景图片

    @BindView(R.id.iv_beijingtu)
    ImageView iv_beijingtu;

    @BindView(R.id.iv_erwenma)
    ImageView iv_erwenma;

    //这个是复制文案

    @BindView(R.id.iv_fuzhiwenan)
    ImageView iv_fuzhiwenan;

    //分享

    @BindView(R.id.iv_fenxiang)
    ImageView iv_fenxiang;

    @BindView(R.id.ll_fenxiangtu)
    LinearLayout ll_fenxiangtu;

    @BindView(R.id.tv_yuanjiaes)
    TextView tv_yuanjiaes;

    @BindView(R.id.tv_quanhoujia)
    TextView tv_quanhoujia;

    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;

    @BindView(R.id.tv_zaifan)
    TextView tv_zaifan;

    @BindView(R.id.tv_lingquan)
    TextView tv_lingquan;

    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;

    /**
     * Set from the "remen" extra; all poster values are derived from it.
     */
    private  ShopingJDBean.JsonBean.JdBean jingbean;

    /**
     * Kept as a string because it is parsed for the arithmetic and also shown as-is in
     * tv_lingquan.
     */
    private String youhuiquan="0";//优惠券
    private double shifu=0.0;//实付
    /**
     * Stays 0.0 when priceInfo.lowestPrice is null.
     */
    double yuanjia=0.0;//原价

    private String address="";

    @Override
    protected int getLayout() {
        return R.layout.activity_share_shop;
    }

    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext, tou);
        if(getIntent()!=null){
            address=getIntent().getStringExtra("address");
            // Expects a JdBean whose couponInfo, priceInfo, commissionInfo and imageInfo are set,
            // with at least one image, since each is dereferenced without a check.
            jingbean = (ShopingJDBean.JsonBean.JdBean) getIntent().getSerializableExtra("remen");


            if (jingbean.couponInfo.couponList!=null&&jingbean.couponInfo.couponList.size()>0){
                // The loop does not stop at the first match, so when several coupons have isBest
                // "1" the last one wins; when none match, youhuiquan stays "0".
                for (int i = 0; i < jingbean.couponInfo.couponList.size(); i++) {
                    if(jingbean.couponInfo.couponList.get(i).isBest.equals("1")) {
                        youhuiquan=jingbean.couponInfo.couponList.get(i).discount;
                    }
                }
            }else{
                youhuiquan="0";
            }

            if (jingbean.priceInfo.lowestPrice!=null){
                yuanjia= Double.valueOf(jingbean.priceInfo.lowestPrice);
            }

           //算实付
            double zhekou=Double.valueOf(youhuiquan);
            // Example: lowestPrice "60" and a best discount of "10" give shifu 50.0.
            shifu=yuanjia-zhekou;
            NumberFormat nf =NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);//保留2位小数
            // UP rounds away from zero at two decimals, so 12.341 shows as "12.35". A whole value
            // such as 5.0 shows as "5". Grouping separators follow the default locale.
            nf.setRoundingMode(RoundingMode.UP);



            double commission_rate= Double.valueOf(jingbean.commissionInfo.commissionShare);//佣金比例

            double ratio = Double.valueOf(jingbean.ratio);
            // Example: shifu 50, commissionShare "20" and ratio "0.5" give 50×20/100×0.5 = 5.0,
            // shown as "5".
            double  zhuan=(shifu*commission_rate)/100*ratio;
            tv_yuguzhuan.setText("奖励预估收益： ￥" + nf.format(zhuan));
            tv_titles.setText(jingbean.skuName);
            tv_titls.setText("       "+jingbean.skuName);
            tv_yuanjiaes.setText(nf.format(yuanjia)+"元");
            tv_yuanjia.setText("￥"+nf.format(yuanjia));
            tv_quanhoujia.setText(nf.format(shifu)+"元");
            tv_goods_price.setText("￥"+nf.format(shifu));
            tv_zaifan.setText(nf.format(zhuan)+"元");
            // The coupon value is shown as received, without the two-decimal formatting used for
            // the prices.
            tv_lingquan.setText("券￥"+youhuiquan);

            //生成300x300的二维码，并保存到path
            String path = Environment.getExternalStorageDirectory() + "/qr_code.png";
            // The URL carries the stored UserId (empty if none), Contant.PARENTID, the item's
            // skuId and type=1. The path is passed to QRCodeUtil along with the 300×300 size, and
            // the returned bitmap is displayed.
            Bitmap bitmap = QRCodeUtil.createQRImage("https://shop-server.example:2020/SbdVoip/record/onlineDetail.html?userid="+SharedPreferencesHelper.getInstance().getData("UserId", "")+"&parentid="+ Contant.PARENTID + "&miid="+jingbean.skuId+"&type=1", 300, 300, null, path);
            iv_erwenma.setImageBitmap(bitmap);

            Glide.with(mContext)
                    .load(jingbean.imageInfo.imageList.get(0).url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into(iv_beijingtu);

        }
        // Listeners are attached even when no intent data was processed.
        order_back.setOnClickListener(this);
        iv_fuzhiwenan.setOnClickListener(this);
        iv_fenxiang.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        Bitmap bitmapes;
        switch (v.getId()){
            case R.id.order_back:
                finish();
                break;
            // The poster layout is captured at its current on-screen size, so it must already be
            // laid out.
            case R.id.iv_fenxiang:
                bitmapes = viewConversionBitmap(ll_fenxiangtu);
                if (bitmapes!=null){
                    showSharephoto(bitmapes);
                }
                break;
        }
    }

    /**
     * Draws v onto a bitmap of its current width and height over a white fill. Bitmap.createBitmap
     * throws IllegalArgumentException if either size is 0, as it is before layout.
     */
    private static Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
/** 如果不设置canvas画布为白色，则生成透明 */
        v.draw(c);
        return bmp;
    }

    //分享图片
    private void showSharephoto(Bitmap bitmaps) {
        // The bitmap is passed as in-memory image data, and the site label is taken from the
        // app_name string.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e("分享成功");
                Toast.makeText(mContext,"分享 成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享失败");
                Toast.makeText(mContext,"分享失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消");
                Toast.makeText(mContext,"分享取消",Toast.LENGTH_SHORT).show();
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }






}
