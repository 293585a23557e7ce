/*
 * Wires each row's container so that a tap reports the row's item to the listener set through
 * setUploadListener. convert puts no item data into the row's views, so only the layout's own
 * content shows. init gives all constructors the same 80% scale-in animation, which replays
 * whenever a row reappears.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.DouYinBean;

import java.util.List;

public class DouyinAdapter extends BaseCompatAdapter<DouYinBean.JsonBean, BaseViewHolder> {
    private UploadListener<DouYinBean.JsonBean> uploadListener;

    public DouyinAdapter(@LayoutRes int layoutResId, @Nullable List<DouYinBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public DouyinAdapter(@Nullable List<DouYinBean.JsonBean> data) {
        super(data);
        init();
    }

    public DouyinAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, DouYinBean.JsonBean item) {
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap a no-op. The listener is read at click time, not
                // at bind time.
                if (uploadListener != null)
                    uploadListener.returnData(item);

            }
        });
    }


    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }



    public void setUploadListener(UploadListener<DouYinBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }
}
