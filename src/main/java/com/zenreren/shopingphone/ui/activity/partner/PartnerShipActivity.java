/*
 * Screen for the activity_partner_ship layout. It binds by id an account header, income, sum and
 * count text views, two list rows, a button and a pull-to-refresh frame. initView does no setup,
 * so this class puts no data or pull handler into these views. Of the five click targets, only
 * al_back acts, closing the screen.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/** Nothing in the app opens this screen. */
public class PartnerShipActivity extends BaseCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    /**
     * CircleImageView draws its image clipped to a circle.
     */
    @BindView(R.id.iv_partner_icon)
    CircleImageView ivPartnerIcon;
    @BindView(R.id.tv_partner_user)
    TextView tvPartnerUser;
    @BindView(R.id.tv_partner_account)
    TextView tvPartnerAccount;
    @BindView(R.id.lin_account)
    LinearLayout linAccount;
    @BindView(R.id.iv_partner_pic)
    ImageView ivPartnerPic;
    @BindView(R.id.tv_partner_income)
    TextView tvPartnerIncome;
    @BindView(R.id.tv_partner_ln)
    TextView tvPartnerLn;
    @BindView(R.id.al_partner_record)
    LinearLayout alPartnerRecord;
    @BindView(R.id.tv_money_sum)
    TextView tvMoneySum;
    @BindView(R.id.btn_go_tixian)
    Button btnGoTixian;
    @BindView(R.id.al_partner_detail)
    LinearLayout alPartnerDetail;
    @BindView(R.id.tv_user_sum_t)
    TextView tvUserSumT;
    @BindView(R.id.tv_user_click_sum_t)
    TextView tvUserClickSumT;
    @BindView(R.id.tv_user_sum_y)
    TextView tvUserSumY;
    @BindView(R.id.tv_user_click_sum_y)
    TextView tvUserClickSumY;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_ship;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.al_partner_record, R.id.btn_go_tixian, R.id.al_partner_detail, R.id.al_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
