/*
 * Holds the search state (keyword, platform index, sort kind and the coupon flag) and shows a
 * fresh result fragment whenever any of it changes. initView reads the Name and type extras, wires
 * every button to onClick and shows the first list. Each click except back updates one piece of
 * state and calls showList, which swaps the fragment and recolours the buttons. The public getters
 * turn sortKind into each platform's sort codes.
 */
package com.zenreren.shopingphone.ui.activity.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.fragment.search.ShopTaobaoFragment;
import com.zenreren.shopingphone.ui.fragment.search.ShopjingdongFragment;
import com.zenreren.shopingphone.ui.fragment.search.ShoppinduoduoFragment;

/**
 * 搜索结果：Name 是关键字，type 是先显示的平台（0 淘宝，1 京东，2 拼多多）。
 * 切换平台、排序或重新搜索时换一个新的列表页，列表页从这里取关键字和排序。
 */
public class MySearchShopActivity extends BaseCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_jingdong)
    TextView tv_jingdong;
    @BindView(R.id.tv_pinduoduo)
    TextView tv_pinduoduo;
    @BindView(R.id.tv_sort_zonghe)
    TextView tv_sort_zonghe;
    @BindView(R.id.tv_sort_xiaoliang)
    TextView tv_sort_xiaoliang;
    @BindView(R.id.tv_sort_jiage)
    TextView tv_sort_jiage;
    @BindView(R.id.tv_sort_youquan)
    TextView tv_sort_youquan;

    /**
     * Never null: a missing Name extra leaves "", and a search sets the trimmed input text.
     */
    private String titles = "";
    /**
     * Platform index, defaulting to 0 when the type extra is missing.
     */
    private int type = 0;
    //0 综合，1 销量，2 价格从低到高，3 价格从高到低
    private int sortKind = 0;
    /**
     * Kept as the text "true" or "false" and toggled by tv_sort_youquan. It starts as "true".
     */
    private String flage = "true";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_shop;
    }

    /**
     * The keyword is written into et_search so a new search starts from the current one.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("Name") != null) {
            titles = getIntent().getStringExtra("Name");
        }
        type = getIntent().getIntExtra("type", 0);
        et_search.setText(titles);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_taobao.setOnClickListener(this);
        tv_jingdong.setOnClickListener(this);
        tv_pinduoduo.setOnClickListener(this);
        tv_sort_zonghe.setOnClickListener(this);
        tv_sort_xiaoliang.setOnClickListener(this);
        tv_sort_jiage.setOnClickListener(this);
        tv_sort_youquan.setOnClickListener(this);
        showList();
    }

    @Override
    public void onClick(View view) {
        // Back returns at once, so finish() runs without rebuilding the list. Every other case
        // falls through to showList.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_search:
                // An empty input is allowed and becomes an empty keyword.
                titles = et_search.getText().toString().trim();
                break;
            case R.id.tv_taobao:
                type = 0;
                break;
            case R.id.tv_jingdong:
                type = 1;
                break;
            case R.id.tv_pinduoduo:
                type = 2;
                break;
            case R.id.tv_sort_zonghe:
                sortKind = 0;
                break;
            case R.id.tv_sort_xiaoliang:
                sortKind = 1;
                break;
            case R.id.tv_sort_jiage:
                // Price toggles between ascending and descending. From 0, 1 or 3 it goes to 2, and
                // from 2 to 3. Example: taps from 0 give 2, then 3, then 2.
                sortKind = sortKind == 2 ? 3 : 2;
                break;
            case R.id.tv_sort_youquan:
                // Flips the coupon flag on each tap. sortKind is unchanged, so it combines with
                // the current sort.
                flage = "true".equals(flage) ? "false" : "true";
                break;
        }
        showList();
    }

    /**
     * A new fragment instance replaces the old one each time, so the list always restarts for the
     * current state. commit() schedules the swap rather than running it at once.
     */
    private void showList() {
        Fragment fragment;
        // Any type other than 1 or 2 gets the default fragment. Example: type 5 shows it, but none
        // of the three tabs is marked, since each mark below needs an exact match.
        if (type == 1) {
            fragment = new ShopjingdongFragment();
        } else if (type == 2) {
            fragment = new ShoppinduoduoFragment();
        } else {
            fragment = new ShopTaobaoFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search, fragment).commit();
        mark(tv_taobao, type == 0);
        mark(tv_jingdong, type == 1);
        mark(tv_pinduoduo, type == 2);
        mark(tv_sort_zonghe, sortKind == 0);
        mark(tv_sort_xiaoliang, sortKind == 1);
        // Covers both price directions, 2 and 3. The label then shows which one is active.
        mark(tv_sort_jiage, sortKind >= 2);
        tv_sort_jiage.setText(sortKind == 2 ? "价格↑" : sortKind == 3 ? "价格↓" : "价格");
        //拼多多和京东的搜索只有带券商品
        tv_sort_youquan.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // The coupon button's colour still follows flage while the button is hidden.
        mark(tv_sort_youquan, "true".equals(flage));
    }

    private void mark(TextView tv, boolean selected) {
        tv.setTextColor(ContextCompat.getColor(this, selected ? R.color.catalogue_red : R.color.catalogue_text));
    }

    /** 搜索的关键字 */
    public String getTitles() {
        return titles;
    }

    /** 淘宝的排序 */
    public String getsort() {
        // Values other than 1, 2 and 3, including 0, fall to the default "tk_rate_des".
        switch (sortKind) {
            case 1:
                return "total_sales_des";
            case 2:
                return "price_asc";
            case 3:
                return "price_des";
            default:
                return "tk_rate_des";
        }
    }

    /** 淘宝是否只看有券的商品 */
    public String getflage() {
        return flage;
    }

    /** 京东的排序：1 价格降，2 价格升，3 销量降，4 销量升 */
    public String getjingdong() {
        // sortKind 0 gives "0", a value outside the four codes listed above. Example: sortKind 1
        // gives "3".
        switch (sortKind) {
            case 1:
                return "3";
            case 2:
                return "2";
            case 3:
                return "1";
            default:
                return "0";
        }
    }

    /** 拼多多的 sortType：3 价格升，4 价格降，6 销量降 */
    public String getpinduoduo() {
        // sortKind 0 and any unmatched value give "0". Example: sortKind 2 gives "3".
        switch (sortKind) {
            case 1:
                return "6";
            case 2:
                return "3";
            case 3:
                return "4";
            default:
                return "0";
        }
    }

    /** 当前的平台 */
    public String genre() {
        // Gives the index as text, for example "1" after tv_jingdong is tapped.
        return String.valueOf(type);
    }
}
