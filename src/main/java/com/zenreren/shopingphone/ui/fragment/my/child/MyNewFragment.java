/*
 * Builds the logged-in user's "my" screen. It fills header, badge and earnings views from three
 * asynchronous POST requests keyed by the mobile number and user id held in
 * SharedPreferencesHelper. It routes taps on its bound views to other activities or web pages.
 * getInfo, getshouyi and loadWithdrawableProfit run from initUI, again from onResume whenever a
 * mobile number is stored, and from a tap made while logged out. Each request writes its own
 * views, and some also write shared values in Contant that other screens can read. infoBean is the
 * state shared by the network and click paths: several tap targets do nothing until getInfo has
 * stored a successful response in it.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.JifenTixian;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.activity.AboutWeActivity;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyKechengOrderActivity;
import com.zenreren.shopingphone.ui.activity.MyearningsActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopTeQuanActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.ui.activity.WeTeamActivity;
import com.zenreren.shopingphone.ui.activity.detail.PersonalDataActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements View.OnClickListener itself, so every view registered in initViews reports to the
 * single onClick switch. The views are bound from frag_newmy before initUI runs.
 */
public class MyNewFragment extends BaseMVPCompatFragment implements View.OnClickListener {
    @BindView(R.id.tv_my_account)//账号
    TextView tv_my_account;
    @BindView(R.id.ll_my_kef)//我的订单
    LinearLayout ll_my_kef;
    @BindView(R.id.ll_my_order)//分享页面
            LinearLayout ll_my_order;
    @BindView(R.id.ll_my_discount)//团队
            LinearLayout ll_my_discount;
    @BindView(R.id.ll_my_money)//明细
            LinearLayout ll_my_money;
    @BindView(R.id.ll_huiyuan)// 会员特权
            LinearLayout ll_huiyuan;
    @BindView(R.id.ll_my_discounts)//客服
            LinearLayout ll_my_discounts;
    /**
     * Registered in initViews but has no case in onClick, so a tap while logged in falls through
     * to the default branch.
     */
    @BindView(R.id.ll_my_kefu)
            LinearLayout ll_my_kefu;
    @BindView(R.id.tv_tixian)//提现
            TextView tv_tixian;
    @BindView(R.id.tv_shouyimingxi)//收益明细
            LinearLayout tv_shouyimingxi;
    @BindView(R.id.tv_namees)//邀请码
            TextView tv_namees;
    @BindView(R.id.tv_shouyi)//我的积分余额
            TextView tv_shouyi;
    @BindView(R.id.ll_shoucang)//收藏
    LinearLayout ll_shoucang ;
    @BindView(R.id.ll_liulan)//浏览
    LinearLayout ll_liulan ;
    @BindView(R.id.ll_xinshou)//新手
    LinearLayout ll_xinshou ;
    @BindView(R.id.ll_about)//关于我们
    LinearLayout ll_about;
    @BindView(R.id.ll_shezhi)//设置
    LinearLayout ll_shezhi;
    @BindView(R.id.ll_shouhuo)//收货信息
    LinearLayout ll_shouhuo;
    @BindView(R.id.tv_shangyue)//上月
    TextView tv_shangyue;
    @BindView(R.id.tv_coppey)//复制
    ImageView tv_coppey;
    @BindView(R.id.ll_my_wenti)//课程
    LinearLayout ll_my_wenti;
    @BindView(R.id.ll_my_fankui)//反馈
    LinearLayout ll_my_fankui;
    @BindView(R.id.tv_zuori)//昨日
    TextView tv_zuori;
    @BindView(R.id.tv_beny_money)//收益本月
    TextView tv_beny_money;
    @BindView(R.id.tv_today)//今天
    TextView tv_today;

    @BindView(R.id.tv_guize)//规则
    TextView tv_guize;

    @BindView(R.id.civ_head)//头像
    XCRoundRectImageView civHead;
    @BindView(R.id.iv_huiyuan)
    ImageView iv_huiyuan;
    @BindView(R.id.iv_dengji)
    ImageView iv_dengji;
    @BindView(R.id.tv_card_money)
    TextView tv_card_money;
    @BindView(R.id.tv_card_data)
    TextView tv_card_data;
    @BindView(R.id.iv_team)
    ImageView iv_team;
    @BindView(R.id.ll_team_dingan)
    LinearLayout ll_team_dingan;
    @BindView(R.id.iv_super_redbao)
    ImageView iv_super_redbao;

    /**
     * Last user-info response whose error code was 2000, set only in getInfo's callback. It stays
     * null until then, and while it is null the avatar, settings, team and copy-invite-code taps
     * do nothing or show a toast.
     */
    private UserInfoBean infoBean;
    /**
     * Holds the callback passed to setUploadListener.
     */
    private UploadListener<String> uploadListener;

    @Override
    public int getLayoutId() {
        // Layout inflated by the base fragment; every @BindView id above must exist in it.
        return R.layout.frag_newmy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored "Mobile" value decides logged-in state: empty means logged out, and the views
        // get fixed placeholder texts instead of a network round-trip.
        if (XEmptyUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile",""))) ) {
            tv_my_account.setText("未登录/注册");
            tv_namees.setText("邀请码");   //邀请码
            tv_card_money.setText("¥ 0.00");  //本月
            tv_card_data.setText("¥ 0.00");   //总收益
            tv_shouyi.setText(" ¥ 0");  //待提现收益
        }else {
            // These three requests are independent and asynchronous; each one writes only its own
            // views when its response arrives, so their order does not matter.
            getInfo();
            loadWithdrawableProfit();
            getshouyi();
        }


    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        initViews();
        getInfo();
        loadWithdrawableProfit();
        getshouyi();
        // Loading an empty string with a placeholder shows the default portrait until getInfo's
        // callback replaces it with the real avatar.
        Glide.with(getContext()).load("").crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
    }


    /**
     * Every view here reports to this fragment's onClick, which branches on the view id.
     */
    private void initViews() {
        ll_my_kef.setOnClickListener(this);
        ll_my_order.setOnClickListener(this);
        ll_my_discount.setOnClickListener(this);
        ll_my_money.setOnClickListener(this);
        ll_my_discounts.setOnClickListener(this);
        ll_my_kefu.setOnClickListener(this);
        ll_huiyuan.setOnClickListener(this);
        ll_xinshou.setOnClickListener(this);
        ll_shoucang.setOnClickListener(this);
        ll_liulan.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_shezhi.setOnClickListener(this);
        tv_coppey.setOnClickListener(this);
        tv_shouyimingxi.setOnClickListener(this);
        tv_tixian.setOnClickListener(this);
        ll_shouhuo.setOnClickListener(this);
        ll_my_wenti.setOnClickListener(this);
        ll_my_fankui.setOnClickListener(this);
        civHead.setOnClickListener(this);
        ll_team_dingan.setOnClickListener(this);
        iv_super_redbao.setOnClickListener(this);
        tv_guize.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (XEmptyUtils.isEmpty(
                SharedPreferencesHelper.getInstance().getData("Mobile", "")
        )
            ) {
            // The login activity starts asynchronously, so the three loads below run right away;
            // onResume runs them again when the user comes back.
            startActivity(new Intent(mContext, LoginActivty.class));
            getInfo();
            loadWithdrawableProfit();
            getshouyi();
        } else {
            switch (v.getId()) {
                case R.id.tv_guize://规则
                    // Web pages open in ShopWebviewersActivity, which receives the page address in
                    // the "index" extra.
                    Intent intentt = new Intent(getContext(), ShopWebviewersActivity.class);
                    intentt.putExtra("index", "https://app.example:2020/SbdVoip/record/ahkProcess.html");
                    startActivity(intentt);
                    break;
                case R.id.iv_super_redbao://团队奖
                    // Passes the whole UserInfoBean as a Serializable under "info". The
                    // ll_team_dingan case below opens the same activity without it.
                    if (infoBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", infoBean);
                        startNewActivity(ShopTeQuanActivity.class,bundle);
                    }
                    break;
                case R.id.ll_team_dingan://团队奖
                    if (infoBean != null) {
                        startNewActivity(ShopTeQuanActivity.class);
                    }
                    break;

                case R.id.civ_head://头像
                    // The avatar and the ll_shezhi case both open PersonalDataActivity with the
                    // same "info" bundle, so both stay inert until getInfo has succeeded.
                    if (infoBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", infoBean);
                        startNewActivity(PersonalDataActivity.class,bundle);
                    }
                    break;
                case R.id.ll_my_fankui://反馈
                    startNewActivity(TickingActivity.class);
                    break;
                case R.id.ll_my_kef://我的订单
                    Intent intent = new Intent(getContext(), NewMyOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_my_wenti://获课
                    startNewActivity(MyKechengOrderActivity.class);
                    break;
                case R.id.ll_my_order://分享赚钱
                    Intent intent4 = new Intent(getContext(), SharePoliteActivity.class);
                    startActivity(intent4);
                    break;
                case R.id.ll_my_discount://我的团队
                    Intent intent5 = new Intent(getContext(), WeTeamActivity.class);
                    startActivity(intent5);
                    break;
                case R.id.ll_my_money://收益明细
                    Intent intentes = new Intent(getContext(), MyearningsActivity.class);
                    startActivity(intentes);
                    break;
                case R.id.ll_huiyuan://会员特权
                    // Opens the same activity as the two team cases above, but with no infoBean
                    // check and no bundle.
                    Intent intent9 = new Intent(getContext(), ShopTeQuanActivity.class);
                    startActivity(intent9);
                    break;
                case R.id.ll_my_discounts://客服
                    //客服QQ会话
                    String url11 = "mqqwpa://im/chat?chat_type=wpa&uin=" + Contant.KefuQQ + "&version=1";
                    try {
                        // Launches a deep link built from Contant.KefuQQ. If no installed app can
                        // handle the scheme, startActivity throws, and the catch turns that into a
                        // toast instead of a crash.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url11)));
                    } catch (Exception e) {
                        ToastUtils.showToast("未安装手Q或安装的版本不支持");
                    }
                    break;
                case R.id.tv_coppey://复制邀请码
                    // Needs both a loaded infoBean and a non-null invite code; the code is read
                    // from the same nested path that getInfo uses to fill tv_namees.
                    if (infoBean != null && infoBean.getJson().getInfo().getInvitecode() != null) {
                        ClipboardManager cm = (ClipboardManager)
                                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData mClipData = ClipData.newPlainText("Label", infoBean.getJson().getInfo().getInvitecode());
                        // Replaces the system clipboard's primary clip with a plain-text clip
                        // holding only the invite code.
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast("复制成功");
                    } else {
                        ToastUtils.showToast("暂无邀请码");
                    }
                    break;
                case R.id.tv_tixian://提现
                    startNewActivity(JiFenActivity.class);
                    break;
                case R.id.tv_shouyimingxi:
                    Intent intents = new Intent(getContext(), MyearningsActivity.class);
                    startActivity(intents);
                    break;
                case R.id.ll_shouhuo://收货信息
                    Intent intenter = new Intent(mContext, AddressDetailActivity.class);
                    startActivity(intenter);
                    break;
                case R.id.ll_liulan://浏览记录
                    Intent intent2 = new Intent(getContext(), ShopWebviewersActivity.class);
                    // Adds Contant.PARENTID and the stored "UserId" as query parameters so the
                    // page can pick the user's records; the collections case below does the same
                    // with a different parameter order.
                    intent2.putExtra("index", "https://app.example:2020/SbdVoip/record/browhistory.html?parentId=" +
                            Contant.PARENTID + "&uId=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent2);
                    break;
                case R.id.ll_shoucang://收藏
                    Intent intent1 = new Intent(getContext(), ShopWebviewersActivity.class);
                    intent1.putExtra("index", "https://app.example:2020/SbdVoip/record/Collected.html?Uid=" +
                            SharedPreferencesHelper.getInstance().getData("UserId", "") + "&parentId=" + Contant.PARENTID);
                    startActivity(intent1);
                    break;
                case R.id.ll_xinshou://新手
                    Intent intent0 = new Intent(getContext(), ShopWebviewersActivity.class);
                    intent0.putExtra("index", "https://app.example:2020/SbdVoip/record/handbook.html");
                    startActivity(intent0);
                    break;
                case R.id.ll_shezhi://设置
                    if (infoBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", infoBean);
                        startNewActivity(PersonalDataActivity.class,bundle);
                    }
                    break;
                case R.id.ll_about://关于我们
                    Intent intent6 = new Intent(getContext(), AboutWeActivity.class);
                    startActivity(intent6);
                    break;
                default:
                    break;
            }
        }

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is created; this fragment makes its network calls directly through
        // OkHttpUtils.
        return null;
    }

    /**
     * 个人资料
     */
    private void getInfo() {
        // Sends the stored mobile number and Contant.PARENTID as form parameters; the response is
        // parsed into UserInfoBean.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));//用户手机号
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("爱回馈用户信息" + params);
        OkHttpUtils
                .post()
                .url("https://app.example:2020/SbdVoip/userInfo/getBlance")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Failures are only logged, so views keep whatever they showed before, whether
                    // placeholders or an earlier load.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("爱回馈用户信息" + e);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.e("爱回馈用户信息" + s);
                        UserInfoBean bean = new Gson().fromJson(s, UserInfoBean.class);
                        // Only error code 2000 counts as success. On any other code nothing is
                        // stored and no view changes.
                        if (bean.getErrorCode() == 2000) {
                            LogUtils.e("爱回馈用户信息" + bean.getJson().getInfo().getUsername());
                            infoBean = bean;

                            if (bean.getJson() != null) {
                                // subPerNum "1" to "5" picks one of five level badges; any other
                                // value, including null, hides the badge. For example, "3" shows
                                // the yueliang drawable.
                                if (bean.getJson().getSubPerNum() != null && bean.getJson().getSubPerNum().equals("1")) {
                                    iv_dengji.setVisibility(View.VISIBLE);
                                    iv_dengji.setImageResource(R.drawable.xingxing);
                                } else if ("2".equals(bean.getJson().getSubPerNum())) {
                                    iv_dengji.setVisibility(View.VISIBLE);
                                    iv_dengji.setImageResource(R.drawable.xingxin);
                                } else if ("3".equals(bean.getJson().getSubPerNum())) {
                                    iv_dengji.setVisibility(View.VISIBLE);
                                    iv_dengji.setImageResource(R.drawable.yueliang);
                                } else if ("4".equals(bean.getJson().getSubPerNum())) {
                                    iv_dengji.setVisibility(View.VISIBLE);
                                    iv_dengji.setImageResource(R.drawable.taiyang);
                                } else if ("5".equals(bean.getJson().getSubPerNum())) {
                                    iv_dengji.setVisibility(View.VISIBLE);
                                    iv_dengji.setImageResource(R.drawable.huangguan);
                                } else {
                                    iv_dengji.setVisibility(View.GONE);
                                }

                                // teamCrown "0" to "4" picks one of five team badges. Any other
                                // value leaves iv_team visible and keeps whatever image it already
                                // had.
                                if (bean.getJson().getTeamCrown() != null && bean.getJson().getTeamCrown().equals("0")) {
                                    iv_team.setVisibility(View.VISIBLE);
                                    iv_team.setImageResource(R.drawable.weichengwei);
                                } else if ("1".equals(bean.getJson().getTeamCrown())) {
                                    iv_team.setVisibility(View.VISIBLE);
                                    iv_team.setImageResource(R.drawable.b);
                                } else if ("2".equals(bean.getJson().getTeamCrown())) {
                                    iv_team.setVisibility(View.VISIBLE);
                                    iv_team.setImageResource(R.drawable.l);
                                } else if ("3".equals(bean.getJson().getTeamCrown())) {
                                    iv_team.setVisibility(View.VISIBLE);
                                    iv_team.setImageResource(R.drawable.s);
                                } else if ("4".equals(bean.getJson().getTeamCrown())) {
                                    iv_team.setVisibility(View.VISIBLE);
                                    iv_team.setImageResource(R.drawable.r);
                                } else {
                                    iv_team.setVisibility(View.VISIBLE);

                                }

                                // Besides toggling the member icon, this writes the member flag
                                // into Contant.HUIYUAN, which other screens can read. Any value
                                // other than "0" counts as a member.
                                if (bean.getJson().getInfo().getIsmember().equals("0")){
                                    Contant.HUIYUAN = false;
                                    iv_huiyuan.setVisibility(View.GONE);
                                }else {
                                    Contant.HUIYUAN = true;
                                    iv_huiyuan.setVisibility(View.VISIBLE);
                                }
                                String wxName = null;
                                if (bean.getJson().getInfo().getWxname() != null && bean.getJson().getInfo().getWxname().length() > 0) {
                                    try {
                                        // The display name arrives URL-encoded and is decoded as
                                        // UTF-8. Java platforms must support UTF-8, so the catch
                                        // is not reached in practice. With no name, the mobile
                                        // number is shown instead.
                                        wxName = URLDecoder.decode(bean.getJson().getInfo().getWxname(), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    tv_my_account.setText(wxName);
                                } else {
                                    if (bean.getJson().getInfo().getMobile() != null) {
                                        tv_my_account.setText(bean.getJson().getInfo().getMobile() + " ");  //用户名
                                    }

                                }

                                if (bean.getJson().getInfo().getInvitecode() != null && bean.getJson().getInfo().getInvitecode().length() > 0) {
                                    tv_namees.setText("邀请码 " + bean.getJson().getInfo().getInvitecode() + " ");
                                }
                                // Copies the payout account details (Alipay-style account and
                                // name, real name, bank account) into static Contant fields. Null
                                // fields leave the previous values in place.
                                if (bean.getJson().getInfo().getAliaccount() != null) {
                                    Contant.zfbAcount = bean.getJson().getInfo().getAliaccount().toString();
                                }
                                if (bean.getJson().getInfo().getAliname() != null) {
                                    Contant.userName = "" + bean.getJson().getInfo().getAliname().toString();
                                }
                                if (bean.getJson().getInfo().getRealname() != null) {
                                    Contant.ylname = bean.getJson().getInfo().getRealname();
                                }

                                if (bean.getJson().getInfo().getBankaccount() != null) {
                                    Contant.ylAcount = bean.getJson().getInfo().getBankaccount();
                                }

                                // Parses money as a float, then rounds it half-up to 2 places
                                // through BigDecimal. For example, "3.456" becomes 3.46 and is
                                // stored as "3.46", while 0 is stored as "0.0". A value such as
                                // 3.5 keeps float formatting, giving "3.5".
                                float fMoney = Float.valueOf(bean.getJson().getMoney());

                                float roundedMoney = new BigDecimal(fMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                                if (roundedMoney == 0) {
                                    Contant.profitMoney = "0.0";
                                } else {
                                    Contant.profitMoney = "" + roundedMoney;
                                }


                                String money = bean.getJson().getMoney();
                                if (money.indexOf(".") != -1) {
                                    String dianAfter = money.substring(0, money.indexOf(".") + 1);
                                    String afterData = money.replace(dianAfter, "");
                                    String t;
                                    if (afterData.length() < 2) {
                                        t = afterData + "0";
                                    }
                                }

                                // Works out the avatar address. One fixed default-logo address
                                // becomes empty, so the placeholder shows. An address containing
                                // "http" is used as is. Anything else, including an empty string,
                                // is treated as a relative path and prefixed with
                                // Contant.URL_IMAGE.
                                String head_url = "";
                                if (bean.getJson().getInfo().getWxpic() != null) {
                                    head_url = bean.getJson().getInfo().getWxpic();
                                }

                                if(head_url != null && head_url.equals("http://admin.example/Images/logo.png")){
                                    Contant.URL_IMAG_ICON = "";
                                }else if (head_url !=null && head_url.indexOf("http") != -1){
                                    Contant.URL_IMAG_ICON = head_url;
                                }else{
                                    Contant.URL_IMAG_ICON = Contant.URL_IMAGE + head_url;
                                }

                                Glide.with(mContext).load(Contant.URL_IMAG_ICON).
                                        crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
                                // Posts event code 10002 on the app's RxBus after the user info
                                // has been applied, for subscribers elsewhere.
                                RxBus.get().send(10002);
                            }
                        }
                    }
                });
    }

    /**
     * 收益
     */
    private void getshouyi() {
        Map<String, String> params = new HashMap<>();
        // Keyed by the stored "UserId" rather than the mobile number that getInfo uses.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils
                .post()
                .url("https://app.example:2020/SbdVoip/rebate/rProfit")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.e("错误信息" + s);
                        JifenTixian bean = new Gson().fromJson(s, JifenTixian.class);
                        // The four period fields (last month, this month, yesterday, today) are
                        // shown exactly as the server sent them, and each null field leaves its
                        // view unchanged.
                        if (bean.getErrorCode() == 2000) {
                            if (bean.getJson().getLMonth_profit() != null) {
                                tv_shangyue.setText("" + bean.getJson().getLMonth_profit());
                            }
                            if (bean.getJson().getTMonth_profit() != null) {
                                tv_beny_money.setText("" + bean.getJson().getTMonth_profit());
                            }
                            if (bean.getJson().getYesterday_profit() != null) {
                                tv_zuori.setText("" + bean.getJson().getYesterday_profit());
                            }
                            if (bean.getJson().getToday_profit() != null) {
                                tv_today.setText("" + bean.getJson().getToday_profit());
                            }


                            // Formats this month's profit to exactly two decimals by truncating,
                            // not rounding. For example, "12.3" splits into "12" and "3", is
                            // padded to "30" and shows " ¥ 12.30", while "12.345" shows " ¥
                            // 12.34". A value with no dot is shown as is.
                            if (bean.getJson().getTMonth_profit() != null && bean.getJson().getTMonth_profit().indexOf(".") != -1) {
                                int num = bean.getJson().getTMonth_profit().indexOf(".");
                                String dianAfter = bean.getJson().getTMonth_profit().substring(0, num + 1);
                                String afterData = bean.getJson().getTMonth_profit().replace(dianAfter, "");
                                if (afterData.length() < 2) {
                                    afterData = afterData + "0";
                                }
                                tv_card_money.setText(" ¥ " + bean.getJson().getTMonth_profit().substring(0, num) + "." + afterData.substring(0, 2));
                            } else {
                                tv_card_money.setText(" ¥ " + bean.getJson().getTMonth_profit());
                            }
                            // Same truncate-or-pad formatting as above, applied to all-time profit
                            // for tv_card_data.
                            if (bean.getJson().getAll_profit() != null && bean.getJson().getAll_profit().indexOf(".") != -1) {
                                int num = bean.getJson().getAll_profit().indexOf(".");
                                String dianAfter = bean.getJson().getAll_profit().substring(0, num + 1);
                                String afterData = bean.getJson().getAll_profit().replace(dianAfter, "");
                                if (afterData.length() < 2) {
                                    afterData = afterData + "0";
                                }
                                tv_card_data.setText(" ¥ " + bean.getJson().getAll_profit().substring(0, num) + "." + afterData.substring(0, 2));
                            } else {
                                tv_card_data.setText(" ¥ " + bean.getJson().getAll_profit());
                            }

                        }
                    }
                });
    }

    /**
     * 收益
     */
    private void loadWithdrawableProfit() {
        Map<String, String> params = new HashMap<>();
        // Also keyed by "UserId". It fetches the withdrawable balance, parsed with fastjson as a
        // plain object instead of a bean.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils
                .post()
                .url("https://app.example:2020/SbdVoip/rebate/rWdProfit")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtils.e("总收入" + s);
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        if (jsonObject.getInteger("errorCode") == 2000) {
                            // The "json" field holds the balance itself. The text formatted here
                            // is also stored in Contant.JF_STRING for other screens, and a missing
                            // value is stored as "0".
                            if (jsonObject.getString("json") != null) {
                                // Two-decimal truncation as in getshouyi. For example, "7.5"
                                // becomes "7.50" in both Contant.JF_STRING and tv_shouyi.
                                if (jsonObject.getString("json").indexOf(".") != -1) {
                                    int num = jsonObject.getString("json").indexOf(".");
                                    String dianAfter = jsonObject.getString("json").substring(0, num + 1);
                                    String afterData = jsonObject.getString("json").replace(dianAfter, "");
                                    if (afterData.length() < 2) {
                                        afterData = afterData + "0";
                                    }
                                    Contant.JF_STRING = jsonObject.getString("json").substring(0, num) + "." + afterData.substring(0, 2);
                                    tv_shouyi.setText(" ¥ " + jsonObject.getString("json").substring(0, num) + "." +
                                            afterData.substring(0, 2));
                                } else {
                                    Contant.JF_STRING = jsonObject.getString("json") + "";
                                    tv_shouyi.setText(" ¥ " + jsonObject.getString("json"));
                                }

                            } else {
                                Contant.JF_STRING = "0";
                                tv_shouyi.setText(" ¥ 0");
                            }

                        }
                    }
                });
    }

    /**
     * 点击退出登录
     */
    private void showDialogUp() {
        // Builds a confirm dialog for logging out; nothing is cleared unless the positive button
        // is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否退出登录").setTitle("提示")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    //设置确定按钮

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resets the visible fields to the same logged-out look as onResume and
                        // then erases all stored preferences. After that, the next onResume or tap
                        // sees an empty "Mobile" and treats the user as logged out.
                        tv_my_account.setText("未登录/注册");
                        tv_namees.setText("邀请码");   //邀请码
                        tv_shouyi.setText("¥ 0.00 ");  //待提现收益
                        tv_card_money.setText("¥ 0.00");
                        tv_card_data.setText("¥ 0.00");
                        Glide.with(mContext).load("").crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
                        SharedPreferencesHelper.getInstance().deleteData();
                    }
                });
        // The negative button has an empty handler; AlertDialog dismisses itself on a button
        // press, so cancelling just closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog alertDialog = builder.create();
        // Touching outside the dialog does not dismiss it, so the user has to choose one of the
        // two buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Replaces any previously stored listener; passing null clears it.
     */
    public void setUploadListener(UploadListener<String> uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Generic one-method callback that receives a single value of type T.
     */
    public interface UploadListener<T> {
        void returnData(T t);
    }

}
