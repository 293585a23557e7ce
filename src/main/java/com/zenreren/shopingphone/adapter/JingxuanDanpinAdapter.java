/*
 * Binds one feed item per row: a grid of its photos, a formatted post time, content, a price line
 * and a comment line, plus click handlers. Four of the views open the detail screen for the item's
 * numiid, but only when a stored "Mobile" value is non-empty; otherwise they open the login
 * screen. The share area hands the item to the listener set through setUploadListener. Two copy
 * areas put text on the system clipboard. All three constructors call init, so the scale-in load
 * animation replays whenever rows come back on screen.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JingxuanDanpinAdapter extends BaseCompatAdapter<jingxuandanpinBean.JsonBean.ChoiceGoodsBean, BaseViewHolder> {
    public JingxuanDanpinAdapter(@LayoutRes int layoutResId, @Nullable List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data) {
        super(layoutResId, data);
        init();
    }

    public JingxuanDanpinAdapter(@Nullable List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data) {
        super(data);
        init();
    }

    public JingxuanDanpinAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, jingxuandanpinBean.JsonBean.ChoiceGoodsBean item) {
        // Views are looked up on every bind because the holder is reused for other items. Every
        // listener below is set again for the same reason, so each click acts on the item
        // currently bound.
        RecyclerView rv_shop= helper.getView(R.id.rv_shop);
        CircleImageView  civ_head=helper.getView(R.id.civ_head);
        LinearLayout ll_shouxi=helper.getView(R.id.ll_shouxi);
        ImageView iv_goumai=helper.getView(R.id.iv_goumai);
        RelativeLayout rl_fenxiang=helper.getView(R.id.rl_fenxiang);
        LinearLayout ll_fuzhi=helper.getView(R.id.ll_fuzhi);
        LinearLayout ll_fuzhipl=helper.getView(R.id.ll_fuzhipl);
        TextView tv_neirong=helper.getView(R.id.tv_neirong);
        TextView tv_pinglun=helper.getView(R.id.tv_pinglun);



        // A null or empty image list clears rv_shop, so a recycled row doesn't keep showing the
        // photos of the item it last held.
        if (item.images.string!=null&&item.images.string .size() > 0) {
            // Each bind copies the strings into a new list and builds a new GoodPhotosAdapter
            // inside a 3-column grid. For example, 5 images fill two rows, the first with 3 and
            // the second with 2.
            List<String> photolist = new ArrayList<>();
            for (int i = 0; i < item.images.string.size(); i++) {
                LogUtils.e("i详情"+item.images.string.get(i));
                photolist.add(item.images.string.get(i));
            }
            GoodPhotosAdapter sAdapter = new GoodPhotosAdapter(R.layout.item_hotphotos, photolist);
            rv_shop.setAdapter(sAdapter);
            rv_shop.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            rv_shop.setAdapter(null);
        }
        //转时间戳
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // createtime is read as milliseconds since the epoch and printed as month-day hour:minute
        // in the device's default time zone. For example, 90,000,000 ms in UTC formats as 01-02
        // 01:00.
        long lcc_time = new Long(item.createtime);
        Date date = new Date(lcc_time);
        String re_StrTime = sdf.format(date);


        // Appending "" turns a null field into the text "null" instead of passing null. The price
        // line joins price and afterprice after fixed labels. tv_pinglun gets a fixed prefix
        // before discuss, and that full text is what the ll_fuzhipl handler copies later.
        helper.setText(R.id.tv_titmes, re_StrTime+"")
                .setText(R.id.tv_neirong, item.content+"")
                .setText(R.id.tv_jiage, "原价："+item.price+"，券后："+item.afterprice)
                .setText(R.id.tv_pinglun, "fu@zhi👉$淘口令$|"+item.discuss);
// The same login check and detail launch is repeated for civ_head, ll_shouxi, tv_neirong and
// iv_goumai, so a change to where they lead must be made in all four. The check reads "Mobile" at
// click time, so a login made after the bind takes effect without rebinding.
civ_head.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        //判断是否登录是否绑定手机号
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
            ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
        }else{
            Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the product id under the key "goods_id".
            bundle.putString("goods_id", item.numiid);
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
        }

    }
});
        ll_shouxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录是否绑定手机号
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                }else{
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.numiid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        tv_neirong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录是否绑定手机号
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                }else{
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.numiid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        iv_goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录是否绑定手机号
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                }else{
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.numiid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        rl_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the share area does nothing.
                if (uploadListener!=null){
                    uploadListener.returnData(item);
                }
            }
        });


        ll_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies sharepic, not any shown text. A null or empty sharepic makes the tap
                // silent, with no toast.
                if (item.sharepic!=null&&item.sharepic.length()>0){
                    ClipboardManager cm = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.sharepic);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });

        ll_fuzhipl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the text shown in tv_pinglun, including its prefix, so the clipboard
                // gets what the row displays rather than discuss alone.
                if (tv_pinglun.getText()!=null&&tv_pinglun.getText().length()>0){
                    ClipboardManager cm = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", tv_pinglun.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });



    }
    /**
     * Rows scale in from 0.8 of full size, and isFirstOnly(false) lets the animation run again
     * when a row reappears, not only the first time.
     */
    private void init(){
        openLoadAnimation(new ScaleInAnimation(0.8f));
        //多次执行动画
        isFirstOnly(false);
    }
    /**
     * 分享点击回调
     *
     */
    public interface UploadListener<T> {
        void returnData(T t);
    }
    /**
     * Only one listener is held. A later setUploadListener call replaces the earlier one, and
     * passing null turns sharing off.
     */
    private UploadListener<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> uploadListener;
    public void setUploadListener(UploadListener<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> uploadListener) {
        this.uploadListener = uploadListener;
    }
    }
