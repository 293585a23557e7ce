/*
 * Shows a paged list of courses for the stored user. initView reads optional intent extras,
 * installs an empty placeholder adapter and requests page 1. loadCourseList posts the page request
 * and, on success, builds the real adapter from the first non-empty page or appends later pages to
 * it. The fields pages and nums hold the number and size of the last page received, and
 * onLoadMoreRequested uses them to choose between requesting another page and ending loading.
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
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

public class XueyuanFreeActivitry extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.ll_fanhui)
  LinearLayout ll_fanhui;
  @BindView(R.id.rv_shoperhots)
  RecyclerView rv_shoperhots;
  private TrainingesAdapter qgAdapter;
  private String shopID = "";
  private String types = "0";
  private String titlename = "";
  /**
   * pages is the last page that returned data and nums is its item count; both change only on a
   * successful, non-empty response.
   */
  private int pages = 1;
  private int nums;

  /**
   * The request carries the page number, the UserId saved in shared preferences (an empty string
   * if none is saved) and a fixed parent id. The callbacks work on the qgAdapter field.
   */
  private void loadCourseList(int page, TrainingesAdapter adapter) {
    Map<String, String> paramea = new HashMap<>();
    paramea.put("curPage", page + "");
    paramea.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
    paramea.put("parentId", Contant.PARENTID);
    LogUtils.e("订单" + paramea);
    OkHttpUtils.post().url("https://server.example:2020/SbdVoip/class/findAllByUser").params(paramea).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        hideProgressDialog();
        LogUtils.e("订单" + e);
        if (qgAdapter != null) {
          // After a failure, loadMoreComplete lets the list ask again on a later scroll, and since
          // pages was not advanced the retry asks for the same page.
          qgAdapter.loadMoreComplete();
        }
      }

      @Override
      public void onResponse(String response, int id) {
        hideProgressDialog();
        LogUtils.e("订单" + response);
        KechengLiebiaoBean courseBean = new Gson().fromJson(response, KechengLiebiaoBean.class);
        // 2000 is treated as success; any other code shows the server's data field as a toast and
        // leaves the list unchanged.
        if (courseBean.errorCode == 2000) {
          if (courseBean.json == null) {
            if (qgAdapter != null) {
              qgAdapter.loadMoreEnd(false);
            }
          } else {
            if (courseBean.json != null && courseBean.json.size() > 0) {
              // Example: page 2 with 10 items sets pages to 2 and nums to 10, so the next
              // load-more asks for page 3.
              pages = page;
              nums = courseBean.json.size();
              List<KechengLiebiaoBean.JsonBean> data = courseBean.json;
              // The placeholder from initView holds no items, so the first non-empty page replaces
              // it with a new adapter holding the list. Only that adapter gets the load-more
              // listener, so load-more starts after the first page, and later pages are appended.
              if (qgAdapter.getData().size() == 0) {
                initRecycleViews(data);
              } else {
                qgAdapter.addData(data);
              }
              qgAdapter.loadMoreComplete();
            } else {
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
    // Each extra replaces its default only when it is present and non-empty.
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
    // An empty adapter is set at once so the view has one before the first response, and the size
    // check in onResponse can see it.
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
    // A page with fewer than 10 items is taken as the last one: if page 1 brought 7 items, loading
    // ends here, while a full page of 10 requests pages + 1.
    if (nums < 10) {
      qgAdapter.loadMoreEnd(false);
    } else {
      loadCourseList(pages + 1, qgAdapter);
    }
  }
}
