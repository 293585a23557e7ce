/*
 * Shows shop category entries in a five-column staggered grid and turns a tap on an entry into
 * navigation. A caller creates the fragment with newInstance and hands it entries with setList,
 * which also saves them as JSON in the arguments; initUI reads them back if the field was lost,
 * builds the adapter and installs a tap listener. The listener first requires a stored mobile
 * number, then picks a destination by testing the entry's url and label in a fixed order, so
 * earlier tests win over later ones.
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

public class ItemFragment2 extends BaseMVPCompatFragment {
    @BindView(R.id.rec)
    RecyclerView rec;
    /**
     * Entries shown by the grid; null until setList runs or initUI restores them from the
     * arguments.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> list ;

    private HomeShopAdapter shoperAdapter;
    private String itemes = "";

    /**
     * Keeps the entries and mirrors them as JSON under the "list" argument, so a recreated
     * fragment, whose fields start empty, can rebuild them in initUI. Call it before initUI: the
     * adapter is built once from the reference held then, and a later call does not reach it.
     */
    public void setList(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        this.list = list;
        if (getArguments() != null) { // 系统重建fragment时从参数取回
            getArguments().putString("list", GsonUtil.createJsonString(list));
        }
    }

    /**
     * Attaches an empty arguments Bundle, which setList needs before it can save the entries.
     */
    public static ItemFragment2 newInstance() {
        Bundle args = new Bundle();
        ItemFragment2 fragment = new ItemFragment2();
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

        // Restores only when the field is empty; if setList never ran, the "list" key is absent,
        // Gson receives a null string and returns null, so list stays null.
        if (list == null && getArguments() != null) {
            list = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<HomeShopBean.JsonBean.ClassifyBean>>() {}.getType());
        }
        // The adapter receives the list reference as it stands now (after recreation, the copy kept
        // in the arguments); if setList was never called it receives null.
        shoperAdapter = new HomeShopAdapter(R.layout.item_shoper_dong, list);
        // 埋下一个事件，等待数据回调驱动
        shoperAdapter.setUploadListener(new HomeShopAdapter.UploadListener<HomeShopBean.JsonBean.ClassifyBean>() {
            @Override
            public void returnData(HomeShopBean.JsonBean.ClassifyBean it) {

                // With no stored "Mobile" value (empty default), the tap opens the login screen
                // and none of the branches below run.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile",""))){
                    startActivity(new Intent(mContext,LoginFirstActivity.class));
                }else {
                    // The url test runs before every label test, so a url containing this prefix
                    // opens externally via ACTION_VIEW whatever its label. url and text are
                    // dereferenced directly, so both must be non-null.
                    if (it.url.indexOf("https://s.click.taobao.com") !=-1){
                        Uri uri = Uri.parse(it.url);
                        Intent it1 =new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(it1);
                    }else if (it.text.equals("信用卡")){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes",it.text);
                        intent.putExtra("index", "https://shop-api.example:2020/SbdVoip/CreditCard/card.html?userid="+ SharedPreferencesHelper.getInstance().getData("UserId",""));
                        startActivity(intent);
                    }else if (it.text.indexOf("加油") !=-1){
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
                        // Opens through WebViewActivity.skip rather than an Intent, with the
                        // stored user id and Contant.PARENTID appended as userid and agentid query
                        // parameters.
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
                        // Starts the shop list without any "index" extra, unlike the other
                        // MyTBShopActivity branches.
                        startActivity(new Intent(mContext, MyTBShopActivity.class));
                    }else if (it.text.equals("淘精选")){
                        startActivity(new Intent(mContext, MyTJXShopActivity.class));
                    }else if (it.text.equals("拼多多")){
                        startActivity(new Intent(mContext, MyPDDShopActivity.class));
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
        // Five spans laid out vertically, so entries fill rows of five.
        rec.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
    }

}
