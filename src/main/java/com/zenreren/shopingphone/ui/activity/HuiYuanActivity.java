/*
 * Shows a membership screen whose button opens a bottom dialog offering Alipay or WeChat payment.
 * Either choice posts a form with the parent ID and the stored mobile number to a payment
 * endpoint. On errorCode 2000 it keeps OrderNum and passes the response's "json" payload to the
 * matching payment SDK. The Alipay result comes back on a worker thread and is handed to mHandler,
 * which shows a toast for the status on the main thread. The response callbacks cancel dialog, so
 * they assume showDialog has already created it.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Dialog;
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
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.wxapi.WXPayUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HuiYuanActivity extends BaseActivity implements View.OnClickListener{



    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tv_button)
    TextView tv_button;
    /**
     * Replaced on every showDialog call and cancelled by the close button and by both payment
     * responses.
     */
    private Dialog dialog;
    /**
     * Set from the server's OrderNum field only when a payment request returns code 2000.
     */
    private String orderNum;


    @Override
    protected int getLayout() {
        return R.layout.activity_huiyuan;
    }

    @Override
    protected void initDate() {

        // Both views route to onClick below, which picks the action by view ID.
        order_back.setOnClickListener(this);
        tv_button.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view ID fall through the switch with no effect.
        switch (v.getId()){
            case R.id.order_back:
                finish();
                break;
            case R.id.tv_button:
                showDialog();
                break;
        }
    }
    private void showDialog() {
        //填充对话框的布局
        View inflate = getLayoutInflater().inflate(R.layout.pay_choose_type, null);

        // The dialog builds its own views, so these are found in the inflated layout rather than
        // in the activity.
        ImageView payZfb = inflate.findViewById(R.id.iv_zfb_pay);//支付宝充值
        ImageView payWX = inflate.findViewById(R.id.iv_wex_pay); //微信充值
        RelativeLayout payClose = inflate.findViewById(R.id.al_close);//关闭对话框

        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay();
            }
        });
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPayWX();
            }
        });
        payClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        //将布局设置给Dialog
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        // Full width and content height; the window attributes below set the same size again after
        // the position is changed.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //获取对话框的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        //获得窗体的属性
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.x = 0;
        // Sets the y offset to the full display height in pixels, for example 1920 on a 1080x1920
        // screen, which pushes the dialog toward the bottom.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes back to the dialog's window.
        dialog.onWindowAttributesChanged(wl);
        // Tapping outside the dialog also dismisses it, in addition to the close button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void goPay() {
        Map<String, String> params = new HashMap<>();

        params.put("parentId", Contant.PARENTID);
        // The mobile number comes from shared preferences with "" as the default, so an unsaved
        // number is sent as an empty string.
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        OkHttpUtils.post()
                .url("https://pay.shop.example:2020/SbdVoip/aliApp/memberPay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored: the dialog stays open and no toast appears.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }



                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // getInteger returns an Integer; if the response has no errorCode,
                        // unboxing it here throws NullPointerException.
                        int code = jsonObject.getInteger("errorCode");
                        String Mess = jsonObject.getString("data");
                        if (code == 2000) {
                            orderNum = jsonObject.getString("OrderNum");
                            String Info = jsonObject.getString("json");
                            // An empty or missing payload skips the payment SDK, but the server
                            // message is still shown and the dialog is still closed.
                            if (Info != null && Info.length() > 0)
                                zfbPay(Info);
                            ToastUtils.showToast(Mess);
                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            ToastUtils.showToast("支付失败");
                        }

                    }
                });
    }

    private void goPayWX() {
        Map<String, String> params = new HashMap<>();
        // This request uses the key "parentid" in lower case, unlike the "parentId" key in goPay,
        // and also sends a fixed orderNo value.
        params.put("parentid", Contant.PARENTID);
        params.put("orderNo", "a8f7d6a0232d4a50a52f0d55834c1c56");
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        LogUtils.e("获取到的参数" + params);
        OkHttpUtils.post()
                .url("https://pay.shop.example:2020/SbdVoip/wxApp/wxPay")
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
                        if (code == 2000) {
                            orderNum = jsonObject.getString("OrderNum");
                            String Info = jsonObject.getString("json");
                            if (Info != null && Info.length() > 0)
                                wxPay(Info);
                            ToastUtils.showToast(Mess);
                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            ToastUtils.showToast("支付失败");
                        }

                    }
                });
    }
    /**
     * PayTask.pay blocks until the payment flow ends, so it runs on a new thread. The result
     * string is posted as message 1 to mHandler, which handles it on the main thread.
     */
    public void zfbPay(final String data) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(HuiYuanActivity.this);
                String result = alipay.pay(data, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies seven fields from the server's JSON into the builder unchanged and launches the
     * payment with this activity as context; a missing key becomes null.
     */
    public void wxPay(String data) {
        JSONObject jsonObject = JSONObject.parseObject(data);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(jsonObject.getString("appid"))
                .setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build().toWXPayNotSign(this);
    }
    /**
     * Created with no Looper argument while the activity is being built, so it is bound to that
     * thread's looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals tolerates null, so a missing status falls through to the
                    // failure toast: "9000" counts as success, "8000" as pending, and any other
                    // value as failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT)
                                    .show();

                        }
                    }
                    break;
                }


                // Only message 1, sent by zfbPay, is handled.
                default:
                    break;
            }
        }


    };


}
