/*
 * Reuses ColoresAdapter unchanged, so size options get the same single-selection background
 * behaviour.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * 商品尺寸选项, 与颜色选项相同
 */
public class GuigeAdapter extends ColoresAdapter {
    public GuigeAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
