/*
 * Shows the detail page for one discounted product. The launching intent carries either a goods
 * id, which starts a POST for the full details, or a list item from the home screen, which fills
 * the header at once. Both fill paths write into the same header views, so initHeadView must run
 * before either of them. A successful details response sets shopDetailBean, the collected flag,
 * the promotion link and the price fields. The collect, cancel-collect and exchange requests read
 * that state afterwards, and exchange opens the promotion link either in an installed app or in a
 * browser.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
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
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zenreren.shopingphone.model.bean.pinduoduoDetailBean;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;
import com.zenreren.shopingphone.presenter.detail.GoodsDtailPresenter;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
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

/**
 * 功能描述:拼多多详情
 **/

public class ShopPDDtailsActivity extends BaseMVPCompatActivity<GoodsDtailContract.GoodsDtailPresenter, GoodsDtailContract.IGoodsDtailModel> implements GoodsDtailContract.IGoodsDtailView {

    /**
     * Read from the "goods_id" intent extra. It is sent as goodsId to the details request and as
     * id to the exchange request, and stays null when only the list item was passed in.
     */
    private String goods_id;


    private Banner mBannerView;
    private TextView price;

    private TextView tv_gd_tite;
    private TextView tv_xiadan;
    private ImageView iv_gd_back;

    private GoodPhotosAdapter sAdapter;
    private TextView tv_gd_price;
    private TextView tv_gd_discount;
    private TextView tv_gd_xl;

    private TextView tv_kefan;
    private ScrollTextView tv_scroll;
    /**
     * Holds the whole parsed details response, including its error code and data message.
     */
    private pinduoduoDetailBean bean;
    /**
     * Assigned only when the response has errorCode 2000 and a non-empty goods_details list. Every
     * later get(0) on goods_details relies on this, which is why the click handlers test it for
     * null first.
     */
    private pinduoduoDetailBean.JsonBean shopDetailBean;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.ll_qq)
    LinearLayout llQQ;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    @BindView(R.id.tv_fenxiang)
    LinearLayout tvFenxiang;
    @BindView(R.id.tv_duihuan)
    LinearLayout tvDuihuan;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Formatted coupon amount in display units, written by getDetails.
     */
    private String money = "0";
    /**
     * Starts empty, so goNow does nothing until a details response supplies the first promotion
     * entry's mobile link.
     */
    private String mobileUrl = "";
    /**
     * True when the product is in the user's collection. A tap on the collect button cancels when
     * it is true and adds when it is false.
     */
    private boolean isFlage = false;
    /**
     * Amounts in the server's minor unit, divided by 100 for display. They are fields so that
     * loadshoucang can reuse the values getDetails computed. homejiazai uses its own locals and
     * leaves these at zero.
     */
    double yuanjia = 0.00;
    double zhekou = 0.00;
    double shifu = 0.00;
    private PinduoduoBean.JsonBean.GoodsListBean goodsListBean;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The home-tab button simply closes this screen.
        ll_shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Toggles collection only after details have loaded, because both requests read
        // goods_details.get(0).
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null && shopDetailBean.goods_details != null && shopDetailBean.goods_details.size() > 0) {
                    if (isFlage) {
                        loadqishoucang();
                    } else {
                        loadshoucang();
                    }

                }
            }
        });
        // The share entry is hidden on this page.
        tvFenxiang.setVisibility(View.GONE);
        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null) {
                    duihuan();
                }
            }
        });
        // Pull-to-refresh is allowed only when the list content is scrolled to its top.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Ends the refresh immediately. Pulling reloads no data.
                mPtrFrame.refreshComplete();
            }
        });
        //设置适配器
        sAdapter = new GoodPhotosAdapter(R.layout.itam_photos);
        // The header must exist before it is attached to the adapter and before getDetails or
        // homejiazai write into its views.
        initHeadView();
        sAdapter.addHeaderView(headView);
        rv_shop.setAdapter(sAdapter);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        // Both extras may be present. homejiazai then fills the header straight away, and the
        // details response overwrites the same views when it arrives.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("goods_id") != null) {
                goods_id = getIntent().getStringExtra("goods_id");
                getDetails();
            }
            if (getIntent().getSerializableExtra("infoes") != null) {
                goodsListBean = (PinduoduoBean.JsonBean.GoodsListBean) getIntent().getSerializableExtra("infoes");
                homejiazai(goodsListBean);

            }

        }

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
     * 获取拼多多详情数据
     */
    private void getDetails() {
        final Map<String, String> params = new HashMap<>();
        params.put("goodsId", goods_id);
        params.put("parentId", Contant.PARENTID);
        // User id comes from shared preferences, with an empty string when none is stored.
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");

        LogUtils.e("详情参数：" + params.toString());
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/pddDetails").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("拼多多数据" + response);
                bean = new Gson().fromJson(response, pinduoduoDetailBean.class);
                List<String> strings = new ArrayList<>();
                // The views are filled only on code 2000 with at least one goods entry. Any other
                // response goes to the toast branch.
                if (bean.errorCode == 2000 && bean.json != null && bean.json.goods_details != null && bean.json.goods_details.size() > 0) {
                    shopDetailBean = bean.json;

                    // An isCollect value of "0" means not collected. Any other value marks the
                    // product collected and sets isFlage, so the next tap cancels.
                    if (shopDetailBean.isCollect.equals("0")) {
                        iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                        tv_shoucang.setText("收藏");
                    } else {
                        isFlage = true;
                        iv_shoucang.setImageResource(R.drawable.shoucang_on);
                        tv_shoucang.setText("已收藏");
                    }
                    if (shopDetailBean.goods_promotion_url_list != null) {
                        mobileUrl = shopDetailBean.goods_promotion_url_list.get(0).mobile_url;
                    }

                    //券后价的计算
                    yuanjia = Double.valueOf(shopDetailBean.goods_details.get(0).min_group_price);
                    zhekou = Double.valueOf(shopDetailBean.goods_details.get(0).coupon_discount);
                    shifu = yuanjia - zhekou;
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    nf.setMaximumFractionDigits(2);

                    // UP rounds away from zero at two decimals, so 14.901 becomes 14.91. The
                    // formatter follows the default locale and may insert grouping separators.
                    nf.setRoundingMode(RoundingMode.UP);
                    money = nf.format(zhekou / 100) + "";
                    tv_gd_tite.setText("    " + shopDetailBean.goods_details.get(0).goods_name);
                    price.setText("￥" + nf.format(shifu / 100));
                    tv_gd_price.setText("￥" + nf.format(yuanjia / 100));
                    tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_gd_discount.setText("" + nf.format(zhekou / 100));
                    // Reward is promotion_rate/1000 × ratio × price in display units. With rate
                    // 200, ratio 0.5 and shifu 1490, that is 0.2 × 0.5 × 14.9 = 1.49. The total
                    // saving sheng adds the coupon: 1.49 + 5 = 6.49.
                    double zhuan = Double.valueOf(shopDetailBean.goods_details.get(0).promotion_rate) / 1000 * Double.valueOf(shopDetailBean.ratio) * shifu / 100;
                    double sheng = zhuan + zhekou / 100;
                    tv_duihuangou.setText("￥" + nf.format(sheng));
                    tv_xiadan.setText(nf.format(zhuan) + "");
                    tv_jiang.setText("  奖￥" + nf.format(zhuan));
                    tv_kefan.setText(shopDetailBean.ratioMember);
                    tv_gd_xl.setText("已售 " + shopDetailBean.goods_details.get(0).sold_quantity);
                    tv_scroll.setVisibility(View.GONE);
                    // Every gallery URL goes to both the banner and the adapter list shown under
                    // the header.
                    for (int i = 0; i < shopDetailBean.goods_details.get(0).goods_gallery_urls.size(); i++) {
                        strings.add(shopDetailBean.goods_details.get(0).goods_gallery_urls.get(i));
                    }
                    Util.setBanner(null, strings, mBannerView);
                    sAdapter.setNewData(strings);

                } else {
                    // Shows the response's data field as the message. Views keep whatever the
                    // home-screen item put there.
                    ToastUtils.showToast("" + bean.data);
                }

            }
        });

    }

    @Override
    public void update(Ceshi list) {

    }

    @Override
    public void showDetails(ShopDetailBean bean) {

    }

    private LinearLayout ll_dianpoopu;
    private View headView;
    private TextView tv_jiang;

    /**
     * Inflates the header layout once and reuses it on later calls, then looks up every header
     * view the fill methods write to.
     */
    private void initHeadView() {
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.activity_goods_dtail);
        }
        ll_dianpoopu = headView.findViewById(R.id.ll_dianpoopu);
        iv_gd_back = headView.findViewById(R.id.iv_gd_back);
        tv_scroll = headView.findViewById(R.id.tv_scroll);
        mBannerView = headView.findViewById(R.id.banner_shopping_mall);
        tv_gd_tite = headView.findViewById(R.id.tv_gd_tite);
        tv_gd_price = headView.findViewById(R.id.tv_gd_price);
        tv_gd_discount = headView.findViewById(R.id.tv_gd_discount);
        tv_gd_xl = headView.findViewById(R.id.tv_gd_xl);
        tv_xiadan = headView.findViewById(R.id.tv_xiadan);
        tv_jiang = headView.findViewById(R.id.tv_jiang);
        tv_kefan = headView.findViewById(R.id.tv_kefan);
        price = headView.findViewById(R.id.price);


        // The shop section of the shared header layout is hidden on this page.
        ll_dianpoopu.setVisibility(View.GONE);
        // The header coupon button takes the same exchange path as the bottom-bar button.
        headView.findViewById(R.id.ll_duihuanjuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null) {
                    duihuan();
                }
            }

        });

        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showNetworkError() {

    }

    /**
     * Exchange needs loaded details. shopDetailBean is set only by getDetails, so an item passed
     * from the home screen alone cannot start it.
     */
    private void duihuan() {
        if (shopDetailBean != null) {
            goNow();
        }
    }

    /**
     * 收藏
     */
    private void loadshoucang() {
        // Uses the same two-digit, round-up formatting as the page, so the stored price matches
        // what the user saw. The coupon is sent unformatted, so 500/100 becomes "5.0".
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);

        nf.setRoundingMode(RoundingMode.UP);
        final Map<String, String> paramea = new HashMap<String, String>();
        paramea.put("ccName", shopDetailBean.goods_details.get(0).goods_name);
        paramea.put("ccPic", shopDetailBean.goods_details.get(0).goods_image_url);
        paramea.put("ccPrice", nf.format(shifu / 100) + "");
        paramea.put("ccCoupon", zhekou / 100 + "");
        paramea.put("uId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", shopDetailBean.goods_details.get(0).goods_id);
        paramea.put("apiPro", "2");
        LogUtils.e("加载数据" + paramea);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/collectCommodity/insertcc").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                // Only code 3000 counts as a successful insert. Any other code leaves the button
                // state unchanged with no message.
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
     * 取消收藏
     */
    private void loadqishoucang() {
        Map<String, String> paramea = new HashMap<String, String>();
        paramea.put("uId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", shopDetailBean.goods_details.get(0).goods_id);
        paramea.put("apiPro", "2");
        LogUtils.e("加载数据" + paramea);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/collectCommodity/cancelCollect").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                // Cancel succeeds on code 0, not on the 3000 used by insert.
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
     * Posts the exchange request with type "2". Codes 2000 and 1004 both lead to opening the
     * promotion link, and any other code shows the server's data text.
     */
    private void goNow() {
        final Map<String, String> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("type", "2");
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        params.put("parentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/rExchange").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("请检查您的网络设置");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("兑换" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String data = jsonObject.getString("data");
                if (code == 2000) {
                    if (mobileUrl != null && mobileUrl.length() > 0) {
                        // The promotion link carries its query URL-encoded, with %3D as '=' and
                        // %26 as '&'. Adding 11 skips "goods_id%3D", and adding 6 skips "pid%3D".
                        // For example, "goods_id%3D123%26pid%3D456%26cpsSign%..." yields goods_id
                        // "123" and pid "456".
                        String goods_id = mobileUrl.substring(mobileUrl.indexOf("goods_id%3D") + 11, mobileUrl.lastIndexOf("%26pid"));
                        String pid = mobileUrl.substring(mobileUrl.indexOf("pid%3D") + 6, mobileUrl.lastIndexOf("%26cpsSign%"));

                        // When the app with this package is installed, the ids are passed through
                        // its custom scheme. Otherwise the original mobile link is opened with
                        // ACTION_VIEW.
                        if (AppUtils.isInstallApp("com.xunmeng.pinduoduo")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?" +
                                    "goods_id=" + goods_id + "&pid=" + pid + "&t=JDj7m0HqSXQbTTWKnb0jjHkWGN3zVjAa9Hs5ZUD0O0s="));
                            startActivity(intent);
                        } else {
                            Uri uri = Uri.parse(mobileUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                } else if (code == 1004) {
                    // Code 1004 is handled exactly like 2000.
                    if (mobileUrl != null && mobileUrl.length() > 0) {
                        String goods_id = mobileUrl.substring(mobileUrl.indexOf("goods_id%3D") + 11, mobileUrl.lastIndexOf("%26pid"));
                        String pid = mobileUrl.substring(mobileUrl.indexOf("pid%3D") + 6, mobileUrl.lastIndexOf("%26cpsSign%"));
                        if (AppUtils.isInstallApp("com.xunmeng.pinduoduo")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?" +
                                    "goods_id=" + goods_id + "&pid=" + pid + "&t=JDj7m0HqSXQbTTWKnb0jjHkWGN3zVjAa9Hs5ZUD0O0s="));
                            startActivity(intent);
                        } else {
                            Uri uri = Uri.parse(mobileUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastUtils.showToast("" + data);
                }
            }
        });


    }

    /**
     * Bottom-bar label showing the total saving, that is, the reward plus the coupon.
     */
    @BindView(R.id.tv_duihuangou)
    TextView tv_duihuangou;

    /**
     * 用首页传入的拼多多商品数据填充页面
     */

    private void homejiazai(PinduoduoBean.JsonBean.GoodsListBean goodsListBeans) {
        // Fills the header from the home-screen item using locals that shadow the price fields.
        // Only the thumbnail goes into the banner, and the adapter list is not populated.
        // shopDetailBean stays unset, so collect and exchange remain inactive until a details
        // response arrives.
        double yuanjia = Double.valueOf(goodsListBeans.min_group_price);
        double zhekou = Double.valueOf(goodsListBeans.coupon_discount);
        double shifu = yuanjia - zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);

        nf.setRoundingMode(RoundingMode.UP);
        // Same reward formula as getDetails, using the list item's own rate and ratio.
        double zhuan = Double.valueOf(goodsListBeans.promotion_rate) / 1000 * Double.valueOf(goodsListBeans.ratio) * shifu / 100;
        tv_gd_tite.setText("    " + goodsListBeans.goods_name);
        price.setText("￥" + nf.format(shifu / 100));
        tv_gd_price.setText("￥" + nf.format(yuanjia / 100));
        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_gd_discount.setText("" + nf.format(zhekou / 100));
        double sheng = zhuan + zhekou / 100;
        tv_duihuangou.setText("￥" + nf.format(sheng));
        tv_xiadan.setText(nf.format(zhuan) + "");
        tv_jiang.setText("  奖￥" + nf.format(zhuan));
        tv_gd_xl.setText("已售 " + goodsListBeans.sold_quantity);
        tv_scroll.setVisibility(View.GONE);
        List<String> strings = new ArrayList<>();
        // A missing thumbnail leaves the banner with an empty list.
        if (goodsListBeans.goods_thumbnail_url != null) {
            strings.add(goodsListBeans.goods_thumbnail_url);
        }
        Util.setBanner(null, strings, mBannerView);

    }


}
