/*
 * Builds one row per post with a formatted creation time, the post text, a copy button and a
 * nested three-column grid of the post's goods drawn by GoodshopesAdapter. A fresh grid adapter is
 * created from item.goods on each bind. The copy handler reads the text view at tap time, so it
 * copies whatever the row currently shows.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HaohuozhuanchangBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HaohuoZhuanchangAdapter extends BaseCompatAdapter<HaohuozhuanchangBean.JsonBean.GoodGoodsBean, BaseViewHolder> {


    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public HaohuoZhuanchangAdapter(@LayoutRes int layoutResId, @Nullable List<HaohuozhuanchangBean.JsonBean.GoodGoodsBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public HaohuoZhuanchangAdapter(@Nullable List<HaohuozhuanchangBean.JsonBean.GoodGoodsBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public HaohuoZhuanchangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, HaohuozhuanchangBean.JsonBean.GoodGoodsBean item) {


        RecyclerView rv_shop = helper.getView(R.id.rv_shop);
        RelativeLayout rl_fuzhi = helper.getView(R.id.rl_fuzhi);
        final TextView tv_neirong = helper.getView(R.id.tv_neirong);

        // When goods is null or empty, the grid's adapter is cleared, so a recycled row doesn't keep
        // an earlier post's grid.
        if (null !=item.goods &&  item.goods.size()>0){

            //列表数据
            GoodshopesAdapter sAdapter = new GoodshopesAdapter(R.layout.item_hotphotoes, item.goods);

            // Setting a new adapter on each bind replaces any grid left over from the recycled
            // row's earlier post.
            rv_shop.setAdapter(sAdapter);
            rv_shop.setLayoutManager(new GridLayoutManager(mContext, 3));

        } else {
            rv_shop.setAdapter(null);
        }

        // The pattern omits the year, and the time is formatted in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        // createtime is treated as milliseconds since the epoch, so 86400000 formats as 01-02
        // 00:00 in UTC.
        long lt = new Long(item.createtime);
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        // Both values are concatenated with an empty string, so a null content shows as "null".
        helper.setText(R.id.tv_titmes, "" + res)
                .setText(R.id.tv_neirong, "" + item.content);



        rl_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying only happens when the text is non-empty, so the success toast never
                // appears for a blank post.
                if (null != tv_neirong.getText()&& tv_neirong.getText().length()>0){
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is plain text with the label "Label" and becomes the device's
                    // primary clip.
                    ClipData mClipData = ClipData.newPlainText("Label", tv_neirong.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });


    }


    private void init() {
        // Rows scale in from 80% size and animate again whenever they reappear.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
