/*
 * Builds a shop screen with a user header (name, membership expiry, invite code, recent fan or
 * purchase activity), a banner, a horizontal category strip and a two-column goods grid that loads
 * more pages as the user scrolls. initUI starts two independent requests: loadUserInfo fills the
 * header, and loadNewsDataItem fills the banner and categories, then picks the first category and
 * asks loadGoodsList for page 1. Tapping a category resets paging and reloads the grid, while
 * onLoadMoreRequested fetches the next page. The fields categoryId, pages, isRefresh and nums
 * carry paging state between these callbacks, and type picks which activity list the header shows.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.adapter.MyGoodesItemAdapter;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.MyShopBean;
import com.zenreren.shopingphone.model.bean.ShopTitlesBean;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 自营店铺新
 */

public class MyShopesFragment extends BaseMVPCompatFragment implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.dial_banner)
    Banner dial_banner;
    @BindView(R.id.rv_shops)
    RecyclerView rv_shops;
    @BindView(R.id.rv_shoping)
    RecyclerView rv_shoping;
    @BindView(R.id.tv_huiyuantian)
    TextView tv_huiyuantian;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_yapqingma)
    TextView tv_yapqingma;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.iv_huangguan)
    ImageView iv_huangguan;
    @BindView(R.id.iv_huiyuan)
    ImageView iv_huiyuan;
    @BindView(R.id.ll_zhangddan)
    LinearLayout ll_zhangddan;
    @BindView(R.id.ll_quabumingxi)
    LinearLayout ll_quabumingxi;
    @BindView(R.id.rl_feisi)
    RelativeLayout rl_feisi;
    @BindView(R.id.rl_gouwu)
    RelativeLayout rl_gouwu;
    @BindView(R.id.iv_feisi)
    ImageView iv_feisi;
    @BindView(R.id.iv_gouwutu)
    ImageView iv_gouwutu;
    @BindView(R.id.ll_gouwu_see)
    LinearLayout ll_gouwu_see;
    @BindView(R.id.ll_fensiinfo)
    LinearLayout ll_fensiinfo;
    @BindView(R.id.ll_gouwuinfo)
    LinearLayout ll_gouwuinfo;
    @BindView(R.id.tv_gouwu_title1)
    TextView tv_gouwu_title1;
    @BindView(R.id.tv_gouwu_title2)
    TextView tv_gouwu_title2;
    @BindView(R.id.tv_gouwu_title3)
    TextView tv_gouwu_title3;
    @BindView(R.id.tv_feisi_1)
    TextView tv_feisi_1;
    @BindView(R.id.tv_feisi_2)
    TextView tv_feisi_2;
    @BindView(R.id.tv_feisi_3)
    TextView tv_feisi_3;
    @BindView(R.id.tv_feisitime_1)
    TextView tv_feisitime_1;
    @BindView(R.id.tv_feisitime_2)
    TextView tv_feisitime_2;
    @BindView(R.id.tv_feisitime_3)
    TextView tv_feisitime_3;
    @BindView(R.id.tv_gouwu_info1)
    TextView tv_gouwu_info1;
    @BindView(R.id.tv_gouwu_info2)
    TextView tv_gouwu_info2;
    @BindView(R.id.tv_gouwu_info3)
    TextView tv_gouwu_info3;
    @BindView(R.id.tv_gouwu_time1)
    TextView tv_gouwu_time1;
    @BindView(R.id.tv_gouwu_time2)
    TextView tv_gouwu_time2;
    @BindView(R.id.tv_gouwu_time3)
    TextView tv_gouwu_time3;
    @BindView(R.id.ll_feisi1)
    LinearLayout ll_feisi1;
    @BindView(R.id.ll_feisi2)
    LinearLayout ll_feisi2;
    @BindView(R.id.ll_feisi3)
    LinearLayout ll_feisi3;
    @BindView(R.id.ll_goumai1)
    LinearLayout ll_goumai1;
    @BindView(R.id.ll_goumai2)
    LinearLayout ll_goumai2;
    @BindView(R.id.ll_goumai3)
    LinearLayout ll_goumai3;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    /**
     * Starts as an empty adapter from initUI; the first goods response finds it empty and replaces
     * it through initRecycleView, which is also the only place the load-more listener is
     * registered.
     */
    private MYGoodsAdapter goodsAdapter;
    /**
     * Stays empty until the shop index response arrives; sent to the goods endpoint as
     * firstclassify.
     */
    private String categoryId = "";
    /**
     * Set by a category tap so that the next goods response replaces the grid instead of
     * appending; loadGoodsList clears it as soon as it uses it.
     */
    private boolean isRefresh = false;
    /**
     * Raised before each load-more request and lowered again when that request fails, so a failed
     * page is asked for again next time.
     */
    private int pages = 1;//默认第一页
    /**
     * Size of the last successful goods page; onLoadMoreRequested treats fewer than 10 items as
     * the end, e.g. a page of 7 items stops further requests.
     */
    private int nums;
    /**
     * "1" makes loadUserInfo fill the fan rows; any other value (onClick sets "2") fills the
     * purchase rows; it is also sent to the server.
     */
    private String type="1";
    private MyGoodesItemAdapter sAdapter;


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is supplied; every request in this fragment is made directly with
        // OkHttpUtils.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newshopping;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The empty adapter is what lets the first goods response take the getData().size() == 0
        // branch in loadGoodsList.
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop);
        rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shoping.setAdapter(goodsAdapter);
        // Both requests run at the same time and their callbacks update separate views, so the
        // order in which they finish does not matter.
        loadUserInfo();
        loadNewsDataItem(); //轮播


        /**
         * 具体跳转
         */
        ll_zhangddan.setOnClickListener(this);
        // onClick only has cases for rl_feisi, rl_gouwu and ll_yaoqing; clicks on the other
        // registered views reach its default branch.
        ll_quabumingxi.setOnClickListener(this);
        rl_feisi.setOnClickListener(this);
        rl_gouwu.setOnClickListener(this);
        ll_gouwu_see.setOnClickListener(this);
        ll_yaoqing.setOnClickListener(this);

    }

    /**
     * Posts the stored UserId and the current type, and reads an errorCode of 2000 as success; it
     * is called from initUI and again on each tab switch.
     */
    private void loadUserInfo() {
        Map<String,String> parameas = new HashMap<>();
        parameas.put("userId",SharedPreferencesHelper.getInstance().getData("UserId",""));
        parameas.put("type",type);
        LogUtils.e("自营店铺feisi"+parameas);
        OkHttpUtils.post().url("https://api.shop.example:2020/SbdVoip/selfShop/userInfo").params(parameas).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is only logged, so the header keeps whatever it showed before.
                LogUtils.e("自营店铺feisi"+ e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("自营店铺feisi"+response);
                ShopTitlesBean shopTitlesBean = new Gson().fromJson(response, ShopTitlesBean.class);
                if (shopTitlesBean.errorCode==2000 && shopTitlesBean.json !=null){
                    tv_username.setText(shopTitlesBean.json.userName);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // memberTime is read as epoch milliseconds and shown as year-month-day in the
                    // device's default time zone; a non-numeric value makes Long.valueOf throw.
                    long lcc_time = Long.valueOf(shopTitlesBean.json.memberTime);
                    String re_StrTime = sdf.format(new Date(lcc_time));
                    tv_money.setText("您的权益将于 "+re_StrTime+"到期");
                    // The invite code row is only made visible here and is never hidden, so it
                    // stays shown after any response that carried a code.
                    if (shopTitlesBean.json.inviteCode!=null){
                        tv_yapqingma.setVisibility(View.VISIBLE);
                        tv_yapqingma.setText("邀请码："+shopTitlesBean.json.inviteCode);
                    }

                    tv_huiyuantian.setText(shopTitlesBean.json.memberDate);
                    if (!shopTitlesBean.json.pic.equals("http://admin.shop.example/Images/logo.png")){
                        String pic = shopTitlesBean.json.pic;
                    }
                    // Glide shows the default portrait until the picture loads and then
                    // cross-fades over 300 ms.
                    Glide.with(mContext).load(shopTitlesBean.json.pic).crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civ_head);
                    // Only the exact string "0" hides the crown and member icons; any other value
                    // shows both.
                    if (shopTitlesBean.json.isMember.equals("0")){
                        iv_huangguan.setVisibility(View.GONE);
                        iv_huiyuan.setVisibility(View.GONE);
                    }else {
                        iv_huangguan.setVisibility(View.VISIBLE);
                        iv_huiyuan.setVisibility(View.VISIBLE);
                    }

                       // type is read when the response arrives, not when the request was sent.
                       if (type.equals("1")){
                        // Fills at most three rows from info and hides the rows beyond its size,
                        // e.g. two entries fill rows 1 and 2 and hide row 3, and an empty or null
                        // list hides all three.
                        if (shopTitlesBean.json.info !=null && shopTitlesBean.json.info.size()>0){
                            tv_feisi_1.setText("粉丝【"+shopTitlesBean.json.info.get(0).content+"】加入");
                            tv_feisitime_1.setText(shopTitlesBean.json.info.get(0).membertime);
                            if (shopTitlesBean.json.info.size()>1){
                                tv_feisi_2.setText("粉丝【"+shopTitlesBean.json.info.get(1).content+"】加入");
                                tv_feisitime_2.setText(shopTitlesBean.json.info.get(1).membertime);
                                if (shopTitlesBean.json.info.size()>2){
                                    tv_feisi_3.setText("粉丝【"+shopTitlesBean.json.info.get(2).content+"】加入");
                                    tv_feisitime_3.setText(shopTitlesBean.json.info.get(2).membertime);
                                }else {
                                    ll_feisi3.setVisibility(View.GONE);
                                }
                            }else {
                                ll_feisi2.setVisibility(View.GONE);
                                ll_feisi3.setVisibility(View.GONE);
                            }
                        }else {
                            ll_feisi1.setVisibility(View.GONE);
                            ll_feisi2.setVisibility(View.GONE);
                            ll_feisi3.setVisibility(View.GONE);
                        }
                    }else {
                       // Same three-row rule for purchases; each row shows the item content, the
                       // orderId and the time.
                       if (shopTitlesBean.json.info !=null && shopTitlesBean.json.info.size()>0){
                           tv_gouwu_title1.setText("购买了【"+shopTitlesBean.json.info.get(0).content+"】限时秒杀");
                           tv_gouwu_info1.setText(shopTitlesBean.json.info.get(0).orderId);
                           tv_gouwu_time1.setText(shopTitlesBean.json.info.get(0).membertime);
                           if (shopTitlesBean.json.info.size()>1){
                               tv_gouwu_title2.setText("购买了【"+shopTitlesBean.json.info.get(1).content+"】限时秒杀");
                               tv_gouwu_info2.setText(shopTitlesBean.json.info.get(1).orderId);
                               tv_gouwu_time2.setText(shopTitlesBean.json.info.get(1).membertime);
                               if (shopTitlesBean.json.info.size()>2){
                                   tv_gouwu_title3.setText("购买了【"+shopTitlesBean.json.info.get(2).content+"】限时秒杀");
                                   tv_gouwu_info3.setText(shopTitlesBean.json.info.get(2).orderId);
                                   tv_gouwu_time3.setText(shopTitlesBean.json.info.get(2).membertime);
                               }else {
                                   ll_goumai3.setVisibility(View.GONE);
                               }
                           }else {
                               ll_goumai2.setVisibility(View.GONE);
                               ll_goumai3.setVisibility(View.GONE);
                           }
                       }else {
                           ll_goumai1.setVisibility(View.GONE);
                           ll_goumai2.setVisibility(View.GONE);
                           ll_goumai3.setVisibility(View.GONE);
                       }
                    }
                }
            }
        });
    }

    /**
     * Asks for page 1 of the shop index; the response builds the banner and the category strip and
     * starts the first goods load.
     */
    private void loadNewsDataItem() {
        List<String> strings = new ArrayList<>();
        Map<String, String> paramea = new HashMap<String, String>();
        paramea.put("parentid", Contant.PARENTID);
        paramea.put("userid", SharedPreferencesHelper.getInstance().getData("UserId", ""));
        paramea.put("curPage", "1");
        LogUtils.e("自营店铺信息"+paramea);
        OkHttpUtils.post().url("https://api.shop.example:2020/SbdVoip/selfShop/selfShopIndex").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("自营店铺信息"+response);

                // Any parse error or null part of the response lands in the catch, leaving the
                // banner and categories unset and requesting no goods.
                try {
                    MyShopBean newsBean = new Gson().fromJson(response, MyShopBean.class);
                    if (newsBean.getErrorCode() == 2000) {
                        List<MyShopBean.JsonBean.SelfShopCategoryBean> listData = new ArrayList<>();
                        // Only the first shop entry's background is checked; when it is present,
                        // every entry's background is added to the banner in order.
                        if (newsBean.getJson().getSelfShop() != null && newsBean.getJson().getSelfShop().get(0).getShopbg() != null) {
                            //轮播显示
                            for (int i = 0; i < newsBean.getJson().getSelfShop().size(); i++) {
                                strings.add(newsBean.getJson().getSelfShop().get(i).getShopbg());
                            }
                            Util.setBanner(null, strings, dial_banner);
                        }

                        if (newsBean.getJson().getSelfShopCategory() != null) {
                            for (MyShopBean.JsonBean.SelfShopCategoryBean bean : newsBean.getJson().getSelfShopCategory()) {
                                listData.add(bean);
                            }
                            // The first category becomes the initial selection; an empty category
                            // list throws here and is caught below, so no goods are loaded.
                            categoryId = listData.get(0).getId();
                            // A null adapter marks this as a first-page load, so a failure will
                            // not change pages.
                            loadGoodsList("1", null);
                            sAdapter = new MyGoodesItemAdapter(R.layout.item_mynewsworld, listData);
                            sAdapter.setUploadListener(new MyGoodesItemAdapter.UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean>() {
                                @Override
                                public void returnData(MyShopBean.JsonBean.SelfShopCategoryBean jsonBean) {
                                    // getAtest is parsed as the category's position in the strip;
                                    // it drives both the highlight and the scroll.
                                    int i = Integer.parseInt(jsonBean.getAtest());
                                    sAdapter.setSelectedIndex(i);
                                    rv_shops.smoothScrollToPosition(i);
                                    // Makes the coming response replace the grid contents instead
                                    // of adding to them.
                                    isRefresh = true;
                                    // a new category starts again from its first page
                                    pages = 1;
                                    categoryId = jsonBean.getId();
                                    loadGoodsList("1", null);
                                }
                            });
                            rv_shops.setAdapter(sAdapter);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_shops.setLayoutManager(linearLayoutManager);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取商品信息
     */
    private void loadGoodsList(String page, final MYGoodsAdapter adapter) {
        mWaitProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentid", Contant.PARENTID);
        params.put("orderby", "2");
        params.put("goodstext", "");
        params.put("firstclassify", categoryId);
        params.put("curPage", page);
        LogUtils.e("搜索参数"+params);
        OkHttpUtils.post().url("https://api.shop.example:2020/SbdVoip/selfShop/getGoods").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                try {
                    hideProgressDialog();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (adapter != null) { // 加载更多失败: 下次重新请求这一页
                    pages--;
                }
                // loadMoreComplete resets the load-more state so that scrolling can trigger the
                // next request.
                if (goodsAdapter != null) {
                    goodsAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("搜索参数"+response);
                try {
                    hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                if (goodsBean.getErrorCode() == 2000 && goodsBean.getJson() != null) {
                    // Stores this page's size for the end-of-list check in onLoadMoreRequested.
                    nums = goodsBean.getJson().size();
                    // Category-change path: replaces the data on the existing adapter, or builds
                    // the grid if there is no adapter yet.
                    if (isRefresh) {
                        isRefresh = false;
                        if (goodsAdapter != null) {
                            goodsAdapter.setNewData(goodsBean.getJson());
                        } else {
                            initRecycleView(goodsBean.getJson());
                        }
                    } else {
                        // Without a refresh, an empty adapter means this is the first page, so a
                        // new adapter with load-more is built; otherwise the page is appended.
                        if (goodsAdapter.getData().size() == 0) {
                            //刷新
                            initRecycleView(goodsBean.getJson());
                        } else {
                            //加载更多
                            goodsAdapter.addData(goodsBean.getJson());
                            goodsAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // An error code or missing json ends load-more on the grid, so no further
                    // pages are requested from the scroll.
                    if (goodsAdapter != null) {
                        goodsAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    /**
     * Replaces the current adapter with one holding list, binds this fragment as its load-more
     * listener on rv_shoping, and sets the two-column staggered layout again.
     */
    private void initRecycleView(List<MyGoodesBean.JsonBean> list) {
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop, list);
        goodsAdapter.setOnLoadMoreListener(this, rv_shoping);
        rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shoping.setAdapter(goodsAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        pages++;
        if (nums < 10) {
            goodsAdapter.loadMoreEnd(false);
        } else {
            loadGoodsList("" + pages, goodsAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_feisi :
                type="1";
                iv_feisi.setImageResource(R.drawable.mingxi_zuo2);
                iv_gouwutu.setImageResource(R.drawable.mingxi_you1);
                ll_gouwuinfo.setVisibility(View.GONE);
                ll_fensiinfo.setVisibility(View.VISIBLE);
                loadUserInfo();
                break;
            case R.id.rl_gouwu :
                type="2";
                iv_feisi.setImageResource(R.drawable.mingxi_zuo1);
                iv_gouwutu.setImageResource(R.drawable.mingxi_you2);
                ll_gouwuinfo.setVisibility(View.VISIBLE);
                ll_fensiinfo.setVisibility(View.GONE);
                loadUserInfo();
                break;
            case R.id.ll_yaoqing :
                Intent intent4 =new Intent(getContext(),SharePoliteActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }
}
