/*
 * Shows the detail page of one rebate product that arrives as a serialized bean in the launching
 * Intent, and lets the user collect, share or open it. initView wires the buttons, builds the
 * RecyclerView header and reads "goods_id" and "mbean". It then picks the best coupon, fills
 * prices and the banner through getDetails, and starts two independent POSTs: getphotoDetails
 * loads the detail image list into the adapter, and goNow stores a link in youhui. The share and
 * open actions prefer youhui and fall back to materialUrl. Kepler open-status callbacks drive a
 * shared loading dialog through mHandler, while isFlage tracks whether the collect button inserts
 * or cancels.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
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
import com.zenreren.shopingphone.model.bean.JdongBean;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.model.bean.jingdongBean;
import com.zenreren.shopingphone.model.bean.photos.DetailJDPhotoBean;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;
import com.zenreren.shopingphone.presenter.detail.GoodsDtailPresenter;
import com.zenreren.shopingphone.ui.activity.WeJdShareActivity;
import com.zenreren.shopingphone.utils.LoadingDialog;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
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

/**
 * The presenter comes from initPresenter, but the contract's view callbacks are empty, so all
 * screen data comes from the Intent and from direct OkHttp calls in this class.
 */
public class ShopJDDtailsActivity extends BaseMVPCompatActivity<GoodsDtailContract.GoodsDtailPresenter, GoodsDtailContract.IGoodsDtailModel> implements GoodsDtailContract.IGoodsDtailView {
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    private GoodPhotosAdapter sAdapter;
    private View headView;
    /**
     * These header widgets are not bound by ButterKnife; they stay null until initHeadView looks
     * them up, so initHeadView must run before getDetails writes to them.
     */
    private LinearLayout ll_youhui, ll_fanyong;
    private TextView tv_jiang, tv_shopnames,
            tv_gd_tite, tv_gd_price, tv_gd_discount, tv_gd_xl,
            price;

    private jingdongBean bean;
    /**
     * Set from the "mbean" Intent extra; the click handlers check it for null before using it.
     */
    private ShopingJDBean.JsonBean.JdBean jdBean;
    private ScrollTextView tv_scroll;
    private TextView tv_tiaozhuan;
    private Banner mBannerView;
    private ImageView iv_gd_back, iv_dianou;
    @BindView(R.id.ll_qq)
    LinearLayout llQQ;
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    @BindView(R.id.rl_finers)
    RelativeLayout rl_finers;
    @BindView(R.id.tv_zhijiegou)
    TextView tv_zhijiegou;
    @BindView(R.id.tv_duihuangou)
    TextView tv_duihuangou;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    private String goods_id;
    @BindView(R.id.tv_duihuan)
    LinearLayout tvDuihuan;
    @BindView(R.id.tv_fenxiang)
    LinearLayout tvFenxiang;
    /**
     * Collected state, false on every launch, so the first tap always sends an insert; it changes
     * only when the server returns the matching success code.
     */
    private boolean isFlage = false;
    private LinearLayout ll_dianpoopu;
    /**
     * zhekou is the best coupon's discount, or 0 when none is marked best; shifu is lowestPrice
     * minus zhekou and is computed in getDetails.
     */
    double shifu = 0, zhekou = 0;
    /**
     * couponUrl comes from the best coupon and is sent by goNow; youhui holds goNow's result and
     * stays empty until that response arrives, so an early tap uses materialUrl.
     */
    String couponUrl = "", youhui = "";
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiangqing;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return GoodsDtailPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // mOpenAppAction posts every status through this Handler, so it must exist before duihuan
        // can be triggered; being created here, it runs work on the thread that runs initView.
        mHandler = new Handler();
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jdBean != null) {
                    LogUtils.e("样式" + isFlage);
                    // A true isFlage means the item is already collected, so the tap cancels;
                    // otherwise it inserts.
                    if (isFlage) {
                        loadqishoucang();
                    } else {
                        loadshoucang();
                    }
                }
            }
        });
        tvFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jdBean != null) {
                    String xiang;
                    if (youhui != null && youhui.length() > 0) {
                        xiang = youhui;
                    } else {
                        if (jdBean.materialUrl.indexOf("http") != -1) {
                            xiang = jdBean.materialUrl;
                        } else {
                            xiang = "http://" + jdBean.materialUrl;
                        }
                    }
                    // The share screen receives the chosen link under "address" and the whole bean
                    // under "remen".
                    Intent intent1 = new Intent(mContext, WeJdShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("address", xiang);
                    bundle.putSerializable("remen", jdBean);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else {
                    ToastUtils.showToast("分享数据为空");
                }
            }
        });
        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jdBean != null) {
                    duihuan();
                }
            }
        });
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pulling down only closes the refresh header at once; no data is reloaded.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.refreshComplete();
            }
        });
        // The header is inflated and added before the adapter is attached, so it sits above the
        // photo rows.
        sAdapter = new GoodPhotosAdapter(R.layout.itam_photos);
        initHeadView();
        sAdapter.addHeaderView(headView);

        rv_shop.setAdapter(sAdapter);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));

        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");

            // An empty goods_id only shows a toast; the code still goes on to read "mbean" and
            // call goNow.
            if (!TextUtils.isEmpty(goods_id)) {
                getphotoDetails();
            } else {
                ToastUtils.showToast("参数错误");
            }
            // jdBean is dereferenced on the next line, so this screen needs the "mbean" extra.
            jdBean = (ShopingJDBean.JsonBean.JdBean) getIntent().getSerializableExtra("mbean");
            // The first coupon with isBest "1" wins and the loop stops. Each earlier coupon hides
            // ll_youhui, so it ends visible only if a best coupon is found. For example, with
            // [isBest "0", isBest "1" with discount "5"], the panel is hidden, then shown, and
            // zhekou becomes 5.0.
            if (jdBean.couponInfo.couponList != null && jdBean.couponInfo.couponList.size() > 0) {
                for (int i = 0; i < jdBean.couponInfo.couponList.size(); i++) {
                    if (jdBean.couponInfo.couponList.get(i).isBest.equals("1")) {
                        ll_youhui.setVisibility(View.VISIBLE);
                        couponUrl = jdBean.couponInfo.couponList.get(i).link;
                        zhekou = Double.valueOf(jdBean.couponInfo.couponList.get(i).discount);
                        break;
                    } else {
                        ll_youhui.setVisibility(View.GONE);
                    }
                }
            } else {
                ll_youhui.setVisibility(View.GONE);
                zhekou = 0;
            }
            // getDetails must follow the coupon loop because shifu depends on zhekou, and goNow
            // sends the couponUrl that the loop chose.
            getDetails(jdBean);
            goNow();
        }
        rl_finers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Fills the header from the bean; every numeric field is a string parsed with Double.valueOf.
     */
    private void getDetails(ShopingJDBean.JsonBean.JdBean jdBean) {

        double yuanjia = Double.valueOf(jdBean.priceInfo.lowestPrice);
        // Example: lowestPrice "99.9" with zhekou 5.0 gives shifu 94.9.
        shifu = yuanjia - zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // At most two decimals, rounded up away from zero, so 12.341 prints as "12.35"; the
        // default-locale instance may also add grouping separators.
        nf.setRoundingMode(RoundingMode.UP);
        tv_gd_tite.setText("    " + jdBean.skuName);
        price.setText("￥" + nf.format(shifu));
        // The original price is concatenated raw, not formatted, so 100 shows as "100.0".
        tv_gd_price.setText("￥" + yuanjia);
        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        tv_gd_discount.setText("" + zhekou);
        tv_gd_xl.setText("月销 " + jdBean.inOrderCount30Days);

        double commission_rate = Double.valueOf(jdBean.commissionInfo.commissionShare);
        double ratio = Double.valueOf(jdBean.ratio);

        // Reward = paid price × commission percent × ratio; for example, 94.9 × 20 / 100 × 0.5 =
        // 9.49.
        double zhuan = shifu * commission_rate / 100 * ratio;

        tv_zhijiegou.setText("￥" + nf.format(zhuan));

        tv_jiang.setText("  奖￥" + nf.format(zhuan));
        // Shows the coupon plus the reward; with the numbers above, 5.0 + 9.49 = "￥14.49".
        tv_duihuangou.setText("￥" + nf.format(zhekou + zhuan));

        List<String> strings = new ArrayList<>();
        // The string concatenation turns a null url into the text "null".
        for (int i = 0; i < jdBean.imageInfo.imageList.size(); i++) {
            strings.add("" + jdBean.imageInfo.imageList.get(i).url);
        }

        tv_scroll.setVisibility(View.GONE);
        tv_shopnames.setText("" + jdBean.shopInfo.shopName);
        Util.setBanner(null, strings, mBannerView);
    }

    /**
     * Posts skuId and parentId. On errorCode 2000 with a non-null list, the photo URLs replace the
     * adapter's rows; any other code shows the response's data field as a toast, and transport
     * errors are ignored.
     */
    private void getphotoDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goods_id);
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("详情参数：" + params.toString());
        OkHttpUtils
                .post()
                .url("https://shop-api.example:2020/SbdVoip/rebate/jdDetailsPic")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("详情参数：" + response);
                List<String> photolist = new ArrayList<>();
                DetailJDPhotoBean detailJDPhotoBean = new Gson().fromJson(response, DetailJDPhotoBean.class);

                if (detailJDPhotoBean.errorCode == 2000 && detailJDPhotoBean.json != null) {
                    for (int i = 0; i < detailJDPhotoBean.json.size(); i++) {
                        photolist.add(detailJDPhotoBean.json.get(i));
                    }
                    sAdapter.setNewData(photolist);
                } else {
                    ToastUtils.showToast("" + detailJDPhotoBean.data);
                }
            }
        });
    }


    /**
     * The presenter view callbacks do nothing on this screen.
     */
    @Override
    public void update(Ceshi list) {

    }

    @Override
    public void showDetails(ShopDetailBean bean) {

    }

    @Override
    public void showNetworkError() {

    }

    /**
     * Inflates the header only once and reuses it on any later call, then looks up its child
     * views.
     */
    private void initHeadView() {
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.activity_goods_dtail);
        }
        tv_tiaozhuan = headView.findViewById(R.id.tv_tiaozhuan);
        tv_tiaozhuan.setVisibility(View.GONE);
        iv_dianou = headView.findViewById(R.id.iv_dianou);
        tv_shopnames = headView.findViewById(R.id.tv_shopnames);
        ll_youhui = headView.findViewById(R.id.ll_youhui);
        tv_jiang = headView.findViewById(R.id.tv_jiang);
        ll_dianpoopu = headView.findViewById(R.id.ll_dianpoopu);
        ll_fanyong = headView.findViewById(R.id.ll_fanyong);
        iv_gd_back = headView.findViewById(R.id.iv_gd_back);

        tv_scroll = headView.findViewById(R.id.tv_scroll);
        mBannerView = headView.findViewById(R.id.banner_shopping_mall);
        tv_gd_tite = headView.findViewById(R.id.tv_gd_tite);
        tv_gd_price = headView.findViewById(R.id.tv_gd_price);
        tv_gd_discount = headView.findViewById(R.id.tv_gd_discount);
        tv_gd_xl = headView.findViewById(R.id.tv_gd_xl);
        price = headView.findViewById(R.id.price);


        ll_fanyong.setVisibility(View.GONE);
        // The coupon row in the header starts the same open flow as the bottom button.
        headView.findViewById(R.id.ll_duihuanjuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jdBean != null) {
                    duihuan();
                }
            }
        });

        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Glide.with(mContext)
                .load("")
                .crossFade(300)
                .placeholder(R.drawable.jingdong_moren)
                .into(iv_dianou);
    }


    /**
     * Opens the chosen link through the Kepler web-view service. The returned task is kept in
     * mKelperTask so that cancelling the loading dialog can cancel it. The link choice matches the
     * share handler.
     */
    private void duihuan() {
        if (jdBean != null) {
            if (youhui != null && youhui.length() > 0) {
                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, youhui, mKeplerAttachParameter, mOpenAppAction);
            } else {
                String xiang;
                if (jdBean.materialUrl.indexOf("http") != -1) {
                    xiang = jdBean.materialUrl;
                } else {
                    xiang = "http://" + jdBean.materialUrl;
                }
                mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, xiang, mKeplerAttachParameter, mOpenAppAction);
            }
        }
    }

    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    Handler mHandler;
    KelperTask mKelperTask;
    /**
     * Status values arrive here and are posted to mHandler before the dialog or toasts are
     * touched.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, String url) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the start status shows the dialog; every other status clears the task
                    // and dismisses the dialog.
                    if (status == OpenAppAction.OpenAppAction_start) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }

                    // Specific statuses get their own toast; any other status ends silently.
                    if (status == OpenAppAction.OpenAppAction_result_NoJDAPP) {
                        Toast.makeText(mContext, "您未安装京东app，请先安装app", Toast.LENGTH_SHORT).show();
                    } else if (status == 4) {
                        Toast.makeText(mContext, "该商品无法打开", Toast.LENGTH_SHORT).show();
                    } else if (status == 2) {
                        Toast.makeText(mContext, "呼起协议异常", Toast.LENGTH_SHORT).show();
                    } else if (status != 0 && status == -1100) {
                        Toast.makeText(mContext, ApkResources.getSingleton().getString("kepler_check_net"), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    /**
     * Sends the collect request with the name, the first image, shifu and zhekou formatted as in
     * getDetails, the stored UserId (default ""), and the skuId. imageList.get(0) needs at least
     * one image.
     */
    private void loadshoucang() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        Map<String, String> paramea = new HashMap<>();
        paramea.put("ccName", jdBean.skuName);
        paramea.put("ccPic", jdBean.imageInfo.imageList.get(0).url);
        paramea.put("ccPrice", "" + nf.format(shifu));
        paramea.put("ccCoupon", "" + nf.format(zhekou));
        paramea.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", jdBean.skuId);
        paramea.put("apiPro", "1");
        LogUtils.e("加载数据" + paramea);
        OkHttpUtils
                .post()
                .url("https://shop-api.example:2020/SbdVoip/collectCommodity/insertcc")
                .params(paramea)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据" + response);

                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                // Only code 3000 switches the button to its collected state; any other code and
                // any transport error leave the button as it was.
                if (code == 3000) {
                    isFlage = true;
                    iv_shoucang.setImageResource(R.drawable.shoucang_on);
                    tv_shoucang.setText("已收藏");
                    ToastUtils.showToast("收藏成功");

                }
            }

        });
    }
    /**
     * Sends the cancel request for the same user and skuId; only errorCode 0 resets isFlage and
     * the button.
     */
    private void loadqishoucang() {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", jdBean.skuId);
        paramea.put("apiPro", "1");
        LogUtils.e("加载数据" + paramea);
        OkHttpUtils
                .post()
                .url("https://shop-api.example:2020/SbdVoip/collectCommodity/cancelCollect")
                .params(paramea)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据" + response);

                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                if (code == 0) {
                    isFlage = false;
                    iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                    tv_shoucang.setText("收藏");
                    ToastUtils.showToast("取消收藏");

                }
            }

        });
    }
    /**
     * Created lazily on the first start status and reused for every later open.
     */
    LoadingDialog dialog;

    private void dialogDiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dialogShow() {
        // The cancel listener is attached only once, when the dialog is first built; cancelling
        // the dialog flags the running Kepler task as cancelled.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });

        }
        dialog.show();
    }

    /**
     * Clears youhui first, then asks the server for a link for this skuId and couponUrl. youhui is
     * filled only on errorCode 2000 with a non-null jdGoodsUrl and otherwise stays empty, so the
     * share and open actions fall back to materialUrl.
     */
    private void goNow() {
        youhui = "";
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goods_id);
        params.put("couponUrl", couponUrl);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTID);
        OkHttpUtils
                .post()
                .url("https://shop-api.example:2020/SbdVoip/rebate/jdCouponUrl")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据" + e);
                // A transport failure only shows a network-settings toast; youhui stays empty.
                ToastUtils.showToast("请检查您的网络设置");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("兑换" + response);
                JdongBean jdongBean = new Gson().fromJson(response, JdongBean.class);
                if (jdongBean.errorCode == 2000 && jdongBean.json != null) {
                    if (jdongBean.json.jdGoodsUrl != null) {
                        youhui = jdongBean.json.jdGoodsUrl;
                    } else {
                        youhui = "";
                    }

                } else {
                    youhui = "";
                }
                LogUtils.e("加载数据" + youhui);
            }
        });

    }

}
