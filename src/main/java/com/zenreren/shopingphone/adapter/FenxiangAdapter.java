/*
 * Renders the members a user has invited: name, join date, inviter, team size, a member badge and
 * a level icon. A tap on one view copies the member's WeChat id. convert reads nearly every value
 * from the item's subscriber object, so that object must be non-null for each row. The civHead and
 * tv_xiaoliang fields are overwritten on each bind, so they only ever hold the views of the row
 * bound last.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FenxiangBean;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FenxiangAdapter extends BaseCompatAdapter<FenxiangBean.JsonBean.SubListBean, BaseViewHolder> {

    private EditText et_tbnumber;
    private CharSequence textctr;
    private UploadListener<FenxiangBean.JsonBean.SubListBean> uploadListener;
    private XCRoundRectImageView civHead;
    private TextView tv_xiaoliang;
    private TextView tv_call_me;

    public FenxiangAdapter(@LayoutRes int layoutResId, @Nullable List<FenxiangBean.JsonBean.SubListBean> data) {
        super(layoutResId, data);
        init();
    }

    public FenxiangAdapter(@Nullable List<FenxiangBean.JsonBean.SubListBean> data) {
        super(data);
        init();
    }

    public FenxiangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }



    @Override
    protected void convert( BaseViewHolder helper, FenxiangBean.JsonBean.SubListBean item) {
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd");
        // createtime holds epoch milliseconds as a string. Only the date part is shown, in the
        // device's default time zone. A non-numeric value throws NumberFormatException.
        long lcc_time =  Long.valueOf(item.getSubscribers().getCreatetime());
        String re_StrTime = sdf.format(new Date(lcc_time));

        // This fallback text stays when the username is null or cannot be decoded.
        String names = "暂无";
        if (item.getSubscribers().getUsername() != null){
            try {
                // The username is URL-decoded as UTF-8, so %XX escapes become characters and "+"
                // becomes a space.
                names = URLDecoder.decode(item.getSubscribers().getUsername(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this catch is not expected to
                // run; if it did, names would keep its fallback.
                e.printStackTrace();
            }
        }
        civHead = helper.getView(R.id.civ_head);
        tv_xiaoliang = helper.getView(R.id.tv_xiaoliang);
        ImageView iv_huiyuan = helper.getView(R.id.iv_huiyuan);
        ImageView iv_dengji = helper.getView(R.id.iv_dengji);

        // The team count shown is the subscriber's level-1 subordinate count.
        helper.setText(R.id.tv_goods_title,names)
                .setText(R.id.tv_times,re_StrTime)
                .setText(R.id.tv_yaoqingren,item.getSubUsername())
                .setText(R.id.tv_team_num,"团队人数:"+item.getSubscribers().getLevel1Sub());
        // Both branches set the visibility because rows are recycled. Without the GONE branch, a
        // badge from an earlier row would stay visible.
        if (item.getSubscribers().isMember()==true){
            iv_huiyuan.setVisibility(View.VISIBLE);
        }else {
            iv_huiyuan.setVisibility(View.GONE);
        }

        // Levels "1" to "5" each pick their own icon, and null or any other value hides the icon.
        // The first test checks for null directly; the later ones put the constant first, so a
        // null never throws.
        if (item.getSubscribers().getSubPerNum() != null && item.getSubscribers().getSubPerNum().equals("1")){
            iv_dengji.setVisibility(View.VISIBLE);
            iv_dengji.setImageResource(R.drawable.xingxing);
        } else if ("2".equals(item.getSubscribers().getSubPerNum())){
            iv_dengji.setVisibility(View.VISIBLE);
            iv_dengji.setImageResource(R.drawable.xingxin);
        } else if ("3".equals(item.getSubscribers().getSubPerNum())){
            iv_dengji.setVisibility(View.VISIBLE);
            iv_dengji.setImageResource(R.drawable.yueliang);
        } else if ("4".equals(item.getSubscribers().getSubPerNum())){
            iv_dengji.setVisibility(View.VISIBLE);
            iv_dengji.setImageResource(R.drawable.taiyang);
        } else if ("5".equals(item.getSubscribers().getSubPerNum())){
            iv_dengji.setVisibility(View.VISIBLE);
            iv_dengji.setImageResource(R.drawable.huangguan);
        } else {
            iv_dengji.setVisibility(View.GONE);
        }

        // The avatar shows a default portrait until the image arrives, then fades in over 300 ms.
        Glide.with(mContext)
                .load(item.getSubscribers().getPic())
                .crossFade(300)
                .placeholder(R.drawable.indivicenter_default_portrait)
                .into(civHead);

        tv_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty WeChat id only shows a toast. Otherwise the id goes onto the
                // system clipboard as plain text before the confirmation toast.
                if (item.getSubscribers().getWxnumber() != null && item.getSubscribers().getWxnumber().length() > 0){
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.getSubscribers().getWxnumber());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("微信号已复制成功，请前往微信进行粘贴添加好友");

                } else {
                    ToastUtils.showToast("该用户未绑定微信号");
                }
            }
        });


    }


    private void init() {
        // Rows scale in from 80% size and replay the animation each time they come back into view.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }



    public void setUploadListener(UploadListener<FenxiangBean.JsonBean.SubListBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }
}
