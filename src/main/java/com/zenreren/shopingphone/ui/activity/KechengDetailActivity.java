/*
 * Shows a course detail screen: on start it posts the course id and the stored user id to a
 * course-details endpoint, then fills the title, price, booking count, an HTML details page, a
 * store card and a teacher card, and prepares the video player. The course data from that response
 * is kept in detailbean and finalAddress, and the click handler reads both to open booking, store
 * details, map navigation or the invite-code popup; the actions that need this data do nothing
 * until the response has arrived. Entering a code in the popup posts it to a second endpoint, and
 * on success the invite video is loaded and started at once. The lifecycle callbacks pause
 * playback when the screen leaves the foreground, release the player 15 seconds after it stops,
 * and resume and seek back when it returns.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KechengDetailBean;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.widgets.KeChengPopuWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;

/**
 * 课程详情页面
 */
public class KechengDetailActivity extends BaseCompatActivity implements View.OnClickListener {


    @BindView(R.id.rl_finers)
    RelativeLayout rl_finers;

    @BindView(R.id.wv_xiangqing)
    TinyWebView wv_xiangqing;

    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;

    @BindView(R.id.iv_yuyue)
    ImageView iv_yuyue;

    @BindView(R.id.videoplayer)
    DemoQSVideoView videoplayer;

    @BindView(R.id.tv_kechengname)
    TextView tv_kechengname;

    @BindView(R.id.iv_anew_see)
    ImageView iv_anew_see;

    @BindView(R.id.ll_zhanwei)
    LinearLayout ll_zhanwei;

    @BindView(R.id.rl_kaitong)
    RelativeLayout rl_kaitong;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.iv_daohang)
    ImageView iv_daohang;

    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;

    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;

    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;

    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_zili)
    TextView tv_zili;
    @BindView(R.id.tv_zilis)
    TextView tv_zilis;
    /**
     * Whether the video was playing when onPause last ran outside float mode; onResume restarts
     * playback only when this is true.
     */
    private boolean playFlag;
    /**
     * Playback position saved by the delayed release runnable; onResume seeks to it once and
     * resets it to 0, so 0 means there is nothing to restore.
     */
    private int position;

    /**
     * Filled from the "courseId" intent extra and sent with both the details request and the
     * invite-code request.
     */
    private String courseId = "";
    /**
     * Stays null until a details response with errorCode 2000 and a non-null json body arrives;
     * the click handlers that use course data check this first.
     */
    private KechengDetailBean.JsonBean detailbean;
    @BindView(R.id.ll_haoke2)
    LinearLayout ll_haoke2;

    @BindView(R.id.ll_xiagqing)
    LinearLayout ll_xiagqing;

    /**
     * One dispatcher for all eight views registered in initView; each case matches one view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_xiagqing:
                // Opening the store page needs both the course data and its offline store, which
                // is passed whole as the serializable extra "infoes".
                if (detailbean != null && detailbean.offlineStore != null) {
                    Bundle bundlexw = new Bundle();
                    bundlexw.putSerializable("infoes", detailbean.offlineStore);
                    Intent intentxw = new Intent(mContext, MystoreDetailesActivity.class);
                    intentxw.putExtras(bundlexw);
                    startActivity(intentxw);
                }
                break;
            case R.id.rl_finers:
                finish();
                break;
            case R.id.iv_kefu:
                // Builds a QQ chat deep link for the support account in Contant.KefuQQ; if no
                // installed app handles the scheme, startActivity throws and the catch shows a
                // toast instead.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Contant.KefuQQ + "&version=1";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showToast("未安装手Q或安装的版本不支持");
                }
                break;
            case R.id.iv_yuyue:
                if (detailbean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", detailbean);
                    // Bought courses open CoursesInfoActivity and the rest open the payment screen
                    // MyzhifuKechengActivity; both get the whole course bean under the key "bean".
                    if (detailbean.classCourse.isbuy) {
                        Intent intent = new Intent(mContext, CoursesInfoActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MyzhifuKechengActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }


                break;
            case R.id.iv_anew_see:
                if (detailbean != null) {
                    // Hides the replay overlay that the non-bought video's completion listener
                    // shows, then plays the same video again from the player.
                    ll_zhanwei.setVisibility(View.GONE);
                    videoplayer.play();
                }
                break;
            case R.id.rl_kaitong:
                if (detailbean != null) {
                    showPopupWindowes();
                }
                break;

            case R.id.iv_daohang:
                if (detailbean != null && detailbean.offlineStore != null) {
                    // Tries map apps in a fixed order, Baidu, then AMap, then Tencent, and
                    // launches only the first one found; each link takes the store latitude and
                    // longitude as the destination, and the Baidu link also carries finalAddress
                    // as its name.
                    if (isInstalled("com.baidu.BaiduMap")) {
                        Intent mapIntent = new Intent();
                        mapIntent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                                + detailbean.offlineStore.storeLatitude + "," + detailbean.offlineStore.storeLongitude + "|name:" + finalAddress + "&mode=driving&src=com.example.app"));
                        startActivity(mapIntent);
                    } else if (isInstalled("com.autonavi.minimap")) {
                        try {
                            // Intent.getIntent parses the URI string into an intent and can throw
                            // URISyntaxException, which is only logged, so in that case nothing
                            // opens.
                            Intent intents = Intent.getIntent("androidamap://navi?sourceApplication=appname&poiname=destination&lat=" + detailbean.offlineStore.storeLatitude + "&lon=" + detailbean.offlineStore.storeLongitude + "&dev=1&style=2");
                            startActivity(intents);
                        } catch (URISyntaxException e) {
                            LogUtils.e("intent" + e.getMessage());
                        }
                    } else if (isInstalled("com.tencent.map")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="
                                        + detailbean.offlineStore.storeLatitude + "," + detailbean.offlineStore.storeLongitude + "&policy=0&referer=exampleapp"));
                        startActivity(intent);

                    } else {
                        // Reached only when none of the three map packages shows up in the
                        // installed-package list.
                        Toast.makeText(mContext, "您尚未安装百度，高德，腾讯等地图APP", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ll_haoke2:
                // Needs no course data, so it works even before the details response arrives.
                startActivity(new Intent(mContext, MyOutletActivity.class));
                break;
        }
    }


    /**
     * Province, city, area and exact address of the store joined without separators, built when
     * the details response arrives; it names the destination in the Baidu navigation link.
     */
    private String finalAddress = "";

    /**
     * Shows the invite-code popup with a shadow, closable by back or an outside tap; the listener
     * set after show forwards the entered code to submitInviteCode.
     */
    private void showPopupWindowes() {
        if (detailbean != null) {
            KeChengPopuWindow keChengPopuWindow = new KeChengPopuWindow(KechengDetailActivity.this, detailbean);

            XPopup.get(KechengDetailActivity.this).asCustom(keChengPopuWindow)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .show();

            keChengPopuWindow.setUploadListener(new KeChengPopuWindow.UploadListener<String>() {
                @Override
                public void returnData(String inviteCode) {
                    com.zenreren.sdk.utils.LogUtils.e("邀请码拿到的数据" + inviteCode);
                    submitInviteCode(inviteCode);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player reports that it handled back, the key is consumed and the activity stays
        // open; only otherwise does the normal back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && videoplayer.onBackPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Only starts the request; the views are filled later in the response callback, not
            // before initView returns.
            courseId = getIntent().getStringExtra("courseId");
            loadCourseDetail();

        }
        rl_finers.setOnClickListener(this);
        iv_kefu.setOnClickListener(this);
        iv_yuyue.setOnClickListener(this);
        iv_anew_see.setOnClickListener(this);
        rl_kaitong.setOnClickListener(this);
        iv_daohang.setOnClickListener(this);
        ll_haoke2.setOnClickListener(this);
        ll_xiagqing.setOnClickListener(this);

    }



    /**
     * Created on the activity's thread, so the release runnable runs on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Scheduled by onStop and cancelled by onResume, so it runs only if the screen stays hidden
     * for 15 seconds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 5 = 播放完成
            if (videoplayer.getCurrentState() != 5) {
                position = videoplayer.getPosition();
            }
            // Releasing frees the player's memory while in the background; playback only comes
            // back through the seek in onResume.
            videoplayer.release();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ketang_dtail;
    }

    // 课程详情
    private void loadCourseDetail() {
        // The user id comes from shared preferences with "" as the default, and String.valueOf
        // turns it into text for the form body.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        com.zenreren.sdk.utils.LogUtils.e("详情数据" + params);
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/class/courseDetails")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs, so the page stays empty and detailbean stays null.
                        com.zenreren.sdk.utils.LogUtils.e("详情数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        com.zenreren.sdk.utils.LogUtils.e("详情数据" + response);
                        Gson gson = new Gson();

                        // This local variable shadows the field, which is why the field is set
                        // explicitly through KechengDetailActivity.this below.
                        KechengDetailBean detailbean = gson.fromJson(response, KechengDetailBean.class);
                        // 2000 is treated as success; any other code leaves the screen and
                        // detailbean unchanged.
                        if (detailbean.errorCode == 2000) {

                            if (detailbean.json == null) {
                                return;
                            }
                            KechengDetailActivity.this.detailbean = detailbean.json;
                            tv_kechengname.setText(detailbean.json.classCourse.title + "");
                            tv_money.setText("￥" + detailbean.json.classCourse.price);
                            tv_number.setText("预约人数:" + detailbean.json.classCourse.sell);
                            // Setting a WebViewClient keeps links loading inside this view, and
                            // clearing history on every update leaves the page with no back stack
                            // to walk.
                            wv_xiangqing.setWebViewClient(new WebViewClient() {
                                @Override
                                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                    super.doUpdateVisitedHistory(view, url, isReload);
                                    wv_xiangqing.clearHistory();
                                }

                            });
                            wv_xiangqing.loadUrl(detailbean.json.classCourse.details);

                            // The purchase flag picks the video: bought courses get vedioinvite,
                            // the rest get vedio; if the chosen URL is null the player is not set
                            // up at all.
                            if (detailbean.json.classCourse.isbuy) {

                                if (detailbean.json.classCourse.vedioinvite != null) {
                                    videoplayer.setUp(detailbean.json.classCourse.vedioinvite, detailbean.json.classCourse.title);
                                    videoplayer.getCoverImageView().setImageResource(R.drawable.newyear);
                                    videoplayer.setPlayListener(new PlayListener() {
                                        @Override
                                        public void onMode(int mode) {

                                        }

                                        @Override
                                        public void onStatus(int status) {
                                            // Status 5 is taken as playback completed, the same
                                            // value the release runnable checks, and the player
                                            // leaves fullscreen then.
                                            if (status == 5) {
                                                videoplayer.quitWindowFullscreen();
                                            }
                                        }

                                        @Override
                                        public void onEvent(int type, Integer... args) {

                                        }
                                    });

                                    videoplayer.enterFullMode = 3;
                                }

                            } else {
                                if (detailbean.json.classCourse.vedio != null) {
                                    videoplayer.setUp(detailbean.json.classCourse.vedio, detailbean.json.classCourse.title);
                                    videoplayer.getCoverImageView().setImageResource(R.drawable.newyear);
                                    videoplayer.setPlayListener(new PlayListener() {
                                        @Override
                                        public void onMode(int mode) {

                                        }

                                        @Override
                                        public void onStatus(int status) {
                                            // Besides leaving fullscreen, the non-bought video
                                            // also shows the ll_zhanwei overlay, whose iv_anew_see
                                            // button replays it.
                                            if (status == 5) {
                                                videoplayer.quitWindowFullscreen();
                                                ll_zhanwei.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onEvent(int type, Integer... args) {

                                        }
                                    });
                                    videoplayer.enterFullMode = 3;
                                }
                            }

                            // Null address parts are skipped rather than printed; for example
                            // province "A", city null, area "C" and exact "D" give "ACD".
                            if (detailbean.json.offlineStore != null) {
                                String address = "";
                                if (detailbean.json.offlineStore.storeAddressProvince != null) {
                                    address = detailbean.json.offlineStore.storeAddressProvince;
                                }
                                if (detailbean.json.offlineStore.storeAddressCity != null) {
                                    address = address + detailbean.json.offlineStore.storeAddressCity;
                                }
                                if (detailbean.json.offlineStore.storeAddressArea != null) {
                                    address = address + detailbean.json.offlineStore.storeAddressArea;
                                }
                                if (detailbean.json.offlineStore.stroeAddressAccurate != null) {
                                    address = address + detailbean.json.offlineStore.stroeAddressAccurate;
                                }
                                tv_goods_title.setText(detailbean.json.offlineStore.storeInformation);
                                tv_goods_price.setText(address);
                                finalAddress = address;
                                // The store image fades in over 500 ms with the default portrait
                                // as placeholder while it loads.
                                Glide.with(mContext)
                                        .load(detailbean.json.offlineStore.storeImage)
                                        .crossFade(500)
                                        .placeholder(R.drawable.indivicenter_default_portrait)
                                        .into(iv_goods_icon);
                            }
                            if (detailbean.json.teacher != null) {
                                tv_name.setText(detailbean.json.teacher.teacherName);
                                tv_zili.setText(detailbean.json.teacher.teacherIntroduce);
                                tv_zilis.setText(detailbean.json.teacher.teacherAge);
                                // The teacher image is loaded into a SimpleTarget and set on the
                                // circle view by hand in onResourceReady, with the default
                                // portrait shown on error.
                                Glide.with(mContext)
                                        .load(detailbean.json.teacher.teacherImage)
                                        .error(R.drawable.indivicenter_default_portrait)
                                        .placeholder(R.drawable.indivicenter_default_portrait)
                                        .into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                civ_head.setImageDrawable(resource);
                                            }
                                        });
                            }

                        }

                    }


                });

    }

    // 提交邀请码，成功后播放邀请视频
    private void submitInviteCode(String inviteCode) {
        // Sends the same course and user ids as the details request, plus the code typed into the
        // popup.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("inviteCode", inviteCode);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        com.zenreren.sdk.utils.LogUtils.e("详情数据" + params);
        OkHttpUtils
                .post()
                .url("https://api.example:2020/SbdVoip/class/courseInviteCode")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs; the user gets no message when the request itself fails.
                        com.zenreren.sdk.utils.LogUtils.e("详情数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        com.zenreren.sdk.utils.LogUtils.e("详情数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // errorCode decides the outcome, and "data" carries the server message
                        // that is shown in a toast when the code is not 2000.
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        if (code == 2000) {

                            // Uses the course data kept by loadCourseDetail, because the popup
                            // only opens once detailbean is set; the invite video then replaces
                            // the current one and starts at once, unlike on first load, where the
                            // user has to start playback.
                            if (detailbean.classCourse.vedioinvite != null) {
                                videoplayer.setUp(detailbean.classCourse.vedioinvite, detailbean.classCourse.title);
                                videoplayer.getCoverImageView().setImageResource(R.drawable.newyear);
                                videoplayer.setPlayListener(new PlayListener() {
                                    @Override
                                    public void onMode(int mode) {

                                    }

                                    @Override
                                    public void onStatus(int status) {
                                        if (status == 5) {
                                            videoplayer.quitWindowFullscreen();
                                        }
                                    }

                                    @Override
                                    public void onEvent(int type, Integer... args) {

                                    }
                                });
                                videoplayer.enterFullMode = 3;
                                videoplayer.play();
                            }

                        } else {
                            ToastUtils.showToast("" + mess + "");
                        }

                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback only if it was playing at the last pause, so a video the user had
        // paused stays paused.
        if (playFlag) videoplayer.play();
        // Returning within 15 seconds cancels the pending release, so the player keeps its state
        // and no seek is needed.
        handler.removeCallbacks(runnable);
        // A positive position exists only after the release runnable ran, so the restored video
        // jumps back to where it was when released.
        if (position > 0) {
            videoplayer.seekTo(position);
            position = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 非系统悬浮窗模式时记录播放状态并暂停
        if (!videoplayer.isSystemFloatMode()) {
            playFlag = videoplayer.isPlaying();
            videoplayer.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!videoplayer.isSystemFloatMode()) {
            // The release is delayed rather than done at once, so a quick return keeps the loaded
            // player; float mode skips it so floating playback goes on.
            handler.postDelayed(runnable, 15 * 1000);//延时，释放后台播放内存
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the floating window before release so the player is not released while still
        // shown outside the activity.
        if (videoplayer.isSystemFloatMode()) {
            videoplayer.quitWindowFloat();
        }
        videoplayer.release();
        // Removing the callback stops a pending runnable from touching the player after it has
        // already been released here.
        handler.removeCallbacks(runnable);//销毁时释放后台播放内存

    }

    /**
     * Scans the full installed-package list for an exact package name match; returns false when
     * the list is null or has no match.
     */
    private boolean isInstalled(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean installed = false;
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (PackageInfo info : pinfo) {
                if (info.packageName.equals(packageName)) {
                    installed = true;
                    break;
                }
            }
        }

        return installed;

    }


}
