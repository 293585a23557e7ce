/*
 * Shows a choice screen that passes incoming login data on to one of two screens. initDate copies
 * four string extras from the launching intent into fields and makes this activity the click
 * listener for three bound images. onClick then either closes the screen, or starts
 * LoginBangdingActivity or LoginActivty carrying those four values under the same keys. A missing
 * extra is stored as null and passed on as null.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;

public class XuanzeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.iv_newinfo)
    ImageView iv_newinfo;
    @BindView(R.id.iv_oldinfo)
    ImageView iv_oldinfo;
    private String WXOpenIdopenid;
    private String WXName;
    private String WXPic;
    private String type;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_old;
    }

    @Override
    protected void initDate() {
        if (getIntent() != null) {
            WXOpenIdopenid = getIntent().getStringExtra("WXOpenIdopenid");
            WXName = getIntent().getStringExtra("WXName");
            WXPic = getIntent().getStringExtra("WXPic");
            type = getIntent().getStringExtra("type");
        }
        // The bound views must already be set here, so view binding has to run before initDate or
        // these calls throw NullPointerException.
        order_back.setOnClickListener(this);
        iv_newinfo.setOnClickListener(this);
        iv_oldinfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.iv_newinfo:
                Intent intent = new Intent(mContext, LoginBangdingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                // A String stored with putSerializable is still a String in the bundle, so the
                // next screen can read it back with getStringExtra under the same key.
                bundle.putSerializable("WXOpenIdopenid", WXOpenIdopenid);
                bundle.putSerializable("WXName", WXName);
                bundle.putSerializable("WXPic", WXPic);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.iv_oldinfo:
                Intent intent2 = new Intent(mContext, LoginActivty.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", type);
                bundle2.putSerializable("WXOpenIdopenid", WXOpenIdopenid);
                bundle2.putSerializable("WXName", WXName);
                bundle2.putSerializable("WXPic", WXPic);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
        }
    }
}
