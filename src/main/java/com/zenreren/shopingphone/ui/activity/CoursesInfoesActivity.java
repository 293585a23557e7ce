/*
 * Shows one course order passed in through the intent extra "bean", and lets the user copy its
 * order number or ask for a refund. initView fills the bound views from that bean and sends three
 * click targets to onClick. The refund target opens a popup built once by showRefundPopup; its
 * reason buttons and remarks field set the reason and remarks fields, and orderId is taken from
 * the bean. Confirming in the popup closes it and calls requestRefund, which posts those fields
 * and changes the refund label when the reply carries the success code. The window is dimmed by
 * lightoff while the popup is up and restored by lighton when it closes.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderKechengBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CoursesInfoesActivity extends BaseCompatActivity implements View.OnClickListener {

    /**
     * Built together with the popup on its first showing and null before that.
     */
    private TranslateAnimation animation;
    /**
     * Created lazily by showRefundPopup and then reused, so the reason highlight, the chosen
     * reason and the remarks text carry over from one opening to the next.
     */
    private PopupWindow popupWindow;
    /**
     * Root of the inflated item_reimburses layout; the reason buttons, the confirm view and the
     * cancel view are looked up inside it.
     */
    private View popupView;

    /**
     * Filled by CoursesInfoesActivity_ViewBinding; initView reads these fields, so binding has to
     * happen before it runs.
     */
    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;
    @BindView(R.id.tv_coppey)
    TextView tv_coppey;
    @BindView(R.id.tv_names)
    TextView tv_names;
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tv_dingdanbianhao;
    @BindView(R.id.tv_chuanjianshijian)
    TextView tv_chuanjianshijian;
    @BindView(R.id.tv_fuchuanshijian)
    TextView tv_fuchuanshijian;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;
    @BindView(R.id.activity_goods_details)
    LinearLayout activity_goods_details;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Formats a millisecond timestamp to minute precision in the device's default time zone;
        // used for both the course creation time and the pay time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if(getIntent()!=null){
             // The serializable extra under "bean" is the only data source, and detailbean is kept
             // for onClick, which reads ordernum, ispay and id from it.
             detailbean = (MyOrderKechengBean.JsonBean) getIntent().getSerializableExtra("bean");
            tv_names.setText(detailbean.addressee);
            tv_phonenumber.setText(detailbean.phonenumber);
            // Area and details are joined with no separator between them.
            tv_detail.setText(detailbean.addressarea+detailbean.addressdetails);
            tv_goods_title.setText(detailbean.classCourse.title);
            tv_times.setText(detailbean.classCourse.teachtime);
            tv_goods_price.setText(detailbean.classCourse.teachaddress);
            Glide.with(mContext).load(detailbean.classCourse.logo)
                    .crossFade(300)
                    .placeholder(R.mipmap.img_default_movie).into(iv_goods_icon);
            tv_dingdan.setText(detailbean.ordernum);
            tv_yuanjia.setText(detailbean.classCourse.price);
            tv_dingdanbianhao.setText(detailbean.ordernum);

            // createtime is parsed as a decimal count of milliseconds since the epoch; a
            // non-numeric value makes Long.valueOf throw NumberFormatException.
            long lcc_time = Long.valueOf(detailbean.classCourse.createtime);
            String re_StrTime = sdf.format(new Date(lcc_time));
            tv_chuanjianshijian.setText(re_StrTime);
            // The pay-time view keeps its layout text when paytime is null, while the creation
            // time is always filled.
            if(detailbean.paytime!=null) {
                long cj_time = Long.valueOf(detailbean.paytime);
                String recj_StrTime = sdf.format(new Date(cj_time));
                tv_fuchuanshijian.setText(recj_StrTime);
            }

            // ispay "3" and "4" replace the button text with the two refund-state labels; any
            // other value keeps the layout's text and leaves the refund popup reachable from
            // onClick.
            if(detailbean.ispay.equals("3")){
                tv_duihuan.setText("退款中");
            }else if(detailbean.ispay.equals("4")){
                tv_duihuan.setText("已退款");
            }
        }
        // The binding class attaches no listeners for this activity, so all three taps are routed
        // to onClick here.
        iv_gd_back.setOnClickListener(this);
        tv_coppey.setOnClickListener(this);
        tv_duihuan.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kecheng_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gd_back:
                finish();
                break;
            case R.id.tv_coppey:
                // Puts the order number on the clipboard as plain text under the clip label
                // "Label".
                ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", detailbean.ordernum);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast("复制成功");
                break;
            case R.id.tv_duihuan:

                // Repeats the initView check: the popup opens only when ispay is neither "3" nor
                // "4".
                if(detailbean.ispay.equals("3")){
                    tv_duihuan.setText("退款中");
                }else if(detailbean.ispay.equals("4")){
                    tv_duihuan.setText("已退款");
                }else {
                    // orderId is taken again on each tap, just before the popup opens, so
                    // requestRefund sends this bean's id.
                    orderId = detailbean.id;
                    // Shows the popup first and dims afterwards; if the popup was already open,
                    // the dismiss inside showRefundPopup runs lighton before this lightoff.
                    showRefundPopup(activity_goods_details);
                    lightoff();

                }

                break;

        }
    }

    /**
     * Restores full window opacity; it runs from the popup's dismiss listener and also from the
     * confirm and cancel handlers, and a second call changes nothing.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = 1.0f;

        getWindow().setAttributes(lp);

    }

    /**
     * Lowers the window alpha to 0.6 so the activity behind the popup looks dimmed.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = 0.6f;

        getWindow().setAttributes(lp);

    }

    /**
     * These popup views stay null until showRefundPopup first runs.
     */
    private TextView tv_queding;
    TextView tv_tuikuan1;
    TextView tv_tuikuan2;
    TextView tv_tuikuan3;
    TextView tv_tuikuan4;
    TextView tv_tuikuan5;

    /**
     * Set once in initView and read by onClick for the copy and refund actions.
     */
    private MyOrderKechengBean.JsonBean detailbean;

    /**
     * 普通弹窗
     */
    private void showRefundPopup(View location) {
        // Everything inside this block runs only on the first call; later calls reuse the same
        // window, views and listeners.
        if (popupWindow == null) {
            popupView = View.inflate(CoursesInfoesActivity.this, R.layout.item_reimburses, null);
            // Full width, with the height taken from the content of the layout.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any dismissal, including an outside touch or a back press on the focusable popup,
            // restores the brightness.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    lighton();
                }
            });
            // A background is set so that outside touches dismiss the popup, which older Android
            // versions do only when a background exists.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);//设置PopupWindow可获得焦点
            popupWindow.setOutsideTouchable(true);//设置PopupWindow可触摸

            // Slides from one parent height below to its place; this animation is set up here but
            // never started.
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);


            tv_queding = popupView.findViewById(R.id.tv_queding);

            tv_tuikuan1 = popupView.findViewById(R.id.tv_tuikuan1);

            tv_tuikuan2 = popupView.findViewById(R.id.tv_tuikuan2);
            tv_tuikuan3 = popupView.findViewById(R.id.tv_tuikuan3);
            tv_tuikuan4 = popupView.findViewById(R.id.tv_tuikuan4);
            tv_tuikuan5 = popupView.findViewById(R.id.tv_tuikuan5);
            // Highlight background shared by the five reason buttons; clearReasonHighlights puts
            // back the plain btn_tixian_bg.
            Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.btn_tixian_bg001);
            // Each reason button first resets all five backgrounds, then highlights itself and
            // records its reason text.
            tv_tuikuan1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    reason = "退款";
                    tv_tuikuan1.setBackground(drawable);
                }
            });
            tv_tuikuan2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    reason = "选错课程";
                    tv_tuikuan2.setBackground(drawable);
                }
            });
            tv_tuikuan3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    reason = "课程不符合要求";
                    tv_tuikuan3.setBackground(drawable);
                }
            });
            tv_tuikuan4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    reason = "时间没排上";
                    tv_tuikuan4.setBackground(drawable);
                }
            });
            tv_tuikuan5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearReasonHighlights();
                    reason = "不想要了";
                    tv_tuikuan5.setBackground(drawable);
                }
            });
            // Looked up once, so text typed here stays in the field across openings of the reused
            // popup.
            final EditText edit_beizhu = popupView.findViewById(R.id.edit_beizhu);
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remarks field goes beside the reason chosen by button.
                    remarks = edit_beizhu.getText().toString();
                    // requestRefund runs only while the popup is showing, right after it is
                    // closed.
                    if (popupWindow.isShowing()) {

                        popupWindow.dismiss();
                        lighton();
                        // reason is still "" if no reason button has been tapped since the
                        // activity started, and it is then sent empty.
                        requestRefund();
                    }

                }
            });
            // Cancel closes the popup without sending anything; the chosen reason and the remarks
            // stay for the next opening.
            popupView.findViewById(R.id.txt_editquxiao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow.isShowing()) {

                        popupWindow.dismiss();
                        lighton();
                    }
                }
            });

        }
        // Closes an open popup before showing it again; that dismissal also fires lighton.
        if (popupWindow.isShowing()) {

            popupWindow.dismiss();
            lighton();
        }

        // Centered in the window that holds location.
        popupWindow.showAtLocation(location, Gravity.CENTER, 0, 0);
    }


    /**
     * Gives every reason button the plain background, so only the button that calls this and then
     * sets the highlight ends up marked.
     */
    private void clearReasonHighlights(){
        Drawable drawable = getBaseContext().getResources().getDrawable(R.drawable.btn_tixian_bg);
        tv_tuikuan1.setBackground(drawable);
        tv_tuikuan2.setBackground(drawable);
        tv_tuikuan3.setBackground(drawable);
        tv_tuikuan4.setBackground(drawable);
        tv_tuikuan5.setBackground(drawable);
    }




    /**
     * orderId is set from detailbean.id on each tap that opens the popup; reason carries the chosen
     * button's text and remarks the remarks field for the request.
     */
    private String orderId = "";
    private String reason = "";
    private String remarks = "";

    /**
     * Posts the refund request as form fields type "1", orderId, reason and remarks.
     */
    private void requestRefund() {
        // Example: tapping the second reason and typing nothing sends type "1", the bean's id as
        // orderId, "选错课程" as reason and "" as remarks.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        params.put("orderId", orderId);
        params.put("reason", reason);
        params.put("remarks", remarks);
        LogUtils.e("加载数据ID " + params);
        OkHttpUtils.post().url("https://api.course.example:2020/SbdVoip/class/courseRefund").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据ID " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据ID " + response);
                // The reply is read as JSON with an integer errorCode and a data string.
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String mess = jsonObject.getString("data");

                // Only errorCode 2000 switches the button to the refund-in-progress label; the
                // toast shows for every code and reads "null" when data is missing.
                if (code==2000) {
                    tv_duihuan.setText("退款中");

                }
                ToastUtils.showToast("" + mess);

            }
        });
    }


}
