/*
 * Shows the membership page and runs a paid-membership purchase through either Alipay or WeChat
 * Pay. initView loads the avatar from Contant.URL_IMAG_ICON, shows the stored "Mobile" value as
 * the user name, and shows the badge image only when Contant.HUIYUAN is set. On the payment path,
 * showDialog opens a bottom sheet whose two buttons post parentId and mobile to a payment
 * endpoint. When the reply has errorCode 2000, its "json" string is passed to zfbPay or wxPay,
 * which start the payment, open MainActivity with extra huiyuan="4" and finish this activity. The
 * reply handlers cancel the dialog field that showDialog assigns, so a payment request should only
 * start from inside that dialog. Alipay's result returns on the main thread through mHandler as
 * message what=1.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.wxapi.WXPayUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class VipPrefectureActivity extends BaseCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_fanhui)
    ImageView iv_fanhui;
    @BindView(R.id.iv_tequan1)
    ImageView iv_tequan1;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.iv_huiyuan)
    ImageView iv_huiyuan;
    private Dialog dialog;
    /**
     * Mirrors Contant.HUIYUAN as read in initView.
     */
    private boolean flage=false;
    private UserInfoBean userBean;
    /**
     * Holds "OrderNum" from the latest successful reply of either payment request; each success
     * overwrites it.
     */
    private String orderNum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Contant.HUIYUAN is read once per initView, so the badge only changes when the activity
        // is created again.
        if(Contant.HUIYUAN)
        {
            flage=true;
            iv_huiyuan.setVisibility(View.VISIBLE);
        }else
            {
            flage=false;
            iv_huiyuan.setVisibility(View.GONE);
        }
        // Glide shows the default portrait while the image loads, then fades the avatar in over
        // 300 ms.
        Glide.with(mContext)
                .load(Contant.URL_IMAG_ICON)
                .crossFade(300)
                .placeholder(R.drawable.indivicenter_default_portrait)
                .into(civHead);

        // Shows an empty name when no "Mobile" value has been stored.
        tv_username.setText(SharedPreferencesHelper.getInstance().getData("Mobile", ""));

        iv_fanhui.setOnClickListener(this);
        iv_tequan1.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_huiyuan;
    }

    @Override
    public void onClick(View v) {
        // Only the back and privilege ids are handled; clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_tequan1:
                Intent intent=new Intent(mContext,ShopTeQuanActivity.class);
                startActivity(intent);

                break;
        }
    }

    //弹出的选择支付类型的弹窗
    private void showDialog(){
        // The view is inflated with a null parent, so the layout params of its root are dropped;
        // setContentView below supplies full width and content height instead.
        View view=getLayoutInflater().inflate(R.layout.pay_choose_type,null);
        ImageView payZfb=view.findViewById(R.id.iv_zfb_pay);
        ImageView payWX=view.findViewById(R.id.iv_wex_pay);
        RelativeLayout payClose=view.findViewById(R.id.al_close);
        //1.直接是支付宝
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay();
            }
        });
        //2.直接是微信
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPayWX();
            }
        });
        //3. 直接关闭弹窗
        payClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is assigned and shown before any of these listeners can fire, so it is
                // already set here.
                dialog.cancel();
            }
        });

        //2.创建dialog
        dialog=new Dialog(this,R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        //获得dialog的window对象
        Window window=dialog.getWindow();
        //设置dialog在屏幕底部
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl= window.getAttributes();
        wl.x=0;
        // Offsets the window vertically by the full display height so the sheet sits at the bottom
        // edge, with x=0 keeping it flush left.
        wl.y=getWindowManager().getDefaultDisplay().getHeight();
        //设置dialog宽度铺满屏幕，高度自适应
        wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        //将属性设置给dialog
        dialog.onWindowAttributesChanged(wl);
        //点击外面，dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }
    //支付宝服务器请求

    private void goPay(){
        // Sends the same two fields as the WeChat request: the fixed parent id and the stored
        // mobile, which is empty if none is stored.
        Map<String, String> params=new HashMap<>();
        params.put("parentId", Contant.PARENTID);
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        OkHttpUtils
                .post()
                .url("https://shop-server.example:2020/SbdVoip/aliApp/memberPay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // A network failure leaves the dialog open and shows no message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String Mess = jsonObject.getString("data");
                        // Only errorCode 2000 counts as success. On success the server's "data"
                        // text is still toasted when "json" is empty, and in that case no payment
                        // is started.
                        if (code == 2000) {
                            orderNum = jsonObject.getString("OrderNum");
                            String Info = jsonObject.getString("json");
                            if (Info != null && Info.length() > 0) {
                                // zfbPay starts its thread and finishes this activity before
                                // returning, so the toast and cancel below run on a finishing
                                // activity.
                                zfbPay(Info);
                            }
                            ToastUtils.showToast(Mess);
                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });

    }
    //微信服务器请求
    private void goPayWX() {
        Map<String, String> params=new HashMap<>();
        params.put("parentId", Contant.PARENTID);
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        LogUtils.e("获取到的参数" +params);
        OkHttpUtils.post()
                .url("https://shop-server.example:2020/SbdVoip/wxApp/wxMemberPay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取到的参数" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String Mess = jsonObject.getString("data");
                        // Follows the same rules as the Alipay reply: only code 2000 starts a
                        // payment, and only when "json" is non-empty.
                        if (code == 2000) {
                            orderNum = jsonObject.getString("OrderNum");
                            String Info = jsonObject.getString("json");
                            if (Info != null && Info.length() > 0) {
                                wxPay(Info);
                            }
                            ToastUtils.showToast(Mess);
                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });



    }

    //支付宝支付
    public void zfbPay(final String data) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs off the main thread and
        // sends its raw result string to mHandler with what=1.
        Runnable payRunnable=new Runnable() {
            @Override
            public void run() {
                PayTask alipay=new PayTask(VipPrefectureActivity.this);
                String result=alipay.pay(data,true);

                Message msg=new Message();
                msg.what=1;
                msg.obj=result;
                mHandler.sendMessage(msg);
            }
        };
        //必须异步调用支付接口
        Thread payThread=new Thread(payRunnable);
        payThread.start();
        // Navigation does not wait for the payment result; MainActivity opens with huiyuan="4"
        // right after the thread starts.
        Intent intent=new Intent(VipPrefectureActivity.this, MainActivity.class);
        intent.putExtra("huiyuan","4");
        startActivity(intent);
        finish();
    }


/**
 * The Handler is built without a Looper argument during field initialisation, so it binds to the
 * main thread's looper and handleMessage runs there.
 */
private Handler mHandler=new Handler(){
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1://支付宝支付
                PayResult payResult=new PayResult((String)msg.obj);
                payResult.getResult();
                // Only resultStatus decides which toast is shown; the rest of the parsed result is
                // not read here.
                String resultStatus=payResult.getResultStatus();
                //判断resultStatus 为9000则代表支付成功
                if(TextUtils.equals(resultStatus,"9000")){
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                }else {
                    // "8000" shows a still-confirming toast. Any other status, including null,
                    // which TextUtils.equals handles, shows the failure toast.
                    if(TextUtils.equals(resultStatus,"8000")){
                        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
};

//微信支付
public void wxPay(String data){
    // data is the server's "json" string. Each key is read as a string, and a missing key yields
    // null for that builder field before the request is handed to WXPayUtils.
    JSONObject jsonObject=JSONObject.parseObject(data);
    WXPayUtils.WXPayBuilder builder=new WXPayUtils.WXPayBuilder();
    builder.setAppId(jsonObject.getString("appid"))
            .setPartnerId(jsonObject.getString("partnerid"))
            .setPrepayId(jsonObject.getString("prepayid"))
            .setPackageValue(jsonObject.getString("package"))
            .setNonceStr(jsonObject.getString("noncestr"))
            .setTimeStamp(jsonObject.getString("timestamp"))
            .setSign(jsonObject.getString("sign"))
            .build().toWXPayNotSign(this);
    // This is the same hand-off as zfbPay, done right after the WeChat request is launched and
    // without waiting for its outcome.
    Intent intent=new Intent(VipPrefectureActivity.this, MainActivity.class);
    intent.putExtra("huiyuan","4");
    startActivity(intent);
    finish();

}
}
