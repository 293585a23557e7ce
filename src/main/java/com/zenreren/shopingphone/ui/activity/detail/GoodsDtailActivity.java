/*
 * Product detail screen on BaseCompatActivity with the activity_goods_page layout. Its header,
 * price, discount, content and purchase views are bound by annotation. initView does no setup, so
 * only what the layout itself defines appears.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class GoodsDtailActivity extends BaseCompatActivity {

    @BindView(R.id.iv_gd_icon)
    ImageView ivGdIcon;
    @BindView(R.id.iv_gd_back)
    ImageView ivGdBack;
    @BindView(R.id.tv_gd_tite)
    TextView tvGdTite;
    @BindView(R.id.al_gd_share)
    LinearLayout alGdShare;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tv_gd_price)
    TextView tvGdPrice;
    @BindView(R.id.tv_gd_discount)
    TextView tvGdDiscount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_gd_xl)
    TextView tvGdXl;
    @BindView(R.id.rl_gd_detail)
    LinearLayout rlGdDetail;
    @BindView(R.id.rl_now_buy)
    RelativeLayout rlNowBuy;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * All three ids route here, but the switch has a case only for al_back, which finishes the
     * activity; taps on the other two match no case.
     */
    @OnClick({R.id.rl_gd_detail, R.id.rl_now_buy, R.id.al_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
