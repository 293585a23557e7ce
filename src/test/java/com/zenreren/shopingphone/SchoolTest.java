/*
 * Robolectric tests that drive the app's school tab end to end against an in-process backend
 * store, checking view texts, list row counts, started intents, toasts and the records the store
 * holds. setUp clears the shared school id in Contant.PARENTIDES, logs in a new user, and keeps
 * the app's OkHttp client so that network() can swap in an interceptor and later put the plain
 * client back. Helpers open screens (openSchoolTab, detail, detailFromHome), click inside list
 * rows, pop started intents and read views. Tests that need the home to load must call located()
 * before openSchoolTab. Rows seeded into the store's "school" section are removed in finally
 * blocks so the next test sees the default data.
 */
package com.zenreren.shopingphone;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.CoursesInfoActivity;
import com.zenreren.shopingphone.ui.activity.CoursesInfoesActivity;
import com.zenreren.shopingphone.ui.activity.KechengDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyDynamicDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyEnterpriseDynamicActivity;
import com.zenreren.shopingphone.ui.activity.MyKechengOrderActivity;
import com.zenreren.shopingphone.ui.activity.MyOutletActivity;
import com.zenreren.shopingphone.ui.activity.MystoreDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyzhifuKechengActivity;
import com.zenreren.shopingphone.ui.activity.MyzhifuKeorderActivity;
import com.zenreren.shopingphone.ui.activity.SchoolActivity;
import com.zenreren.shopingphone.ui.activity.XueyuanFreeActivitry;
import com.zenreren.shopingphone.ui.activity.XueyuanHomeActivitry;
import com.zenreren.shopingphone.ui.activity.search.SearchXueActivity;
import com.zenreren.shopingphone.ui.fragment.XueyuanHomeFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Store;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The school tab: school home, choosing a school, course lists, course detail, booking, course orders, news. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {
    /**
     * The user logged in by setUp; order() adds course orders to this user's list in Store, and
     * the news test builds the expected article URL from its mobile.
     */
    private JSONObject user;
    /**
     * The client that OkHttpUtils held right after login. network() always builds from this base,
     * so a second swap replaces the first interceptor instead of adding to it.
     */
    private OkHttpClient appClient;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        // Cleared before each test because a school chosen in an earlier test would otherwise
        // leak; several tests assert "" or a specific school id afterwards.
        Contant.PARENTIDES = "";
        // A fresh phone number per test, "139" followed by 10000000 plus a new store id. For
        // example, id 5 gives "13910000005", so no two tests share a user or that user's orders.
        user = MeTabTest.loggedIn("139" + (10000000 + Store.nextId()));
        // Read after login so that every later network() call starts from the client the login
        // left installed.
        appClient = OkHttpUtils.getInstance().getOkHttpClient();
    }

    /** The host's network: the app's calls get the interceptor's answer (or reach the backend again with null). */
    private void network(Interceptor answer) {
        // newBuilder keeps the base client's settings, and addInterceptor runs the answer before
        // any request reaches the backend. Passing null reinstalls the base client and restores
        // the real network.
        OkHttpUtils.initClient(answer == null ? appClient : appClient.newBuilder().addInterceptor(answer).build());
    }

    private static Response offline(Interceptor.Chain chain) throws IOException {
        // Throwing an IOException from an interceptor makes OkHttp fail the call.
        // openAfterAnEmptyAndAFailedAnswer expects the screen to show the network_error text for
        // this case.
        throw new IOException("network is unreachable");
    }

    private static Response emptyBody(Interceptor.Chain chain) {
        // A successful HTTP 200 whose body has zero length, so the call succeeds but carries no
        // data. The caller expects the list to stay on its loading text in that case.
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "")).build();
    }

    /** Adds rows to a list of the backend's school data until the test takes them out again with unseed. */
    private static List<JSONObject> seed(String key, List<JSONObject> rows) {
        // Appends to the shared list under that key and returns the same list, which the caller
        // keeps and passes to unseed.
        Store.section("school").getJSONArray(key).addAll(rows);
        return rows;
    }

    private static void unseed(String key, List<JSONObject> rows) {
        // Callers run this in finally so the shared store gets back its default rows even when an
        // assertion fails.
        Store.section("school").getJSONArray(key).removeAll(rows);
    }

    /** Courses of a school that the app doesn't place (29999), free when the price is 0. */
    private static List<JSONObject> courses(int n, String price) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            JSONObject c = new JSONObject();
            // Ids start at 39000 plus a fresh store id, so rows from repeated calls never share an
            // id.
            c.put("id", String.valueOf(39000 + Store.nextId()));
            c.put("school", "29999");
            // Titles are numbered from 1, so the first row is "加开课程1", as the detail test expects.
            c.put("title", "加开课程" + (i + 1));
            c.put("price", price);
            c.put("logo", "http://img.example/course/extra.png");
            c.put("type", "2");
            c.put("category", "1");
            c.put("label", new JSONArray());
            // The detail test expects these teacher and store references to show "李默" and the
            // Sanlitun store, the same as for the default courses.
            c.put("teacher", "40002");
            c.put("store", "50002");
            c.put("sell", "0");
            // The detail page URL ends with the course's own id.
            c.put("details", "https://api.course.example:2020/SbdVoip/class/courseDetail.html?id=" + c.getString("id"));
            c.put("teachtime", "每周一 19:00-21:00");
            c.put("teachaddress", "北京市朝阳区三里屯路19号");
            c.put("inviteCode", "AH999");
            l.add(c);
        }
        return l;
    }

    /**
     * Opens a list screen by its entry twice: an empty answer leaves it loading, a failed one shows the
     * error view; then, with the network back, a tap on the error view loads it again.
     */
    private View openAfterAnEmptyAndAFailedAnswer(View entry, Class<? extends Activity> screen) throws Exception {
        // First pass: every call gets an empty 200 answer, and the list is expected to keep
        // showing the loading word.
        network(SchoolTest::emptyBody);
        entry.performClick();
        // Each click starts a new instance of the screen, and follow returns the one just started.
        View empty = TestSupport.follow(screen).getWindow().getDecorView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.loading), emptyText(empty, R.id.rv_my_order));

        // Second pass: every call fails, and the same placeholder is expected to turn into the
        // error text.
        network(SchoolTest::offline);
        entry.performClick();
        View v = TestSupport.follow(screen).getWindow().getDecorView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), emptyText(v, R.id.rv_my_order));

        // The real network is restored before the tap on the error view, so that the retry reaches
        // the backend. The screen returned is the second instance, whose list reloaded.
        network(null);
        emptyView(v, R.id.rv_my_order).performClick();
        TestSupport.settle();
        return v;
    }

    /** What a list shows in place of its rows (its empty view). */
    private static View emptyView(View root, int list) {
        // Takes child 0 of the RecyclerView and then child 0 of that holder. This is the
        // placeholder only while the list's first child is the placeholder row, not a data row.
        return ((ViewGroup) ((RecyclerView) root.findViewById(list)).getChildAt(0)).getChildAt(0);
    }

    /**
     * Returns the error text directly, or the label of the loading view, since the loading view is
     * a group of a spinner and its word.
     */
    private static String emptyText(View root, int list) {
        View empty = emptyView(root, list);
        if (empty instanceof ViewGroup) { // the loading view: a spinner and its word
            empty = ((ViewGroup) empty).getChildAt(1);
        }
        // Throws ClassCastException, failing the test, if the placeholder or its second child is
        // not a TextView.
        return ((TextView) empty).getText().toString();
    }

    private static String rowTitle(View root, int list, int position, int id) throws Exception {
        RecyclerView rv = root.findViewById(list);
        // The scroll and the settle let layout bind the holder; without them
        // findViewHolderForAdapterPosition can return null and the next line throws.
        rv.scrollToPosition(position);
        TestSupport.settle();
        return text(rv.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** Scrolls the list half a screen at a time until the row at that position shows, as a user does. */
    private static void scrollTo(RecyclerView rv, int position) throws Exception {
        // Position 0 means going back up, so the step is negative; any other target scrolls down.
        // For example, a height of 800 gives -400 or +400.
        int step = position == 0 ? -rv.getHeight() / 2 : rv.getHeight() / 2;
        // Stops once the row is bound or the list can't move further that way. If the row never
        // shows, the method returns quietly and a later lookup fails instead. Callers pass only 0
        // or the last row.
        while (rv.findViewHolderForAdapterPosition(position) == null && rv.canScrollVertically(step)) {
            // Scrolling step by step passes through the rows in between and fires the list's
            // scroll handling, unlike a jump with scrollToPosition.
            rv.scrollBy(0, step);
            TestSupport.settle();
        }
    }

    /** Scrolls down to the last row, as a user does to get the next page. */
    private static void scrollToEnd(View root, int list) throws Exception {
        RecyclerView rv = root.findViewById(list);
        // Targets the row that is last when the call starts. A page that arrives during the scroll
        // doesn't move the target, so the tests see one page added per call: 10, then 20, then 30.
        scrollTo(rv, rv.getAdapter().getItemCount() - 1);
    }

    /** The host's part: grants the location permission and gives a last known place near the Chaoyang school. */
    private static void located() {
        Application app = RuntimeEnvironment.getApplication();
        // Without both permissions the home loads nothing, as
        // homeWithoutLocationPermissionLoadsNothing checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        // Last known place 39.91, 116.46. The home test expects this to choose "爱惠学院·朝阳校区" with
        // school id 20001.
        l.setLatitude(39.91);
        l.setLongitude(116.46);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The provider must be enabled for its last known location to be offered.
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Stored as a last known location, so it is there as soon as the home asks, without
        // waiting for an update.
        lm.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
    }

    /** Starts the app and opens the third tab through the tab bar. */
    private static XueyuanHomeFragment openSchoolTab() throws Exception {
        // TestSupport.launch returns the launcher activity, which is cast to MainActivity; here
        // the tab bar view rl_menu_me opens the school tab.
        MainActivity main = (MainActivity) TestSupport.launch();
        main.findViewById(R.id.rl_menu_me).performClick();
        TestSupport.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments for other tabs may be attached but hidden, so only the visible school
            // fragment counts.
            if (f instanceof XueyuanHomeFragment && f.isVisible()) {
                return (XueyuanHomeFragment) f;
            }
        }
        // Fails the test when no visible school fragment is found after the tab click.
        throw new AssertionError("no school tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(View root, int id) {
        RecyclerView.Adapter a = ((RecyclerView) root.findViewById(id)).getAdapter();
        // -1 means no adapter was ever set, which homeWithoutLocationPermissionLoadsNothing
        // expects. 0 means an adapter with no rows.
        return a == null ? -1 : a.getItemCount();
    }

    /** Clicks a view inside a row of a list. */
    private static void clickRow(View root, int list, int position, int id) throws Exception {
        RecyclerView rv = root.findViewById(list);
        // Same bind-first pattern as rowTitle; the holder must be laid out before the click can be
        // routed.
        rv.scrollToPosition(position);
        TestSupport.settle();
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static String startedExtra(Class<?> expected, String key) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
        // the next start in order. If nothing was started, next is null and the test fails.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen class is checked before the extra is read, so a wrong screen fails here
        // instead of giving a misleading extra.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next.getStringExtra(key);
    }

    private static String toast() {
        // Returns null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    private static KechengDetailActivity detail(String courseId) throws Exception {
        // Opens the detail directly with its courseId extra, skipping the home; setup runs the
        // activity through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KechengDetailActivity.class).putExtra("courseId", courseId);
        KechengDetailActivity a = Robolectric.buildActivity(KechengDetailActivity.class, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    /** The launcher → school tab → the first common course (30004, 手冲咖啡基础). */
    private static KechengDetailActivity detailFromHome() throws Exception {
        // Location comes first, otherwise the home never fills its lists.
        located();
        XueyuanHomeFragment home = openSchoolTab();
        // Row 0 of the common-course list; its course is named in this helper's comment.
        clickRow(home.getView(), R.id.rv_shoperhots, 0, R.id.ll_context);
        return TestSupport.follow(KechengDetailActivity.class);
    }

    /**
     * Puts an order straight into the logged-in user's store list, so the app finds it as an
     * existing order. The returned object is the stored one, so later changes made by the backend
     * (for example ispay "3" after a refund) show up in the caller's reference.
     */
    private JSONObject order(String courseId, String ispay) {
        JSONObject c = new JSONObject();
        c.put("id", courseId);
        c.put("title", "课程" + courseId);
        c.put("price", "199");
        c.put("teachtime", "每周日 09:00-11:00");
        c.put("teachaddress", "北京市朝阳区三里屯路19号");
        // The course and the order carry the same fixed createtime string.
        c.put("createtime", "1717200000000");
        JSONObject o = new JSONObject();
        o.put("id", String.valueOf(Store.nextId()));
        o.put("ordernum", "KC" + o.getString("id"));
        o.put("courseId", courseId);
        o.put("addressee", "张三");
        o.put("phonenumber", "13900000000");
        o.put("addressarea", "北京市");
        o.put("addressdetails", "建国路1号");
        o.put("ispay", ispay);
        o.put("createtime", "1717200000000");
        // Only ispay "2" gets a paytime; any other value leaves paytime null. Tests use "1" for an
        // unpaid order (ll_tianmao tab) and "2" for a paid one (ll_pindd tab).
        o.put("paytime", "2".equals(ispay) ? "1717300000000" : null);
        o.put("courseprice", "199");
        o.put("courseLogo", "http://img.example/course/x.png");
        o.put("classCourse", c);
        // Store.list(user, "courseOrders") is the list the order tests later read back to check
        // the ispay and address the backend wrote.
        Store.list(user, "courseOrders").add(o);
        return o;
    }

    @Test
    public void homeFindsTheNearestSchoolAndShowsItsNewsAndCourses() throws Exception {
        located();
        XueyuanHomeFragment home = openSchoolTab();
        View v = home.getView();
        assertEquals("爱惠学院·朝阳校区", text(v, R.id.tv_school));
        // Choosing the nearest school also stores its id in the shared Contant.PARENTIDES.
        assertEquals("20001", Contant.PARENTIDES);
        assertEquals("朝阳校区夏季班开始报名", text(v, R.id.tv_title));
        assertEquals("烘焙技能大赛备赛指南", text(v, R.id.tv_goods_title));
        assertEquals("从选豆到萃取的六个关键", text(v, R.id.tv_content));
        assertEquals(2, rows(v, R.id.rv_kecheng));
        assertEquals(5, rows(v, R.id.rv_shopertimehots));
        assertEquals(6, rows(v, R.id.rv_shoperhots));
        // a common-course row recycled from 中式点心 (no labels) shows the three labels of 手冲咖啡基础
        RecyclerView common = v.findViewById(R.id.rv_shoperhots);
        // Creates one holder of row 4's view type and binds it to row 4 and then to row 0, as the
        // list does when it recycles a row. This checks that labels hidden for row 4 are shown
        // again for row 0.
        RecyclerView.ViewHolder row = common.getAdapter().createViewHolder(common, common.getAdapter().getItemViewType(4));
        common.getAdapter().bindViewHolder(row, 4);
        common.getAdapter().bindViewHolder(row, 0);
        for (int id : new int[]{R.id.tv_biaoqian1, R.id.tv_biaoqian2, R.id.tv_biaoqian3}) {
            assertEquals(View.VISIBLE, row.itemView.findViewById(id).getVisibility());
        }
        assertEquals("周末班", text(row.itemView, R.id.tv_biaoqian3));

        // first run: the guide is up once and its button closes it
        assertEquals("1231", SharedPreferencesHelper.getInstance().getData("show1", ""));
        View decor = home.getActivity().getWindow().getDecorView();
        decor.findViewById(R.id.iv_guide_yes).performClick();
        // After the tap the guide's button is gone from the window.
        assertNull(decor.findViewById(R.id.iv_guide_yes));

        // Each click is checked right away with startedExtra, which pops one intent, so clicks and
        // checks must stay paired in this order.
        v.findViewById(R.id.ll_saishidetail).performClick();
        assertEquals("https://api.course.example:2020/SbdVoip/contest/bake2024.html", startedExtra(WebViewActivity.class, "url"));
        v.findViewById(R.id.ll_xinwei).performClick();
        assertEquals("60001", startedExtra(MyDynamicDetailActivity.class, "infoes"));
        v.findViewById(R.id.ll_beishu).performClick();
        assertEquals("2", startedExtra(MyEnterpriseDynamicActivity.class, "types"));
        clickRow(v, R.id.rv_kecheng, 1, R.id.ll_context);
        assertEquals("2", startedExtra(XueyuanHomeActivitry.class, "shopid"));
        clickRow(v, R.id.rv_shopertimehots, 0, R.id.ll_context);
        assertEquals("30001", startedExtra(KechengDetailActivity.class, "courseId"));
    }

    @Test
    public void homeWithoutLocationPermissionLoadsNothing() throws Exception {
        XueyuanHomeFragment home = openSchoolTab();
        View v = home.getView();
        assertEquals("选择学院", text(v, R.id.tv_school));
        assertEquals("", Contant.PARENTIDES);
        // The list's adapter was never set, because no school was chosen without a location.
        assertEquals(-1, rows(v, R.id.rv_shoperhots));
        v.findViewById(R.id.tv_school).performClick();
        // Without a location, tapping the school name opens no chooser.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void choosingAnotherSchoolReloadsTheHome() throws Exception {
        located();
        XueyuanHomeFragment home = openSchoolTab();
        home.getView().findViewById(R.id.tv_school).performClick();
        // peek leaves the intent in the queue; it is kept here to hand back with the result later,
        // while follow takes the chooser itself.
        Intent forResult = shadowOf(home.getActivity()).peekNextStartedActivityForResult().intent;
        SchoolActivity school = TestSupport.follow(SchoolActivity.class);
        View s = school.getWindow().getDecorView();
        assertEquals(3, rows(s, R.id.rv_shopitems));
        ((EditText) s.findViewById(R.id.edit_search)).setText("浦东");
        s.findViewById(R.id.tv_sousuo).performClick();
        TestSupport.settle();
        assertEquals(1, rows(s, R.id.rv_shopitems));
        // Tapping the row's button sets the new school id and finishes the chooser with RESULT_OK,
        // before the home sees anything.
        clickRow(s, R.id.rv_shopitems, 0, R.id.tv_qukankan);
        assertTrue(school.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(school).getResultCode());
        assertEquals("20002", Contant.PARENTIDES);

        // Robolectric doesn't deliver activity results by itself. This passes the chooser's result
        // intent to the home's activity, which then reloads for the new school.
        shadowOf(home.getActivity()).receiveResult(forResult, Activity.RESULT_OK, shadowOf(school).getResultIntent());
        TestSupport.settle();
        assertEquals("爱惠学院·浦东校区", text(home.getView(), R.id.tv_school));
        assertEquals("浦东校区茶艺沙龙回顾", text(home.getView(), R.id.tv_title));
        assertEquals(1, rows(home.getView(), R.id.rv_shopertimehots));
    }

    @Test
    public void courseListsPageSearchAndShowFreeCourses() throws Exception {
        located();
        XueyuanHomeFragment home = openSchoolTab();
        home.getView().findViewById(R.id.ll_kecheng).performClick();
        View list = TestSupport.follow(XueyuanHomeActivitry.class).getWindow().getDecorView();
        // The first page holds 10 rows.
        assertEquals(10, rows(list, R.id.rv_shoperhots));
        ((RecyclerView) list.findViewById(R.id.rv_shoperhots)).scrollToPosition(9);
        TestSupport.settle();
        assertEquals(12, rows(list, R.id.rv_shoperhots));
        // a row recycled from 中式点心 (no labels) shows the three labels of 手冲咖啡基础
        RecyclerView rv = list.findViewById(R.id.rv_shoperhots);
        // Same recycling check as on the home: a holder bound to row 8 and then to row 3 must show
        // the third label again.
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(8));
        rv.getAdapter().bindViewHolder(row, 8);
        rv.getAdapter().bindViewHolder(row, 3);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_biaoqian3).getVisibility());
        assertEquals("周末班", text(row.itemView, R.id.tv_biaoqian3));
        clickRow(list, R.id.rv_shoperhots, 11, R.id.ll_context);
        assertEquals("30012", startedExtra(KechengDetailActivity.class, "courseId"));

        home.getView().findViewById(R.id.search).performClick();
        View search = TestSupport.follow(SearchXueActivity.class).getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.edit_search)).setText("咖啡");
        search.findViewById(R.id.tv_sousuo).performClick();
        assertEquals(2, rows(TestSupport.follow(XueyuanHomeActivitry.class).getWindow().getDecorView(), R.id.rv_shoperhots));

        // The free-course entry opens its own list of the two free courses.
        home.getView().findViewById(R.id.mianfei).performClick();
        assertEquals(2, rows(TestSupport.follow(XueyuanFreeActivitry.class).getWindow().getDecorView(), R.id.rv_shoperhots));
    }

    @Test
    public void detailPlaysTheTrailerAndARightInviteCodeUnlocksTheFullVideo() throws Exception {
        KechengDetailActivity a = detailFromHome();
        View v = a.getWindow().getDecorView();
        assertEquals("手冲咖啡基础", text(v, R.id.tv_kechengname));
        assertEquals("李默", text(v, R.id.tv_name));
        assertEquals("爱惠咖啡教室（三里屯店）", text(v, R.id.tv_goods_title));
        assertEquals("https://api.course.example:2020/SbdVoip/class/courseDetail.html?id=30004", shadowOf((WebView) v.findViewById(R.id.wv_xiangqing)).getLastLoadedUrl());
        View player = v.findViewById(R.id.videoplayer);
        // The player keeps its URL in a field named "url", which is read by reflection; at first
        // it holds the trailer.
        assertEquals("http://video.example/course/30004-trailer.mp4", ReflectionHelpers.getField(player, "url"));

        // The popup is reopened for each code. An empty code gives a toast and is cancelled.
        // "AH999" is refused and the trailer stays. The third code, checked after the loop,
        // unlocks the full video.
        for (String code : new String[]{"", "AH999", "ah004"}) {
            v.findViewById(R.id.rl_kaitong).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            ((EditText) popup.findViewById(R.id.edit_my_email)).setText(code);
            popup.findViewById(R.id.rl_see).performClick();
            TestSupport.settle();
            if (code.isEmpty()) {
                assertEquals("您还没有邀请码，请前往开通观看权限", toast());
                popup.findViewById(R.id.tv_quxiao).performClick();
            } else if (code.equals("AH999")) {
                assertEquals("邀请码错误", toast());
                assertEquals("http://video.example/course/30004-trailer.mp4", ReflectionHelpers.getField(player, "url"));
            }
        }
        // After the third code the player holds the full video and is playing.
        assertEquals("http://video.example/course/30004-full.mp4", ReflectionHelpers.getField(player, "url"));
        assertTrue(ReflectionHelpers.<Boolean>callInstanceMethod(player, "isPlaying"));

        // ll_haoke2 lists the course's two outlets, and the first opens its store detail.
        v.findViewById(R.id.ll_haoke2).performClick();
        View stores = TestSupport.follow(MyOutletActivity.class).getWindow().getDecorView();
        assertEquals(2, rows(stores, R.id.rv_outlet));
        clickRow(stores, R.id.rv_outlet, 0, R.id.ll_itemdianji);
        View store = TestSupport.follow(MystoreDetailActivity.class).getWindow().getDecorView();
        assertEquals("爱惠烘焙工坊（国贸店）", text(store, R.id.tv_title));
        assertTrue(text(store, R.id.tv_infoes).contains("地铁1号线国贸站"));
    }

    @Test
    public void bookingChecksTheNameThenCreatesAnUnpaidOrderAndGoesToPay() throws Exception {
        KechengDetailActivity a = detailFromHome();
        // The phone number and address are filled in, but the name is left empty.
        a.findViewById(R.id.iv_yuyue).performClick();
        MyzhifuKechengActivity book = TestSupport.follow(MyzhifuKechengActivity.class);
        View v = book.getWindow().getDecorView();
        assertEquals("手冲咖啡基础", text(v, R.id.tv_goods_title));
        assertEquals("¥199", text(v, R.id.tv_zhifu));
        ((EditText) v.findViewById(R.id.edit_phone)).setText("13912345678");
        ((EditText) v.findViewById(R.id.edit_site)).setText("建国路88号");
        v.findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();
        // A missing name stops the booking with a toast, and no order is created.
        assertEquals("姓名不能为空", toast());
        assertTrue(Store.list(user, "courseOrders").isEmpty());

        ((EditText) v.findViewById(R.id.edit_my_birth)).setText("李四");
        v.findViewById(R.id.tv_my_country).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("上海市", text(v, R.id.tv_my_country));
        v.findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();
        JSONObject o = Store.list(user, "courseOrders").getJSONObject(0);
        // The new order is unpaid ("1") and has the chosen area.
        assertEquals("1", o.getString("ispay"));
        assertEquals("上海市", o.getString("addressarea"));
        MyzhifuKeorderActivity pay = TestSupport.follow(MyzhifuKeorderActivity.class);
        assertEquals("李四", text(pay.getWindow().getDecorView(), R.id.edit_my_birth));
        // The booking screen finishes itself after handing over to the pay screen, which shows the
        // entered name.
        assertTrue(book.isFinishing());
    }

    @Test
    public void takingAFreeCourseBuysItAndItsDetailThenPlaysTheFullVideo() throws Exception {
        // Course 30005 is free, so confirming on the pay screen completes the order without a
        // payment dialog.
        detail("30005").findViewById(R.id.iv_yuyue).performClick();
        View book = TestSupport.follow(MyzhifuKechengActivity.class).getWindow().getDecorView();
        ((EditText) book.findViewById(R.id.edit_my_birth)).setText("王五");
        ((EditText) book.findViewById(R.id.edit_phone)).setText("13912345678");
        ((EditText) book.findViewById(R.id.edit_site)).setText("建国路88号");
        book.findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();
        TestSupport.follow(MyzhifuKeorderActivity.class).findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();
        assertEquals("兑换成功", toast());
        // The order becomes paid ("2"), and the app moves on to the course orders screen.
        assertEquals("2", Store.list(user, "courseOrders").getJSONObject(0).getString("ispay"));
        TestSupport.follow(MyKechengOrderActivity.class);

        KechengDetailActivity a = detail("30005");
        // Reopened after purchase, the detail plays the full video.
        assertEquals("http://video.example/course/30005-full.mp4", ReflectionHelpers.getField(a.findViewById(R.id.videoplayer), "url"));
        // For a bought course the same button opens its course info, showing the class times.
        a.findViewById(R.id.iv_yuyue).performClick();
        assertEquals("每月第一个周六 10:00", text(TestSupport.follow(CoursesInfoActivity.class).getWindow().getDecorView(), R.id.tv_times));
    }

    @Test
    public void courseOrdersByTabPayingAnswersUnpaidAndARefund() throws Exception {
        JSONObject unpaid = order("30004", "1");
        JSONObject paid = order("30001", "2");
        Activity main = TestSupport.launch();
        // The rl_menu_my tab, then ll_my_wenti, leads to the course orders.
        main.findViewById(R.id.rl_menu_my).performClick();
        TestSupport.settle();
        main.findViewById(R.id.ll_my_wenti).performClick();
        View v = TestSupport.follow(MyKechengOrderActivity.class).getWindow().getDecorView();
        // The default tab lists both orders, and ll_tianmao narrows the list to the unpaid one.
        assertEquals(2, rows(v, R.id.rv_my_order));
        v.findViewById(R.id.ll_tianmao).performClick();
        TestSupport.settle();
        assertEquals(1, rows(v, R.id.rv_my_order));
        clickRow(v, R.id.rv_my_order, 0, R.id.ll_itemdianji);
        View pay = TestSupport.follow(MyzhifuKeorderActivity.class).getWindow().getDecorView();
        pay.findViewById(R.id.tv_duihuan).performClick();
        // Pressing tv_duihuan opens a dialog whose iv_zfb_pay option starts the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_zfb_pay).performClick();
        TestSupport.settle();
        // The failure comes back asynchronously, so the test polls for the toast instead of
        // checking right after settle.
        assertTrue(TestSupport.waitFor(() -> "支付失败".equals(toast())));
        // A failed payment leaves the order unpaid.
        assertEquals("1", unpaid.getString("ispay"));

        // ll_pindd lists the paid order; its row opens CoursesInfoesActivity with the order
        // number.
        v.findViewById(R.id.ll_pindd).performClick();
        TestSupport.settle();
        assertEquals(1, rows(v, R.id.rv_my_order));
        clickRow(v, R.id.rv_my_order, 0, R.id.ll_itemdianji);
        CoursesInfoesActivity info = TestSupport.follow(CoursesInfoesActivity.class);
        assertEquals(paid.getString("ordernum"), text(info.getWindow().getDecorView(), R.id.tv_dingdanbianhao));
        info.findViewById(R.id.tv_duihuan).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // tv_tuikuan2 picks the reason, which the store records as "选错课程", next to the typed
        // remark.
        popup.findViewById(R.id.tv_tuikuan2).performClick();
        ((EditText) popup.findViewById(R.id.edit_beizhu)).setText("报错了班级");
        popup.findViewById(R.id.tv_queding).performClick();
        TestSupport.settle();
        assertEquals("退款申请已提交", toast());
        assertEquals("退款中", text(info.getWindow().getDecorView(), R.id.tv_duihuan));
        // After the refund request the stored order moves to ispay "3", and the button reads
        // "退款中".
        assertEquals("3", paid.getString("ispay"));
        assertEquals("选错课程", paid.getString("reason"));
        assertEquals("报错了班级", paid.getString("remarks"));
    }

    @Test
    public void newsListsByCategoryAndOpensArticlesAndContests() throws Exception {
        located();
        XueyuanHomeFragment home = openSchoolTab();
        home.getView().findViewById(R.id.ll_xinwe).performClick();
        View v = TestSupport.follow(MyEnterpriseDynamicActivity.class).getWindow().getDecorView();
        assertEquals(3, rows(v, R.id.rv_my_order));
        clickRow(v, R.id.rv_my_order, 0, R.id.ll_itemdianji);
        View article = TestSupport.follow(MyDynamicDetailActivity.class).getWindow().getDecorView();
        // The article URL carries the fixed parentid 10001, the article id and the logged-in
        // user's mobile.
        assertEquals("https://api.example:2020/SbdVoip/richText/richText.html?parentid=10001&bookId=60001&mobile=" + user.getString("mobile"),
                shadowOf((WebView) article.findViewById(R.id.wv_xiangqing)).getLastLoadedUrl());

        // ll_saishi switches to the contest category. Its second row opens a WebViewActivity with
        // the contest page URL.
        v.findViewById(R.id.ll_saishi).performClick();
        TestSupport.settle();
        assertEquals(2, rows(v, R.id.rv_my_order));
        clickRow(v, R.id.rv_my_order, 1, R.id.ll_itemdianji);
        assertEquals("https://api.course.example:2020/SbdVoip/contest/latte.html", startedExtra(WebViewActivity.class, "url"));
    }

    @Test
    public void homeAnswersAfterTheScreenIsClosedAreLeft() throws Exception {
        located();
        ActivityController<? extends Activity> main = TestSupport.launcher();
        // a slow network: the answers come after the user has left
        final CountDownLatch slow = new CountDownLatch(1);
        // Each request waits for the latch, for at most 10 seconds, before going on to the
        // backend, so the answers arrive only after the screen is gone.
        network(chain -> {
            try {
                slow.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Interceptor.intercept may throw only IOException, so the interrupt is wrapped in
                // one.
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        });
        main.get().findViewById(R.id.rl_menu_me).performClick();
        // Runs the click's main-thread work so the home's requests have started before the screen
        // is torn down.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
        // Releasing the latch only after destroy makes every answer late.
        slow.countDown();
        TestSupport.settle();
        // The id stays empty, which shows that the destroyed screen didn't apply the late answers.
        assertEquals("", Contant.PARENTIDES);
    }

    @Test
    public void homeWaitsForALocationAndStopsListeningWhenClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and an enabled provider, but no last known location, so the home has to wait
        // for an update.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityController<? extends Activity> main = TestSupport.launcher();
        main.get().findViewById(R.id.rl_menu_me).performClick();
        TestSupport.settle();
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(31.24);
        l.setLongitude(121.50);
        // An update at 31.24, 121.50; the home is expected to pick school 20002 from it.
        lm.simulateLocation(l);
        TestSupport.settle();
        assertEquals("20002", Contant.PARENTIDES);

        main.pause().stop().destroy();
        // Destroying the screen removes its location listener.
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void schoolRowsShowTheirCoursesWhenRecycledAndAnEmptySearchEmptiesTheList() throws Exception {
        // A school with no courses and an extra row far from the test location, so it sorts last.
        JSONObject none = new JSONObject();
        none.put("userid", "29998");
        none.put("name", "爱惠学院·筹建校区");
        none.put("address", "筹建中");
        none.put("introduce", "暂未开课。");
        none.put("logo", "http://img.example/school/new.png");
        none.put("img1", "");
        none.put("img2", "");
        none.put("img3", "");
        none.put("latitude", "20.0");
        none.put("longitude", "110.0");
        List<JSONObject> seeded = seed("schools", Arrays.asList(none));
        try {
            located();
            XueyuanHomeFragment home = openSchoolTab();
            home.getView().findViewById(R.id.tv_school).performClick();
            SchoolActivity school = TestSupport.follow(SchoolActivity.class);
            View s = school.getWindow().getDecorView();
            RecyclerView rv = s.findViewById(R.id.rv_shopitems);
            assertEquals(4, rows(s, R.id.rv_shopitems));
            // rows in distance order: 朝阳 (3 courses), 海淀 (1), 浦东 (2), 筹建 (none)
            RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(3));
            rv.getAdapter().bindViewHolder(row, 3);
            // A school without courses hides the whole course area.
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_allshop).getVisibility());
            rv.getAdapter().bindViewHolder(row, 1);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_allshop).getVisibility());
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_shopitem2).getVisibility());
            rv.getAdapter().bindViewHolder(row, 0);
            for (int id : new int[]{R.id.ll_shopitem1, R.id.ll_shopitem2, R.id.ll_shopitem3}) {
                assertEquals(View.VISIBLE, row.itemView.findViewById(id).getVisibility());
            }
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_shopitem4).getVisibility());
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_shopitem5).getVisibility());
            rv.getAdapter().bindViewHolder(row, 2);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_shopitem2).getVisibility());
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_shopitem3).getVisibility());
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_shopitem4).getVisibility());
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_shopitem5).getVisibility());

            ((EditText) s.findViewById(R.id.edit_search)).setText("深圳");
            s.findViewById(R.id.tv_sousuo).performClick();
            TestSupport.settle();
            // Both the adapter and the RecyclerView end up empty, so no stale rows remain on
            // screen.
            assertEquals(0, rows(s, R.id.rv_shopitems));
            assertEquals(0, rv.getChildCount());
        } finally {
            unseed("schools", seeded);
        }
    }

    @Test
    public void courseListsLoadEveryPageAndAskAgainForAFailedOne() throws Exception {
        // Twenty free courses for school 29999 are appended after the default courses.
        List<JSONObject> seeded = seed("courses", courses(20, "0"));
        try {
            // No location is given here, and the course list screen is still expected to load its
            // first page of 10.
            XueyuanHomeFragment home = openSchoolTab();
            home.getView().findViewById(R.id.ll_kecheng).performClick();
            View list = TestSupport.follow(XueyuanHomeActivitry.class).getWindow().getDecorView();
            assertEquals(10, rows(list, R.id.rv_shoperhots));
            // With the network down, the next page fails and the list stays at 10.
            network(SchoolTest::offline);
            scrollToEnd(list, R.id.rv_shoperhots);
            assertEquals(10, rows(list, R.id.rv_shoperhots));
            network(null);
            // Scrolling back to the top first, so that reaching the end again is a new scroll that
            // asks again for the failed page.
            scrollTo((RecyclerView) list.findViewById(R.id.rv_shoperhots), 0);
            scrollToEnd(list, R.id.rv_shoperhots);
            assertEquals(20, rows(list, R.id.rv_shoperhots));
            // the failed page comes next: row 10 is the 11th course, not the 21st
            assertEquals("翻糖蛋糕", rowTitle(list, R.id.rv_shoperhots, 10, R.id.tv_title));
            scrollToEnd(list, R.id.rv_shoperhots);
            // Each further scroll to the end adds the next page: 30, then 35.
            assertEquals(30, rows(list, R.id.rv_shoperhots));
            scrollToEnd(list, R.id.rv_shoperhots);
            assertEquals(35, rows(list, R.id.rv_shoperhots));

            home.getView().findViewById(R.id.mianfei).performClick();
            View free = TestSupport.follow(XueyuanFreeActivitry.class).getWindow().getDecorView();
            // The free list pages the same way: 10, then 20, then 22.
            assertEquals(10, rows(free, R.id.rv_shoperhots));
            scrollToEnd(free, R.id.rv_shoperhots);
            assertEquals(20, rows(free, R.id.rv_shoperhots));
            scrollToEnd(free, R.id.rv_shoperhots);
            assertEquals(22, rows(free, R.id.rv_shoperhots));
        } finally {
            unseed("courses", seeded);
        }
    }

    @Test
    public void detailOfACourseWithoutVideosStillShowsItsStoreAndTeacher() throws Exception {
        List<JSONObject> seeded = seed("courses", courses(1, "99"));
        String id = seeded.get(0).getString("id");
        try {
            // The course's detail is opened twice: first with no order, then with a paid order
            // added.
            for (String ispay : new String[]{null, "2"}) {
                if (ispay != null) {
                    order(id, ispay);
                }
                View v = detail(id).getWindow().getDecorView();
                assertEquals("加开课程1", text(v, R.id.tv_kechengname));
                assertEquals("爱惠咖啡教室（三里屯店）", text(v, R.id.tv_goods_title));
                // The expected text is "北京市" followed by the course's teachaddress, which itself
                // starts with that city.
                assertEquals("北京市北京市朝阳区三里屯路19号", text(v, R.id.tv_goods_price));
                assertEquals("李默", text(v, R.id.tv_name));
                // The teacher's years of teaching show in both passes, even though the course has
                // no videos.
                assertEquals("教龄6年", text(v, R.id.tv_zilis));
            }
        } finally {
            unseed("courses", seeded);
        }
    }

    @Test
    public void courseOrdersShowAFailureAndPageAfterRetryAndTabSwitch() throws Exception {
        // Twelve unpaid orders, two more than one page of 10.
        for (int i = 0; i < 12; i++) {
            order("30004", "1");
        }
        Activity main = TestSupport.launch();
        main.findViewById(R.id.rl_menu_my).performClick();
        TestSupport.settle();

        // ll_my_wenti is the entry to the course orders, and the checks below run on the screen
        // that loaded after the retry.
        View v = openAfterAnEmptyAndAFailedAnswer(main.findViewById(R.id.ll_my_wenti), MyKechengOrderActivity.class);
        assertEquals(10, rows(v, R.id.rv_my_order));
        scrollToEnd(v, R.id.rv_my_order);
        // One scroll to the end loads the last two orders.
        assertEquals(12, rows(v, R.id.rv_my_order));

        // Switching to the unpaid tab starts the paging again, and one scroll to the end still
        // reaches all 12.
        v.findViewById(R.id.ll_tianmao).performClick();
        TestSupport.settle();
        scrollToEnd(v, R.id.rv_my_order);
        assertEquals(12, rows(v, R.id.rv_my_order));

        // a tab without orders says so and stops loading
        v.findViewById(R.id.ll_pindd).performClick();
        TestSupport.settle();
        // The paid tab has no orders, so tv_kong shows and the list's placeholder is hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_kong).getVisibility());
        assertEquals(View.GONE, emptyView(v, R.id.rv_my_order).getVisibility());
    }

    @Test
    public void newsShowAFailureAndPageAfterRetryAndTabSwitch() throws Exception {
        List<JSONObject> news = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            JSONObject n = new JSONObject();
            n.put("id", String.valueOf(69000 + Store.nextId()));
            n.put("school", "29999");
            n.put("newsCategory", "1");
            n.put("newsTitle", "筹建快讯" + (i + 1));
            n.put("newsPic", "http://img.example/news/extra.png");
            n.put("newsHref", "");
            // Creation times fall by 1 per article, so every seeded article has its own time.
            n.put("newsCreateTime", String.valueOf(1700000000000L - i));
            n.put("content", "筹建进展。");
            news.add(n);
        }
        List<JSONObject> seeded = seed("news", news);
        try {
            XueyuanHomeFragment home = openSchoolTab();
            // ll_xinwe, the news entry, goes through the same empty, failed and retried loads as
            // the orders screen.
            View v = openAfterAnEmptyAndAFailedAnswer(home.getView().findViewById(R.id.ll_xinwe), MyEnterpriseDynamicActivity.class);
            assertEquals(10, rows(v, R.id.rv_my_order));
            scrollToEnd(v, R.id.rv_my_order);
            // One scroll to the end loads the second page, giving 15 rows.
            assertEquals(15, rows(v, R.id.rv_my_order));

            // Switching to ll_saishi and back to ll_taobao restarts the paging, so the list again
            // shows 10 and then 15 rows.
            v.findViewById(R.id.ll_saishi).performClick();
            TestSupport.settle();
            v.findViewById(R.id.ll_taobao).performClick();
            TestSupport.settle();
            assertEquals(10, rows(v, R.id.rv_my_order));
            scrollToEnd(v, R.id.rv_my_order);
            assertEquals(15, rows(v, R.id.rv_my_order));
        } finally {
            // The seeded news rows are removed even when an assertion above fails.
            unseed("news", seeded);
        }
    }
}
