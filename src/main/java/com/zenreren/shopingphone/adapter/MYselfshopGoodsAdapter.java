/*
 * Binds the goods of a shop's own list to rows and reports taps back to whoever owns the adapter.
 * convert shows the title, the member price and the picture, and the row's content view hands that
 * row's item to the registered UploadListener. What a tap does is decided entirely by the listener
 * set through setUploadListener.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyshopStoreBean;

import java.util.List;

public class MYselfshopGoodsAdapter extends BaseCompatAdapter<MyshopStoreBean.JsonBean.SelfShopGoodsBean, BaseViewHolder> {

    public MYselfshopGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<MyshopStoreBean.JsonBean.SelfShopGoodsBean> data) {
        super(layoutResId, data);
        init();
    }

    public MYselfshopGoodsAdapter(@Nullable List<MyshopStoreBean.JsonBean.SelfShopGoodsBean> data) {
        super(data);
        init();
    }

    public MYselfshopGoodsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyshopStoreBean.JsonBean.SelfShopGoodsBean item) {
        // A null goodstext shows as an empty title.
        String name = "";
        if (item.getGoodstext() != null){
            name = item.getGoodstext();
        }
        helper.setText(R.id.tv_goods_title, "" + name).setText(R.id.tv_goods_price, "" + item.getmemberprice());
        Glide.with(mContext).load(item.getShowpic()).crossFade(300).placeholder(R.mipmap.img_default_movie).into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing. The listener receives the same item
                // object the row was bound with.
                if (uploadListener != null)uploadListener.returnData(item);

            }
        });
    }

    /**
     * Rows get the same scale-from-80% entrance animation, replayed on every rebind because
     * isFirstOnly is false.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<MyshopStoreBean.JsonBean.SelfShopGoodsBean> uploadListener;

    /**
     * Replacing the listener takes effect on the next tap, even for rows already bound, because
     * the click handler reads the field at tap time.
     */
    public void setUploadListener(UploadListener<MyshopStoreBean.JsonBean.SelfShopGoodsBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T model);
    }
}
