/*
 * Shows the same address rows as the address list, but for picking one. The delete view is hidden,
 * and a tap on the row hands the address to the listener set through setUploadListener. No screen
 * is opened from here, so what a selection does is left to the listener's owner. init gives all
 * three constructors the same scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.AddresslbBean;

import java.util.List;

public class AddressxgDetailAdapter extends BaseCompatAdapter<AddresslbBean.JsonBean, BaseViewHolder> {
    private EditText et_tbnumber;
    private CharSequence textctr;
    private UploadListener<AddresslbBean.JsonBean> uploadListener;

    public AddressxgDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AddresslbBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public AddressxgDetailAdapter(@Nullable List<AddresslbBean.JsonBean> data) {
        super(data);
        init();
    }

    public AddressxgDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert( BaseViewHolder helper, AddresslbBean.JsonBean item) {

        String address = item.province+"  "+item.city+"  "+item.district+"  "+item.address;
        helper.setText(R.id.tv_order_title,item.consignee+"  ")
                .setText(R.id.tv_zhuangtai, " "+item.mobile)
                .setText(R.id.tv_address,address);



        // This runs on every bind, so no recycled row ever shows the delete view.
        helper.getView(R.id.tv_deleta).setVisibility(View.GONE);

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored. The check runs at click time, so a
                // listener set later still works.
                if (uploadListener != null)
                    uploadListener.returnData(item);
            }
        });
    }


    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }



    public void setUploadListener(UploadListener<AddresslbBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }
}
