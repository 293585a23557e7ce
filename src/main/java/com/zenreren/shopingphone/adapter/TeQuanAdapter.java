package com.zenreren.shopingphone.adapter;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.NewShop;
import com.zenreren.shopingphone.model.bean.TeQuanBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the privilege goods list; the picked goods are kept as a JSON list under the
 * "shopping" preference key and are also passed to the upload listener.
 */
public class TeQuanAdapter extends BaseCompatAdapter<TeQuanBean.JsonBean, BaseViewHolder> {
    private List<NewShop> newShopList;
    private String jsonshop = "";
    TeQuanBean.JsonBean jsonBeans;
    private ArrayList<String> color,guige;
    private ColoresAdapter coloresAdapter;
    private GuigeAdapter guigeAdapter;
    private Activity mactivity;
    private View popupView;
    private PopupWindow popupWindow;
    private LinearLayout ll_yasne,ll_chicun;
    private TextView tv_queding;
    private TranslateAnimation animation;
    private String colores="",sizees="";
    private  UploadListener<List<NewShop>> uploadListener;
    NewShop newShop;
    public TeQuanAdapter(@LayoutRes int layoutResId, @Nullable List<TeQuanBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public TeQuanAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    public TeQuanAdapter(@Nullable List<TeQuanBean.JsonBean> data) {
        super(data);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeQuanBean.JsonBean item) {
        mactivity= (Activity) mContext;
        final ImageView iv_xuanze=helper.getView(R.id.iv_xuanze);
        ImageView iv_xiangqing=helper.getView(R.id.iv_xiangqing);
        final  ImageView iv_goods_icon=helper.getView(R.id.iv_goods_icon);
        /**
         * 判断进来页面后是否有数据
         */
        if(SharedPreferencesHelper.getInstance().getData("shopping","")!=null){ // 获取之前的数据
            jsonshop= SharedPreferencesHelper.getInstance().getData("shopping","");
        }
        // A stored value of four characters or fewer counts as no selection; this also covers "[]"
        // after the last item is removed.
        if(jsonshop!=null&&jsonshop.length()>4){
            newShopList=new ArrayList<>();
            LogUtils.e("获取旧的数据2"+jsonshop);
            String regexp ="'";
            // Single quotes are turned into double quotes before parsing; the list is stored by
            // Gson, which writes an apostrophe in a title, colour or size as \u0027, so none is hit.
            jsonshop = jsonshop.replaceAll(regexp, "\"");
            newShopList = new Gson().fromJson(jsonshop, new TypeToken<List<NewShop>>() {}.getType());
            // A recycled row first gets the unselected icon, then the selected one if this goods
            // is in the stored list.
            iv_xuanze.setImageResource(R.drawable.tequan_weixuanze);
            for ( int i = 0; i <newShopList.size() ; i++) {
                if( newShopList.get(i).getId().equals(item.id)){
                    iv_xuanze.setImageResource(R.drawable.tequan_xuanze);
                }
            }
        }else {
            iv_xuanze.setImageResource(R.drawable.tequan_weixuanze);
        }
        helper.setText(R.id.tv_goods_title, ""+item.goodstext)
                .setText(R.id.tv_goods_price, "￥" +item.memberprice);
        if(item.showpic.indexOf("http")!=-1){
            Glide.with(mContext)
                    .load(item.showpic)
                    .crossFade(300)//加载效果从图片暗到图片亮的渐变的时间
                    .placeholder(R.mipmap.gray_default)
                    .into(((ImageView)helper.getView(R.id.iv_goods_icon)));
        }else {
            Glide.with(mContext)
                    .load("http:"+item.showpic)
                    .crossFade(300)//加载效果从图片暗到图片亮的渐变的时间
                    .placeholder(R.mipmap.gray_default)
                    .into(((ImageView)helper.getView(R.id.iv_goods_icon)));
        }
        iv_xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent jumpIntent = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putString("goodsid",item.id);
                jumpIntent.putExtras(bundle);
                ActivityUtils.startActivity(jumpIntent);
            }
        });
        iv_goods_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the spec popup is showing, taps on other goods are ignored.
                if(popupWindow==null||!popupWindow.isShowing()){ // 点击商品获取规格
                    color=new ArrayList<>();
                    guige=new ArrayList<>();
                    LogUtils.e("获取已有数据ID "+item.color);
                    // Color and size strings are split on "/", e.g. "red/blue" gives [red, blue];
                    // null or empty leaves the list empty and hides that section.
                    if(item.color!=null&&item.color.length()>0){
                        if(item.color.indexOf("/")!=-1){
                            String color2[]= item.color.split("/");
                            int len=color2.length;
                            for(int i=0;i<len;i++){
                                color.add(color2[i]);
                            }
                        }else {
                            color.add(item.color);
                        }
                    }
                    LogUtils.e("获取已有数据ID "+color.toString());
                    if(item.size!=null&&item.size.length()>0){
                        if(item.size.indexOf("/")!=-1){
                            String guige2[]= item.size.split("/");
                            int len=guige2.length;
                            for(int i=0;i<len;i++){
                                guige.add(guige2[i]);
                            }
                        }else {
                            guige.add(item.size);
                        }
                    }
                    LogUtils.e("获取已有数据ID "+guige.toString());
                    // The list is reread from preferences on each tap, so the selection is taken
                    // from storage and not from the list bound in convert.
                    if(SharedPreferencesHelper.getInstance().getData("shopping","")!=null){
                        jsonshop= SharedPreferencesHelper.getInstance().getData("shopping","");
                    }
                    if(jsonshop!=null&&jsonshop.length()>4){
                        newShopList=new ArrayList<>();
                        LogUtils.e("获取数据2"+jsonshop);
                        String regexp ="'";
                        jsonshop = jsonshop.replaceAll(regexp, "\"");
                        newShopList = new Gson().fromJson(jsonshop, new TypeToken<List<NewShop>>() {}.getType());
                        LogUtils.e("获取点击数据的ID"+item.id);
                        int suoyin=-1;
                        for ( int i = 0; i <newShopList.size() ; i++) {
                            LogUtils.e("获取数据的ID"+newShopList.get(i).getId());
                            if( newShopList.get(i).getId().equals(item.id)){
                                suoyin=i;
                            }
                        }
                        LogUtils.e("获取数据的ID"+suoyin);
                        // Tapping goods that are already picked removes them at once and saves; no
                        // popup is shown.
                        if(suoyin!=-1){ // 已存在 去除数据
                            iv_xuanze.setImageResource(R.drawable.tequan_weixuanze);
                            newShopList.remove(suoyin);
                            String json = GsonUtil.createJsonString(newShopList);
                            LogUtils.e("获取现有数据2"+json);
                            SharedPreferencesHelper.getInstance().saveData("shopping",json);
                            if(uploadListener!=null){
                                uploadListener.returnData(newShopList);
                            }
                        }else {
                            // Adding is allowed only while the summed member price, including the
                            // new item, stays at or below 399. For example, 250 already picked
                            // plus 150 gives 400, which is rejected. Each stored price must parse
                            // as a double or parsing throws.
                            double money=0;
                            for ( int i = 0; i <newShopList.size() ; i++) {
                                money+= Double.parseDouble(newShopList.get(i).getMemberprice());
                            }
                            if( money+Double.parseDouble(item.memberprice)<=399){
                                iv_xuanze.setImageResource(R.drawable.tequan_xuanze);
                                jsonBeans=item;
                                changeIcon(view,true);
                            }else {
                                ToastUtils.showToast("您选的商品不能超过399" );
                            }

                        }
                    }else {
                        // When nothing is stored, no price limit is checked; flag false makes
                        // confirm start a fresh list.
                        iv_xuanze.setImageResource(R.drawable.tequan_xuanze);
                        jsonBeans=item;
                        changeIcon(view,false);
                    }
                }
            }
        });
    }
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
    public void setUploadListener(UploadListener<List<NewShop>> uploadListener) {
        this.uploadListener = uploadListener;
    }
    /**
     *点击商品规格
     */
    private void changeIcon(final View view, final boolean  flage) {
        LogUtils.e("加载数据中。。。");
        popupView = View.inflate(mactivity, R.layout.popuplayouttequan, null);
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        //透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
                // Rebinds the icons from the stored list, so a cancelled pick shows unselected again.
                notifyDataSetChanged();
            }
        });
        // 获取动画
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0);
        // Slides in from below the parent, moving a full parent height up over 200 ms.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        tv_queding=popupView.findViewById(R.id.tv_queding);
        ll_yasne= popupView.findViewById(R.id.ll_yasne);
        ll_chicun= popupView.findViewById(R.id.ll_chicun);
        RecyclerView rv_items=popupView.findViewById(R.id.rv_items); //商品颜色
        RecyclerView rv_measure=popupView.findViewById(R.id.rv_measure);// 添加尺寸
        LogUtils.e("获取已有数据IDqwe "+color.toString());
        LogUtils.e("获取已有数据IDqwe "+guige.toString());
        if(color!=null&&color.size()>0){
            ll_yasne.setVisibility(View.VISIBLE);
            coloresAdapter=new ColoresAdapter(R.layout.item_newsguige,color);
            coloresAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    coloresAdapter.setSelectedIndex(position);
                    colores=color.get(position);
                }
            });
            rv_items.setAdapter(coloresAdapter);
            rv_items.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }else {
            ll_yasne.setVisibility(View.GONE);
        }
        if(guige!=null&&guige.size()>0){
            ll_chicun.setVisibility(View.VISIBLE);
            guigeAdapter=new GuigeAdapter(R.layout.item_newsguige,guige);
            guigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    guigeAdapter.setSelectedIndex(position);
                    sizees=guige.get(position);
                }
            });
            rv_measure.setAdapter(guigeAdapter);
            rv_measure.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }else {
            ll_chicun.setVisibility(View.GONE);
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        tv_queding.setOnClickListener(new View.OnClickListener() { //确定按钮， 注意选择完规格后不用管 关闭弹出框
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    lighton();
                    // The picked item is put at index 0, so the newest choice comes first in the
                    // saved list.
                    if(flage){
                        newShop=new NewShop(jsonBeans.id,""+jsonBeans.goodstext,
                                jsonBeans.showpic,jsonBeans.price,jsonBeans.memberprice,colores,sizees);
                        newShopList.add(0,newShop);
                    }else {
                        newShopList=new ArrayList<>();
                        newShop=new NewShop(jsonBeans.id,""+ jsonBeans.goodstext,jsonBeans.showpic,jsonBeans.price,jsonBeans.memberprice,colores,sizees);
                        newShopList.add(0,newShop);
                        LogUtils.e("获取现有数据2"+newShopList.size());
                    }
                    String json = GsonUtil.createJsonString(newShopList);
                    LogUtils.e("获取现有数据2"+json);
                    SharedPreferencesHelper.getInstance().saveData("shopping",json);
                    if(uploadListener!=null){
                        uploadListener.returnData(newShopList);
                    }
                }
            }
        });
        // Defaults to the first color and size of this goods; goods without colors or sizes save
        // none, not the previous goods' choice.
        colores="";
        sizees="";
        if(color!=null&&color.size()>0){
            if(colores==null||colores.length() <=0){
                colores=color.get(0);
            }
        }
        if(guige!=null&&guige.size()>0){
            if(sizees==null||sizees.length() <=0){
                sizees=guige.get(0);
            }
        }
        popupView.findViewById(R.id.txt_editquxiao).setOnClickListener(new View.OnClickListener() {//取消按钮  注意取消也不用管 关闭弹出框
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    lighton();
                }
            }
        });
        // A new PopupWindow is created above, so this check only guards a freshly built window.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // lightoff is never called, so the window is not dimmed; lighton only restores alpha to 1.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
        popupView.startAnimation(animation);
    }
    //出现阴影
    private void lightoff() {
        WindowManager.LayoutParams lp = mactivity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        mactivity.getWindow().setAttributes(lp);
    }
    //消失阴影
    private void lighton() {
        WindowManager.LayoutParams lp = mactivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mactivity.getWindow().setAttributes(lp);
    }
    /**
     * Called with the full picked list after every add or remove.
     */
    public interface UploadListener<T> {
        void returnData(T result);
    }
}
