/*
 * Drives the categories tab, goods search and the three goods detail screens through Robolectric,
 * clicking real views and checking both what they show and what the backend's Store recorded. Each
 * test starts the backend in setUp. Tests that need a user seed one with loggedIn, and most then
 * reach results through search, which chains MainActivity, its categories fragment,
 * SearchAllActivity and MySearchShopActivity. The static helpers keep no state of their own. They
 * read lists through the BaseQuickAdapter data, lay a RecyclerView out before fetching a row, pick
 * up started screens through TestSupport.follow or next, and call TestSupport.settle after clicks
 * before anything is asserted.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.model.bean.FeileiBean;
import com.zenreren.shopingphone.model.bean.FiedShopitemBean;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.WeJdShareActivity;
import com.zenreren.shopingphone.ui.activity.WeShareActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopJDDtailsActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopPDDtailsActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zenreren.shopingphone.ui.activity.search.SearchAllActivity;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MyFeileiFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The categories tab, the search on the three platforms, the goods details, collecting and sharing. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void setUp() throws Exception {
        // TestSupport.startBackend runs before every test, so Store, Store.USERS and Store.nextId
        // can be used in each test body that follows.
        TestSupport.startBackend();
    }

    /**
     * Registers a user in Store.USERS keyed by mobile, with a fresh id from Store.nextId and
     * ismember "0", and writes Mobile and UserId into SharedPreferencesHelper. Tests then read the
     * collections and exchanges the app causes on the backend from the returned object, as the
     * detail tests do.
     */
    static JSONObject loggedIn(String mobile) {
        JSONObject u = new JSONObject();
        u.put("mobile", mobile);
        u.put("id", String.valueOf(Store.nextId()));
        u.put("parentid", "10001");
        u.put("ismember", "0");
        Store.USERS.put(mobile, u);
        // These are the same keys that missingOrUnknownGoodsAndUnknownUsersAreRefused sets to an
        // unknown UserId, so the detail screens act for whichever user is saved here.
        SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
        SharedPreferencesHelper.getInstance().saveData("UserId", u.getString("id"));
        return u;
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is not in the activity's layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<?> data(View rv) {
        // Returns the adapter's backing list rather than the laid-out rows, so it counts items
        // even before any row view exists. The cast assumes the list's adapter is a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter()).getData();
    }

    /** The row view at a position of a list, laid out first. */
    static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Measuring at 480 pixels wide and up to 5000 tall, then laying out, creates view holders
        // so findViewHolderForAdapterPosition can find one. Without a layout pass it returns null.
        // A position that does not fit in 5000 pixels still gives null, and so a
        // NullPointerException at itemView.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next() {
        // Takes the next started activity intent off the application's shadow, so each call
        // consumes one. It is null when nothing was started, which the last test asserts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen that the app started last, opened from its intent, with its answers in. */
    static <T extends Activity> T open(Activity from, Class<T> expected) throws Exception {
        T a = TestSupport.follow(expected);
        TestSupport.settle();
        return a;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // Builds the screen from an explicit intent instead of following one the app started, so a
        // detail can be reopened with the same intent. It calls settle twice, once more than open
        // does.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.settle();
        TestSupport.settle();
        return a;
    }

    /** The launcher's categories tab (rl_menu_talk) as the user opens it. */
    static View categories(MainActivity main) throws Exception {
        // Clicking rl_menu_talk switches MainActivity's tab. The loop then picks the visible
        // MyFeileiFragment, because the fragment manager can hold other tabs' fragments as well.
        click(main, R.id.rl_menu_talk);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFeileiFragment && f.isVisible()) {
                return f.getView();
            }
        }
        // Reached when no visible MyFeileiFragment follows the click, so a broken tab switch fails
        // here rather than with a NullPointerException later.
        throw new AssertionError("categories tab not shown");
    }

    /** Launcher → categories tab → search bar → SearchAllActivity → the words → the results. */
    static MySearchShopActivity search(String words) throws Exception {
        // Every search launches a fresh MainActivity and goes through the categories tab, because
        // rl_search_shopping lives in that fragment's view.
        MainActivity main = (MainActivity) TestSupport.launch();
        categories(main).findViewById(R.id.rl_search_shopping).performClick();
        SearchAllActivity entry = open(main, SearchAllActivity.class);
        ((EditText) entry.findViewById(R.id.et_search)).setText(words);
        // tv_search submits the words set into et_search. The started screen must be
        // MySearchShopActivity or open fails.
        entry.findViewById(R.id.tv_search).performClick();
        return open(entry, MySearchShopActivity.class);
    }

    static List<String> titles(Activity a) {
        List<String> out = new ArrayList<>();
        View list = a.findViewById(R.id.rv_shop);
        // Loops over the data size, not the child count, laying out each position through row, so
        // the titles come back in adapter order. An empty list gives an empty list, printed as [].
        for (int i = 0; i < data(list).size(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_goods_title)).getText().toString());
        }
        return out;
    }

    static void click(Activity a, int id) throws Exception {
        // The click is followed by settle, so asserts after click see the screen once the click's
        // work has run.
        a.findViewById(id).performClick();
        TestSupport.settle();
    }

    @Test
    public void categoriesTabShowsTheDefaultCategoryAndItsGridThatOpensTheSearch() throws Exception {
        MainActivity main = (MainActivity) TestSupport.launch();
        View v = categories(main);
        View cats = v.findViewById(R.id.rv_shops);
        View grid = v.findViewById(R.id.rv_shoper);
        // The title carries a space on each side. The first category is the one shown when the tab
        // opens.
        assertEquals(" 女装 ", ((TextView) v.findViewById(R.id.tv_biaoti)).getText().toString());
        // Four categories come back. The first is 女装, and its grid starts with 连衣裙.
        assertEquals(4, data(cats).size());
        assertEquals("女装", ((FeileiBean.JsonBean) data(cats).get(0)).getText());
        assertEquals("连衣裙", ((FiedShopitemBean.JsonBean) data(grid).get(0)).name);

        // Choosing the fourth category retitles the tab to 数码 and makes tv_shuju visible.
        row(cats, 3).findViewById(R.id.ll_item).performClick();
        TestSupport.settle();
        assertEquals(" 数码 ", ((TextView) v.findViewById(R.id.tv_biaoti)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_shuju).getVisibility());

        // The second category hides tv_shuju again and refills the grid, whose first cell is 衬衫.
        row(cats, 1).findViewById(R.id.ll_item).performClick();
        TestSupport.settle();
        assertEquals(View.GONE, v.findViewById(R.id.tv_shuju).getVisibility());
        assertEquals("衬衫", ((TextView) row(grid, 0).findViewById(R.id.tv_goods_title)).getText().toString());

        // A grid cell opens MySearchShopActivity with the cell's name as the title, and searching
        // for 衬衫 gives exactly one row.
        row(grid, 0).findViewById(R.id.ll_item).performClick();
        MySearchShopActivity results = open(main, MySearchShopActivity.class);
        assertEquals("衬衫", results.getTitles());
        assertEquals("[男士商务休闲衬衫长袖]", titles(results).toString());
    }

    @Test
    public void searchFindsTheMatchingGoodsOnEachPlatformAndSortsAsAsked() throws Exception {
        // T恤 matches two goods on the default tab.
        MySearchShopActivity s = search("T恤");
        assertEquals("[纯棉短袖T恤女宽松百搭, 男款运动速干T恤]", titles(s).toString());
        // After two clicks on tv_sort_jiage the label reads 价格↓ and the two goods swap places.
        click(s, R.id.tv_sort_jiage);
        click(s, R.id.tv_sort_jiage);
        assertEquals("价格↓", text(s, R.id.tv_sort_jiage));
        assertEquals("[男款运动速干T恤, 纯棉短袖T恤女宽松百搭]", titles(s).toString());
        // Switching to tv_jingdong reruns the same words against that tab's goods: one match,
        // whose price shows with a ￥ sign and two decimals.
        click(s, R.id.tv_jingdong);
        assertEquals("[京东京造 纯棉圆领T恤男]", titles(s).toString());
        assertEquals("￥39.00", ((TextView) row(s.findViewById(R.id.rv_shop), 0).findViewById(R.id.tv_goods_price)).getText().toString());
        click(s, R.id.tv_pinduoduo);
        assertEquals("[冰丝短袖T恤男夏季薄款]", titles(s).toString());

        // goods without a coupon show only when 仅看有券 is off
        click(s, R.id.tv_taobao);
        ((EditText) s.findViewById(R.id.et_search)).setText("坚果");
        // A new search keeps the tv_taobao tab chosen. Its single 坚果 match has no coupon, so the
        // list stays empty.
        click(s, R.id.tv_search);
        assertEquals("[]", titles(s).toString());
        // Clicking tv_sort_youquan turns the coupon filter off, so the filter is on for a fresh
        // search.
        click(s, R.id.tv_sort_youquan);
        assertEquals("[每日坚果混合果仁750g]", titles(s).toString());
    }

    @Test
    public void aSearchWithNoMatchShowsNoGoods() throws Exception {
        MySearchShopActivity s = search("不存在的商品");
        // Each of the three tabs gets an empty list for words that nothing matches.
        for (int tab : new int[]{R.id.tv_taobao, R.id.tv_jingdong, R.id.tv_pinduoduo}) {
            click(s, tab);
            assertEquals(0, data(s.findViewById(R.id.rv_shop)).size());
        }
        ((EditText) s.findViewById(R.id.et_search)).setText("T恤");
        click(s, R.id.tv_search);
        assertEquals(1, data(s.findViewById(R.id.rv_shop)).size());
    }

    static String head(Activity a, int id) {
        // Detail screens put their header in row 0 of rv_shop, so header fields are read from that
        // row's views.
        return ((TextView) row(a.findViewById(R.id.rv_shop), 0).findViewById(id)).getText().toString();
    }

    /** The text of the QR code on a share poster, as a scanner reads it. */
    static String qr(Activity share) throws Exception {
        // Copies the poster's iv_erwenma bitmap into an ARGB int array and lets the ZXing
        // QRCodeReader decode it after HybridBinarizer converts it to black and white. decode
        // throws NotFoundException when it finds no code, and that fails the test.
        Bitmap b = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_erwenma)).getDrawable()).getBitmap();
        // One int per pixel: a 300 by 300 code needs 90000 entries.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    static String page(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // read as UTF-8. An empty body makes next throw NoSuchElementException.
            // try-with-resources closes the stream.
            return in.useDelimiter("\\A").next();
        }
    }

    static Intent intent(Class<?> screen, Bundle extras) {
        // Builds an explicit intent for screens started directly rather than through a click. An
        // empty Bundle gives the screen no extras at all.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    @Test
    public void taobaoDetailLoadsCollectsThenCancelsAndSendsAnUnauthorisedBuyerToAuthorise() throws Exception {
        JSONObject user = loggedIn("13900000101");
        MySearchShopActivity s = search("连衣裙");
        // ll_context on the first result opens that goods' detail.
        row(s.findViewById(R.id.rv_shop), 0).findViewById(R.id.ll_context).performClick();
        ShopTaobaoDetailActivity d = open(s, ShopTaobaoDetailActivity.class);
        assertEquals("夏季碎花连衣裙女中长款", head(d, R.id.tv_gd_tite));
        assertEquals("￥69", head(d, R.id.price));
        assertEquals(2, data(d.findViewById(R.id.rv_shop)).size());
        assertEquals("收藏", text(d, R.id.tv_shoucang));

        // ll_qq toggles collecting. The first click puts the goods id into the user's collections
        // and the label becomes 已收藏.
        click(d, R.id.ll_qq);
        assertEquals("已收藏", text(d, R.id.tv_shoucang));
        assertEquals("600000000001", user.getJSONArray("collections").getJSONObject(0).getString("comId"));
        // Reopening with the same intent shows the collected state coming back from the backend,
        // not kept by the first screen.
        ShopTaobaoDetailActivity again = start(ShopTaobaoDetailActivity.class, d.getIntent());
        assertEquals("已收藏", text(again, R.id.tv_shoucang));
        // A second toggle removes the goods, leaving an empty collections array rather than no
        // array.
        click(again, R.id.ll_qq);
        assertEquals("收藏", text(again, R.id.tv_shoucang));
        assertEquals(0, user.getJSONArray("collections").size());

        // Without a taobaoAuthorized flag, buying opens WebViewActivity on the authorisation page.
        // Its state parameter carries the user id, and no exchanges are recorded.
        click(again, R.id.tv_duihuan);
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("淘宝授权", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith("https://oauth.taobao.com/authorize?"));
        assertTrue(web.getStringExtra("url").contains("state=" + user.getString("id")));
        assertNull(user.get("exchanges"));
    }

    @Test
    public void anAuthorisedTaobaoBuyIsRecordedAndTheSharePosterHoldsAQrCode() throws Exception {
        JSONObject user = loggedIn("13900000102");
        // Setting taobaoAuthorized on the stored user makes tv_duihuan open the coupon page and
        // record an exchange instead of asking for authorisation.
        user.put("taobaoAuthorized", true);
        MySearchShopActivity s = search("纯棉");
        row(s.findViewById(R.id.rv_shop), 0).findViewById(R.id.ll_context).performClick();
        ShopTaobaoDetailActivity d = open(s, ShopTaobaoDetailActivity.class);
        click(d, R.id.tv_duihuan);
        Intent web = next();
        assertEquals("粉丝福利购", web.getStringExtra("title"));
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600000000002", web.getStringExtra("url"));
        assertEquals("600000000002", user.getJSONArray("exchanges").getJSONObject(0).getString("id"));

        // tv_fenxiang opens WeShareActivity. Its poster shows the kouling text, the price after
        // the coupon and a QR code 300 pixels wide.
        d.findViewById(R.id.tv_fenxiang).performClick();
        WeShareActivity share = open(d, WeShareActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_erwenma)).getDrawable()).getBitmap();
        assertEquals(300, qr.getWidth());
        assertEquals("Tb1002", text(share, R.id.tv_kouling));
        assertEquals("34.9元", text(share, R.id.tv_quanhoujia));
        // The decoded QR text is a link to the backend whose miid is the goods id. page fetches it
        // to check the goods title is served.
        String link = qr(share);
        assertTrue(link, link.contains("&miid=600000000002&type=0"));
        assertTrue(page(link).contains("<h1>纯棉短袖T恤女宽松百搭</h1>"));
        // iv_fuzhiwenan puts text that contains the kouling on the clipboard, and iv_fenxiang ends
        // with a toast.
        share.findViewById(R.id.iv_fuzhiwenan).performClick();
        ClipboardManager cm = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("消息￥Tb1002￥ "));
        click(share, R.id.iv_fenxiang);
        assertEquals("分享 成功", ShadowToast.getTextOfLatestToast());
    }

    static ShopingJDBean.JsonBean.JdBean jdRow(int index) {
        // The entry is cloned, so the ratio put below lands on the copy and not on the catalogue
        // entry in Store. Gson then maps it to the bean that the mbean extra carries.
        JSONObject g = (JSONObject) Store.section("catalogue").getJSONArray("jd").getJSONObject(index).clone();
        g.put("ratio", "0.5");
        return new Gson().fromJson(g.toJSONString(), ShopingJDBean.JsonBean.JdBean.class);
    }

    @Test
    public void jdDetailLoadsCollectsBuysThroughKeplerAndSharesTheCouponLink() throws Exception {
        JSONObject user = loggedIn("13900000103");
        MySearchShopActivity s = search("纯棉");
        click(s, R.id.tv_jingdong);
        row(s.findViewById(R.id.rv_shop), 0).findViewById(R.id.ll_context).performClick();
        ShopJDDtailsActivity d = open(s, ShopJDDtailsActivity.class);
        // This detail layout indents the title with four spaces.
        assertEquals("    京东京造 纯棉圆领T恤男", head(d, R.id.tv_gd_tite));
        assertEquals("￥39", head(d, R.id.price));
        // the best coupon stands first in this goods' list, and its row stays shown
        assertEquals(View.VISIBLE, row(d.findViewById(R.id.rv_shop), 0).findViewById(R.id.ll_youhui).getVisibility());
        assertEquals(2, data(d.findViewById(R.id.rv_shop)).size());

        // Collecting here stores apiPro "1", while the tv_pinduoduo detail below stores "2".
        click(d, R.id.ll_qq);
        assertEquals("已收藏", text(d, R.id.tv_shoucang));
        assertEquals("1", user.getJSONArray("collections").getJSONObject(0).getString("apiPro"));

        // No such app is installed in the Robolectric environment, so buying only ends in a toast.
        click(d, R.id.tv_duihuan);
        assertEquals("您未安装京东app，请先安装app", ShadowToast.getTextOfLatestToast());

        // The share screen receives the coupon link as its address extra. It draws a QR code whose
        // text links back to the backend's goods page.
        d.findViewById(R.id.tv_fenxiang).performClick();
        WeJdShareActivity share = open(d, WeJdShareActivity.class);
        assertTrue(share.getIntent().getStringExtra("address").startsWith("https://union-click.jd.com/jdc?"));
        assertTrue(share.getIntent().getStringExtra("address").contains("sku=100009554321&coupon="));
        assertNotNull(((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_erwenma)).getDrawable()).getBitmap());
        assertEquals("39元", text(share, R.id.tv_quanhoujia));
        String link = qr(share);
        assertTrue(link, link.contains("&miid=100009554321&type=1"));
        assertTrue(page(link).contains("<h1>京东京造 纯棉圆领T恤男</h1>"));
    }

    @Test
    public void pddDetailLoadsCollectsAndBuysThroughThePromotionLink() throws Exception {
        JSONObject user = loggedIn("13900000104");
        MySearchShopActivity s = search("苹果");
        click(s, R.id.tv_pinduoduo);
        row(s.findViewById(R.id.rv_shop), 0).findViewById(R.id.ll_context).performClick();
        ShopPDDtailsActivity d = open(s, ShopPDDtailsActivity.class);
        assertEquals("    新疆阿克苏苹果5斤装", head(d, R.id.tv_gd_tite));
        assertEquals("￥23.8", head(d, R.id.price));

        click(d, R.id.ll_qq);
        assertEquals("已收藏", text(d, R.id.tv_shoucang));
        assertEquals("2", user.getJSONArray("collections").getJSONObject(0).getString("apiPro"));

        // Buying starts an ACTION_VIEW intent whose data holds the URL-encoded goods_id and pid,
        // and it records an exchange under the goods id.
        click(d, R.id.tv_duihuan);
        Intent buy = next();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertTrue(buy.getDataString().contains("goods_id%3D98765432102%26pid%3D"));
        assertEquals("98765432102", user.getJSONArray("exchanges").getJSONObject(0).getString("id"));
    }

    /** What the backend serves at the address that the web screen was given. */
    static String served(Activity web) throws Exception {
        // Fetches the backend page for the URL the WebView last loaded, read through its shadow,
        // so the check is on the served HTML rather than on rendering.
        return page(shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void theMeTabsCollectionsAndHistoryPagesShowTheGoodsCollectedAndViewed() throws Exception {
        // Opening the detail adds the goods to the history, and ll_qq adds it to the collections.
        // The history line shows ￥26.80 rather than the ￥23.8 of the detail header.
        loggedIn("13900000105");
        MySearchShopActivity s = search("苹果");
        click(s, R.id.tv_pinduoduo);
        row(s.findViewById(R.id.rv_shop), 0).findViewById(R.id.ll_context).performClick();
        click(open(s, ShopPDDtailsActivity.class), R.id.ll_qq);
        MyNewFragment me = MeTabTest.openMeTab();
        assertTrue(served(MeTabTest.click(me, R.id.ll_shoucang, ShopWebviewersActivity.class)).contains("<h1>我的收藏</h1><p>新疆阿克苏苹果5斤装 ￥"));
        assertTrue(served(MeTabTest.click(me, R.id.ll_liulan, ShopWebviewersActivity.class)).contains("<h1>浏览记录</h1><p>新疆阿克苏苹果5斤装 ￥26.80</p>"));
    }

    @Test
    public void missingOrUnknownGoodsAndUnknownUsersAreRefused() throws Exception {
        // UserId 99999 is not in Store.USERS, so every step below runs as an unknown user.
        SharedPreferencesHelper.getInstance().saveData("UserId", "99999");
        // A detail opened with no extras at all toasts 参数错误.
        Robolectric.buildActivity(ShopTaobaoDetailActivity.class, intent(ShopTaobaoDetailActivity.class, new Bundle())).setup();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

        Bundle extras = new Bundle();
        // goods_id 404 with a valid mbean gets the 商品不存在 toast once settled.
        extras.putString("goods_id", "404");
        extras.putSerializable("mbean", jdRow(0));
        Robolectric.buildActivity(ShopJDDtailsActivity.class, intent(ShopJDDtailsActivity.class, extras)).setup();
        TestSupport.settle();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());

        extras = new Bundle();
        extras.putString("goods_id", "600000000003");
        ShopTaobaoDetailActivity d = start(ShopTaobaoDetailActivity.class, intent(ShopTaobaoDetailActivity.class, extras));
        // For the unknown user, collecting leaves the label at 收藏 and buying starts no activity.
        click(d, R.id.ll_qq);
        assertEquals("收藏", text(d, R.id.tv_shoucang));
        click(d, R.id.tv_duihuan);
        assertNull(next());
    }
}
