/*
 * Shows a list of schools, lets the user search it and returns the school they pick to the calling
 * screen. initView takes a SchoolBean from the launching intent, shows its json list at once and
 * copies the first entry's longitude and latitude. The search button and pull-to-refresh both set
 * isRefresh and call loadNewsData. That method posts lon, lat and words and, on success, either
 * replaces the list or appends to it. The fields longtitude, latitude, schooles and isRefresh hold
 * the state shared between these handlers and the network callback. Tapping a row returns its name
 * with RESULT_OK and closes the screen.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.ShangchengAdapter;
import com.zenreren.shopingphone.model.bean.SchoolBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SchoolActivity extends BaseMVPCompatActivity{

    @BindView(R.id.rv_shopitems)
    RecyclerView rv_shop;
    @BindView(R.id.iv_fanhui)
    ImageView iv_fanhui;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    @BindView(R.id.rl_remove)
    RelativeLayout rl_remove;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    private ShangchengAdapter mAdapter;
    /**
     * Set to true by the search button and by pull-to-refresh just before loadNewsData. onResponse
     * reads it to replace the list instead of appending, then resets it to false.
     */
    private boolean isRefresh =false;
   private SchoolBean schoolBeans;
    /**
     * Sent as lon and lat. Both stay empty strings until initView copies them from the first entry
     * of the intent bean.
     */
    private String longtitude="",latitude="";
    /**
     * Search keyword sent as words. It is reset to empty when rl_remove is tapped, so a later
     * pull-to-refresh searches with no keyword.
     */
    private String schooles ="";
    @Override
    public int getLayoutId() {
        return R.layout.school_activity;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }
    /**
     * 刷新数据
     */
    private void loadNewsData() {
        // All three values are non-null strings that default to "", so every request carries the
        // three keys.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("lon",longtitude);
        paramea.put("lat",latitude);
        paramea.put("words", schooles);

        LogUtils.e("刷新数据" + paramea);

        OkHttpUtils.post().url("https://api.voip.example:2020/SbdVoip/school/searchSchool").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error only ends the adapter's load-more state and leaves the shown
                // list as it is. The null check matters because mAdapter stays null when initView
                // returns early.
                if (mAdapter != null)
                    mAdapter.loadMoreComplete();

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("刷新数据" + response);
                // An errorCode of 2000 counts as success. Any other code just ends load-more
                // without touching the list.
                SchoolBean infoBean = new Gson().fromJson(response, SchoolBean.class);
                if (infoBean.errorCode != 2000) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    if (infoBean.json != null && infoBean.json.size() > 0) {
                        // With results there are three cases. A refresh replaces the whole list,
                        // an empty adapter gets the items through initRecycleView, and otherwise
                        // the items are appended to the current ones.
                        if (isRefresh) {
                            isRefresh = false;
                            mAdapter.setNewData(infoBean.json);
                        } else if (mAdapter.getData().size() == 0) {
                            initRecycleView(infoBean.json);
                        } else {
                            mAdapter.addData(infoBean.json);
                        }
                        if (mAdapter != null)
                            mAdapter.loadMoreComplete();
                    } else {
                        // An empty result during a refresh clears the shown rows, so a search with
                        // no matches shows an empty list. Outside a refresh the current rows are
                        // kept and only load-more is ended.
                        if (isRefresh) {
                            isRefresh = false;
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreEnd(false);
                        }
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }

        });
    }
    /**
     * Adds the items to the existing adapter and sets a fresh LinearLayoutManager on rv_shop.
     * mAdapter must already have been created in initView.
     */
    private void initRecycleView(List<SchoolBean.JsonBean> list) {
        mAdapter.addData(list);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        iv_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting schooles together with the text keeps the next request from sending
                // the old keyword.
                editSearch.setText("");
                schooles = "";
            }
        });

        // Needs a non-null bean extra whose toString is not empty, and assumes its json list has
        // at least one entry. Otherwise the method returns after wiring only the two buttons, and
        // the adapter, search and refresh are never set up.
        if (getIntent() != null && getIntent().getSerializableExtra("bean")!=null&&getIntent().getSerializableExtra("bean").toString().length()>0) {
            schoolBeans = (SchoolBean) getIntent().getSerializableExtra("bean");
            LogUtils.e("学院信息"+schoolBeans.json.get(0).latitude);
            longtitude = schoolBeans.json.get(0).longitude;
            latitude = schoolBeans.json.get(0).latitude;
        }else{
            return;
        }

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mAdapter = new ShangchengAdapter(R.layout.item_mynewshop);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        rv_shop.setAdapter(mAdapter);
        // The chosen row's userid goes into Contant.PARENTIDES and its name goes back in the name
        // extra. A null name arrives as the text "null", because of the "" + o.name concatenation.
        mAdapter.setUploadListener(new ShangchengAdapter.UploadListener<SchoolBean.JsonBean>() {
            @Override
            public void returnData(SchoolBean.JsonBean o) {
                if(o!=null){
                    Contant.PARENTIDES = o.userid;
                    Intent data = new Intent();
                    data.putExtra("name", "" + o.name);

                    setResult(RESULT_OK, data);

                    finish();
                }
            }
        });
        // The first rows shown are the schools passed in the intent, before any request is made.
        initRecycleView(schoolBeans.json);
        tv_sousuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 // isRefresh makes the response replace the list rather than append to it. The
                 // coordinates are copied again from the intent bean's first entry, so every
                 // search is centred on that location.
                 isRefresh = true;
                mPtrFrame.refreshComplete();
                schooles = editSearch.getText().toString();
                longtitude = schoolBeans.json.get(0).longitude;
                latitude = schoolBeans.json.get(0).latitude;
                loadNewsData();
            }
        });


        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is completed straight away, before the request returns, and the
                // reload uses whatever keyword schooles currently holds.
                isRefresh = true;
                mPtrFrame.refreshComplete();
                loadNewsData();
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // A pull is allowed only when the content view cannot scroll any further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
}
