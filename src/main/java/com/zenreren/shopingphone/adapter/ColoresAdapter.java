/*
 * Renders each option string as a text cell, and gives the cell whose layout position equals
 * selectedIndex a different background.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;

import java.util.List;

/**
 * 商品颜色选项; 选中的一项换背景
 */
public class ColoresAdapter extends BaseCompatAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first option looks selected before any choice is made.
     */
    private int selectedIndex = 0;

    public ColoresAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Redraws every row, so both the previously selected cell and the newly selected cell
        // update their background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.orders_guige_text, item);
        helper.getView(R.id.orders_guige_text).setBackgroundResource(
                helper.getLayoutPosition() == selectedIndex ? R.drawable.btn_tixian_bg001 : R.drawable.btn_tixian_bg);
    }
}
