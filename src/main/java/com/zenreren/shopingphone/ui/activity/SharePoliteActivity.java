/*
 * Screen for sharing share content and an invite code. initDate starts two requests: getInfo
 * fetches the invite code into yaoqingma and tv_yaopqing, and checkVersion fetches the share
 * entries into list and bean. For the first share entry it shows the picture and a QR code of its
 * URL with the user id attached. The click handlers then share that URL through OnekeyShare, share
 * a snapshot of rl_erweoma as an image, or copy the invite code to the clipboard. Both requests
 * are asynchronous, so each handler first checks that the data it needs has arrived.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.widgets.WaitProgressDialog;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.model.bean.share;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;
import com.zenreren.shopingphone.view.BannershareLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SharePoliteActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.banner_discovers)
    BannershareLayout bannerDiscover;
    @BindView(R.id.title_recharge)
    RelativeLayout title_recharge;
    @BindView(R.id.iv_lianjie)
    ImageView iv_lianjie;
    @BindView(R.id.iv_haibao)
    ImageView iv_haibao;
    @BindView(R.id.iv_fenxiang)
    ImageView iv_fenxiang;
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.tv_yaopqing)
    TextView tv_yaopqing;
    @BindView(R.id.rl_erweoma)
    RelativeLayout rl_erweoma;
    @BindView(R.id.iv_fuzhi)
    ImageView iv_fuzhi;
    /**
     * Filled by the checkVersion response. A non-empty list is the condition for both the link
     * share and the image share.
     */
    private List<share.JsonBean> list;
    private static List<String> strings;
    private static List<String> strUrl;
    protected WaitProgressDialog mWaitProgressDialog;
    /**
     * The whole parsed share response. showShare reads entries from it by index.
     */
    share bean;
    /**
     * Empty until getInfo succeeds. iv_fuzhi refuses to copy while it is empty.
     */
    private String yaoqingma="";
    @Override
    protected int getLayout() {
        return R.layout.activity_fenxiang;
    }

    @Override
    protected void initDate() {
        // The dialog has to be created before checkVersion, because checkVersion shows it straight
        // away.
        getInfo();
        mWaitProgressDialog = new WaitProgressDialog(this, R.style.CustomDialog);
        checkVersion();
        strings = new ArrayList<>();
        strUrl = new ArrayList<>();
        title_recharge.setOnClickListener(this);
        tv_url.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        iv_fuzhi.setOnClickListener(this);
        iv_lianjie.setOnClickListener(this);
        iv_haibao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_recharge:
                finish();
                break;
            case R.id.iv_lianjie:
                if (list != null && list.size() > 0) {
                    // Contant.POSITIONES is passed as the index text. showShare falls back to
                    // index 0 when the text is blank or not a number.
                    showShare(Contant.POSITIONES);
                } else {
                    Toast.makeText(mContext, "分享数据为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_haibao:
                if (list != null && list.size() > 0) {
                    // Takes a picture of rl_erweoma as it is currently laid out, so the shared
                    // image is exactly what is on screen.
                    Bitmap bitmapes = viewConversionBitmap(rl_erweoma);
                    if (bitmapes != null)
                        showSharephoto(bitmapes);
                } else {
                    Toast.makeText(mContext, "分享数据为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_fuzhi:
                // Only a non-empty invite code is copied, and the same toast call reports success
                // or that no code exists.
                if(yaoqingma!=null&&yaoqingma.length()>0) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    ClipData mClipData = ClipData.newPlainText("Label", yaoqingma);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }else
                    ToastUtils.showToast("暂无邀请码");
                break;
        }

    }

    /**
     * 查询分享数据
     **/
    public void checkVersion() {
        // Every path of the callback dismisses this dialog: the error path, malformed JSON, a
        // non-2000 code, a null json list and success.
        mWaitProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        // The user id comes from shared preferences and defaults to an empty string.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("分享有礼图片" + params);
        OkHttpUtils
                .post().url("https://api.voip.example:2020/SbdVoip/share/getShare")
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mWaitProgressDialog != null)
                            mWaitProgressDialog.dismiss();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("海报1" + response);
                        share shareBean;
                        // Malformed JSON closes the dialog and returns without changing list or
                        // bean.
                        try {
                            shareBean = new Gson().fromJson(response, share.class);
                        } catch (JsonSyntaxException e) {
                            if (mWaitProgressDialog != null)
                                mWaitProgressDialog.dismiss();
                            return;
                        }
                        if (shareBean.getErrorCode() == 2000) {
                            bean = shareBean;
                            if (bean.getJson() != null && bean.getJson().size() > 0)
                                LogUtils.e("下载地址" + bean.getJson().get(0).getUrl() + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                            if (shareBean.getJson() != null) {
                                list = shareBean.getJson();
                                if (mWaitProgressDialog != null)
                                    mWaitProgressDialog.dismiss();
                                if (list != null && list.size() > 0) {

                                    Glide.with(mContext)
                                            .load(list.get(0).getPic())
                                            .crossFade(300)
                                            .placeholder(R.mipmap.gray_default)
                                            .into(iv_fenxiang);

                                    // The QR image is also saved to this path on external storage,
                                    // overwriting any earlier file.
                                    String path = Environment.getExternalStorageDirectory() + "/erweima_code.png";
                                    // The encoded text is the first entry's URL followed by
                                    // ?userid= and the stored id; for example, URL u and id 7 give
                                    // u?userid=7. The image is 300 by 300.
                                    Bitmap bitmap = QRCodeUtil.createQRImage(list.get(0).getUrl() + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""), 300, 300, null, path);

                                    iv_erweima.setImageBitmap(bitmap);
                                }
                            } else {
                                if (mWaitProgressDialog != null)
                                    mWaitProgressDialog.dismiss();
                            }

                        } else {
                            if (mWaitProgressDialog != null)
                                mWaitProgressDialog.dismiss();
                        }

                    }
                });

    }

    /**
     * 微信分享
     **/
    private void showShare(String s) {
        // Turns the trimmed text into a list index. For example "2" gives 2, while "" or "x" keeps
        // 0. The index must be smaller than the size of bean's json list.
        int position = 0;
        try {
            if (s.trim() != null && s.trim().length() > 0) {
                position = Integer.parseInt(s.trim());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Builds the link the same way as the QR code, so the shared link and the QR code point to
        // the same address.
        String url = bean.getJson().get(position).getUrl() + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "");
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(bean.getJson().get(position).getMajortitle());
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(bean.getJson().get(position).getSecondary());
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        oks.setImageUrl(bean.getJson().get(position).getPic());
        // url在微信、Facebook等平台中使用
        oks.setUrl(url);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        oks.show(mContext);
    }

    /**
     * 微信图片分享
     **/
    private void showSharephoto(Bitmap bitmaps) {

        // An image share sets only the bitmap and the site name. The callback shows a toast for
        // completion, failure and cancellation.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                LogUtils.e("分享成功");
                Toast.makeText(mContext, "分享 成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                LogUtils.e("分享失败");
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                LogUtils.e("分享取消");
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the view's current size. The view must already
     * be laid out, since Bitmap.createBitmap rejects a width or height of zero.
     */
    private static Bitmap viewConversionBitmap(View v) {

        int w = v.getWidth();

        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);

        // Painting white first keeps transparent parts of the view from coming out transparent in
        // the shared image.
        c.drawColor(Color.WHITE);

        v.draw(c);

        return bmp;

    }
    private void getInfo() {
        Map<String, String> params = new HashMap<>();
        // Sends the stored mobile number and Contant.PARENTID. An error is only logged, so
        // yaoqingma stays empty.
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("爱回馈用户信息" + params);
        OkHttpUtils
                .post().url("https://api.voip.example:2020/SbdVoip/userInfo/getBlance")
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("爱回馈用户信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UserInfoBean bean;
                        try {
                            bean = new Gson().fromJson(response, UserInfoBean.class);
                        } catch (JsonSyntaxException e) {
                            return;
                        }
                        // The invite code is shown and stored only when the code is 2000 and json,
                        // info and invitecode are all non-null.
                        if (bean.getErrorCode() == 2000) {
                            if (bean.getJson() != null && bean.getJson().getInfo() != null) {
                                if (bean.getJson().getInfo().getInvitecode() != null) {
                                    tv_yaopqing.setText(bean.getJson().getInfo().getInvitecode());
                                    yaoqingma = bean.getJson().getInfo().getInvitecode();
                                }
                            }
                        }
                    }
                });
    }
}
