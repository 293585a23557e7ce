/*
 * Drives the launcher's home tab, MyShopesFragment, and the MyShopSearchdpActivity goods detail it
 * opens, checking the views against what the backend's Store holds. Tests seed users through user,
 * which can also log one in via SharedPreferencesHelper, and add orders through Store.list. They
 * then open the tab with openHomeTab, which waits until the goods grid has data. Contant.HUIYUAN
 * is a static flag shared with the app: setUp clears it before each test, and the buy tests set it
 * to choose between the membership popup and the order form. Lists are read from the
 * MYGoodsAdapter data, and TestSupport.waitFor holds each assert until the awaited answer has
 * arrived.
 */
package com.zenreren.shopingphone;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.MyShopInfoActivity;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.MyShopZFSrarchdpActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopTeQuanActivity;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;
import com.zenreren.shopingphone.widgets.ViewPapgerActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (the self-run shop) and the goods detail it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        // Contant.HUIYUAN is static, so without this reset a test that set it to true would carry
        // the flag into the next test.
        Contant.HUIYUAN = false;
    }

    /** Puts a user into the stand-in; logged in on the phone when asked. */
    private static JSONObject user(String mobile, String inviter, boolean login) {
        JSONObject u = new JSONObject();
        u.put("mobile", mobile);
        u.put("password", "pw123456");
        u.put("id", String.valueOf(Store.nextId()));
        u.put("shopid", "10001");
        u.put("parentid", "10001");
        u.put("ismember", "0");
        // inviteCode is H followed by the mobile from index 6 on, so 13720000001 gets H00001.
        u.put("inviteCode", "H" + mobile.substring(6));
        u.put("inviter", inviter);
        u.put("token", "");
        // The last digit of the mobile becomes the day digit of regtime, which the fan row later
        // shows.
        u.put("regtime", "2024-05-0" + mobile.charAt(10));
        Store.USERS.put(mobile, u);
        // With login false the user exists only in Store, as fans and inviters do.
        if (login) {
            SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
            SharedPreferencesHelper.getInstance().saveData("UserId", u.getString("id"));
        }
        return u;
    }

    /** The app's start: the launcher opens on the home tab. */
    private static MyShopesFragment openHomeTab() throws Exception {
        MainActivity main = (MainActivity) TestSupport.launch();
        // mContentFrag must be the home fragment when the launcher starts; otherwise the cast
        // fails.
        MyShopesFragment home = (MyShopesFragment) main.mContentFrag;
        assertTrue(home.isVisible());
        // Waits until the grid adapter holds goods, so callers start from a loaded first page.
        TestSupport.waitFor(() -> grid(home).getData().size() > 0);
        return home;
    }

    /** The home tab's category tab at that index, then its first goods cell: the goods detail. */
    private static MyShopSearchdpActivity detailFromHome(int category, int size) throws Exception {
        MyShopesFragment home = openHomeTab();
        // Index 0 is the category already shown at start, so it needs no click or wait. size is
        // the goods count expected after switching, for example 3 for index 1.
        if (category > 0) {
            ((RecyclerView) view(home, R.id.rv_shops)).getChildAt(category).findViewById(R.id.ll_item).performClick();
            TestSupport.waitFor(() -> grid(home).getData().size() == size);
        }
        ((RecyclerView) view(home, R.id.rv_shoping)).getChildAt(0).findViewById(R.id.content).performClick();
        return TestSupport.follow(MyShopSearchdpActivity.class);
    }

    private static View view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static MYGoodsAdapter grid(Fragment f) {
        // The cast fails if rv_shoping carries any adapter other than MYGoodsAdapter.
        return (MYGoodsAdapter) ((RecyclerView) view(f, R.id.rv_shoping)).getAdapter();
    }

    /** Scrolls the goods grid to its end and answers how many goods it holds once the load-more answer is in. */
    private static int scrollToEnd(Fragment f, int expected) throws Exception {
        RecyclerView rv = (RecyclerView) view(f, R.id.rv_shoping);
        // With an empty adapter this position would be -1.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestSupport.settle();
        // waitFor returns once the count equals expected. When nothing more can load, passing the
        // current count checks that the scroll added nothing.
        TestSupport.waitFor(() -> grid(f).getData().size() == expected);
        return grid(f).getData().size();
    }

    private static JSONObject goods(int id) {
        // Finds the raw goods record in the "home" section by numeric id, so tests can compare
        // views with stored fields such as sell, stock and firstclassify. An unknown id fails the
        // test.
        for (Object o : Store.section("home").getJSONArray("goods")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no goods " + id);
    }

    /** The detail screen as the grid's cell starts it. */
    private static MyShopSearchdpActivity openDetail(int goodsid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShopSearchdpActivity.class);
        Bundle bundle = new Bundle();
        // goodsid travels as a string extra. The buy test compares this extra with the id of the
        // bean passed on.
        bundle.putString("goodsid", goodsid + "");
        intent.putExtras(bundle);
        // Built directly rather than from a grid click, so ids that no cell offers, such as 9999,
        // can be opened.
        MyShopSearchdpActivity a = Robolectric.buildActivity(MyShopSearchdpActivity.class, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    @Test
    public void homeTabShowsTheMemberCardFansCategoriesAndGoods() throws Exception {
        JSONObject u = user("13720000001", "", true);
        // A member with a memberTime well ahead gets the expiry line and a visible iv_huangguan.
        u.put("username", "小红");
        u.put("ismember", "1");
        u.put("memberTime", new SimpleDateFormat("yyyy-MM-dd").parse("2031-06-30").getTime());
        // This second user's inviter is the first user's inviteCode, which makes it the only fan.
        // The card masks the middle of its mobile and shows its regtime.
        user("13720000002", u.getString("inviteCode"), false);
        MyShopesFragment home = openHomeTab();
        TestSupport.waitFor(() -> !text(home.getView(), R.id.tv_username).isEmpty());

        assertEquals("小红", text(home.getView(), R.id.tv_username));
        assertEquals("邀请码：" + u.getString("inviteCode"), text(home.getView(), R.id.tv_yapqingma));
        assertEquals("您的权益将于 2031-06-30到期", text(home.getView(), R.id.tv_money));
        assertEquals(View.VISIBLE, view(home, R.id.iv_huangguan).getVisibility());
        assertEquals("粉丝【137****0002】加入", text(home.getView(), R.id.tv_feisi_1));
        assertEquals("2024-05-02", text(home.getView(), R.id.tv_feisitime_1));
        // With a single fan, the second fan row ll_feisi2 stays hidden.
        assertEquals(View.GONE, view(home, R.id.ll_feisi2).getVisibility());

        RecyclerView tabs = (RecyclerView) view(home, R.id.rv_shops);
        // Three category tabs. The first is selected, as the visible tv_goods in its cell shows.
        assertEquals(3, tabs.getAdapter().getItemCount());
        assertEquals("美妆护肤", text(tabs.getChildAt(0), R.id.tv_goods_title));
        assertEquals(View.VISIBLE, tabs.getChildAt(0).findViewById(R.id.tv_goods).getVisibility());
        // The first page holds 10 goods, and every one of them has firstclassify "11".
        assertEquals(10, grid(home).getData().size());
        for (MyGoodesBean.JsonBean g : grid(home).getData()) {
            assertEquals("11", goods(g.getId()).getString("firstclassify"));
        }
        // the agent's banners of the start: the dial background among them
        assertEquals("http://img.example/banner/phonebg.jpg", SharedPreferencesHelper.getInstance().getData("phonebg", ""));

        // ll_yaoqing starts SharePoliteActivity. The intent is read from the shadow of the
        // fragment's activity.
        view(home, R.id.ll_yaoqing).performClick();
        assertEquals(SharePoliteActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchasesTickerListsPaidOrdersOfTheUserAndFans() throws Exception {
        JSONObject u = user("13720000011", "", true);
        JSONObject fan = user("13720000012", u.getString("inviteCode"), false);
        JSONObject paid = new JSONObject();
        paid.put("orderId", "ZY1001");
        paid.put("goodsid", "126");
        paid.put("status", "2");
        paid.put("createTime", new SimpleDateFormat("yyyy-MM-dd").parse("2024-06-01").getTime());
        // The fan's order has status "2" and the user's own has status "1". Only ZY1001 reaches
        // the ticker, so ll_goumai2 stays hidden.
        Store.list(fan, "orders").add(paid);
        JSONObject unpaid = new JSONObject();
        unpaid.put("orderId", "ZY1002");
        unpaid.put("goodsid", "125");
        unpaid.put("status", "1");
        unpaid.put("createTime", System.currentTimeMillis());
        Store.list(u, "orders").add(unpaid);
        MyShopesFragment home = openHomeTab();
        // A non-member sees 0 in tv_huiyuantian, and iv_huangguan is gone.
        TestSupport.waitFor(() -> !text(home.getView(), R.id.tv_huiyuantian).isEmpty());
        assertEquals(View.GONE, view(home, R.id.iv_huangguan).getVisibility());
        assertEquals("0", text(home.getView(), R.id.tv_huiyuantian));

        // rl_gouwu switches the ticker from fans to purchases, hiding ll_fensiinfo and showing
        // ll_gouwuinfo.
        view(home, R.id.rl_gouwu).performClick();
        TestSupport.waitFor(() -> !text(home.getView(), R.id.tv_gouwu_title1).isEmpty());
        assertEquals(View.VISIBLE, view(home, R.id.ll_gouwuinfo).getVisibility());
        assertEquals(View.GONE, view(home, R.id.ll_fensiinfo).getVisibility());
        // The title takes the name of goods 126 from Store and ends with 限时秒杀.
        assertEquals("购买了【不锈钢保温杯】限时秒杀", text(home.getView(), R.id.tv_gouwu_title1));
        assertEquals("ZY1001", text(home.getView(), R.id.tv_gouwu_info1));
        assertEquals("2024-06-01", text(home.getView(), R.id.tv_gouwu_time1));
        assertEquals(View.GONE, view(home, R.id.ll_goumai2).getVisibility());
    }

    @Test
    public void choosingACategoryReloadsTheGrid() throws Exception {
        user("13720000021", "", true);
        MyShopesFragment home = openHomeTab();
        RecyclerView tabs = (RecyclerView) view(home, R.id.rv_shops);
        // The second tab reloads the grid with its three goods. Comparing sets ignores their
        // order.
        tabs.getChildAt(1).findViewById(R.id.ll_item).performClick();
        TestSupport.waitFor(() -> grid(home).getData().size() == 3);

        Set<String> names = new HashSet<>();
        for (MyGoodesBean.JsonBean g : grid(home).getData()) {
            names.add(g.getGoodstext());
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("赣南脐橙5斤装", "东北五常大米10斤", "每日坚果30袋")), names);
        // The marker moves with the choice: tv_goods shows on tab 1 and hides on tab 0.
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.tv_goods).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.tv_goods).getVisibility());
    }

    @Test
    public void loadMoreAddsPagesAndEndsAtTheLastOne() throws Exception {
        user("13720000031", "", true);
        MyShopesFragment home = openHomeTab();
        assertEquals(10, grid(home).getData().size());
        // The first scroll adds the one remaining goods, 10 + 1 = 11. The second finds no more, so
        // the count stays at 11.
        assertEquals(11, scrollToEnd(home, 11));
        assertEquals(11, scrollToEnd(home, 11));
        Set<Integer> ids = new HashSet<>();
        for (MyGoodesBean.JsonBean g : grid(home).getData()) {
            ids.add(g.getId());
        }
        // Eleven distinct ids mean no goods came twice across pages.
        assertEquals(11, ids.size());
    }

    @Test
    public void loggedOutTheCardStaysEmptyButTheShopShows() throws Exception {
        // An empty UserId leaves the card empty and hides tv_yapqingma, yet the grid still gets
        // its 10 goods.
        SharedPreferencesHelper.getInstance().saveData("UserId", "");
        MyShopesFragment home = openHomeTab();
        assertEquals("", text(home.getView(), R.id.tv_username));
        assertEquals(View.GONE, view(home, R.id.tv_yapqingma).getVisibility());
        assertEquals(10, grid(home).getData().size());
    }

    @Test
    public void detailShowsTheGoodsVideoPicturesAndShop() throws Exception {
        // Goods 122 is the record behind the first cell of category 1, the cell detailFromHome(1,
        // 3) opens. Its sell and stock fill the counters.
        JSONObject g = goods(122);
        user("13720000041", "", true);
        MyShopSearchdpActivity d = detailFromHome(1, 3);
        assertEquals("35.90", text(d.getWindow().getDecorView(), R.id.tv_gd_price));
        assertEquals("49.90", text(d.getWindow().getDecorView(), R.id.tv_gd_name));
        assertEquals("赣南脐橙，现摘现发", text(d.getWindow().getDecorView(), R.id.tv_gd_tite));
        assertEquals("爱回馈生鲜馆", text(d.getWindow().getDecorView(), R.id.tv_guige));
        assertEquals("销量:" + g.getIntValue("sell"), text(d.getWindow().getDecorView(), R.id.tv_xiaoliamg));
        assertEquals("库存:" + g.getIntValue("stock"), text(d.getWindow().getDecorView(), R.id.tv_kucun));
        // The description loads in wv_xiangqing from the admin page for id 122, read back through
        // the WebView's shadow.
        assertEquals("https://admin.shop.example:2020/SbdVoip/selfShop/goodsDetail.html?id=122",
                shadowOf((android.webkit.WebView) d.findViewById(R.id.wv_xiangqing)).getLastLoadedUrl());
        // Goods with a video get it set on video_view, and rl_video is shown.
        assertEquals("http://img.example/goods/122.mp4", shadowOf((VideoView) d.findViewById(R.id.video_view)).getVideoPath());
        assertEquals(View.VISIBLE, d.findViewById(R.id.rl_video).getVisibility());

        // pictures: the banner shows them, a tap opens them full screen
        d.findViewById(R.id.iv_tupian).performClick();
        TestSupport.settle();
        Banner banner = d.findViewById(R.id.banner_shopping_mall);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.rl_video).getVisibility());
        // The pager's child whose left edge equals the current scrollX is the page on screen, and
        // only that one is clicked. ViewPager keeps neighbouring pages as children too.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        ViewPapgerActivity pics = TestSupport.follow(ViewPapgerActivity.class);
        // The full-screen viewer opens at picture 1 of 4.
        assertEquals("1/4", text(pics.getWindow().getDecorView(), R.id.home_pager_index));
        assertEquals(4, ((ViewPager) pics.findViewById(R.id.home_pager)).getAdapter().getCount());

        // the shop opens its page
        d.findViewById(R.id.ll_dainpu).performClick();
        MyShopInfoActivity shop = TestSupport.follow(MyShopInfoActivity.class);
        assertEquals("爱回馈生鲜馆", text(shop.getWindow().getDecorView(), R.id.home_shop_name));
        assertTrue(d.isFinishing());
    }

    @Test
    public void goodsWithoutVideoShowsPicturesAndUnknownGoodsShowsNothing() throws Exception {
        // Goods 123 has no video, so iv_yanshi hides and the banner shows in place of rl_video.
        MyShopSearchdpActivity d = openDetail(123);
        assertEquals(View.GONE, d.findViewById(R.id.iv_yanshi).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.banner_shopping_mall).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.rl_video).getVisibility());

        // For unknown id 9999 the fields stay empty. Neither ll_dainpu nor tv_duihuan, even with
        // HUIYUAN true, starts anything or finishes the screen.
        d = openDetail(9999);
        assertEquals("", text(d.getWindow().getDecorView(), R.id.tv_gd_price));
        d.findViewById(R.id.ll_dainpu).performClick();
        Contant.HUIYUAN = true;
        d.findViewById(R.id.tv_duihuan).performClick();
        assertNull(shadowOf(d).getNextStartedActivity());
        assertFalse(d.isFinishing());
    }

    @Test
    public void buyOpensTheOrderFormForAMemberAndTheMembershipPopupForOthers() throws Exception {
        user("13720000051", "", true);
        // With category 0 nothing is clicked, so the detail belongs to the first cell of the start
        // grid.
        MyShopSearchdpActivity d = detailFromHome(0, 0);
        // With HUIYUAN false, buying shows a popup and starts nothing until rl_zhifu, which leads
        // to ShopTeQuanActivity.
        d.findViewById(R.id.tv_duihuan).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNull(shadowOf(d).getNextStartedActivity());
        popup.findViewById(R.id.rl_zhifu).performClick();
        assertEquals(ShopTeQuanActivity.class.getName(),
                shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        // With HUIYUAN true, the buy goes straight to MyShopZFSrarchdpActivity and passes the
        // loaded bean as remen. The bean's id matches the goodsid extra.
        Contant.HUIYUAN = true;
        d.findViewById(R.id.tv_duihuan).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(MyShopZFSrarchdpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(d.getIntent().getStringExtra("goodsid"), ((MyshopXiangqingBean.JsonBean) next.getSerializableExtra("remen")).id + "");
    }
}
