/*
 * Supplies the fragment_top_dial layout and marks ten views for binding: a banner, a background
 * row, a dial pad, a phone ListView, a draggable floating button, an avatar, two text fields and a
 * bill row. initUI is empty, so none of them get data or listeners here.
 */
package com.zenreren.shopingphone.ui.fragment.phone.child.tab.top;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.anniu.DragFloatingActionButton;
import com.zenreren.shopingphone.widgets.DialPadView;

/** Nothing in the app opens this fragment. */
public class TOPDialFragment extends BaseCompatFragment {

    @BindView(R.id.dial_banner)
    Banner dialBanner;
    @BindView(R.id.rl_beijing)
    RelativeLayout rl_beijing;
    @BindView(R.id.mdialpad_view)
    DialPadView mDialPadView;
    /**
     * Bound from the list_phone id; it gets no adapter here.
     */
    @BindView(R.id.list_phone)
    ListView mLvPhone;
    /**
     * The anniu view in the layout must be a DragFloatingActionButton, or the typed lookup throws.
     * That class moves the button as the finger drags it.
     */
    @BindView(R.id.anniu)
    DragFloatingActionButton anniu;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_zhangddan)
    LinearLayout ll_zhangddan;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_dial;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }
}
