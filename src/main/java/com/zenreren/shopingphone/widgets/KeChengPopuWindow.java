/*
 * Centered popup for a course that asks for an invite code. The close icon dismisses it. The watch
 * button hands a non-empty code to the registered listener and then closes. The pay button opens
 * MyzhifuKechengActivity with the course detail bean. A listener must be set through
 * setUploadListener before watch is tapped; without one, a non-empty code is ignored and the popup
 * stays open.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KechengDetailBean;
import com.zenreren.shopingphone.ui.activity.MyzhifuKechengActivity;

public class KeChengPopuWindow extends CenterPopupView {
    private final Context context;
    private UploadListener<String> uploadListener;
    /**
     * Course detail received in the constructor and forwarded unchanged to the payment screen.
     */
    private KechengDetailBean.JsonBean detailbeans;

    public KeChengPopuWindow(@NonNull Context context, KechengDetailBean.JsonBean detailbean) {
        super(context);
        this.context = context;
        detailbeans = detailbean;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_quxiao, edit_my_email, rl_see and rl_zhifu, which onCreate
        // looks up.
        return R.layout.kechengpopuplayout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView tv_quxiao = findViewById(R.id.tv_quxiao);
        EditText edit_my_email = findViewById(R.id.edit_my_email);
        RelativeLayout rl_see = findViewById(R.id.rl_see);
        RelativeLayout rl_zhifu = findViewById(R.id.rl_zhifu);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty field, a toast tells the user they have no invite code and should
                // go unlock viewing, and the popup stays open.
                if (edit_my_email.getText() != null && edit_my_email.getText().length() > 0) {
                    if (uploadListener != null) {
                        // The code is passed as the raw field text, with no trimming, so a single
                        // space counts as a code.
                        uploadListener.returnData(edit_my_email.getText().toString());
                        dismiss();
                    }
                } else {
                    ToastUtils.showToast("您还没有邀请码，请前往开通观看权限");
                }
            }
        });
        rl_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bean is stored as a Serializable under the key "bean" and has to be read
                // back by that key on the payment screen.
                bundle.putSerializable("bean", detailbeans);
                Intent intent = new Intent(getContext(), MyzhifuKechengActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * Size and animation are left to CenterPopupView.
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

    /**
     * 事件回调，返回输入的邀请码
     */
    public void setUploadListener(UploadListener<String> uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Callback for the entered value; this popup uses it with T as String for the invite code.
     */
    public interface UploadListener<T> {
        void returnData(T data);
    }
}
