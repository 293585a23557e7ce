/*
 * Builds a shop home screen: a two-column grid of paged product search results, under a header
 * view that holds a banner, a paged category pager with dot indicators, scrolling text, a vertical
 * ticker of recent orders and a horizontal strip of daily picks. initUI inflates the header,
 * starts four independent POST requests and attaches the adapter. Each response callback fills its
 * own part of the header or the grid whenever it arrives, so they may land in any order. Grid
 * paging state lives in pages, which onLoadMoreRequested raises before each load-more request and
 * the error path lowers again.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.adapter.FragmentAdapter;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HotsalesAdapter;
import com.zenreren.shopingphone.adapter.HotsalessAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.TeQuanBean;
import com.zenreren.shopingphone.model.bean.dongtaiinfoBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.ShopTeQuanActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.utils.VerticalTextview;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Only rv_shop is bound through the generated view binding; every other view comes from the header
 * inflated in initHeadView.
 */
public class ShopHomeFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * Single grid adapter that also carries the header view; every loadNewsData response adds to
     * this instance, whatever adapter argument was passed.
     */
    private HotsalesAdapter mAdapter;
    /**
     * Page number last requested for the grid: 1 matches the first request in initUI, and
     * onLoadMoreRequested increments it before each further request.
     */
    private int pages = 1;
    private View headView;
    private RecyclerView rv_shopertimehots;
    Banner dial_banner;
    /**
     * Banner image addresses, kept index-aligned with strUrl so banner position i opens
     * strUrl.get(i).
     */
    private static List<String> strings;
    LinearLayout message_container;
    VerticalTextview tv_gundong;
    /**
     * Accumulates ticker lines across rollOrder responses; nothing in this class clears it.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    LinearLayout viewGroup;

    List<Fragment> fragments;
    ViewPager vp_fragment;
    /**
     * One indicator dot per category page, rebuilt on every page change.
     */
    private ImageView[] imageViews;
    private ImageView imageView;
    LinearLayout iv_rexiao;
    private ImageView iv_friend,iv_xiaobai,ll_xinshou,ll_zhibo;
    ScrollTextView tv_scroll;
    List<HomeShopBean.JsonBean.ClassifyBean> listData;
    /**
     * Click targets for the banner, one per image in strings at the same index.
     */
    private static List<String> strUrl;
    List<HomeShopBean.JsonBean.MapDataBean> mapDataBeanList;
    List<HomeShopBean.JsonBean.RotationChartBean> rotationTextBeans;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        // Created empty with only the item layout; rows arrive later from loadNewsData.
        mAdapter = new HotsalesAdapter(R.layout.item_tbhotshop);
        // Two products per row.
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The header views must exist before the loaders start, since their callbacks write into
        // them, and before addHeaderView attaches the header.
        initHeadView();
        loadRexiaoList();
        mAdapter.addHeaderView(headView);
        rv_shop.setAdapter(mAdapter);
        // A null adapter marks the first page, so a failure here neither rolls back pages nor
        // reports a load-more failure.
        loadNewsData("1", null);
        loadShoperData();
        loadRollOrders();

    }

    /**
     * Splits categories into pages of ten by index: 0 to 9 go to the first page, 10 to 19 to the
     * second, and every later index to the third. For example, 23 entries give pages of 10, 10 and
     * 3, and 35 entries give 10, 10 and 15.
     */
    private void initshuRecycleView(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        List<HomeShopBean.JsonBean.ClassifyBean> list1 = new ArrayList<>();
        List<HomeShopBean.JsonBean.ClassifyBean> list2 = new ArrayList<>();
        List<HomeShopBean.JsonBean.ClassifyBean> list3 = new ArrayList<>();
        ItemFragment1 f1 = ItemFragment1.newInstance();
        ItemFragment2 f2 = ItemFragment2.newInstance();
        ItemFragment3 f3 = ItemFragment3.newInstance();
        // 把fragment放入集合中
        fragments = new ArrayList<>();
        // The split runs before the emptiness check, so list must be non-null on entry.
        for (int i = 0; i < list.size(); i++) {
            if (i < 10) {
                list1.add(list.get(i));
            } else if (i < 20) {
                list2.add(list.get(i));
            } else {
                list3.add(list.get(i));
            }
        }
        // A page fragment is added only when the list reaches into its range; 12 entries add two
        // fragments, and an empty list adds none, leaving the pager with no pages.
        if (list != null && list.size() > 0) {
            f1.setList(list1);
            fragments.add(f1);
            if (list.size() > 10) {
                if (list2 != null) {
                    f2.setList(list2);
                    fragments.add(f2);
                    if (list.size() > 20) {
                        if (list3 != null) {
                            f3.setList(list3);
                            fragments.add(f3);
                        }
                    }
                }
            }
        }
        // Uses the child fragment manager because the pager lives inside this fragment's own view.
        vp_fragment.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        vp_fragment.setCurrentItem(0);
        // The dot count comes from fragments, so the indicators can only be built after the
        // fragment list is complete.
        initPointer();

    }

    @SuppressLint("WrongViewCast")
    private void initHeadView() {
        // Inflates only once, so a repeated call rebinds the fields to the same header rather than
        // creating a second one.
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.fragment_new_shophome);
        }
        vp_fragment = headView.findViewById(R.id.vp_fragment);
        viewGroup = headView.findViewById(R.id.viewGroup);
        iv_friend = headView.findViewById(R.id.iv_friend);
        iv_xiaobai = headView.findViewById(R.id.iv_xiaobai);
        ll_xinshou = headView.findViewById(R.id.ll_xinshou);
        ll_zhibo = headView.findViewById(R.id.ll_zhibo);
        message_container = headView.findViewById(R.id.message_container);
        dial_banner = headView.findViewById(R.id.dial_banner);
        tv_gundong = headView.findViewById(R.id.tv_gundong);
        rv_shopertimehots = headView.findViewById(R.id.rv_shopertimehots);
        tv_scroll = headView.findViewById(R.id.tv_scroll);
        iv_rexiao = headView.findViewById(R.id.iv_rexiao);
        // Only this entry goes through onClick and its login check; the four entries below open
        // their web pages directly.
        iv_rexiao.setOnClickListener(this);
        ll_xinshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web page with a fixed screen title.
                WebViewActivity.skip(mActivity, "https://shop.example:2020/SbdVoip/record/handbook.html", "新手指引");
            }
        });
        ll_zhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.skip(mActivity, "https://shop.example:2020/SbdVoip/record/liveCenter.html", "爱回馈直播");

            }
        });
        iv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty title is passed, so the page opens without one.
                WebViewActivity.skip(mActivity, "https://shop.example:2020/SbdVoip/waplist/news2.html", "");
            }
        });
        iv_xiaobai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.skip(mActivity, "https://shop.example:2020/SbdVoip/waplist/news.html", "");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any click with no stored mobile number goes to the login screen, whichever view was
        // clicked.
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
            startActivity(new Intent(mContext, LoginActivty.class));
        } else {
            Intent intenttd;
            switch (view.getId()) {
                case R.id.iv_rexiao:
                    intenttd = new Intent(mContext, ShopWebviewersActivity.class);
                    // The daily-buy page gets the parent id and the stored user id appended as
                    // query parameters.
                    intenttd.putExtra("index", "https://shop.example:2020/SbdVoip/record/dailyBuy.html?parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intenttd);
                    break;
            }
        }
    }

    /**
     * Requests ten items per page using sort key total_sales_des, with hasCoupon set to true and
     * empty price, keyword and category filters. A non-null adapter marks a load-more call.
     */
    private void loadNewsData(String page, final HotsalesAdapter adapter) {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("pageSize", "10");
        paramea.put("pageNo", page);
        paramea.put("endPrice", "");
        paramea.put("startPrice", "");
        paramea.put("sort", "total_sales_des");
        paramea.put("q", "");
        paramea.put("cat", "");
        paramea.put("hasCoupon", "true");
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://shop.example:2020/SbdVoip/rebate/tbSearch")
                .params(paramea)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据店铺" + e);
                // Rolling pages back means the next load-more asks for the same page again: if
                // page 3 fails, pages returns to 2, and the next request raises it back to 3.
                if (adapter != null) { // 加载更多失败: 这一页下次重新请求
                    pages--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据店铺" + response);
                ShoppingFiedBean shoppingBean = new Gson().fromJson(response, ShoppingFiedBean.class);
                // Only errorCode 2000 is handled; any other code leaves the rows and load-more
                // state unchanged.
                if (shoppingBean.errorCode == 2000) {
                        if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                            List<ShoppingFiedBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                            // An empty grid means this is the first page, which goes through
                            // initRecycleView so the load-more listener gets registered; later
                            // pages are appended.
                            if (mAdapter.getData().size() == 0) {
                                initRecycleView(data);
                            } else {
                                mAdapter.addData(data);
                            }
                            if (mAdapter != null) {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page ends loading; passing false keeps the adapter's
                            // end-of-list view visible instead of hiding it.
                            mAdapter.loadMoreEnd(false);
                        }
                }
            }
        });
    }

    /**
     * Registers the load-more listener only once the first rows are in, so the grid cannot ask for
     * page 2 before page 1 is shown.
     */
    private void initRecycleView(List<ShoppingFiedBean.JsonBean.MapDataBean> list) {
        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }

    /**
     * Fetches the daily picks for the parent id and shows them in the horizontal strip; on error
     * or an empty list the strip is left as it was.
     */
    private void loadRexiaoList() {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("parentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop.example:2020/SbdVoip/rebate/whereDayBuy")
                .params(paramea)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据店铺" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据店铺" + response);
                TeQuanBean shoppingBean = new Gson().fromJson(response, TeQuanBean.class);
                if (shoppingBean.errorCode == 2000) {
                    if (shoppingBean.json != null && shoppingBean.json.size() > 0) {
                        // The adapter receives the response list directly in its constructor.
                        HotsalessAdapter rexiaoAdapter = new HotsalessAdapter(R.layout.item_zhurenshop, shoppingBean.json);
                        rv_shopertimehots.setAdapter(rexiaoAdapter);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        //设置水平显示
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_shopertimehots.setLayoutManager(linearLayoutManager);
                    }

                }
            }
        });
    }

    /**
     * Fills the same horizontal strip as loadRexiaoList, but with the grid's item layout and
     * product entries.
     */
    private void initviewRecycleView(List<ShoppingFiedBean.JsonBean.MapDataBean> list) {
        HotsalesAdapter hotsaleAdapter = new HotsalesAdapter(R.layout.item_tbhotshop, list);
        rv_shopertimehots.setAdapter(hotsaleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置水平显示
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shopertimehots.setLayoutManager(linearLayoutManager);

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so a failure callback must undo it to retry the same
        // page.
        pages++;
        // Passing mAdapter marks this call as load-more, which turns on the rollback and
        // loadMoreFail path.
        loadNewsData("" + pages, mAdapter);
    }

    /**
     * 店铺主页面
     */
    private void loadShoperData() {
        HashMap<String, String> shoperParams = new HashMap<>();
        shoperParams.put("parentId", Contant.PARENTID);
        // One response fills the banner, category pager, scroll text and map data; none of this
        // checks errorCode, only that json is non-null.
        OkHttpUtils.post().url("https://shop.example:2020/SbdVoip/rebate/rIndex").params(shoperParams).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据11" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据11" + response);
                // Stops when the fragment is no longer attached to its activity, before any header
                // view or child fragment is touched.
                if (!isAdded()) {
                    return;
                }
                HomeShopBean homeShopBean = new Gson().fromJson(response, HomeShopBean.class);
                if (homeShopBean.json != null) {
                    // Each response starts fresh lists, so the banner shows only this response's
                    // images and targets.
                    strings = new ArrayList<>();
                    strUrl = new ArrayList<>();
                    if (homeShopBean.json.rotation_chart != null && homeShopBean.json.rotation_chart.size() > 0) {
                        rotationTextBeans = homeShopBean.json.rotation_chart;//轮播图地址
                        for (HomeShopBean.JsonBean.RotationChartBean k : homeShopBean.json.rotation_chart) {
                            LogUtils.e("加载数据2" + k.url);
                            strings.add(k.pic);
                            strUrl.add(k.url);
                        }
                        if (strings != null && strings.size() > 0) {
                            // Called only when at least one image address was collected.
                            Util.setBanner(null, strings, dial_banner);
                        }
                        // Chooses a route by substring of the clicked target, tested in this
                        // order: "record/dailyBuy" opens ShopWebviewersActivity with the full
                        // address, "site:tovip" opens ShopTeQuanActivity, "shop:" opens the shop
                        // search, and anything else opens a web view. A target that matches an
                        // earlier test never reaches a later one.
                        dial_banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (strUrl != null && strUrl.size() > 0) {
                                    if (strUrl.get(position) != null && strUrl.get(position).indexOf("record/dailyBuy") != -1) {
                                        Intent intenttd = new Intent(getContext(), ShopWebviewersActivity.class);
                                        intenttd.putExtra("index", strUrl.get(position));
                                        startActivity(intenttd);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("site:tovip") != -1) {
                                        startNewActivity(ShopTeQuanActivity.class);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("shop:") != -1) {//点击了店铺
                                        // The shop id is everything after the five characters of
                                        // "shop:", so "shop:12345" yields "12345".
                                        String shopID = strUrl.get(position).substring(strUrl.get(position).indexOf("shop:") + 5, strUrl.get(position).length());
                                        Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("goodsid", "" + shopID);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        WebViewActivity.skip(mActivity, strUrl.get(position), "");
                                    }
                                }
                            }
                        });
                    }

                    if (homeShopBean.json.classify != null && homeShopBean.json.classify.size() > 0) {//分类入口
                        listData = new ArrayList<>();
                        for (HomeShopBean.JsonBean.ClassifyBean c : homeShopBean.json.classify) {
                            listData.add(c);
                        }
                        // The pager is rebuilt from the copied list on every response.
                        initshuRecycleView(listData);



                    }
                    if (homeShopBean.json.rotation_text != null && homeShopBean.json.rotation_text.size() > 0) {//获取滚动文字
                        // A separator of three spaces goes before every entry, including the
                        // first: ["a", "b"] becomes "   a   b".
                        String texts = "";
                        for (HomeShopBean.JsonBean.RotationTextBean r : homeShopBean.json.rotation_text) {
                            texts = texts + "   " + r.text;
                        }
                        tv_scroll.setText(texts);
                    }
                    //获取版块的商品
                    if (homeShopBean.json.map_data != null && homeShopBean.json.map_data.size() > 0) {
                        // Keeps its own copy of the response's map_data entries.
                        mapDataBeanList = new ArrayList<>();
                        for (HomeShopBean.JsonBean.MapDataBean d : homeShopBean.json.map_data) {
                            mapDataBeanList.add(d);
                        }
                    }
                }

            }
        });
    }
    /**
     * Fetches recent orders for the parent and the stored user, builds one ticker line per order,
     * and starts the vertical ticker.
     */
    private void loadRollOrders() {
        HashMap<String,String> shoperParams = new HashMap<>();
        shoperParams.put("parentId", Contant.PARENTID);
        shoperParams.put("userId",SharedPreferencesHelper.getInstance().getData("UserId",""));
        LogUtils.e("滚动文字"+shoperParams);
        OkHttpUtils.post().url("https://shop.example:2020/SbdVoip/rebate/rollOrder").params(shoperParams).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据11"+e);
            }
            @Override
            public void onResponse(String response, int id) {
                final dongtaiinfoBean rollBean= new Gson().fromJson(response,dongtaiinfoBean.class);
                // Only errorCode 2000 with a non-empty list fills and starts the ticker.
                if (rollBean.errorCode==2000){
                    if(rollBean.json!= null&&rollBean.json.size() > 0){
                        for (int i=0;i<rollBean.json.size();i++){
                            String goodsName="";
                            //商品名最多显示25个字
                            if(rollBean.json.get(i).goodsName.length()<25){
                                // A name shorter than 25 characters is shown whole; a name of
                                // exactly 25 characters or longer is cut to its first 25 and
                                // followed by "...".
                                goodsName=rollBean.json.get(i).goodsName;
                            }else{
                                goodsName=rollBean.json.get(i).goodsName.substring(0,25)+ "...";
                            }
                            // Each line joins the user name, the trimmed goods name, a fixed
                            // commission label with the predicted commission, and ">>".
                            titleList.add(rollBean.json.get(i).userName+goodsName+"获得预估佣金￥"+rollBean.json.get(i).predictCommission+">>");
                        }
                        tv_gundong.setTextList(titleList);
                        tv_gundong.setText(12, 50, Color.BLACK);//设置属性
                        tv_gundong.setTextStillTime(5000);//设置停留时长间隔
                        tv_gundong.setAnimTime(500);//设置进入和退出的时间间隔
                        // A clicked position indexes straight into this response's json and opens
                        // the detail screen with that entry's goods_id.
                        tv_gundong.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent =new Intent(mContext,ShopTaobaoDetailActivity.class);
                                Bundle bundle= new Bundle();
                                bundle.putString("goods_id",rollBean.json.get(position).goodsId);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        // Scrolling starts only after the text list, the display settings and the
                        // click listener are all set.
                        tv_gundong.startAutoScroll();
                    }
                }
            }
        });
    }

    /**
     * Draws one dot per category page at 65 by 3 pixels, with the first dot highlighted using
     * huadong1 and the others using huadong2.
     */
    private void initPointer() {
        imageViews = new ImageView[fragments.size()];

        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(65, 3));
            imageView.setPadding(20, 0, 20, 0);
            imageViews[i] = imageView;
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.huadong1);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.huadong2);
            }

            // Dots are added to viewGroup without removing any that are already there.
            viewGroup.addView(imageViews[i]);
        }

        vp_fragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Rebuilds every dot instead of changing only two backgrounds, so the count always
                // follows fragments. With three pages, selecting page 1 gives huadong1 to dot 1
                // and huadong2 to dots 0 and 2.
                viewGroup.removeAllViews();
                imageViews = new ImageView[fragments.size()];

                for (int i = 0; i < imageViews.length; i++) {
                    imageView = new ImageView(mContext);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(65, 3));
                    imageView.setPadding(20, 0, 20, 0);
                    imageViews[i] = imageView;
                    if (i == position) {
                        imageViews[i].setBackgroundResource(R.drawable.huadong1);
                    } else {
                        imageViews[i].setBackgroundResource(R.drawable.huadong2);
                    }

                    viewGroup.addView(imageViews[i]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }
}
