/*
 * Binds category entries to tiles with a name and a picture, and passes tile taps to a listener.
 * For each entry it picks either an animated GIF view or a plain image view, based on the picture
 * URL. Both views' visibility is set on every bind because a recycled tile may have been used for
 * the other kind.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShopBean;

import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeShopAdapter extends BaseCompatAdapter<HomeShopBean.JsonBean.ClassifyBean, BaseViewHolder> {


    /**
     * Receives the tapped category. It stays null until setUploadListener is called, and until
     * then taps are ignored.
     */
    private UploadListener<HomeShopBean.JsonBean.ClassifyBean> uploadListener;

    /**
     * See {@link #BaseQuickAdapter(int, List)}.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public HomeShopAdapter(@LayoutRes int layoutResId, @Nullable List<HomeShopBean.JsonBean.ClassifyBean> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(List)}.
     */
    public HomeShopAdapter(@Nullable List<HomeShopBean.JsonBean.ClassifyBean> data) {
        super(data);
        init();
    }

    /**
     * See {@link #BaseQuickAdapter(int)}.
     */
    public HomeShopAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }




    HashMap<String,String>  sres;
    @Override
    protected void convert(BaseViewHolder helper, final HomeShopBean.JsonBean.ClassifyBean item) {


        GifImageView gif_photo = helper.getView(R.id.gif_photo);
        ImageView img = helper.getView(R.id.img);

        helper.setText(R.id.tv_name, item.text);
        // Any occurrence of "gif" in the URL counts, so both ".../a.gif" and ".../gif/a.png" take
        // the GIF branch.
        if (item.pic.indexOf("gif")!=-1){
            gif_photo.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);

            // asGif decodes the animation, and the SOURCE strategy caches the original downloaded
            // data on disk.
            Glide.with(mContext).load(item.pic).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)       //设置缓存
                    .into(gif_photo);
        }else {
            gif_photo.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);

            // Static pictures fade in over 300 ms.
            Glide.with(mContext).load(item.pic).crossFade(300)
                    .placeholder(R.mipmap.gray_default)                                       //加载完成前显示的占位图
                    .into(img);
        }




        // The whole content view is the tap target, and the final item is captured for the
        // listener.
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (null != uploadListener) {
                    uploadListener.returnData(item);
                }

            }
        });
    }



    private void init() {
        // Tiles scale in from 80% size every time they appear.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }

    public void setUploadListener(UploadListener<HomeShopBean.JsonBean.ClassifyBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {

        void returnData(T data);

    }
}
