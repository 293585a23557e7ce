/*
 * Centered XPopup dialog with two buttons. One button only closes the dialog. The other opens
 * ShopTeQuanActivity with no extras and then closes the dialog. Size and animation come unchanged
 * from CenterPopupView, and the constructor's context and data are kept in final fields.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.ShopTeQuanActivity;

public class KaiHuiyuanPopuWindow extends CenterPopupView {
    private final Context context;
    private final String data;

    public KaiHuiyuanPopuWindow(@NonNull Context context, String data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        // The base popup inflates this layout as its body, and onCreate looks up rl_see and
        // rl_zhifu in it, so both ids must exist there.
        return R.layout.kaihuiyuanpopuplayout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RelativeLayout rl_see = findViewById(R.id.rl_see);
        RelativeLayout rl_zhifu = findViewById(R.id.rl_zhifu);
        rl_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent uses the popup's own getContext(), and the activity is started before
                // dismiss is called.
                Intent intent = new Intent(getContext(), ShopTeQuanActivity.class);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * Width, height and animator are delegated unchanged to the base class.
     */
    @Override
    protected int getMaxWidth()

    {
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
