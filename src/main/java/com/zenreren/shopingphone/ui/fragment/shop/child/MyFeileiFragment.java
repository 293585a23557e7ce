/*
 * Shows a two-pane category browser with a search entry point. When the view is set up, it posts
 * the parent id to fetch the category list. On a 2000 result with at least two entries, it titles
 * and loads the second entry's goods, drops the first entry, and fills the left list. Tapping a
 * category re-selects it, scrolls to it, retitles, and loads its goods through loadShoperData.
 * That method fills the three-column grid or, when nothing comes back, shows tv_shuju instead.
 * Both requests share Contant.PARENTID, and the goods grid's adapter must exist before the
 * category response arrives.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FiedShopitemAdapter;
import com.zenreren.shopingphone.adapter.GoodShopFeileiAdapter;
import com.zenreren.shopingphone.model.bean.FeileiBean;
import com.zenreren.shopingphone.model.bean.FiedShopitemBean;
import com.zenreren.shopingphone.ui.activity.search.SearchAllActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyFeileiFragment extends BaseMVPCompatFragment {


    /**
     * Category list after its first server entry is removed, so a position used by the click
     * listener indexes this trimmed list and not the raw response.
     */
    private List<FeileiBean.JsonBean> listes;
    private GoodShopFeileiAdapter sAdapter;
    @BindView(R.id.rv_shops)
    RecyclerView rv_shops;

    @BindView(R.id.rv_shoper)
    RecyclerView rv_shoper;
    private FiedShopitemAdapter shoperAdapter;

    @BindView(R.id.rl_search_shopping)
    LinearLayout rl_search_shopping;

    @BindView(R.id.tv_biaoti)
    TextView tv_biaoti;
    @BindView(R.id.tv_shuju)
    RelativeLayout tv_shuju;


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopfeilei;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The grid adapter is created and attached before any request starts, because the category
        // response calls loadShoperData, whose response calls shoperAdapter.setNewData.
        shoperAdapter = new FiedShopitemAdapter(R.layout.item_shoper_);
        rv_shoper.setAdapter(shoperAdapter);
        // Three columns laid out top to bottom, with each cell's height taken from its own
        // content.
        rv_shoper.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        // The request is asynchronous, so everything below runs before any category data exists.
        loadNewsDataItem();
        rl_search_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intenter = new Intent(mContext, SearchAllActivity.class);
                startActivity(intenter);
            }
        });

    }

    private void loadNewsDataItem() {
        //获取顶部分类的数据
        Map<String, String> params = new HashMap<String, String>();
        params.put("parentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/rTbClassify")
                .params(params)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取数据" + response);
                        FeileiBean newsBean = new Gson().fromJson(response, FeileiBean.class);
                        // Only errorCode 2000 is acted on; any other code leaves the lists, title
                        // and tv_shuju as they were.
                        if (newsBean.getErrorCode() == 2000) {

                            // At least two entries are needed because index 1 is read. Example:
                            // [A, B, C] shows " B " as the title, loads B's goods, then leaves
                            // listes as [B, C].
                            if (newsBean.getJson() != null && newsBean.getJson().size() > 1) {
                                //默认显示第二项并加载对应商品，然后去掉第一项
                                listes = newsBean.getJson();
                                tv_biaoti.setText(" "+listes.get(1).getText()+" ");
                                loadShoperData(listes.get(1).getId());
                                // Removal comes after reading index 1; removing first would make
                                // index 1 point at C instead of B.
                                listes.remove(0);
                            }

                            // A fresh adapter is built on every successful response, so the click
                            // listener below is re-registered each time.
                            sAdapter = new GoodShopFeileiAdapter(R.layout.item_newsworld_shop, listes);
                            sAdapter.setUploadListener(new GoodShopFeileiAdapter.UploadListener<FeileiBean.JsonBean>() {
                                @Override
                                public void returnData(FeileiBean.JsonBean newsItemBean) {

                                        // getAtest is read as a 1-based position into the trimmed
                                        // list. For example, "2" gives position 1, which is C in
                                        // [B, C]. A non-numeric value makes parseInt throw
                                        // NumberFormatException.
                                        int position = Integer.parseInt(newsItemBean.getAtest()) - 1;
                                        sAdapter.setSelectedIndex(position);
                                        rv_shops.smoothScrollToPosition(position);
                                        tv_biaoti.setText(" "+listes.get(position).getText()+" ");
                                        loadShoperData(listes.get(position).getId());

                                }

                            });  //添加 Rv的Click
                            rv_shops.setAdapter(sAdapter);
                            rv_shops.setLayoutManager(new LinearLayoutManager(mContext));
                        }
                    }
                });


    }


    /**
     * Replaced by a new list on each non-empty goods response, then handed to shoperAdapter.
     */
    List<FiedShopitemBean.JsonBean> listData;

    /**
     * Fetches the goods for one category id under the shared parent id and shows them in the grid.
     */
    private void loadShoperData(String id) {
        //根据顶部数据来获取底部数据
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("参数" + params);
        OkHttpUtils.post().url("https://shop-api.example:2020/SbdVoip/rebate/rGoodsClassify")
                .params(params)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        FiedShopitemBean goodsBean = new Gson().fromJson(response, FiedShopitemBean.class);
                        LogUtils.e("数据1" + response);
                        // Like the category call, only errorCode 2000 changes the screen.
                        if (goodsBean.errorCode == 2000) {
                            // A null or empty json list counts as no goods, so the grid keeps its
                            // previous items and tv_shuju is shown.
                            if (goodsBean.json != null && goodsBean.json.size() > 0) {
                                tv_shuju.setVisibility(View.GONE);
                                LogUtils.e("数据2" + response);
                                // Items are copied into a new list rather than appended to the old
                                // one, so the grid shows only the selected category's goods.
                                listData = new ArrayList<>();
                                for (FiedShopitemBean.JsonBean classifyBean : goodsBean.json
                                        ) {
                                    listData.add(classifyBean);
                                }
                                shoperAdapter.setNewData(listData);
                            } else {
                                tv_shuju.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });


    }
}
