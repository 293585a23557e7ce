/*
 * Renders a set of shop category entries as a five-column staggered grid and routes each tap to a
 * screen. The entry list reaches the fragment through setList after newInstance, and is also
 * stored as JSON in the arguments so initUI can recover it when the fragment is rebuilt. initUI
 * creates the adapter from that list and registers a listener that checks for a saved mobile
 * number first, then walks an ordered chain of url and label tests where the first hit decides the
 * destination.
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

public class ItemFragment3 extends BaseMVPCompatFragment {
    @BindView(R.id.rec)
    RecyclerView rec;
    /**
     * Backing entries; stays null unless setList ran or initUI recovers them from the arguments.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> list;

    private HomeShopAdapter shoperAdapter;
    private String itemes = "";

    /**
     * Stores the entries and writes a JSON copy under "list" in the arguments, which survive
     * recreation while fields do not. It has to run before initUI, since the adapter only ever
     * gets the reference present when initUI runs.
     */
    public void setList(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        this.list = list;
        if (getArguments() != null) { // 系统重建fragment时从参数取回
            getArguments().putString("list", GsonUtil.createJsonString(list));
        }
    }

    /**
     * Sets an empty arguments Bundle so setList's getArguments() check passes and the JSON copy
     * can be saved.
     */
    public static ItemFragment3 newInstance() {
        Bundle args = new Bundle();
        ItemFragment3 fragment = new ItemFragment3();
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

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        // Only an empty field is refilled; without an earlier setList the key is missing, Gson is
        // given null and returns null, leaving list null.
        if (list == null && getArguments() != null) {
            list = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<HomeShopBean.JsonBean.ClassifyBean>>() {}.getType());
        }
        // Built from the list reference as it stands now; if setList was never called the adapter
        // receives null.
        shoperAdapter = new HomeShopAdapter(R.layout.item_shoper_dong, list);
        // 埋下一个事件，等待数据回调驱动
        shoperAdapter.setUploadListener(new HomeShopAdapter.UploadListener<HomeShopBean.JsonBean.ClassifyBean>() {
            @Override
            public void returnData(HomeShopBean.JsonBean.ClassifyBean it) {

                // Empty stored "Mobile" means not logged in: the tap goes to the login screen and
                // no destination is chosen.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile",""))){
                    startActivity(new Intent(mContext,LoginFirstActivity.class));
                }else {
                    // Checked before any label, so a url holding this prefix always opens outside
                    // the app via ACTION_VIEW. Both url and text are used without null checks and
                    // must be set.
                    if (it.url.indexOf("https://s.click.taobao.com") !=-1){
                        Uri uri = Uri.parse(it.url);
                        Intent it1 =new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(it1);
                    }else if (it.text.equals("信用卡")){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes",it.text);
                        intent.putExtra("index", "https://shop-api.example:2020/SbdVoip/CreditCard/card.html?userid="+ SharedPreferencesHelper.getInstance().getData("UserId",""));
                        startActivity(intent);
                    }
                    else if (it.text.indexOf("加油") !=-1){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes",it.text);
                        intent.putExtra("index", "https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + SharedPreferencesHelper.getInstance().getData("Mobile",""));
                        startActivity(intent);
                    }else if (it.text.indexOf("油站") !=-1){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes",it.text);
                        intent.putExtra("index","https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + SharedPreferencesHelper.getInstance().getData("Mobile",""));
                        startActivity(intent);
                    }else if (it.text.equals("抽大奖")){
                        // Uses WebViewActivity.skip with a fixed title; the user id and
                        // Contant.PARENTID are appended as userid and agentid.
                        WebViewActivity.skip(mActivity, "https://shop-api.example:2020/SbdVoip/dalr/dzp?userid="+ String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")+"&agentid="+ Contant.PARENTID
                        ),"幸运大转盘");
                    } else if (it.text.equals("京东")){
                        startActivity(new Intent(mContext, MyJDShopActivity.class));
                    } else if (it.text.indexOf("热销") !=-1){
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index","热销");
                        startActivity(intent);
                    } else if (it.text.equals("好货")){
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index","好货");
                        startActivity(intent);
                    }else if (it.text.indexOf("抵扣券") !=-1){
                        LogUtils.e("\u52a0\u8f7d\u8df3\u86db"+ QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",""))));
                        Intent intentadk = new Intent(mContext, SanfangWebviewActivity.class);
                        intentadk.putExtra("indexes",it.text);
                        intentadk.putExtra("index",QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",""))));
                        startActivity(intentadk);
                    }
                    else if (it.text.indexOf("券") !=-1){
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index","好券");
                        startActivity(intent);
                    }else if (it.text.equals("淘宝")){
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index","淘宝");
                        startActivity(intent);
                    }else if (it.text.equals("天猫")){
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index","天猫");
                        startActivity(intent);
                    }else if (it.text.equals("9.9包邮")){
                        // No "index" extra is passed here, unlike the other MyTBShopActivity
                        // launches.
                        startActivity(new Intent(mContext, MyTBShopActivity.class));
                    }else if (it.text.equals("淘精选")){
                        startActivity(new Intent(mContext, MyTJXShopActivity.class));
                    }else if (it.text.equals("拼多多")){
                        startActivity(new Intent(mContext,MyPDDShopActivity.class));
                    }else if (it.text.equals("品牌专区")){
                        Intent intentad = new Intent(mContext, ShopWebviewersActivity.class);
                        intentad.putExtra("index","https://shop-api.example:2020/SbdVoip/specialSession/index.html?parentId="+Contant.PARENTID+"&userId=" + SharedPreferencesHelper.getInstance().getData("UserId",""));
                        startActivity(intentad);
                    }
                    else if (it.text.indexOf("0元购") !=-1){
                        Intent intentadg = new Intent(mContext, ShopWebviewersActivity.class);
                        intentadg.putExtra("index",it.url+"?userid="+ SharedPreferencesHelper.getInstance().getData("UserId",""));
                        startActivity(intentadg);
                    }
                    else {
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes",it.text);
                        intent.putExtra("index",it.url);
                        startActivity(intent);
                    }
                }
            }
        });
        rec.setAdapter(shoperAdapter);
        // Vertical staggered layout with five spans per row.
        rec.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
    }

}
