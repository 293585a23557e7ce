/*
 * Supplies the fragment_contacts layout and marks fifteen views for ButterKnife binding: a banner
 * and toolbar area, a search row, a titled header strip, the contact list with its pinyin slide
 * index and circle letter view, and a loading row. initUI is empty and the refresh handler does
 * nothing, so the screen shows only what the layout defines.
 */
package com.zenreren.shopingphone.ui.fragment.phone.child;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.fragment.BaseCompatFragment;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.ClearEditText;
import com.zenreren.shopingphone.widgets.adresslist.widget.CircleTextView;
import com.zenreren.shopingphone.widgets.adresslist.widget.PinYinSlideView;

/** Nothing in the app opens this fragment. */
public class ContactsFragment extends BaseCompatFragment {

    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.llsearch)
    LinearLayout llsearch;
    /**
     * Bound by the title_tishi id; the field's name does not follow that id.
     */
    @BindView(R.id.title_tishi)
    TextView tv_no_friends;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.add_contact)
    RelativeLayout addContact;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.stick_container)
    LinearLayout stickContainer;
    /**
     * The contact list comes from the recycler id and gets no adapter here.
     */
    @BindView(R.id.recycler)
    RecyclerView contactList;
    @BindView(R.id.pinYinSlideView)
    PinYinSlideView pinYinSlideView;
    @BindView(R.id.circleText)
    CircleTextView circleText;
    @BindView(R.id.ic_loading)
    LinearLayout ic_loading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * ButterKnife needs tv_refrsh to exist for this click binding, because it is not marked
     * optional. The body is empty, so a tap has no effect.
     */
    @OnClick({R.id.tv_refrsh})
    public void onViewClicked() {
    }
}
