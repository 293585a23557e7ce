/*
 * Drives the me tab of the launched app against the backend. The static helpers put a user into
 * Store and save its Mobile and UserId preferences, which is what the app reads as being logged
 * in; they also build earning records and open the tab through the tab bar. Tests seed Store
 * before openMeTab so the dashboard's first load sees the data. They then tap entries, follow the
 * started screen with TestSupport.follow, and assert on views, toasts and the user's JSON in
 * Store. The backend writes into that same JSON object, so changes show there directly.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.MyearningsActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.ui.activity.detail.PersonalDataActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab: its dashboard from the backend stand-in and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * One day in milliseconds, 86,400,000, used to date an earning the day before.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() throws Exception {
        // Each test needs the backend running before the app launches and sends its first
        // requests.
        TestSupport.startBackend();
    }

    /** Puts a user into the stand-in and logs it in on the phone. */
    static JSONObject loggedIn(String mobile) {
        JSONObject u = new JSONObject();
        u.put("mobile", mobile);
        u.put("password", "pw123456");
        // Store.nextId gives each user its own id, which the app gets back through the saved
        // UserId preference.
        u.put("id", String.valueOf(Store.nextId()));
        u.put("shopid", "10001");
        u.put("parentid", "10001");
        u.put("ismember", "0");
        // The invite code is "T" plus the mobile from index 5; "13911110001" gives "T110001",
        // which the dashboard test expects.
        u.put("inviteCode", "T" + mobile.substring(5));
        u.put("inviter", "");
        u.put("token", "");
        // Keyed by mobile, so a test that reuses a mobile replaces the earlier user.
        Store.USERS.put(mobile, u);
        SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
        SharedPreferencesHelper.getInstance().saveData("UserId", u.getString("id"));
        return u;
    }

    /**
     * createTime decides whether the earning counts as today or yesterday, and tkStatus its state;
     * the other fields only fill the list row.
     */
    static JSONObject earning(long time, int status, String title, String profit) {
        JSONObject e = new JSONObject();
        e.put("createTime", time);
        e.put("tkStatus", status);
        e.put("itemTitle", title);
        e.put("itemNum", 1);
        e.put("price", "10.00");
        e.put("pictUrl", "http://img.example/e.jpg");
        e.put("profit", profit);
        return e;
    }

    /** Starts the app from its launcher and opens the me tab through the tab bar. */
    static MyNewFragment openMeTab() throws Exception {
        MainActivity main = (MainActivity) TestSupport.launch();
        main.findViewById(R.id.rl_menu_my).performClick();
        TestSupport.settle();
        // Searches every attached fragment, because the tab's fragment is found by class rather
        // than through a field.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyNewFragment) {
                // The me fragment must also be the visible one after the tab click, not just
                // attached.
                assertTrue(f.isVisible());
                return (MyNewFragment) f;
            }
        }
        // Fails the test when the tab click never added the fragment.
        throw new AssertionError("no me tab");
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Clicks a view of the tab and answers the screen it starts. */
    static <T extends Activity> T click(Fragment f, int id, Class<T> expected) throws Exception {
        // The click only starts an activity; follow builds the started screen of the expected
        // class and returns it.
        f.getView().findViewById(id).performClick();
        return TestSupport.follow(expected);
    }

    @Test
    public void loggedOutShowsLoggedOutStateAndEveryTapGoesToLogin() throws Exception {
        MyNewFragment me = openMeTab();
        assertEquals("未登录/注册", text(me, R.id.tv_my_account));
        assertEquals("邀请码", text(me, R.id.tv_namees));
        // With no Mobile preference saved, each of these four entries must start the login screen.
        for (int id : new int[]{R.id.ll_my_kef, R.id.ll_my_money, R.id.civ_head, R.id.ll_xinshou}) {
            me.getView().findViewById(id).performClick();
            // getNextStartedActivity takes the intent off the queue, so each iteration checks only
            // the intent its own click started.
            assertEquals(LoginActivty.class.getName(),
                    shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dashboardShowsTheUsersFiguresFromTheBackend() throws Exception {
        JSONObject u = loggedIn("13911110001");
        long now = System.currentTimeMillis();
        // Three earnings: today with status 3 and profit 2.50, yesterday with status 12 and 1.00,
        // and today with status 13 and 9.99.
        Store.list(u, "earnings").add(earning(now, 3, "今天到账", "2.50"));
        Store.list(u, "earnings").add(earning(now - DAY, 12, "昨天付款", "1.00"));
        Store.list(u, "earnings").add(earning(now, 13, "失效订单", "9.99"));
        MyNewFragment me = openMeTab();

        // The trailing space belongs to the app's own text format.
        assertEquals("13911110001 ", text(me, R.id.tv_my_account));
        assertEquals("邀请码 T110001 ", text(me, R.id.tv_namees));
        assertEquals("2.50", text(me, R.id.tv_today));
        assertEquals("1.00", text(me, R.id.tv_zuori));
        // The card total 3.50 is 2.50 plus 1.00, so the status-13 record's 9.99 is left out;
        // today's 2.50 alone gives the figure below it.
        assertEquals(" ¥ 3.50", text(me, R.id.tv_card_data));
        assertEquals(" ¥ 2.50", text(me, R.id.tv_shouyi));
        // The dashboard also stores today's figure in the static Contant.JF_STRING.
        assertEquals("2.50", Contant.JF_STRING);
        // ismember "0" from loggedIn leaves the static member flag false and hides the member
        // badge.
        assertFalse(Contant.HUIYUAN);
        assertEquals(View.GONE, me.getView().findViewById(R.id.iv_huiyuan).getVisibility());
    }

    @Test
    public void profileSavesToTheBackendAndRejectsABadEmail() throws Exception {
        JSONObject u = loggedIn("13911110003");
        MyNewFragment me = openMeTab();
        PersonalDataActivity p = click(me, R.id.ll_shezhi, PersonalDataActivity.class);
        assertEquals("13911110003", ((TextView) p.findViewById(R.id.tv_my_phone)).getText().toString());

        ((EditText) p.findViewById(R.id.edit_my_email)).setText("not-an-email");
        // An invalid email must be refused before anything is sent, with a toast, and the screen
        // must stay open.
        p.findViewById(R.id.tv_right).performClick();
        TestSupport.settle();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());

        p.findViewById(R.id.ll_my_gender).performClick();
        // Chooses item 1 of the gender dialog, which the save stores as the value checked on sex
        // below. Idling the looper runs the click's posted work.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        ((EditText) p.findViewById(R.id.edit_my_email)).setText("me@mail.example");
        ((EditText) p.findViewById(R.id.edit_my_wechack)).setText("wx_me");
        p.findViewById(R.id.tv_right).performClick();
        TestSupport.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        // u is the same object held in Store.USERS, so the backend's save shows here without
        // reloading.
        assertEquals("me@mail.example", u.getString("email"));
        assertEquals("女", u.getString("sex"));
        assertEquals("wx_me", u.getString("wechat"));
    }

    @Test
    public void logoutInTheProfileClearsTheLogin() throws Exception {
        JSONObject u = loggedIn("13911110004");
        // Gives the user both accounts, so the logout check below can see them cleared.
        u.put("aliaccount", "13612341234");
        u.put("bankaccount", "6222000000090123");
        MyNewFragment me = openMeTab();
        PersonalDataActivity p = click(me, R.id.civ_head, PersonalDataActivity.class);
        p.findViewById(R.id.btn_exit).performClick();
        // Confirms the logout dialog's positive button; idling the looper runs what the click
        // posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", SharedPreferencesHelper.getInstance().getData("Mobile", ""));
        // Joining both static accounts checks in one assertion that each is empty.
        assertEquals("", Contant.zfbAcount + Contant.ylAcount);
        assertTrue(p.isFinishing());
    }

    @Test
    public void helpPageLoadsItsUrl() throws Exception {
        loggedIn("13911110005");
        MyNewFragment me = openMeTab();
        ShopWebviewersActivity web = click(me, R.id.ll_xinshou, ShopWebviewersActivity.class);
        WebView view = web.findViewById(R.id.wv_webview);
        assertEquals("https://app.example:2020/SbdVoip/record/handbook.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void earningsListPagesTheUsersRecordsNewestFirst() throws Exception {
        JSONObject u = loggedIn("13911110006");
        long now = System.currentTimeMillis();
        // Twelve records one day apart. Only the newest, i == 0, has status 14, so row 0 must show
        // that status's text if the list is newest first.
        for (int i = 0; i < 12; i++) {
            Store.list(u, "earnings").add(earning(now - i * DAY, i == 0 ? 14 : 3, "商品" + i, "1.00"));
        }
        MyNewFragment me = openMeTab();
        MyearningsActivity a = click(me, R.id.ll_my_money, MyearningsActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_shouyi);
        // Measuring and laying out makes the RecyclerView create its rows; without it
        // getChildAt(0) returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        assertEquals("商品0", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("佣金即将到账", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_zhuangtai)).getText().toString());
        TestSupport.settle();
        // After settling, the adapter holds all 12 records, including any that arrive by later
        // loading.
        assertEquals(12, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneIsRefused() throws Exception {
        JSONObject u = loggedIn("13911110007");
        MyNewFragment me = openMeTab();
        TickingActivity t = click(me, R.id.ll_my_fankui, TickingActivity.class);
        // An empty submit is refused with a toast straight away, with no settle needed.
        t.findViewById(R.id.btn_submit).performClick();
        assertEquals("请写下您的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) t.findViewById(R.id.edit_content)).setText("希望多些优惠券");
        t.findViewById(R.id.btn_submit).performClick();
        TestSupport.settle();
        assertTrue(t.isFinishing());
        // The backend stores the text as the first entry of the user's feedbacks list.
        assertEquals("希望多些优惠券", Store.list(u, "feedbacks").getJSONObject(0).getString("content"));
    }
}
