/*
 * Shows the signed-in user's team and referrer on one screen, with filters, sorting and paging.
 * loadTeamList posts the stored user id, the current level, type and page to a rebate endpoint.
 * Its callback parses the JSON into a FenxiangBean, fills the header (team totals, referrer name,
 * WeChat id, avatar and two badge images) and passes the sub-list to a FenxiangAdapter. onClick
 * changes level or type, sets isRefresh and reloads page 1 so the reply replaces the list, while
 * onLoadMoreRequested advances pages and appends. The fields pages, level, type, isRefresh, nums
 * and weixin carry state between these calls and the async responses.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FenxiangAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.FenxiangBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WeTeamActivity extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Passed to Util.setStatusBarHeigh at the start of initView.
     */
    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Clicking it finishes the activity.
     */
    @BindView(R.id.ll_hongbao)
    LinearLayout ll_hongbao;//返回键

    @BindView(R.id.rv_teams)
    RecyclerView rv_teams;//分享列表

    @BindView(R.id.rl_quanbu)
    LinearLayout rl_quanbu;//全部

    @BindView(R.id.rl_zhishu)
    LinearLayout rl_zhishu;//直属

    @BindView(R.id.rl_tuijian)
    LinearLayout rl_tuijian;//推荐

    @BindView(R.id.rl_shijian)
    LinearLayout rl_shijian;//时间

    @BindView(R.id.rl_renshu)
    LinearLayout rl_renshu;//人数

    @BindView(R.id.rl_shaixuan)
    LinearLayout rl_shaixuan;//角色

    @BindView(R.id.tv_tuijianren)
    TextView tv_tuijianren;//推荐人

    @BindView(R.id.tv_weixin)
    TextView tv_weixin;//推荐人微信号

    @BindView(R.id.civ_heades)
    CircleImageView civ_heades;//推荐人头像

    @BindView(R.id.allmen)
    TextView allmen;//团队全部

    @BindView(R.id.tv_zhishunum)
    TextView tv_zhishunum;//直属用户数

    @BindView(R.id.tv_tuijiannum)
    TextView tv_tuijiannum;//推荐用户数

    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;//全部点

    @BindView(R.id.tv_zhishu)
    TextView tv_zhishu;//直属点

    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;//推荐点

    @BindView(R.id.iv_shijian)
    ImageView iv_shijian;//时间

    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;//筛选

    @BindView(R.id.iv_renshu)
    ImageView iv_renshu;//人数

    /**
     * Shown or hidden by the response callbacks depending on whether a non-empty sub-list arrived.
     */
    @BindView(R.id.ll_wushuju)
    LinearLayout ll_wushuju;//无数据布局


    @BindView(R.id.iv_yaoqing)
    ImageView iv_yaoqing;//邀请好友
    /**
     * Declared as an ImageView despite its prefix, and must match the layout; clicking it copies
     * weixin to the clipboard.
     */
    @BindView(R.id.tv_fuzhi)
    ImageView tv_fuzhi;//复制微信号

    /**
     * Shows one of five images chosen from getSubPerNum values "1" to "5", and is hidden for any
     * other value or null.
     */
    @BindView(R.id.iv_dengji)
    ImageView iv_dengji;

    /**
     * Shows one of five images chosen from getTeamCrown values "0" to "4"; any other value leaves
     * it visible with whatever image it already had.
     */
    @BindView(R.id.iv_team)
    ImageView iv_team;




    /**
     * Set as the adapter's empty view by showNetworkError; tapping it requests page 1 again.
     */
    private View errorView;
    private FenxiangAdapter mAdapter;
    /**
     * Set by every loadTeamList call and incremented by onLoadMoreRequested, so a refresh always
     * restarts paging at 1.
     */
    private int pages = 1;
    /**
     * Sent as the "level" parameter; the three level rows in onClick set it to "0", "1" or "2".
     */
    private String level = "0";
    /**
     * Sent as the "type" parameter; each of the three sort rows in onClick alternates it between
     * two values, covering "1" to "6".
     */
    private String type = "1";
    /**
     * While true, the next non-empty reply replaces the adapter data through setNewData instead of
     * appending, and an empty reply clears it; it is reset once used.
     */
    private boolean isRefresh = false;//是否刷新
    /**
     * True after a tap on rl_shijian that sent type "2", false after one that sent "1".
     */
    private boolean times = false;//是否时间正序倒序
    /**
     * True after a tap on rl_renshu that sent type "4", false after one that sent "3".
     */
    private boolean number = false;//是否人数正序倒序
    /**
     * True after a tap on rl_shaixuan that sent type "6", false after one that sent "5".
     */
    private boolean jiaose = false;//是否类型正序倒序
    /**
     * Size of the last non-empty sub-list received; onLoadMoreRequested stops paging when it is
     * below 10, and an empty reply does not change it.
     */
    private int nums;
    /**
     * Referrer's WeChat id from the last reply, kept as "" when absent so the copy button can show
     * its hint.
     */
    private String weixin = "";


    /**
     * Wires every view and then requests page 1 with the default level "0" and type "1". The
     * adapter is attached before that first request because the response callbacks read mAdapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        Util.setStatusBarHeigh(mContext, tou);
        initFilterListeners();

        ll_hongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // No load-more listener is attached here; initRecycleView adds it when the first non-empty
        // page arrives.
        mAdapter = new FenxiangAdapter(R.layout.item_we_teams);
        rv_teams.setLayoutManager(new LinearLayoutManager(this));
        rv_teams.setAdapter(mAdapter);
        loadTeamList(1, null);


        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rv_teams, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTeamList(1, null);
            }
        });

        //邀请界面
        iv_yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SharePoliteActivity.class));
            }
        });
        //复制微信
        tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only a non-empty id; with an empty one it shows the not-bound toast
                // instead.
                if (weixin != null && weixin.length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", weixin);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }else {
                    ToastUtils.showToast("该用户未绑定微信号");
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_are_team;
    }

    /**
     * Stores the requested page in the field, shows the wait dialog and posts the filter
     * parameters. All screen updates happen later in the callbacks. For example, a tap on
     * rl_zhishu leads to level "1", the current type, and currentPageNo "1".
     */
    private void loadTeamList(int pages, FenxiangAdapter adapter) {
        this.pages = pages;
        mWaitProgressDialog.show();

        Map<String, String> params = new HashMap<>();
        // The user id comes from SharedPreferences key "UserId", with "" as its default, and is
        // turned into a String with String.valueOf.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("level", level);
        params.put("type", type);
        params.put("currentPageNo", "" + pages);


        LogUtils.e("粉丝信息" + params);

        // Asynchronous POST; the callbacks below write to fields and views of this activity.
        OkHttpUtils
                .post()
                .url("https://api.shop.example:2020/SbdVoip/rebate/subPer")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // On failure the dialog is hidden and the load-more footer is released, so a
                    // later scroll can trigger another attempt.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("粉丝信息" + e);
                        hideProgressDialog();
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                        if (mAdapter == null) {
                            ll_wushuju.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("粉丝信息" + response);

                        if (mAdapter == null || isRefresh == true) {
                            ll_wushuju.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();

                        Gson gson = new Gson();
                        // Gson maps the body onto FenxiangBean, so the reply must be JSON with
                        // that shape.
                        FenxiangBean bean = gson.fromJson(response, FenxiangBean.class);

                        // Only errorCode 2000 updates the header and list; any other code only
                        // ends the load-more state.
                        if (bean.getErrorCode() == 2000) {
                            if (bean.getJson() != null) {
                                // Team totals are refreshed on every accepted reply, including
                                // replies for later pages.
                                allmen.setText(bean.getJson().getAllSub() + "");
                                tv_zhishunum.setText(bean.getJson().getLevel1All() + "人");
                                tv_tuijiannum.setText(bean.getJson().getLevel2All() + "人");

                                // The referrer block, with name, WeChat id, avatar and badges, is
                                // filled only when getPerSub is present.
                                if (bean.getJson().getPerSub() != null) {
                                    tv_tuijianren.setText("爱回馈管家："+bean.getJson().getPerSub().getUsername());
                                    // With a null WeChat id, tv_weixin keeps its previous text
                                    // while weixin becomes "".
                                    if (bean.getJson().getPerSub().getWxnumber() != null) {
                                        tv_weixin.setText("微信号："+bean.getJson().getPerSub().getWxnumber());
                                    }


                                    // 未绑定微信号时保持为空，复制时给出提示
                                    weixin = bean.getJson().getPerSub().getWxnumber() != null
                                            ? bean.getJson().getPerSub().getWxnumber() + "" : "";

                                    // Loads the referrer's avatar with a 300 ms cross-fade,
                                    // showing the default portrait until it arrives.
                                    Glide.with(mContext).load(bean.getJson().getPerSub().getUsers().getPic())
                                            .crossFade(300)
                                            .placeholder(R.drawable.indivicenter_default_portrait)
                                            .into(civ_heades);

                                    // Only this first comparison checks for null; the later
                                    // branches call equals on the literal, so a null value falls
                                    // through to the final else and hides the image.
                                    if (bean.getJson().getPerSub().getSubPerNum() != null && bean.getJson().getPerSub().getSubPerNum().equals("1")) {
                                        iv_dengji.setVisibility(View.VISIBLE);
                                        iv_dengji.setImageResource(R.drawable.xingxing);
                                    } else if ("2".equals(bean.getJson().getPerSub().getSubPerNum())) {
                                        iv_dengji.setVisibility(View.VISIBLE);
                                        iv_dengji.setImageResource(R.drawable.xingxin);
                                    } else if ("3".equals(bean.getJson().getPerSub().getSubPerNum())) {
                                        iv_dengji.setVisibility(View.VISIBLE);
                                        iv_dengji.setImageResource(R.drawable.yueliang);
                                    } else if ("4".equals(bean.getJson().getPerSub().getSubPerNum())) {
                                        iv_dengji.setVisibility(View.VISIBLE);
                                        iv_dengji.setImageResource(R.drawable.taiyang);
                                    } else if ("5".equals(bean.getJson().getPerSub().getSubPerNum())) {
                                        iv_dengji.setVisibility(View.VISIBLE);
                                        iv_dengji.setImageResource(R.drawable.huangguan);
                                    } else {
                                        iv_dengji.setVisibility(View.GONE);

                                    }

                                    // Same literal-first matching for getTeamCrown; the final else
                                    // only makes the view visible and leaves its image unchanged.
                                    if (bean.getJson().getPerSub().getTeamCrown()!=null&&bean.getJson().getPerSub().getTeamCrown().equals("0")) {
                                        iv_team.setVisibility(View.VISIBLE);
                                        iv_team.setImageResource(R.drawable.weichengwei);
                                    } else if ("1".equals(bean.getJson().getPerSub().getTeamCrown())) {
                                        iv_team.setVisibility(View.VISIBLE);
                                        iv_team.setImageResource(R.drawable.b);
                                    } else if ("2".equals(bean.getJson().getPerSub().getTeamCrown())) {
                                        iv_team.setVisibility(View.VISIBLE);
                                        iv_team.setImageResource(R.drawable.l);
                                    } else if ("3".equals(bean.getJson().getPerSub().getTeamCrown())) {
                                        iv_team.setVisibility(View.VISIBLE);
                                        iv_team.setImageResource(R.drawable.s);
                                    } else if ("4".equals(bean.getJson().getPerSub().getTeamCrown())) {
                                        iv_team.setVisibility(View.VISIBLE);
                                        iv_team.setImageResource(R.drawable.r);
                                    } else {
                                        iv_team.setVisibility(View.VISIBLE);

                                    }








                                }


                                // A non-empty list hides the no-data layout and records its size
                                // in nums for the next paging check.
                                if (bean.getJson().getSubList() != null && bean.getJson().getSubList().size() > 0) {
                                    ll_wushuju.setVisibility(View.GONE);
                                    List<FenxiangBean.JsonBean.SubListBean> list = bean.getJson().getSubList();
                                    nums = bean.getJson().getSubList().size();

                                    // Example: after a tap on rl_renshu, isRefresh is true, so
                                    // page 1 replaces the current rows; later pages arrive with
                                    // isRefresh false and are appended.
                                    if (isRefresh == true) {
                                        isRefresh = false;
                                        mAdapter.setNewData(list);
                                    } else {
                                        // The first rows ever shown go through initRecycleView,
                                        // which also registers the load-more listener.
                                        if (mAdapter.getData().size() == 0) {
                                            initRecycleView(list);
                                        } else {
                                            mAdapter.addData(list);
                                        }
                                    }
                                    if (mAdapter != null) {
                                        mAdapter.loadMoreComplete();
                                    }
                                } else {
                                    if (mAdapter == null) {
                                        ll_wushuju.setVisibility(View.VISIBLE);
                                    }
                                    // An empty reply to a refresh clears the old rows.
                                    // loadMoreEnd(false) then stops further paging requests.
                                    if (isRefresh == true) {
                                        isRefresh = false;
                                        mAdapter.setNewData(null);
                                    }
                                    mAdapter.loadMoreEnd(false);
                                }
                            }

                        } else {
                            mAdapter.loadMoreComplete();
                        }

                    }
                });

    }

    /**
     * Appends the first rows, registers this activity as the load-more listener bound to rv_teams,
     * and sets the adapter on the list again.
     */
    private void initRecycleView(List<FenxiangBean.JsonBean.SubListBean> contentList) {
        mAdapter.addData(contentList);
        mAdapter.setOnLoadMoreListener(this, rv_teams);
        rv_teams.setAdapter(mAdapter);
    }

    /**
     * The three level rows move the visible marker and set level, keeping the current type. The
     * three sort rows reset all arrows, flip their own flag and set type, keeping the current
     * level. Each branch sets isRefresh and reloads page 1.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_quanbu:
                tv_quanbu.setVisibility(View.VISIBLE);
                tv_zhishu.setVisibility(View.GONE);
                tv_tuijian.setVisibility(View.GONE);

                level = "0";
                isRefresh = true;
                loadTeamList(1, null);
                break;

            case R.id.rl_zhishu:
                tv_quanbu.setVisibility(View.GONE);
                tv_zhishu.setVisibility(View.VISIBLE);
                tv_tuijian.setVisibility(View.GONE);

                level = "1";
                isRefresh = true;
                loadTeamList(1, null);
                break;

            case R.id.rl_tuijian:
                tv_quanbu.setVisibility(View.GONE);
                tv_zhishu.setVisibility(View.GONE);
                tv_tuijian.setVisibility(View.VISIBLE);


                level = "2";
                isRefresh = true;
                loadTeamList(1, null);
                break;

            // Example: first tap flips times from false to true, sends type "2" and shows the down
            // arrow; the next tap sends "1" with the up arrow.
            case R.id.rl_shijian:
                initimg();
                if (times == true) {
                    times = false;
                    type = "1";
                    iv_shijian.setImageResource(R.drawable.shaixuan_shang);
                } else {
                    times = true;
                    type = "2";
                    iv_shijian.setImageResource(R.drawable.shaixuan_xia);
                }

                isRefresh = true;
                loadTeamList(1, null);
                break;

            case R.id.rl_renshu:
                initimg();

                if (number == true) {
                    number = false;
                    type = "3";
                    iv_renshu.setImageResource(R.drawable.shaixuan_shang);
                } else {
                    number = true;
                    type = "4";
                    iv_renshu.setImageResource(R.drawable.shaixuan_xia);
                }

                isRefresh = true;
                loadTeamList(1, null);
                break;

            case R.id.rl_shaixuan:
                initimg();

                if (jiaose == true) {
                    jiaose = false;
                    type = "5";
                    iv_shaixuan.setImageResource(R.drawable.shaixuan_shang);
                } else {
                    jiaose = true;
                    type = "6";
                    iv_shaixuan.setImageResource(R.drawable.shaixuan_xia);
                }
                isRefresh = true;
                loadTeamList(1, null);
                break;
        }
    }

    /**
     * pages is incremented before the check, so the page counter advances even when paging ends.
     * Example: a last page of 7 rows ends paging, while one of 10 rows requests the next page
     * number.
     */
    @Override
    public void onLoadMoreRequested() {
        pages++;
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            loadTeamList(pages, mAdapter);
        }
    }


    /**
     * Returns a MyOrderPresenter; the view methods below are the MyOrderContract callbacks it may
     * call.
     */
    @NonNull
    @Override
    public BasePresenter initPresenter() {

        return MyOrderPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> contentList) {

    }

    /**
     * Tells the adapter that no further pages exist.
     */
    @Override
    public void showNoMoreData() {

        mAdapter.loadMoreEnd(false);
    }

    /**
     * Shows the adapter's load-more failure state.
     */
    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    /**
     * Replaces the list's empty state with errorView, whose click reloads page 1.
     */
    @Override
    public void showNetworkError() {

        mAdapter.setEmptyView(errorView);
    }

    /**
     * Login prompt: confirm opens LoginActivty and cancel only closes the dialog. Touching outside
     * does not dismiss it. Any exception thrown while showing it is caught and printed.
     */
    private void showDialogUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("你还没有登录")
                .setTitle("提示")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent = new Intent(mContext, LoginActivty.class);
                                startActivity(intent);
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface,
                                                int i) {
                            }
                        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Routes all six filter and sort rows to this activity's onClick.
     */
    private void initFilterListeners() {
        rl_quanbu.setOnClickListener(this);
        rl_zhishu.setOnClickListener(this);
        rl_tuijian.setOnClickListener(this);
        rl_shijian.setOnClickListener(this);
        rl_renshu.setOnClickListener(this);
        rl_shaixuan.setOnClickListener(this);
    }

    /**
     * Resets all three sort arrows to neutral before the tapped row sets its own, so at most one
     * arrow shows a direction.
     */
    private void initimg() {
        iv_shijian.setImageResource(R.drawable.shaixuan);
        iv_renshu.setImageResource(R.drawable.shaixuan);
        iv_shaixuan.setImageResource(R.drawable.shaixuan);
    }


}
