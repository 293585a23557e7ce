/*
 * Shows one goods detail screen. initView reads the "goodsid" and "type" extras, wires the click
 * handlers and then calls loadShoperData. That method posts the id and the stored user id, parses
 * the reply with Gson into goodsBean, and fills the price, text, picture banner, video and web
 * detail views from it. The shop, exchange and banner handlers read goodsBean later, so each of
 * them only acts once a reply has been parsed. Two icons switch the media area between the video
 * player and the picture banner.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.widgets.KaiHuiyuanPopuWindow;
import com.zenreren.shopingphone.widgets.ViewPapgerActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyShopSearchdpActivity extends BaseCompatActivity {
    /**
     * Null until the first reply parses. It is assigned before errorCode is checked, so a reply
     * with a failing code still replaces it, and the handlers then test json for null.
     */
    MyshopXiangqingBean goodsBean;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rl_finers)
    RelativeLayout al_back;
    @BindView(R.id.tv_gd_price)
    TextView tv_gd_price;
    @BindView(R.id.tv_gd_name)
    TextView tv_gd_name;
    @BindView(R.id.tv_gd_tite)
    TextView tv_gd_tite;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq;
    @BindView(R.id.tv_duihuan)
    ImageView tv_duihuan;
    @BindView(R.id.tv_xiaoliamg)
    TextView tv_xiaoliamg;
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.ll_dainpu)
    LinearLayout ll_dainpu;
    @BindView(R.id.wv_xiangqing)
    TinyWebView wv_xiangqing;
    @BindView(R.id.banner_shopping_mall)
    Banner  mBannerView;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.iv_yanshi)
    ImageView iv_yanshi;
    @BindView(R.id.iv_tupian)
    ImageView iv_tupian;
    /**
     * Taken from the "goodsid" extra and sent as the "id" parameter. It stays null when the extra
     * is missing.
     */
    private String goodsid;
    @BindView(R.id.rl_now_buy)
    LinearLayout rl_now_buy;
    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        tou.setVisibility(View.GONE);
        //开启视频播放
        iv_yanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPlay.animate().alpha(0).start();
                video_view.start();
                rl_video.setVisibility(View.VISIBLE);
                iv_yanshi.setImageResource(R.drawable.ziying_shipinon);
                iv_tupian.setImageResource(R.drawable.ziying_tupianoff);
                mBannerView.setVisibility(View.GONE);
            }
        });
        //图片展示
        iv_tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses only when playback is running, so the overlay goes back to 0.7 only when
                // there was something to pause.
                if (video_view.isPlaying()) {
                    imgPlay.animate().alpha(.7f).start();
                    video_view.pause();
                }
                iv_yanshi.setImageResource(R.drawable.ziying_shipinoff);
                iv_tupian.setImageResource(R.drawable.ziying_tupianon);
                mBannerView.setVisibility(View.VISIBLE);
                rl_video.setVisibility(View.GONE);
            }
        });
        // This container is bound under the field name al_back and closes the screen.
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The reply is only requested from inside this check. A "type" of "1" hides the buy bar
        // and the shop entry. The null test comes first because a missing extra gives null, and
        // calling equals on it would throw.
        if(getIntent()!=null){
            goodsid=getIntent().getStringExtra("goodsid");
            if(getIntent().getStringExtra("type")!=null&&getIntent().getStringExtra("type").equals("1")){
                rl_now_buy.setVisibility(View.GONE);
                ll_dainpu.setVisibility(View.GONE);
            }
            loadShoperData();
        }

        ll_dainpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intenter = new Intent(mContext, MyShopInfoActivity.class);
                Bundle bundle = new Bundle();
                // A tap before the reply, or after a reply without json, does nothing. Otherwise
                // selfShop.id goes under "index", and this screen finishes so that Back from the
                // shop does not return here.
                if (goodsBean != null && goodsBean.json != null) {
                    bundle.putString("index", goodsBean.json.selfShop.id);
                    intenter.putExtras(bundle);
                    startActivity(intenter);
                    finish();
                 }

            }
        });
        //添加QQ客服
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Contant.KefuQQ is spliced into the chat URL. If no installed app handles the
                // scheme, startActivity throws; the catch turns that into a toast instead of a
                // crash.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Contant.KefuQQ + "&version=1";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }catch (Exception e){
                    ToastUtils.showToast("未安装手Q或安装的版本不支持");
                }

            }
        });
        //去兑换
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Contant.HUIYUAN is true, the whole json object is passed as a Serializable
                // under "remen". When it is false, the popup from showPopupWindowes opens instead.
                if (Contant.HUIYUAN) {
                    Intent intenter = new Intent(mContext, MyShopZFSrarchdpActivity.class);
                    Bundle bundle = new Bundle();
                    if (goodsBean != null && goodsBean.json != null) {
                        bundle.putSerializable("remen", goodsBean.json);
                        intenter.putExtras(bundle);
                        startActivity(intenter);
                    }

                } else {
                    showPopupWindowes();
                }
            }
        });
        imgPlay.setOnClickListener(new View.OnClickListener() {
            // This flag is written but never read. The branch below follows
            // video_view.isPlaying(), so the toggle always tracks the real player state.
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (video_view.isPlaying()) {
                    imgPlay.animate().alpha(.7f).start();
                    video_view.pause();
                    isPlaying = false;
                } else {
                    imgPlay.animate().alpha(.0f).start();
                    video_view.start();
                    isPlaying = true;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_myshop;
    }





    /**
     * Posts form parameters and updates views straight from the callback. It therefore relies on
     * OkHttpUtils delivering onResponse on the main thread.
     */
    private void loadShoperData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", goodsid);
        // Sends an empty string when no "UserId" has been saved.
        params.put("userid", SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post().url("https://api.example:2020/SbdVoip/selfShop/selfShopGoodsDetail").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载分类数据" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载分类数据" + response);
                // Malformed JSON returns before any view is touched, leaving goodsBean as it was.
                try {
                    goodsBean = new Gson().fromJson(response, MyshopXiangqingBean.class);
                } catch (JsonSyntaxException e) {
                    LogUtils.e("加载分类数据" + e);
                    return;
                }
                // Only errorCode 2000 with a non-null json fills the screen. Any other reply
                // leaves it unfilled.
                if (goodsBean != null && goodsBean.errorCode==2000&&goodsBean.json!=null){
                    // A non-empty detailvideo selects video mode. Null or "" hides the video icon
                    // and shows the banner instead.
                    if(goodsBean.json.detailvideo!=null&&goodsBean.json.detailvideo.length()>0){
                        rl_video.setVisibility(View.VISIBLE);
                        // A one-element array lets the anonymous listener store the player,
                        // because captured locals must be effectively final.
                        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
                        video_view.setVideoPath(goodsBean.json.detailvideo);
                        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                            }
                        });
                        // setOnInfoListener needs API 17. On older devices the looping below is
                        // never set, so the video plays once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            video_view.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                @Override
                                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                    mediaPlayer[0] = mp;
                                    mp.setLooping(true);
                                    return false;
                                }
                            });
                        }

                        // Starts playing automatically with the overlay hidden.
                        imgPlay.animate().alpha(0).start();
                        video_view.start();
                    }else {
                        if (video_view.isPlaying()){
                            imgPlay.animate().alpha(.7f).start();
                            video_view.pause();
                        }
                        iv_yanshi.setVisibility(View.GONE);
                        iv_tupian.setImageResource(R.drawable.ziying_tupianon);
                        mBannerView.setVisibility(View.VISIBLE);
                        rl_video.setVisibility(View.GONE);

                    }

                    // Collects up to four picture URLs in the order 1 to 4, skipping nulls but
                    // keeping empty strings. For example, a null detailpic2 gives a two- or
                    // three-item list with pic3 shifted to index 1.
                    List<String>  strings=new ArrayList<>();
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    nf.setMaximumFractionDigits(2);
                    nf.setRoundingMode(RoundingMode.UP);
                    if (goodsBean.json.detailpic1 != null) {
                        strings.add(goodsBean.json.detailpic1);
                    }
                    if (goodsBean.json.detailpic2 != null) {
                        strings.add(goodsBean.json.detailpic2);
                    }
                    if (goodsBean.json.detailpic3 != null) {
                        strings.add(goodsBean.json.detailpic3);
                    }
                    if (goodsBean.json.detailpic4 != null) {
                        strings.add(goodsBean.json.detailpic4);
                    }

                    Util.setBanner(null,strings,mBannerView);
                    // The list is never null here. With two or more pictures, the tapped index is
                    // forwarded, so tapping the second picture opens the viewer at position 1.
                    // With zero or one picture, a plain click listener always opens position 0.
                    if (strings != null && strings.size() > 1) {
                        mBannerView.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                LogUtils.e("点击图片跳转" + position);
                                Intent intent = new Intent(mContext, ViewPapgerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", position);
                                bundle.putSerializable("bean", goodsBean.json);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    } else {
                        mBannerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ViewPapgerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 0);
                                bundle.putSerializable("bean", goodsBean.json);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }
                        });
                    }
                    // Concatenating with "" turns each field into a String regardless of its
                    // declared type.
                    tv_gd_price.setText(""+goodsBean.json.memberprice);
                    tv_gd_name.setText(""+ goodsBean.json.price);
                    tv_gd_tite.setText(""+ goodsBean.json.introduce);
                    tv_guige.setText(""+ goodsBean.json.selfShop.shopname);
                    tv_xiaoliamg.setText("销量:" + goodsBean.json.sell);
                    tv_kucun.setText("库存:" + goodsBean.json.stock);
                    // Replaces all existing paint flags with strike-through plus anti-alias,
                    // striking out the price shown in tv_gd_name.
                    tv_gd_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // Clearing history every time a URL is recorded keeps the WebView from
                    // building a back stack of detail pages.
                    wv_xiangqing.setWebViewClient(new WebViewClient() {
                        @Override
                        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                            super.doUpdateVisitedHistory(view, url, isReload);
                            wv_xiangqing.clearHistory();
                        }
                    });
                    wv_xiangqing.loadUrl(goodsBean.json.goodsdetail);
                }

            }
        });
    }
    /**
     * Opens the popup with a shadow behind it; it closes on Back or on a touch outside it.
     */
    private void showPopupWindowes() {
        XPopup.get(this).asCustom(new KaiHuiyuanPopuWindow(this,null)).hasShadowBg(true).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true).show();
    }

}
