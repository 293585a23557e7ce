/*
 * Shows a five-column grid of category entries and opens a screen when one is tapped. The list
 * arrives through setList, which also stores it as JSON in the fragment's arguments, so initUI can
 * rebuild it with Gson when the field is null after the system recreates the fragment. A tap first
 * sends users with no stored mobile number to the login screen. Otherwise the entry's text and url
 * are checked against a fixed chain of tests, and the first test that matches decides which
 * activity opens and with which extras. Entries that match no test open a web view at their own
 * url.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HomeShopAdapter;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.ui.activity.PhoneContactsActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTJXShopActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.utils.GsonUtil;
import com.zenreren.shopingphone.utils.QuanAPIHelper;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Uses no presenter; all behaviour is in initUI's tap handler.
 */
public class ItemFragment1 extends BaseMVPCompatFragment{

    @BindView(R.id.rec)
    RecyclerView rec;

    private HomeShopAdapter shoperAdapter;
    /**
     * Category entries shown in the grid; set by setList or restored from the arguments in initUI.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> list;
    /**
     * Call after newInstance so that the arguments bundle exists; without it the list is kept only
     * in this field and is lost when the fragment is recreated.
     */
    public void setList(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        this.list = list;
        if (getArguments() != null) { // 系统重建fragment时从参数取回
            getArguments().putString("list", GsonUtil.createJsonString(list));
        }
    }
    /**
     * Attaches an empty Bundle so that setList has somewhere to store the serialized list.
     */
    public static ItemFragment1 newInstance() {
        Bundle args = new Bundle();
        ItemFragment1 fragment = new ItemFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_shop;
    }
    private String itemes = "";

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Restores the list only when the field is empty, for example after recreation. If setList
        // was never called, the "list" key is absent and Gson returns null for a null string.
        if (list == null && getArguments() != null) {
            list = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<HomeShopBean.JsonBean.ClassifyBean>>() {}.getType());
        }
         shoperAdapter = new HomeShopAdapter(R.layout.item_shoper_dong, list);
                shoperAdapter.setUploadListener(new HomeShopAdapter.UploadListener<HomeShopBean.JsonBean.ClassifyBean>() {
                    @Override
                    public void returnData(HomeShopBean.JsonBean.ClassifyBean classifyBean) {
                        // Login gate: an empty stored mobile number opens the login screen and
                        // skips every route below.
                        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                            startActivity(new Intent(mContext, LoginFirstActivity.class));
                            return;
                        }
                        // Order matters: a label containing "电话" opens the phone contacts screen
                        // before the url is even examined.
                        if (classifyBean.text.indexOf("电话")!=-1){
                            //跳转手机联系人界面
                            Intent intenth = new Intent(mContext, PhoneContactsActivity.class);
                            startActivity(intenth);
                        }else {
                            // A url containing this short-link prefix is handed to an external
                            // viewer through ACTION_VIEW, whatever the label says, unless the
                            // phone test above matched.
                            if (classifyBean.url.indexOf("https://s.click.taobao.com")!=-1){
                                Uri uri = Uri.parse(classifyBean.url);
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            }else {
                                // Tests using equals need the whole label to match; tests using
                                // indexOf match any label that contains the text.
                                if (classifyBean.text.equals("信用卡")){
                                    Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                                    intent.putExtra("indexes", classifyBean.text);
                                    // SanfangWebviewActivity takes the page title in "indexes" and
                                    // the url in "index"; here the stored user id is appended as
                                    // the userid query value.
                                    intent.putExtra("index", "https://api.shop.example:2020/SbdVoip/CreditCard/card.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                                    startActivity(intent);
                                }else {
                                    // Labels containing "加油" and labels containing "油站" open the
                                    // same page with the stored mobile number as platformCode. For
                                    // example, "加油站" already matches here and never reaches the
                                    // second test.
                                    if (classifyBean.text.indexOf("加油")!=-1){
                                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                                        intent.putExtra("indexes", classifyBean.text);
                                        intent.putExtra("index", "https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + SharedPreferencesHelper.getInstance().getData("Mobile", ""));
                                        startActivity(intent);
                                    }else {
                                        if (classifyBean.text.indexOf("油站")!=-1){
                                            Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                                            intent.putExtra("indexes", classifyBean.text);
                                            intent.putExtra("index", "https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + SharedPreferencesHelper.getInstance().getData("Mobile", ""));
                                            startActivity(intent);
                                        }else {
                                            if (classifyBean.text.equals("抽大奖")) {
                                                // Opens the in-app web view with the user id and
                                                // parent id in the query string and a fixed title.
                                                WebViewActivity.skip(mActivity, ("https://api.shop.example:2020/SbdVoip/dalr/dzp?userid=") + SharedPreferencesHelper.getInstance().getData("UserId", "") + "&agentid=" + Contant.PARENTID, "幸运大转盘");
                                            }else {
                                                if (classifyBean.text.equals("京东")) {
                                                    startActivity(new Intent(mContext, MyJDShopActivity.class));
                                                }else {
                                                    if (classifyBean.text.indexOf("热销")!=-1) {
                                                        // MyTBShopActivity is reused for several entries;
                                                        // the "index" extra tells it which listing to show.
                                                        Intent intent1 = new Intent(mContext, MyTBShopActivity.class);
                                                        intent1.putExtra("index", "热销");
                                                        startActivity(intent1);
                                                    }else {
                                                        if (classifyBean.text.equals("好货")){
                                                           Intent  intent=new Intent(mContext, MyTBShopActivity.class);
                                                            intent.putExtra("index", "好货");
                                                            startActivity(intent);
                                                        }else {
                                                            // This test must stay before the generic "券" test. A
                                                            // label containing "抵扣券" opens the page built by
                                                            // QuanAPIHelper from the user id, while any other
                                                            // label containing "券", for example "优惠券", falls
                                                            // through to MyTBShopActivity with "好券".
                                                            if (classifyBean.text.indexOf("抵扣券")!=-1){
                                                                LogUtils.e("加载跳蛛" + QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",""))));
                                                                Intent intentadk = new Intent(mContext, SanfangWebviewActivity.class);
                                                                intentadk.putExtra("indexes", classifyBean.text);
                                                                intentadk.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",""))));
                                                                startActivity(intentadk);
                                                            }else {
                                                                if (classifyBean.text.indexOf("券")!=-1){
                                                                    Intent intent1 = new Intent(mContext, MyTBShopActivity.class);
                                                                    intent1.putExtra("index", "好券");
                                                                    startActivity(intent1);
                                                                }else {
                                                                    if (classifyBean.text.equals("淘宝")) {
                                                                        Intent intent1 = new Intent(mContext, MyTBShopActivity.class);
                                                                        intent1.putExtra("index", "淘宝");
                                                                        startActivity(intent1);
                                                                    }else {
                                                                        if (classifyBean.text.equals("天猫")) {
                                                                            Intent intent1 = new Intent(mContext, MyTBShopActivity.class);
                                                                            intent1.putExtra("index", "天猫");
                                                                            startActivity(intent1);
                                                                        }else {
                                                                            if (classifyBean.text.equals("9.9包邮")) {
                                                                                // Unlike the other MyTBShopActivity routes, this one
                                                                                // passes no "index" extra.
                                                                                startActivity(new Intent(mContext, MyTBShopActivity.class));
                                                                            }else {
                                                                                if (classifyBean.text.equals("淘精选")) {
                                                                                    startActivity(new Intent(mContext, MyTJXShopActivity.class));
                                                                                }else {
                                                                                    if (classifyBean.text.equals("拼多多")) {
                                                                                        startActivity(new Intent(mContext, MyPDDShopActivity.class));
                                                                                    }else {
                                                                                        if (classifyBean.text.equals("品牌专区")) {
                                                                                            Intent intentad = new Intent(mContext, ShopWebviewersActivity.class);
                                                                                            intentad.putExtra("index", "https://api.shop.example:2020/SbdVoip/specialSession/index.html?parentId=" + Contant.PARENTID + "&userId=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                                                                                            startActivity(intentad);
                                                                                        }else {
                                                                                            if (classifyBean.text.indexOf("0元购")!=-1){
                                                                                                Intent intentadg = new Intent(mContext, ShopWebviewersActivity.class);
                                                                                                // Appends the user id to the entry's own url as
                                                                                                // "?userid=".
                                                                                                intentadg.putExtra("index", classifyBean.url + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                                                                                                startActivity(intentadg);
                                                                                            }else {
                                                                                                // Fallback for any label not matched above: opens
                                                                                                // the entry's url in the web view, titled with its
                                                                                                // label.
                                                                                                Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                                                                                                intent.putExtra("indexes", classifyBean.text);
                                                                                                intent.putExtra("index", classifyBean.url);
                                                                                                startActivity(intent);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
        rec.setAdapter(shoperAdapter);
        // Five columns, so entries are laid out five per row.
        rec.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
    }

}
