/*
 * Shows a single-column list of items for one activity, chosen by the "index" intent extra, under
 * a header image taken from the "photos" extra. loadChoiceList posts the page number, parent id,
 * user id and activity id, then parses the reply with Gson into JingxuanNeirongBean. The first
 * load and each pull-to-refresh ask for page 1. Scrolling to the end asks for the next page
 * through onLoadMoreRequested. The fields pages, isRefresh and mAdapter are shared by these paths
 * and decide whether a successful reply replaces the list, fills it for the first time, or is
 * appended to it.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JingxuanZcNeirongAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.JingxuanNeirongBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class JingxuanActivity extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tou)
    ImageView tou;
    private JingxuanZcNeirongAdapter mAdapter;

    /**
     * Set only by pull-to-refresh so that the next successful non-empty reply replaces the list
     * instead of appending to it. It is cleared by that reply, by a network error and by a
     * non-2000 reply.
     */
    private boolean isRefresh = false;
    /**
     * Last page number requested, counting from 1. Load-more raises it before sending the request
     * and a failed load-more lowers it again. For example, it goes from 2 to 3 on the request and
     * back to 2 on error.
     */
    private int pages = 1;
    /**
     * Sent as activityId on every request. It stays empty unless the "index" extra exists, and
     * pull-to-refresh does nothing while it is empty.
     */
    private String activityId="";//获取id
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_shopfoeds;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    /**
     * Passes mAdapter rather than null, which marks the call as a load-more so that
     * loadChoiceList's error path can roll pages back.
     */
    @Override
    public void onLoadMoreRequested() {
        pages++;
        loadChoiceList(pages + "", mAdapter);
    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showNetworkError() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        if (getIntent().getStringExtra("index")!=null){
            activityId = getIntent().getStringExtra("index");
        }
        if (getIntent().getStringExtra("photos")!=null){
            String photo = getIntent().getStringExtra("photos");
            Glide.with(mContext).load((""+photo)).crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into(iv_photo);
        }
        // The adapter starts empty and with no load-more listener. initRecycleView adds the
        // listener once the first page has arrived.
        mAdapter = new JingxuanZcNeirongAdapter(R.layout.item_jingxuanshop);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // First page request. The null adapter means a failure here leaves pages unchanged.
        loadChoiceList("1", null);
        //默认的刷新，
        mPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh resets pages to 1 so that a later load-more asks for page 2 again.
                if (activityId!= null && activityId.length()>0){
                    isRefresh = true;
                    pages = 1;
                    loadChoiceList("1",null);
                }
                // Called right after the request is sent, so the pull header closes without
                // waiting for the reply.
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);

            }
        });
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Holds the choice list from the last successful non-empty reply.
     */
    List<JingxuanNeirongBean.JsonBean.ChoiceListBean> data;

    /**
     * The adapter argument is non-null only for load-more calls. Its presence decides whether an
     * error rolls pages back and reports loadMoreFail.
     */
    private void loadChoiceList(String page, final JingxuanZcNeirongAdapter adapter) {

        Map<String, String> paramea = new HashMap<String,String>();
        paramea.put("parentId", Contant.PARENTID);
        // Reads the stored UserId with an empty-string default and sends it as text.
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("curPage", page);
        paramea.put("activityId", activityId);

        LogUtils.e("获取数据详情"+ paramea);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://shop-api.example:2020/SbdVoip/rebate/choiceList");
        builder.params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("获取数据详情"+ e);
                isRefresh = false;
                if (adapter != null) {
                    pages--;
                    adapter.loadMoreFail();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("获取数据详情"+ response);
                JingxuanNeirongBean jingxuanBean=new Gson().fromJson(response,JingxuanNeirongBean.class);
                // 2000 is the only errorCode treated as success. Any other code shows the reply's
                // data field as a toast.
                if (jingxuanBean.errorCode==2000){
                    if (jingxuanBean.json.choiceList!=null && jingxuanBean.json.choiceList.size()>0) {
                        data = jingxuanBean.json.choiceList;
                        // There are three cases: a refresh replaces all items, an empty adapter
                        // goes through initRecycleView so that load-more gets attached, and
                        // otherwise the page is appended.
                        if (isRefresh) {
                            isRefresh = false;
                            mAdapter.setNewData(data);
                        } else {
                            if (mAdapter.getData().size() == 0) {
                                initRecycleView(data);
                            } else {
                                mAdapter.addData(data);
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }else{
                        // An empty page ends load-more. Passing false keeps the end footer shown
                        // instead of hiding it.
                        mAdapter.loadMoreEnd(false);
                    }
                }else{
                    isRefresh = false;
                    ToastUtils.showToast(jingxuanBean.data+"");


                }
            }
        });
    }


    /**
     * Runs only for the first non-empty page. Registering the load-more listener here means
     * scrolling cannot ask for page 2 before page 1 exists.
     */
    private void initRecycleView(List<JingxuanNeirongBean.JsonBean.ChoiceListBean> list) {
        mAdapter.addData(list);
        //加载更多
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    }

}
