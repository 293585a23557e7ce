/*
 * Shows a share page for one product, built from a serialized product bean passed in the launching
 * Intent. initDate reads the bean, works out the after-coupon price and the estimated reward,
 * fills the title and price views, draws a QR code and loads the product picture. The bean, the
 * coupon amount and the after-coupon price stay in fields so onClick can reuse them. The copy icon
 * puts a promotional text on the clipboard; the share icon renders the share layout to a bitmap
 * and opens the one-key share dialog with it.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.tianmaoBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

public class WeShareActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_yuguzhuan)
    TextView tv_yuguzhuan;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_titls)
    TextView tv_titls;
    @BindView(R.id.iv_beijingtu)
    ImageView iv_beijingtu;
    @BindView(R.id.iv_erwenma)
    ImageView iv_erwenma;
    @BindView(R.id.iv_fuzhiwenan)
    ImageView iv_fuzhiwenan;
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
    @BindView(R.id.tv_kouling)
    TextView tv_kouling;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    private tianmaoBean.JsonBean mbean;
    /**
     * Coupon amount as text; it stays "0" when the bean has no coupon, so the later parse yields
     * zero and the after-coupon price equals the original price.
     */
    private String youhuiquan="0";
    /**
     * After-coupon price, set in initDate and read again by the copy action.
     */
    private double shifu=0;
    double yuanjia=0;
    @Override
    protected int getLayout() {
        return R.layout.activity_share_mywe;
    }

    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext,tou);
        if(getIntent()!=null){
            // The bean must have been put in the Intent under the key "remen"; every later step
            // dereferences it and its first n_tbk_item entry.
            mbean= (tianmaoBean.JsonBean) getIntent().getSerializableExtra("remen");
            if ( mbean.data!=null && mbean.data.youhuiquan!=null ){
                youhuiquan=mbean.data.youhuiquan;
            }
            if (mbean.n_tbk_item.get(0).zk_final_price!=null) {
                yuanjia=  Double.valueOf(mbean.n_tbk_item.get(0).zk_final_price);
            }
            double zhekou= Double.valueOf(youhuiquan);
            // Example: a final price of "100" and a coupon of "20" give 100 - 20 = 80.
            shifu= yuanjia-zhekou;//券后价
            // Formats with the default locale's number style, at most two decimals, rounding up,
            // so 3.141 becomes "3.15" and 80.0 becomes "80".
            NumberFormat nf =NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.UP);
            //赚
            double commission_rate= Double.valueOf(mbean.data.max_commission_rate);
            double ratio= Double.valueOf(mbean.ratio);
            // Commission rate is a percentage, scaled by ratio and the after-coupon price: rate
            // 10, ratio 0.5, price 80 gives 10 / 100 * 0.5 * 80 = 4, shown as "4".
            double zhuan=commission_rate/100*ratio*shifu;
            tv_yuguzhuan.setText("奖励预估收益： ￥"+ (nf.format(zhuan)));
            tv_titles.setText(mbean.n_tbk_item.get(0).title);
            tv_titls.setText("       "+mbean.n_tbk_item.get(0).title);
            tv_yuanjiaes.setText(nf.format(yuanjia)+"元");
            tv_yuanjia.setText("￥"+nf.format(yuanjia));
            tv_quanhoujia.setText(nf.format(shifu)+"元");
            tv_goods_price.setText("￥"+nf.format(shifu));
            tv_zaifan.setText(youhuiquan+"元");
            tv_lingquan.setText("券￥"+youhuiquan);
            tv_kouling.setText(""+mbean.data.tpwd);
            String filePath = Environment.getExternalStorageDirectory() + "/qr_code.png";
            // The QR payload carries the stored user id (empty when none is saved), the PARENTID
            // constant and the item id, rendered at 300 by 300 pixels; a path under the external
            // storage root is passed along.
            Bitmap   bitmap = QRCodeUtil.createQRImage("https://share.example:2020/SbdVoip/record/onlineDetail.html?userid="+ SharedPreferencesHelper.getInstance().getData("UserId","")+"&parentid="+ Contant.PARENTID+"&miid="+mbean.data.item_id+"&type=0",  300,  300, null, filePath);
            //将转换的bitmap二维码赋给iv_erwenma显示出来
            iv_erwenma.setImageBitmap( bitmap);
            // Loads the first item's picture with a 300 ms cross-fade, showing the gray
            // placeholder until it arrives.
            Glide.with(mContext).load(mbean.n_tbk_item.get(0).pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default).into(iv_beijingtu);
        }
        // Listeners are registered even when the Intent block is skipped.
        order_back.setOnClickListener(this);
        iv_fuzhiwenan.setOnClickListener(this);
        iv_fenxiang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.iv_fuzhiwenan:
                // Copying happens only when the first item has a non-empty title; otherwise the
                // tap does nothing.
                if (mbean.n_tbk_item.get(0).title != null && mbean.n_tbk_item.get(0).title.length() > 0) {
                    // 将要复制的文字存放在ClipData中
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Unlike the views, this text uses the raw price string and the unformatted
                    // double, so an after-coupon price of 80 appears as "80.0".
                    ClipData mClipData = ClipData.newPlainText("Label","——— 商品推荐 ———\n"+"\uD83D\uDCCC新品【"+mbean.n_tbk_item.get(0).title+"\n"+"原价:¥"+mbean.n_tbk_item.get(0).zk_final_price+"\n"+"券后价:¥"+shifu+"\n"+"复制这条消息￥"+mbean.data.tpwd+"￥ ，打开【 手机淘宝 】即可查看");
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }

                break;

            case R.id.iv_fenxiang:
                //   分享
                Bitmap bitmapes=viewConversionBitmap(ll_fenxiangtu);
                if (bitmapes!=null){
                    showSharephoto(bitmapes);
                }
                break;
        }
    }
    /**
     * Draws a view into a new ARGB_8888 bitmap of its current size; the view must already be laid
     * out, because a zero width or height makes Bitmap.createBitmap throw. It is placed at the
     * origin with that size before drawing so it fills the canvas.
     */
    private static Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }
    /**
     * Opens the one-key share dialog with the rendered bitmap as image data and the app name as
     * site; success, error and cancel are each logged and reported with a short toast.
     */
    private void showSharephoto(Bitmap bitmaps) {
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e("分享成功");
                Toast.makeText(mContext, "分享 成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享失败");
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消");
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();

            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }
}
