/*
 * Shows one product's detail page: it first fills a header from a list item passed in the Intent,
 * then fetches the full details and a list of detail images from the server over OkHttp, and the
 * detail reply overwrites the same header views. The header built by initHeadView sits above a
 * RecyclerView of images, so initHeadView must run before any method writes into its TextViews.
 * The parsed detail reply in shopDetailBean is state shared by every action. Each handler that
 * favorites, shares, redeems or opens the shop checks it first, so these actions do nothing until
 * that reply has arrived and passed its code check. Links open in the external app checked by
 * AppUtils.isInstallApp when it is installed, and in WebViewActivity otherwise.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.GoodPhotosAdapter;
import com.zenreren.shopingphone.contract.details.GoodsDtailContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.model.bean.photos.DetailTaobaoPhotoBean;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;
import com.zenreren.shopingphone.model.bean.tianmaoBean;
import com.zenreren.shopingphone.presenter.detail.GoodsDtailPresenter;
import com.zenreren.shopingphone.ui.activity.WeShareActivity;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.youth.xframe.utils.log.XLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

public class ShopTaobaoDetailActivity extends BaseMVPCompatActivity<GoodsDtailContract.GoodsDtailPresenter, GoodsDtailContract.IGoodsDtailModel> implements GoodsDtailContract.IGoodsDtailView {
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Item handed over under the "fied_bean" extra. Its commission rate is divided by 10000 in
     * jiazai, unlike the home and hot-sale beans, which divide by 100.
     */
    ShoppingFiedBean.JsonBean.MapDataBean mapDataBean;
    private TextView tv_gd_tite, tv_gd_neirong, tv_gd_discount, tv_gd_xl, tv_gd_quan, tv_xiadan, tv_kefan, tv_gd_price, tv_jiang, tv_shopnames, price;
    private TinyWebView wv_xiangqing;
    /**
     * Set to false when the detail reply reports isCollect "0". The favorite click handler decides
     * by isFlage, not by this field.
     */
    private boolean flage = true;//默认是收藏
    /**
     * Tracks whether the item is in the user's favorites. getDetails sets it from isCollect, and
     * it is then flipped by loadshoucang (true) and loadqishoucang (false), each only after its
     * reply passes the code check. The ll_qq handler reads it to pick which request to send.
     */
    private boolean isFlage = false;
    private TextView youxiaoqi;
    private GoodPhotosAdapter sAdapter;
    private View headView;
    private String goods_id;
    private String dContent;
    RecyclerView rv_shopphotos;
    private ImageView iv_gd_back, iv_dianou;//返回键
    private TextView rl_gd_detail;
    private LinearLayout ll_dianpoopu;
    HomeShoppingBean.JsonBean.MapDataBean homemapDataBean;//主页的引用的是淘宝的
    hotsaleBean.JsonBean.MapDataBean hotsmapDataBean;//热销推荐的是淘宝的

    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.ll_qq)
    LinearLayout llQQ;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;//收藏
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    /**
     * Holds the last link Uri built before launching the external app; each launch overwrites it.
     */
    private Uri uri;
    @BindView(R.id.tv_fenxiang)
    LinearLayout tvFenxiang;
    @BindView(R.id.tv_duihuan)
    LinearLayout tvDuihuan;
    @BindView(R.id.tv_duihuangou)
    TextView tv_duihuangou;
    private Banner mBannerView;
    private ScrollTextView tv_scroll;
    @BindView(R.id.gif_photo)
    GifImageView gif_photo;
    @BindView(R.id.tv_zhijiegou)
    TextView tv_zhijiegou;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * Kept as the raw text from data.youhuiquan, so it can be shown unchanged in tv_gd_discount
     * and sent as ccCoupon. The default "0" gives Double.valueOf a number when the reply carries
     * no coupon.
     */
    private String youhuiquan = "0";//优惠券
    /**
     * Final price computed in getDetails and sent as ccPrice by loadshoucang. jiazai, homejiazai
     * and hotsjiazai each compute a local of the same name and leave this field untouched.
     */
    private double shifu = 0;//折扣价格

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Wires the screen in a fixed order: it reads goods_id, sets the bottom-bar listeners, builds
     * the header and adapter, fills the preview from whichever list bean came in, then starts the
     * two network requests.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The GIF shown here while loading is hidden only by a getDetails reply that passes its
        // code check.
        gif_photo.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        goods_id = getIntent().getStringExtra("goods_id");
        String action = intent.getAction();
        // For a link opened with ACTION_VIEW, the SearchEngine query value is only logged. The
        // request still uses goods_id from the extras, and if that is non-empty, getDetails is
        // requested a second time further down.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                //用过跟h5的链接过来调转获取页面上的字段值
                String names = uri.getQueryParameter("SearchEngine");//获取值
                LogUtils.e("返回数据" + names);
                getDetails();
            }
        }
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                if (shopDetailBean != null && shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                    // isFlage true means the item is already favorited, so the click removes it;
                    // otherwise the click adds it.
                    if (isFlage) {
                        loadqishoucang();
                    } else {
                        //收藏 商品
                        loadshoucang();
                    }
                }
            }
        });
        ll_shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到首页
                finish();
            }
        });
        tvFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享

                if (shopDetailBean != null && shopDetailBean.data != null && shopDetailBean.data.toString().trim().length() > 0 && shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                    Intent intent = new Intent(mContext, WeShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("remen", shopDetailBean);

                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    ToastUtils.showToast("分享数据为空");

                }
            }
        });
        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换
                if (shopDetailBean != null) {
                    duihuan();
                }
            }
        });

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Completing the refresh at once means a pull only shows and hides the header;
                // nothing is reloaded.
                mPtrFrame.refreshComplete();
            }
        });
        // The adapter lists the detail images. The header holding all product fields is added as
        // its header view, so initHeadView must create headView before addHeaderView runs.
        sAdapter = new GoodPhotosAdapter(R.layout.itam_photos);
        initHeadView();
        sAdapter.addHeaderView(headView);
        rv_shop.setAdapter(sAdapter);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        if (getIntent() != null) {
            // The three extras are checked independently. If more than one is present, the later
            // fill-in overwrites the same header views. Each is only a quick preview that a
            // passing getDetails reply later replaces.
            if (getIntent().getSerializableExtra("fied_bean") != null && getIntent().getSerializableExtra("fied_bean").toString().length() > 0) {
                mapDataBean = (ShoppingFiedBean.JsonBean.MapDataBean) getIntent().getSerializableExtra("fied_bean");//跟淘宝的一样，共用的一个详情
                jiazai(mapDataBean);

            }
            //主页的跳转过来
            if (getIntent().getSerializableExtra("home_bean") != null && getIntent().getSerializableExtra("home_bean").toString().length() > 0) {
                homemapDataBean = (HomeShoppingBean.JsonBean.MapDataBean) getIntent().getSerializableExtra("home_bean");
                homejiazai(homemapDataBean);
            }

            //热销推荐的跳转过来
            if (getIntent().getSerializableExtra("hots_bean") != null && getIntent().getSerializableExtra("hots_bean").toString().length() > 0) {
                hotsmapDataBean = (hotsaleBean.JsonBean.MapDataBean) getIntent().getSerializableExtra("hots_bean");
                hotsjiazai(hotsmapDataBean);
            }
            // Both requests need goods_id. Without it, only the preview from the extras is shown
            // and a toast reports the parameter error.
            if (!TextUtils.isEmpty(goods_id)) {
                getDetails();
                //图片的详情的网络请求
                getphotoDetails();
            } else {
                ToastUtils.showToast("参数错误");
            }
        }
        // rl_gd_detail is looked up in initHeadView, so this listener can only be set after that
        // call.
        rl_gd_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到淘宝的商品页面
                if (shopDetailBean != null) {
                    if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                        if (AppUtils.isInstallApp("com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction("Android.intent.action.VIEW");
                            uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).item_url.replace("https://", "taobao://"));
                            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).item_url, "淘宝店铺");
                        }
                    }
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiangqing;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return GoodsDtailPresenter.newInstance();
    }

    /**
     * Posts the item id, parent id and stored user id, and parses the reply with Gson into
     * tianmaoBean. Only when errorCode is 2000 and json is present does it store shopDetailBean
     * and fill the header, banner and bottom prices. onError only logs, so a failed request leaves
     * the preview and the loading GIF in place.
     */
    private void getDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goods_id);
        params.put("parentId", Contant.PARENTID);
        // String.valueOf turns the stored UserId into text, and the given default is used when no
        // UserId has been stored.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("详情参数：" + params.toString());
        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/rebate/tbDetails")

                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("详情参数：" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("详情参数：" + response);
                        // The bean field is replaced on every reply, whatever its errorCode.
                        bean = new Gson().fromJson(response, tianmaoBean.class);
                        List<String> strings = new ArrayList<>();

                        if (bean.errorCode == 2000 && bean.json != null) {
                            // Assigning shopDetailBean here is what enables the click handlers,
                            // since each of them tests it for null.
                            shopDetailBean = bean.json;
                            double yuanjia = 0;
                            if (bean.json.details_pic_url != null && bean.json.details_pic_url.length() > 0) {
                                // Clearing history on each visited-history update keeps the detail
                                // WebView from building up a back stack.
                                wv_xiangqing.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                        super.doUpdateVisitedHistory(view, url, isReload);
                                        wv_xiangqing.clearHistory();
                                    }
                                });
                                wv_xiangqing.loadUrl(bean.json.details_pic_url);

                            }

                            if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                                // yuanjia stays 0 when the item list is empty, and the price math
                                // below still runs with that value.
                                yuanjia = Double.valueOf(shopDetailBean.n_tbk_item.get(0).zk_final_price + "");
                                tv_gd_tite.setText("" + shopDetailBean.n_tbk_item.get(0).title);
                                tv_gd_neirong.setText("" + shopDetailBean.n_tbk_item.get(0).cat_leaf_name);
                                tv_gd_xl.setText("月销 " + shopDetailBean.n_tbk_item.get(0).volume + "");
                                // Any isCollect other than "0" marks the item as favorited.
                                if (shopDetailBean.isCollect.equals("0")) {
                                    flage = false;
                                    iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                                    tv_shoucang.setText("收藏");
                                } else {
                                    isFlage = true;
                                    iv_shoucang.setImageResource(R.drawable.shoucang_on);
                                    tv_shoucang.setText("已收藏");
                                }
                                // The banner shows all small_images when that list is present,
                                // otherwise the single pict_url.
                                if (shopDetailBean.n_tbk_item.get(0).small_images != null) {
                                    for (int j = 0; j < shopDetailBean.n_tbk_item.get(0).small_images.string.size(); j++) {
                                        strings.add(shopDetailBean.n_tbk_item.get(0).small_images.string.get(j));
                                    }
                                } else {
                                    strings.add(shopDetailBean.n_tbk_item.get(0).pict_url);
                                }
                                Glide.with(mContext).load(shopDetailBean.n_tbk_item.get(0).shop_pic).priority(Priority.NORMAL).into(iv_dianou);
                                tv_shopnames.setText(shopDetailBean.n_tbk_item.get(0).nick + "");

                            }
                            if (shopDetailBean.data != null) {
                                if (shopDetailBean.data.youhuiquan != null) {
                                    youhuiquan = shopDetailBean.data.youhuiquan;
                                }
                            }
                            // Worked example: zk_final_price 100 and youhuiquan "10" give shifu
                            // 90. With max_commission_rate "20" and ratio "0.5", zhuan is 20/100 ×
                            // 0.5 × 90 = 9, and tv_duihuangou shows zhuan + zhekou = 19.
                            double zhekou = Double.valueOf(youhuiquan);
                            shifu = yuanjia - zhekou;
                            NumberFormat nf = NumberFormat.getNumberInstance();
                            nf.setMaximumFractionDigits(2);
                            // The format keeps at most two fraction digits and rounds away from
                            // zero. For example, 12.341 formats as "12.35" and 8.991 as "9".
                            // Grouping and decimal separators follow the default locale.
                            nf.setRoundingMode(RoundingMode.UP);
                            double zhuan = 0;


                            // zhuan stays 0 without the data block, so tv_duihuangou then shows
                            // only the coupon amount.
                            if (shopDetailBean.data != null) {
                                double commission_rate = Double.valueOf(shopDetailBean.data.max_commission_rate);
                                double ratio = Double.valueOf(shopDetailBean.ratio);//可分成返利比例
                                zhuan = (commission_rate / 100) * ratio * shifu;

                            }
                            //佣金
                            price.setText("￥" + nf.format(shifu));//折后
                            tv_duihuangou.setText("￥" + nf.format(zhuan + zhekou));
                            tv_gd_price.setText("￥" + yuanjia);
                            tv_zhijiegou.setText("￥" + nf.format(zhuan));
                            tv_xiadan.setText("" + nf.format(zhuan));
                            tv_jiang.setText(" " + nf.format(zhuan));
                            tv_kefan.setText(shopDetailBean.ratioMember);
                            // This validity text is fixed and is not taken from the reply.
                            tv_gd_quan.setText("有效期" + ":" + "2019.06.01" + "-" + "2020.02.02");
                            // setFlags replaces the paint flags with the strike-through flag, so
                            // the original price is drawn crossed out.
                            tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_gd_discount.setText(youhuiquan);
                            // The orders list is shown through its string form. When there are no
                            // orders, the scrolling line is hidden.
                            if (shopDetailBean.orders != null && shopDetailBean.orders.size() > 0) {
                                tv_scroll.setText("" + shopDetailBean.orders);
                            } else {
                                tv_scroll.setVisibility(View.GONE);
                            }

                            Util.setBanner(null, strings, mBannerView);
                            gif_photo.setVisibility(View.GONE);

                        }
                    }
                });
    }

    /**
     * Fetches the list of detail image URLs and hands them to the adapter, where they appear below
     * the header. It runs independently of getDetails, so either reply can arrive first. Errors
     * are ignored, and a reply without errorCode 2000 or without data leaves the list empty.
     */
    private void getphotoDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goods_id);
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("获取到的详情" + params);
        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/rebate/tbDetailsPic")

                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取到的详情" + response);
                        List<String> photolist = new ArrayList<>();
                        DetailTaobaoPhotoBean detailTaobaoPhotoBean = new Gson().fromJson(response, DetailTaobaoPhotoBean.class);
                        {

                            if (detailTaobaoPhotoBean.errorCode == 2000 && detailTaobaoPhotoBean.json.data != null) {

                                for (int i = 0; i < detailTaobaoPhotoBean.json.data.size(); i++) {
                                    photolist.add(detailTaobaoPhotoBean.json.data.get(i));

                                }
                                // setNewData replaces any earlier list in the adapter.
                                sAdapter.setNewData(photolist);

                            }

                        }
                    }


                });
    }

    /**
     * 网络错误
     */
    @Override
    public void showNetworkError() {

    }

    @Override
    public void update(Ceshi list) {

    }

    @Override
    public void showDetails(ShopDetailBean bean) {

    }

    /**
     * Inflates the header once, caches it in headView, and then looks up each header child into
     * its field. getDetails and the three fill-in methods write through these references, so the
     * fields are null until this method has run.
     */
    private void initHeadView() {
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.activity_goods_dtail);
        }

        wv_xiangqing = headView.findViewById(R.id.wv_xiangqing);
        tv_gd_quan = headView.findViewById(R.id.tv_gd_quan);
        rl_gd_detail = headView.findViewById(R.id.rl_gd_detail);
        ll_dianpoopu = headView.findViewById(R.id.ll_dianpoopu);
        iv_dianou = headView.findViewById(R.id.iv_dianou);
        tv_jiang = headView.findViewById(R.id.tv_jiang);
        tv_shopnames = headView.findViewById(R.id.tv_shopnames);
        mBannerView = headView.findViewById(R.id.banner_shopping_mall);
        youxiaoqi = headView.findViewById(R.id.youxiaoqi);
        tv_gd_tite = headView.findViewById(R.id.tv_gd_tite);
        tv_gd_neirong = headView.findViewById(R.id.tv_gd_neirong);
        tv_gd_price = headView.findViewById(R.id.tv_gd_price);
        tv_gd_discount = headView.findViewById(R.id.tv_gd_discount);
        tv_gd_xl = headView.findViewById(R.id.tv_gd_xl);
        tv_xiadan = headView.findViewById(R.id.tv_xiadan);
        tv_kefan = headView.findViewById(R.id.tv_kefan);
        price = headView.findViewById(R.id.price);
        iv_gd_back = headView.findViewById(R.id.iv_gd_back);
        tv_scroll = headView.findViewById(R.id.tv_scroll);

        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both this header button and tvDuihuan in the bottom bar lead to duihuan.
        headView.findViewById(R.id.ll_duihuanjuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null) {
                    duihuan();

                }
            }
        });
        // Follows the same app-or-WebView rule as rl_gd_detail, but uses the shop's URL instead of
        // the item's.
        ll_dianpoopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null) {
                    if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                        if (AppUtils.isInstallApp("com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction("Android.intent.action.VIEW");
                            uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).shop_url.replace("https://", "taobao://"));
                            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).shop_url, "淘宝店铺");
                        }
                    }

                }
            }
        });

    }


    /**
     * Chooses by is_authorize. An authorized user goes straight to goNow; otherwise taobaoshouquan
     * first opens an authorization page. Nothing happens before the detail reply has been stored.
     */
    private void duihuan() {
        if (shopDetailBean != null) {
            if (shopDetailBean.is_authorize) {
                goNow();
            } else {
                taobaoshouquan();
            }

        }
    }

    //收藏的接口
    private void loadshoucang() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        // Sends the title, image, the shifu field formatted as in getDetails, the coupon text and
        // the item id. apiPro is "0" here and in loadqishoucang. The caller guarantees that
        // n_tbk_item is non-empty.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("ccName", shopDetailBean.n_tbk_item.get(0).title);
        paramea.put("ccPic", shopDetailBean.n_tbk_item.get(0).pict_url);
        paramea.put("ccPrice", "" + nf.format(shifu));
        paramea.put("ccCoupon", youhuiquan);
        paramea.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", shopDetailBean.n_tbk_item.get(0).num_iid);
        paramea.put("apiPro", "0");
        LogUtils.e("加载数据" + paramea);

        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/collectCommodity/insertcc")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        // Only errorCode 3000 switches the view to the favorited state. Any other
                        // code, and any network error, leaves isFlage and the icon unchanged.
                        if (code == 3000) {
                            isFlage = true;
                            iv_shoucang.setImageResource(R.drawable.shoucang_on);
                            tv_shoucang.setText("已收藏");
                            ToastUtils.showToast("收藏成功");


                        }
                    }
                });
    }

    //取消收藏的接口
    private void loadqishoucang() {
        // Removing a favorite needs only the user, parent and item ids.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", shopDetailBean.n_tbk_item.get(0).num_iid);
        paramea.put("apiPro", "0");
        LogUtils.e("加载数据" + paramea);

        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/collectCommodity/cancelCollect")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        // Removal is accepted on errorCode 0, not on 3000 as for adding.
                        if (code == 0) {
                            isFlage = false;
                            iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                            tv_shoucang.setText("收藏");
                            ToastUtils.showToast("取消收藏");
                        }


                    }
                });
    }

    private tianmaoBean bean;
    /**
     * Set only from a detail reply with errorCode 2000. It stays null until then, which disables
     * every action handler.
     */
    private tianmaoBean.JsonBean shopDetailBean;

    /**
     * Registers the redemption with the server, sending type "0", the item id and the user. Only
     * after errorCode 2000 does it open the coupon link from the stored detail data, using the
     * same app-or-WebView rule as the item link. A network error shows a toast asking the user to
     * check the connection.
     */
    private void goNow() {
        Map<String, String> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("type", "0");
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        params.put("parentId", Contant.PARENTID);
        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/rebate/rExchange")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.showToast("请检查您的网络设置");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        // The coupon URL comes from the earlier detail reply, not from this reply;
                        // without a data block, nothing opens.
                        if (code == 2000 && shopDetailBean.data != null) {
                            LogUtils.e("加载数据" + shopDetailBean.data.coupon_click_url);
                            if (AppUtils.isInstallApp("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction("Android.intent.action.VIEW");
                                uri = Uri.parse(shopDetailBean.data.coupon_click_url.replace("https://", "taobao://"));
                                XLog.e("URL:" + uri.toString());
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.data.coupon_click_url, "粉丝福利购");
                            }

                        }
                    }


                });

    }

    /**
     * Asks the server for an authorization URL for the stored user. It opens the reply's "json"
     * string through the app scheme when the app is installed, or in WebViewActivity otherwise. A
     * failure is only logged.
     */
    private void taobaoshouquan() {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post()
                .url("https://shop-api.example:2020/SbdVoip/taobao/authorizeUrl")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);

                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        if (code == 2000) {
                            if (AppUtils.isInstallApp("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction("Android.intent.action.VIEW");
                                uri = Uri.parse(jsonObject.getString("json").replace("https://", "taobao://"));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                WebViewActivity.skip(ShopTaobaoDetailActivity.this, jsonObject.getString("json"), "淘宝授权");
                            }
                        }
                    }


                });
    }

    //主页的商品的详情
    private void homejiazai(HomeShoppingBean.JsonBean.MapDataBean item) {
        // Computes the preview from the home-list item: the final price minus coupon_amount, with
        // the commission rate given in percent. For example, price 60, coupon 10, rate 30 and
        // ratio 0.4 give shifu 50, zhuan about 6 and sheng about 16.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);//可分成返利比例
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        double shifu = yuanjia - zhekou;
        double zhuan = (commission_rate / 100) * ratio * shifu;
        double sheng = zhuan + zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        tv_gd_tite.setText("" + item.title);

        // Unlike jiazai, this leaves tv_gd_neirong untouched until the detail reply fills it.
        tv_gd_xl.setText("已售 " + item.volume + "");
        tv_duihuangou.setText("￥" + nf.format(sheng));//这个要返现多少
        price.setText("￥" + nf.format(shifu));//折后
        tv_gd_price.setText("￥" + item.zk_final_price);//原价
        tv_zhijiegou.setText("￥" + nf.format(zhuan));//这个要返现多少
        tv_xiadan.setText("" + nf.format(zhuan));//这个要返现多少
        tv_jiang.setText(" " + nf.format(zhuan));//这个要返现多少
        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_gd_discount.setText(nf.format(zhekou));//折扣
        List<String> strings = new ArrayList<>();
        // Only the single pict_url feeds the banner here; a passing getDetails reply later
        // replaces it with the full image set.
        if (item.pict_url != null) {
            strings.add(item.pict_url);

        }
        Util.setBanner(null, strings, mBannerView);

    }

    //热销推荐
    private void hotsjiazai(hotsaleBean.JsonBean.MapDataBean item) {
        // Same computation and the same target views as homejiazai, reading the hot-sale bean,
        // with the commission rate again divided by 100.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);//可分成返利比例
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        double shifu = yuanjia - zhekou;
        double zhuan = (commission_rate / 100) * ratio * shifu;
        double sheng = zhuan + zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        tv_gd_tite.setText("" + item.title);

        tv_gd_xl.setText("已售 " + item.volume + "");
        tv_duihuangou.setText("￥" + nf.format(sheng));//这个要返现多少
        price.setText("￥" + nf.format(shifu));//折后
        tv_gd_price.setText("￥" + item.zk_final_price);//原价
        tv_zhijiegou.setText("￥" + nf.format(zhuan));//这个要返现多少
        tv_xiadan.setText("" + nf.format(zhuan));//这个要返现多少
        tv_jiang.setText(" " + nf.format(zhuan));//这个要返现多少
        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_gd_discount.setText(nf.format(zhekou));//折扣
        List<String> strings = new ArrayList<>();
        if (item.pict_url != null) {
            strings.add(item.pict_url);

        }
        Util.setBanner(null, strings, mBannerView);

    }

    //搜索或者猜你喜欢
    private void jiazai(ShoppingFiedBean.JsonBean.MapDataBean item) {
        // The coupon arrives as text, not as a number. For example, "满100元减20元" becomes "20元"
        // after the 减, and then "20" once the last character is dropped.
        String coupon_info = item.coupon_info;
        String couponAmount = "0";
        if (item.coupon_info != null && item.coupon_info.length() > 0) {
            // 取"减"之后的金额，去掉最后一个字符
            coupon_info = item.coupon_info.substring(item.coupon_info.indexOf("减") + 1);
            couponAmount = coupon_info.substring(0, coupon_info.length() - 1);
        }
        // zk_final_price, commission_rate and ratio are parsed without a try, so only the coupon
        // text parse is guarded.
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = 0;
        try {
            zhekou = Double.valueOf(couponAmount);
        } catch (NumberFormatException e) {
            // After a failed coupon parse, zhekou keeps its 0 and the displayed amount is reset to
            // "0".
            couponAmount = "0";
        }
        double shifu = yuanjia - zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        // Here commission_rate is divided by 10000, so a value of 2000 gives 0.2. With ratio 0.5
        // and shifu 80, that gives zhuan 8 and, with a 20 coupon, sheng 28.
        double zhuan = (commission_rate / 10000) * ratio * shifu;
        double sheng = zhuan + zhekou;

        tv_gd_tite.setText("" + item.title);

        tv_gd_neirong.setText("" + item.category_name);
        tv_gd_xl.setText("已售 " + item.volume + "");
        tv_duihuangou.setText("￥" + nf.format(sheng));//这个要返现多少
        price.setText("￥" + nf.format(shifu));//折后
        tv_gd_price.setText("￥" + item.zk_final_price);//原价
        tv_zhijiegou.setText("￥" + nf.format(zhuan));//这个要返现多少
        tv_xiadan.setText("" + nf.format(zhuan));//这个要返现多少
        tv_jiang.setText(" " + nf.format(zhuan));//这个要返现多少
        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Shows the parsed coupon text itself rather than a formatted number, so it reads "0"
        // after a failed parse.
        tv_gd_discount.setText(couponAmount);
        List<String> strings = new ArrayList<>();
        if (item.pict_url != null) {
            strings.add(item.pict_url);
        }
        Util.setBanner(null, strings, mBannerView);

    }
}
