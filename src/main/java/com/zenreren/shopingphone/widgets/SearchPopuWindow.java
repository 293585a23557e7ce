/*
 * Centered popup that shows a search term and offers a shop search for it. The close icon
 * dismisses the popup. The shop icon opens MySearchShopActivity with the term under "Name" and
 * type 0, then dismisses.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;

public class SearchPopuWindow extends CenterPopupView {
    private final Context context;
    private final String data;

    public SearchPopuWindow(@NonNull Context context, String data) {
        super(context);
        this.context = context;
        this.data = data;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.searchpopuplayout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView tv_quxiao = findViewById(R.id.tv_quxiao);
        TextView tv_sousuo = findViewById(R.id.tv_sousuo);
        ImageView iv_sousuoshop = findViewById(R.id.iv_sousuoshop);
        // Appending an empty string turns a null term into the text "null" rather than passing
        // null to setText.
        tv_sousuo.setText(data + "");
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_sousuoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MySearchShopActivity.class);
                Bundle bundle = new Bundle();
                // The raw term goes into the extras here, so a null term arrives as null, unlike
                // the label above.
                bundle.putString("Name", data);
                // The receiving activity reads these values under the keys "Name" and "type".
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                dismiss();
            }
        });

    }

    /**
     * Width, height and animator are passed through from the base class.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
