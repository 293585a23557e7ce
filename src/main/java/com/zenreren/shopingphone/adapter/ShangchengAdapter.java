/*
 * Binds one school per list row: name, address, introduction, up to three tag labels, a logo, and
 * a preview of up to three of its courses. Each course tile opens the course detail screen, or the
 * login screen when no mobile number is stored. Taps on the "qukankan" view or the whole row hand
 * the bound item to the one UploadListener set through setUploadListener. Slots that have no data
 * are hidden or swapped for filler views, so a recycled row never shows the previous school's
 * data.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.SchoolBean;
import com.zenreren.shopingphone.ui.activity.KechengDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.util.List;

public class ShangchengAdapter extends BaseCompatAdapter<SchoolBean.JsonBean, BaseViewHolder> {

    /**
     * Receives the tapped school; it stays null until setUploadListener is called, and clicks then
     * do nothing.
     */
    private UploadListener<SchoolBean.JsonBean> uploadListener;

    /**
     * Callback through which the row hands its bound item back to the host screen.
     */
    public interface UploadListener<T> {
        void returnData(T t);
    }

    /**
     * Every constructor ends with init(), so the scale-in animation is set up no matter which one
     * is used.
     */
    public ShangchengAdapter(@LayoutRes int layoutResId, @Nullable List<SchoolBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public ShangchengAdapter(@Nullable List<SchoolBean.JsonBean> data) {
        super(data);
        init();
    }

    public ShangchengAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Called for each bind. Every visibility below is set in both branches, because the same views
     * are reused for different schools.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SchoolBean.JsonBean item) {
        LinearLayout ll_shopitem1 =helper.getView(R.id.ll_shopitem1);
        LinearLayout ll_shopitem2 =helper.getView(R.id.ll_shopitem2);
        LinearLayout ll_shopitem3 =helper.getView(R.id.ll_shopitem3);

        TextView biaoqian1 =helper.getView(R.id.tv_biaoqian1);
        TextView biaoqian2 =helper.getView(R.id.tv_biaoqian2);
        TextView biaoqian3 =helper.getView(R.id.tv_biaoqian3);

        // Concatenating with "" turns a null field into the literal text "null" rather than
        // throwing.
        helper.setText(R.id.tv_shopname,""+item.name);//学校名字
        helper.setText(R.id.tv_xuexiaodz,""+item.address);//学校地址
        // The four leading spaces indent the first line of the introduction.
        helper.setText(R.id.jieshao,"    "+item.introduce);//简介
        // A tag is shown only when its text is non-null and non-empty. Otherwise it is set to
        // GONE, so a recycled row doesn't keep the old tag. The same rule applies to img2 and img3
        // below.
        if (item.img1!=null&&item.img1.length()>0){
            biaoqian1.setVisibility(View.VISIBLE);
            biaoqian1.setText(""+item.img1);
        }else {
            biaoqian1.setVisibility(View.GONE);
        }
        if (item.img2!=null&&item.img2.length()>0){
            biaoqian2.setVisibility(View.VISIBLE);
            biaoqian2.setText(""+item.img2);
        }else {
            biaoqian2.setVisibility(View.GONE);
        }
        if (item.img3!=null&&item.img3.length()>0){
            biaoqian3.setVisibility(View.VISIBLE);
            biaoqian3.setText(""+item.img3);
        }else {
            biaoqian3.setVisibility(View.GONE);
        }
        // Hands the whole school item to the listener. The row click at the end of this method
        // does the same.
        helper.getView(R.id.tv_qukankan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
        ImageView iv_shop_photo =helper.getView(R.id.civ_head);
        // The logo loads asynchronously with a 300 ms cross-fade, and the placeholder shows until
        // it arrives.
        Glide.with(mContext).load(item.logo)
                .crossFade(300)
                .placeholder(R.drawable.btn_tixian_bg)
                .into(iv_shop_photo);

        // Only the first three entries of schoolCourse are shown, and any further courses are
        // ignored. A null or empty list hides the whole course block.
        if(item.schoolCourse!=null&&item.schoolCourse.size()>0){
            helper.getView(R.id.ll_allshop).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shopname1,""+item.schoolCourse.get(0).title)//商品1名字
                    .setText(R.id.tv_humoney1,"￥"+item.schoolCourse.get(0).price);//商品1金额

            Glide.with(mContext).load(item.schoolCourse.get(0).logo)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_shop_photo1));
            ll_shopitem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login gate: an empty or missing stored "Mobile" value sends the user to
                    // login. Otherwise the course id goes to the detail screen as the "courseId"
                    // extra. Tiles 2 and 3 repeat this with indexes 1 and 2.
                    String mobile=  SharedPreferencesHelper.getInstance().getData("Mobile","");
                    if(XEmptyUtils.isEmpty(mobile)){
                        ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                    }else {
                        Intent intent=new Intent(mContext, KechengDetailActivity.class);
                        intent.putExtra("courseId",item.schoolCourse.get(0).id);
                        mContext.startActivity(intent);
                    }

                }
            });
            // Trace of the fillers: with 1 course, tiles 2 and 3 are GONE and fillers ll_shopitem4
            // and ll_shopitem5 are VISIBLE. With 2 courses, ll_shopitem5 hides and ll_shopitem4
            // stays in place of tile 3. With 3 or more, both fillers are GONE.
            if(item.schoolCourse.size()>1){
                ll_shopitem2.setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_shopitem5).setVisibility(View.GONE);
                helper.setText(R.id.tv_shopname2,""+item.schoolCourse.get(1).title)//商品2名字
                        .setText(R.id.tv_humoney2,"￥"+item.schoolCourse.get(1).price);//商品2金额

                Glide.with(mContext).load(item.schoolCourse.get(1).logo)
                        .crossFade(300)
                        .placeholder(R.mipmap.gray_default)
                        .into((ImageView) helper.getView(R.id.iv_shop_photo2));
                ll_shopitem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile=  SharedPreferencesHelper.getInstance().getData("Mobile","");
                        if(XEmptyUtils.isEmpty(mobile)){
                            ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                        }else {
                            Intent intent=new Intent(mContext, KechengDetailActivity.class);
                            intent.putExtra("courseId",item.schoolCourse.get(1).id);
                            mContext.startActivity(intent);
                        }

                    }
                });
                // The index-2 reads below are safe only because size is greater than 2 here.
                if(item.schoolCourse.size()>2){//商品3名字
                    ll_shopitem3.setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_shopitem4).setVisibility(View.GONE);
                    helper.setText(R.id.tv_shopname3,""+item.schoolCourse.get(2).title)
                            .setText(R.id.tv_humoney3,"￥"+item.schoolCourse.get(2).price);//商品3金额

                    Glide.with(mContext).load(item.schoolCourse.get(2).logo)
                            .crossFade(300)
                            .placeholder(R.mipmap.gray_default)
                            .into((ImageView) helper.getView(R.id.iv_shop_photo3));
                    ll_shopitem3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String mobile=  SharedPreferencesHelper.getInstance().getData("Mobile","");
                            if(XEmptyUtils.isEmpty(mobile)){
                                ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                            }else {
                                Intent intent=new Intent(mContext, KechengDetailActivity.class);
                                intent.putExtra("courseId",item.schoolCourse.get(2).id);
                                mContext.startActivity(intent);
                            }

                        }
                    });

                }else {
                    // Two courses: ll_shopitem4 takes the place of the missing third tile.
                    helper.getView(R.id.ll_shopitem4).setVisibility(View.VISIBLE);
                    ll_shopitem3.setVisibility(View.GONE);
                }
            }else {
                helper.getView(R.id.ll_shopitem4).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_shopitem5).setVisibility(View.VISIBLE);
                ll_shopitem2.setVisibility(View.GONE);
                ll_shopitem3.setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.ll_allshop).setVisibility(View.GONE);
        }
        // Tapping anywhere on the row's content area reports the same item as the "qukankan" view.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }

    /**
     * Items scale in from 80% of their size. isFirstOnly(false) replays the animation each time an
     * item appears, not just the first time.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
    /**
     * Replaces any previous listener. Passing null turns off both click callbacks.
     */
    public void setUploadListener(UploadListener<SchoolBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }
}
