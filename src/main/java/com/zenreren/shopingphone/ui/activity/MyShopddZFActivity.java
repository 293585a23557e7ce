/*
 * Shows one shop order passed in through the launching intent and offers the actions that order's
 * state allows: paying, confirming receipt, requesting a refund, or opening shipment tracking.
 * initView fills the views from the order bean and wires every button. Payment goes through
 * duihuan, which asks the server to re-issue payment and then hands the returned data either to
 * the Alipay path (zfbPay on a worker thread, with the result coming back through mHandler) or to
 * the WeChat path (wxPay). The refund path runs showRefundPopup, which collects a reason and a
 * remark into fields that requestRefund then posts. Fields such as flagre, refundOrderId, infos,
 * beizhu and dialog are written by click handlers before the network calls read them.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MallordersBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.wxapi.WXPayUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyShopddZFActivity extends BaseCompatActivity {

    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;//返回
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;//商品图
    @BindView(R.id.edit_my_birth)
    TextView edit_my_birth;//姓名
    @BindView(R.id.edit_phone)
    TextView edit_phone;//电话
    @BindView(R.id.edit_site)
    TextView edit_site;//地址
    @BindView(R.id.tv_infos)
    TextView tv_infos;//规格数量
    @BindView(R.id.tv_infoss)
    TextView tv_infoss;//备注
    @BindView(R.id.tv_infoses)
    TextView tv_infoses;//物流信息
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;// 名字
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;// 价格
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;// 原价
    @BindView(R.id.tv_zhekou)
    TextView tv_zhekou;// 折扣
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;// 支付金额
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;// 兑换
    @BindView(R.id.tv_tuikuan)
    TextView tv_tuikuan;// 退款
    private TranslateAnimation animation;
    /**
     * Order id sent by requestRefund; it is copied from the order only when the refund button is
     * tapped while flagre is true.
     */
    private String refundOrderId = "";
    /**
     * Goods price minus discount, computed in initView; a value above zero opens the payment
     * chooser, while zero or below pays directly with type "3".
     */
    double zhifues = 0.0;//支付总价
    double shifu = 0.0;// 实付
    private String orderid = "";
    private String detail;
    private MallordersBean mallordersBean;
    @BindView(R.id.activity_goods_details)
    LinearLayout activity_goods_details;//布局
    private View popupView;//inflater布局
    private int positon;//下标
    private PopupWindow popupWindow;
    TextView tv_tuikuan1;// 退款
    TextView tv_tuikuan2;// 退货
    TextView tv_tuikuan3;//质量问题
    TextView tv_tuikuan4;//发错货
    TextView tv_tuikuan5;//不想要了
    private TextView tv_queding;//提交
    private String paymethod = "3";//支付方式 1支付宝支付,2微信支付
    private Dialog dialog;
    private String infos = "";//退款原因
    private String beizhu = "";//退款备注
    /**
     * Gates the refund button: true only when the status is "2" and the take-over flag is "0", and
     * reset to false once a refund request succeeds, so a second tap does nothing.
     */
    private boolean flagre = false;
    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Order bean from the intent extra "remen"; the click handlers and request methods all read
     * it.
     */
    private MyOrderZfBean.JsonBean list;
    private String phone;
    @BindView(R.id.ll_wuliuinfo)
    LinearLayout ll_wuliuinfo;// 物流信息

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        iv_gd_back.setOnClickListener(new View.OnClickListener() {// 返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getIntent() != null) {

            // The cast holds only if the caller put a MyOrderZfBean.JsonBean under "remen"; a
            // missing extra leaves list null.
            list = (MyOrderZfBean.JsonBean) getIntent().getSerializableExtra("remen");


        }

        if (list != null) {

            edit_my_birth.setText(list.getAddressee());
            edit_phone.setText(list.getPhonenumber());
            edit_site.setText(list.getAddress());
            // Builds the spec line from whichever of colour and size are present; colour "red",
            // size "L" and number 2 give "颜色： red 尺寸： L 数量： 2", while a null colour makes the text
            // start with a space.
            String info = "";
            if (list.getColor() != null) {
                info = "颜色： " + list.getColor();
            }
            if (list.getSize() != null) {
                info += " 尺寸： " + list.getSize();
            }
            tv_infos.setText(info + " " + "数量： " + list.getNumber());
            // A null or empty remark falls back to the placeholder text instead of leaving the
            // field blank.
            if (list.getRemarks() != null && list.getRemarks().length() > 0) {
                tv_infoss.setText("" + list.getRemarks());
            } else {
                tv_infoss.setText("暂无信息");
            }
        }
        LogUtils.e("订单支付" + shifu);


        tv_goods_title.setText(list.getSelfShopGoods().getGoodstext());
        tv_goods_price.setText(list.getSelfShopGoods().getPrice());
        tv_yuanjia.setText("¥" + list.getSelfShopGoods().getPrice());
        tv_zhekou.setText("-¥" + list.getSelfShopGoods().getDerate());
        // Price and discount arrive as strings and parseDouble throws on null or non-numeric text.
        // Example: price "99.00" and derate "10.00" give zhifues 89.0, which later opens the
        // payment chooser.
        double yuanjia = Double.parseDouble(list.getSelfShopGoods().getPrice());
        double zhekou = Double.parseDouble(list.getSelfShopGoods().getDerate());
        zhifues = yuanjia - zhekou;
        DecimalFormat df = new DecimalFormat("######0.00");

        // The amount shown as paid comes from the order's cash field, not from zhifues.
        tv_zhifu.setText("" + list.getCash());
        Glide.with(mContext).load(list.getSelfShopGoods().getShowpic())
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into(iv_goods_icon);

        // Status "2" marks a finished order, and istakeover then picks the button set: "0" offers
        // refund and confirm receipt, "1" hides the refund button, "2" shows refunding, and
        // anything else, null included, shows refunded.
        if (list.getStatus().equals("2")) {
            tv_duihuan.setText("完成");
            String dingdan = list.getIstakeover();
            if (dingdan != null && dingdan.equals("0")) {
                tv_tuikuan.setVisibility(View.VISIBLE);
                flagre = true;
                tv_tuikuan.setText("申请退款");
                // Only this branch attaches a click handler to tv_duihuan; in the other finished
                // branches the button keeps its text but does nothing.
                tv_duihuan.setText("确认收货");
                tv_duihuan.setOnClickListener(new View.OnClickListener() {// 确认收货
                    @Override
                    public void onClick(View v) {
                        showDialogUpdate();
                    }
                });
            } else if ("1".equals(dingdan)) {
                flagre = false;
                tv_tuikuan.setVisibility(View.GONE);
                tv_tuikuan.setText("已收货");
            } else if ("2".equals(dingdan)) {
                flagre = false;
                tv_tuikuan.setVisibility(View.VISIBLE);
                tv_tuikuan.setText("退款中");
            } else {
                flagre = false;
                tv_tuikuan.setVisibility(View.VISIBLE);
                tv_tuikuan.setText("已退款");
            }

        } else {
            // Any status other than "2" is treated as unpaid, so the main button becomes a pay
            // button and refunds stay disabled.
            flagre = false;
            tv_duihuan.setText("去支付");
            tv_duihuan.setOnClickListener(new View.OnClickListener() {// 兑换
                @Override
                public void onClick(View v) {
                    // A positive amount needs a payment channel, so the chooser opens; otherwise
                    // the order is settled on the server with type "3" and no third-party payment.
                    if (zhifues > 0) {

                        showDialog();
                    } else {
                        duihuan("3");
                    }
                }
            });
        }


        // Copied into a final local below because the click listener can only read effectively
        // final locals.
        String finalYundanhao = "";
        if (list.getExpressnumber() != null && list.getExpressnumber().length() > 0) {
            finalYundanhao = list.getExpressnumber();
            tv_infoses.setText("" + list.getExpressnumber());
            // The tracking row is visible only when a waybill number exists, so the length check
            // in its click handler is a second guard.
            ll_wuliuinfo.setVisibility(View.VISIBLE);
        } else {
            ll_wuliuinfo.setVisibility(View.GONE);
            tv_infoses.setText("暂未发货");
        }

        final String finalYundanhao1 = finalYundanhao;
        ll_wuliuinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (finalYundanhao1 != null && finalYundanhao1.length() > 0) {
                    // Opens an in-app web page that looks up the waybill number together with the
                    // order's express company code.
                    WebViewActivity.skip(MyShopddZFActivity.this, "https://m.kuaidi100.com/app/query/?coname=exampleshop&nu=" + finalYundanhao1 + "&com=" + list.getExpresscode(), "物流信息");

                }
            }
        });

        tv_tuikuan.setOnClickListener(new View.OnClickListener() {// 退款
            @Override
            public void onClick(View v) {
                // Ignored unless flagre is set, so received, refunding or refunded orders cannot
                // reopen the refund form.
                if (flagre) {
                    refundOrderId = list.getOrderId();
                    showRefundPopup(activity_goods_details);
                    // Dims the screen behind the popup; the popup's dismiss listener brightens it
                    // again.
                    lightoff();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_myddzf;
    }

    /**
     * 支付方式选择
     */

    private void showDialog() {


        // Builds a fresh chooser on each call and stores it in dialog, which duihuan closes after
        // the server replies; tapping a channel does not close it by itself.
        View view = getLayoutInflater().inflate(R.layout.pay_choose_type, null);

        ImageView payZfb = view.findViewById(R.id.iv_zfb_pay);
        ImageView payWX = view.findViewById(R.id.iv_wex_pay);
        RelativeLayout payClose = view.findViewById(R.id.al_close);

        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymethod = "1";
                duihuan("1");

            }
        });

        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                duihuan("2");
            }
        });

        payClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the dialog held in the field, which is the one this call has just
                // created.
                dialog.cancel();

            }
        });
        dialog = new Dialog(MyShopddZFActivity.this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset of the full screen height pushes the window toward the bottom edge, and the
        // width below makes it span the screen.
        wl.y = MyShopddZFActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Receives Alipay results from the worker thread started in zfbPay. Because it is created with
     * the activity on the main thread, handleMessage runs there, where the toasts and the activity
     * start must happen. Only what == 1 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Wraps the raw string returned by PayTask.pay; only its status field decides
                    // what happens next.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();// 同步返回需要验证的信息
                    // "9000" opens the order list and closes this screen, "8000" only shows a
                    // pending toast and keeps the screen, and every other status shows a failure
                    // toast so the user can choose a channel again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        Intent intentew = new Intent(mContext, NewMyOrderActivity.class);

                        startActivity(intentew);
                        ToastUtils.showToast("支付完成");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(mContext,
                                "支付结果确认中", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast
                                .LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Runs the blocking Alipay call off the main thread and posts its result string to mHandler;
     * data is the order string the server returned in duihuan.
     */
    public void zfbPay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(MyShopddZFActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(data, true);

                // The result travels in msg.obj with what set to 1, the only code the switch in
                // mHandler acts on.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Asks the server to re-issue payment for this order using list.getId(), not the orderId used
     * by refund and confirm. Types "1" and "2" expect channel data back, while "3" settles the
     * order without a channel.
     */
    private void duihuan(String type) {

        Map<String, String> params = new HashMap<>();
        params.put("orderId", list.getId());
        params.put("type", type);

        LogUtils.e("穿的参数" + params);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/webPay/repayOrder").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("充值：" + response);

                // Expects a JSON body with errorCode, data and json fields; data holds the text
                // shown in toasts.
                JSONObject jsonObject = JSONObject.parseObject(response);

                int code = jsonObject.getInteger("errorCode");
                String Mess = jsonObject.getString("data");
                if (code == 2000) {

                    // The json field carries the channel payload: an Alipay order string for type
                    // "1" or a JSON object of WeChat parameters for type "2". An empty payload
                    // starts no payment.
                    String Info = jsonObject.getString("json");
                    if (Info != null && Info.length() > 0) {
                        if (type.equals("1")) {
                            zfbPay(Info);
                        } else if (type.equals("2")) {
                            wxPay(Info);
                        }
                    }
                    // Type "3" needs no payload, so success means the order is done and the user
                    // goes straight to the order list.
                    if (type.equals("3")) {
                        Intent intentew = new Intent(mContext, NewMyOrderActivity.class);

                        startActivity(intentew);
                        ToastUtils.showToast(Mess);
                        finish();
                    }

                    // Closes the chooser once the channel has started; for type "3" the chooser
                    // may never have opened, which is why dialog is checked for null.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                } else {
                    // On any other code the chooser closes and the server's message is shown, and
                    // the order stays unpaid on this screen.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                    ToastUtils.showToast(Mess);
                }
            }
        });
    }

    /**
     * Reads the WeChat prepay fields from the server payload and starts the payment with the sign
     * value taken from that payload. It then opens the order list and closes this screen straight
     * away, without waiting for the payment outcome.
     */
    public void wxPay(String data) {
        LogUtils.e("获取到的微信参数" + data);
        JSONObject jsonObject = JSONObject.parseObject(data);

        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        // The keys must match the server's field names exactly; a missing key passes null to the
        // builder.
        builder.setAppId(jsonObject.getString("appid"))
                .setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build().toWXPayNotSign(this);

        Intent intentew = new Intent(mContext, NewMyOrderActivity.class);

        startActivity(intentew);

        finish();


    }

    /**
     * Restores full window opacity after the refund popup closes; both the dismiss listener and
     * the popup buttons call it.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * A window alpha of 0.6 makes the page behind the refund popup look dimmed.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    /**
     * 退款原因选择弹窗
     */

    private void showRefundPopup(View view) {
        // 一个自定义的布局，作为显示的内容
        if (popupWindow == null) {

            // The popup and its listeners are built only once and then reused, so infos keeps the
            // last chosen reason across openings.
            popupView = View.inflate(this, R.layout.item_reimburse, null);

            // 创建PopupWindow实例

            popupWindow = new PopupWindow(popupView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 添加pop窗口关闭事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    lighton();
                }
            });

            // A background drawable together with focusable and outside-touchable lets a tap
            // outside close the popup, which then fires onDismiss.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            tv_queding = popupView.findViewById(R.id.tv_queding);
            tv_tuikuan1 = popupView.findViewById(R.id.tv_tuikuan1);
            tv_tuikuan2 = popupView.findViewById(R.id.tv_tuikuan2);
            tv_tuikuan3 = popupView.findViewById(R.id.tv_tuikuan3);
            tv_tuikuan4 = popupView.findViewById(R.id.tv_tuikuan4);
            tv_tuikuan5 = popupView.findViewById(R.id.tv_tuikuan5);

            // Highlight for the selected reason; clearReasonHighlights loads the plain background
            // for all five.
            final Drawable drawable = getBaseContext().getResources().getDrawable(
                    R.drawable.btn_tixian_bg001);

            tv_tuikuan1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Each reason handler resets all five backgrounds first, so at most one reason
                    // looks selected and infos holds the last one tapped. If none is tapped, infos
                    // keeps its previous value, which is "" on first use.
                    clearReasonHighlights();
                    infos = "退款";
                    tv_tuikuan1.setBackground(drawable);
                }
            });
            tv_tuikuan2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    infos = "退货";
                    tv_tuikuan2.setBackground(drawable);
                }
            });
            tv_tuikuan3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    infos = "质量问题";
                    tv_tuikuan3.setBackground(drawable);
                }
            });
            tv_tuikuan4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    infos = "发错货";
                    tv_tuikuan4.setBackground(drawable);

                }
            });
            tv_tuikuan5.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    infos = "不想要了";
                    tv_tuikuan5.setBackground(drawable);
                }
            });

            final EditText edit_beizhu = popupView.findViewById(R.id.edit_beizhu);
            tv_queding.setOnClickListener(new View.OnClickListener() {// 确定选择的选项

                @Override
                public void onClick(View v) {

                    // The remark is read when confirm is tapped, so text that was typed and then
                    // cleared is sent as an empty string.
                    beizhu = edit_beizhu.getText().toString();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        lighton();
                        // The request goes out only if the popup was showing; dismiss already
                        // calls lighton through the listener, so the explicit call repeats it.
                        requestRefund();
                    }
                }
            });

            popupView.findViewById(R.id.txt_editquxiao).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                lighton();
                            }
                        }
                    });
        }

        // Closing a popup that is already shown means the call below always opens it fresh.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }

        // Centred over the given root layout with zero offsets.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * 申请退款
     */
    private void requestRefund() {
        //查询服务器数据
        Map<String, String> params = new HashMap<>();
        // Type is fixed at "1"; reason and remarks come from the popup, and orderId comes from the
        // tap that opened it.
        params.put("type", "1");
        params.put("orderId", refundOrderId);
        params.put("reason", infos);
        params.put("remarks", beizhu);

        LogUtils.e("加载数据ID " + params);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/selfShop/refund").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据ID " + e);
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtils.e("加载数据ID " + response);
                JSONObject jsonObject = JSONObject.parseObject(response);

                int code = jsonObject.getInteger("errorCode");
                String mess = jsonObject.getString("data");
                // Success switches the button text to refunding and clears flagre, so this screen
                // cannot send the refund again; other codes are dropped without a message.
                if (code == 2000) {
                    ToastUtils.showToast("" + mess);
                    tv_tuikuan.setText("退款中");
                    flagre = false;

                }
            }
        });
    }

    /**
     * 重置退款原因选项的背景
     */
    private void clearReasonHighlights() {


        // Resets every reason to the unselected background. It relies on the five views that
        // showRefundPopup finds, so it can only run after that popup has been built.
        Drawable drawable = getBaseContext().getResources().getDrawable(
                R.drawable.btn_tixian_bg);
        tv_tuikuan1.setBackground(drawable);
        tv_tuikuan2.setBackground(drawable);
        tv_tuikuan3.setBackground(drawable);
        tv_tuikuan4.setBackground(drawable);
        tv_tuikuan5.setBackground(drawable);

    }

    /**
     * 确定收货
     */
    private void showDialogUpdate() {
        // Receipt is confirmed only after this prompt; the negative button just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认收货 ?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmReceipt();
                    }
                })
                .setNegativeButton("取消", null);

        AlertDialog alertDialog = builder.create();
        // A touch outside does not close the prompt, so it ends only through a button or back.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * 确定收货
     */

    private void confirmReceipt() {
        //查询服务器数据
        Map<String, String> params = new HashMap<>();
        // Uses the order's orderId field, the same one the refund uses, not the id sent when
        // paying.
        params.put("orderId", list.getOrderId());


        LogUtils.e("加载数据ID " + params);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/selfShop/confirm").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据ID " + e);
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtils.e("加载数据ID " + response);
                JSONObject jsonObject = JSONObject.parseObject(response);

                int code = jsonObject.getInteger("errorCode");
                String mess = jsonObject.getString("data");
                // On success the server message is shown and the screen closes; error codes and
                // network failures only reach the log.
                if (code == 2000) {

                    ToastUtils.showToast("" + mess);

                    finish();
                }
            }
        });
    }

}
