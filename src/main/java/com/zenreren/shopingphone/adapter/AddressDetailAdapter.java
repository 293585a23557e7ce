/*
 * Binds saved shipping addresses into list rows and routes the two row actions elsewhere. convert
 * fills each row with the recipient, the phone and a joined address. Tapping the row opens the
 * address edit screen with that address's fields. Tapping the delete view passes the item to the
 * listener set through setUploadListener. The adapter never removes items itself, so whoever owns
 * the listener must update the data.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressXGActivity;

import java.util.List;

public class AddressDetailAdapter extends BaseCompatAdapter<AddresslbBean.JsonBean, BaseViewHolder> {
    private EditText et_tbnumber;
    private CharSequence textctr;
    private UploadListener<AddresslbBean.JsonBean> uploadListener;

    public AddressDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AddresslbBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public AddressDetailAdapter(@Nullable List<AddresslbBean.JsonBean> data) {
        super(data);
        init();
    }

    public AddressDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert( BaseViewHolder helper, AddresslbBean.JsonBean item) {
        // Parts are joined with two spaces: province A, city B, district C and street D give "A  B
        // C  D". A null part appears as the text "null".
        String address = item.province+"  "+item.city+"  "+item.district+"  "+item.address;
        helper.setText(R.id.tv_order_title,item.consignee+"  ")
                .setText(R.id.tv_zhuangtai, " "+item.mobile)
                .setText(R.id.tv_address,address);

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field travels as its own extra, and addressId carries item.id so the edit
                // screen can tell which record it is changing.
                Intent intenter = new Intent(mContext,AddressXGActivity.class);
                intenter.putExtra("consignee",item.consignee);
                intenter.putExtra("province",item.province);
                intenter.putExtra("city",item.city);
                intenter.putExtra("district",item.district);
                intenter.putExtra("address",item.address);
                intenter.putExtra("mobile",item.mobile);
                intenter.putExtra("addressId",item.id);
                ActivityUtils.startActivity(intenter);
            }
        });

        helper.getView(R.id.tv_deleta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets clicks.
                // With none set, the tap does nothing.
                if (uploadListener != null)
                    uploadListener.returnData(item);
            }
        });


    }


    private void init() {
        // Rows scale in from 80% size. isFirstOnly(false) replays this each time a row comes into
        // view, not only on its first display.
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
