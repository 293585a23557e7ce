/*
 * Shows a paged course list filtered by values from the launching intent. initView lets optional
 * title, type and category extras replace their defaults, installs an empty placeholder adapter
 * and requests page 1. loadCourseList posts these filters with the page number and, on success,
 * builds the real adapter from the first non-empty page or appends later pages. pages and nums
 * hold the number and size of the last page received, and onLoadMoreRequested uses them to choose
 * between requesting the next page and ending load-more.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.TrainingesAdapter;
import com.zenreren.shopingphone.model.bean.KechengLiebiaoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class XueyuanHomeActivitry extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.ll_fanhui)
  LinearLayout ll_fanhui;
  @BindView(R.id.rv_shoperhots)
  RecyclerView rv_shoperhots;
  private TrainingesAdapter qgAdapter;
  /**
   * These defaults are sent when the intent lacks the matching extra: an empty category, type "0"
   * and an empty title.
   */
  private String shopID = "";
  private String types = "0";
  private String titlename = "";
  private int pages = 1;
  private int nums;

  /**
   * shopID is sent as category and titlename as title, so the filters set in initView apply to
   * every page.
   */
  private void loadCourseList(int page, TrainingesAdapter adapter) {
    Map<String, String> paramea = new HashMap<>();
    paramea.put("title", titlename);
    paramea.put("type", types);
    paramea.put("curPage", page + "");
    paramea.put("category", shopID);
    paramea.put("parentId", Contant.PARENTIDES);
    LogUtils.e("订单" + paramea);
    OkHttpUtils.post().url("https://server.example:2020/SbdVoip/class/courseList").params(paramea).build().execute(new StringCallback() {

      @Override
      public void onError(Call call, Exception e, int id) {
        hideProgressDialog();
        LogUtils.e("订单" + e);
        if (qgAdapter != null) {
          // Marking the load complete after a failure keeps load-more active; pages is unchanged,
          // so a retry asks for the same page.
          qgAdapter.loadMoreComplete();
        }

      }

      @Override
      public void onResponse(String response, int id) {
        hideProgressDialog();
        LogUtils.e("订单" + response);
        KechengLiebiaoBean courseBean = new Gson().fromJson(response, KechengLiebiaoBean.class);
        // Only errorCode 2000 updates the list; other codes show the data field as a toast.
        if (courseBean.errorCode == 2000) {
          if (courseBean.json == null) {
            if (qgAdapter != null) {
              qgAdapter.loadMoreEnd(false);
            }
          } else {
            if (courseBean.json != null && courseBean.json.size() > 0) {
              pages = page;
              nums = courseBean.json.size();
              List<KechengLiebiaoBean.JsonBean> data = courseBean.json;
              // A size of 0 means the placeholder is still installed, so the first page builds a
              // new adapter with its load-more listener, and each later page is appended to it.
              if (qgAdapter.getData().size() == 0) {
                initRecycleViews(data);
              } else {
                qgAdapter.addData(data);
              }
              qgAdapter.loadMoreComplete();
            } else {
              // A null or empty page ends load-more and leaves pages and nums as they were.
              if (qgAdapter != null) {
                qgAdapter.loadMoreEnd(false);
              }
            }
          }
        } else {
          ToastUtils.showToast("" + courseBean.data);
        }
      }
    });

  }

  private void initRecycleViews(List<KechengLiebiaoBean.JsonBean> list) {
    qgAdapter = new TrainingesAdapter(R.layout.item_classroom, list);
    qgAdapter.setOnLoadMoreListener(this, rv_shoperhots);
    rv_shoperhots.setAdapter(qgAdapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_shoperhots.setLayoutManager(linearLayoutManager);
  }



  @Override
  protected void initView(Bundle savedInstanceState) {
    if (getIntent() != null) {
      if (getIntent().getStringExtra("shopid") != null && getIntent().getStringExtra("shopid").length() > 0) {
        shopID = getIntent().getStringExtra("shopid");
      }
      if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").length() > 0) {
        types = getIntent().getStringExtra("type");
      }
      if (getIntent().getStringExtra("titlename") != null && getIntent().getStringExtra("titlename").length() > 0) {
        titlename = getIntent().getStringExtra("titlename");
      }
    }
    // A placeholder adapter, so the size check in onResponse has an adapter to read.
    qgAdapter = new TrainingesAdapter(R.layout.item_classroom);
    rv_shoperhots.setLayoutManager(new LinearLayoutManager(mContext));
    rv_shoperhots.setAdapter(qgAdapter);
    loadCourseList(1, null);
    ll_fanhui.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_xue_yuan;
  }

  @Override
  public void onLoadMoreRequested() {
    // Example: if the last page had 10 items the call asks for pages + 1; with 6 items load-more
    // ends, since a short page is taken as the final one.
    if (nums < 10) {
      qgAdapter.loadMoreEnd(false);
    } else {
      loadCourseList(pages + 1, qgAdapter);
    }
  }
}
