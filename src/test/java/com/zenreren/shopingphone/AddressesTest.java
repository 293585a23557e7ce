/*
 * Robolectric tests of the address book screens. signIn writes a user straight into the backend's
 * Store and saves its id and mobile in shared preferences, so the app starts signed in without
 * going through the login screens. fromMeTab launches the app, switches to the me tab and clicks
 * an entry; TestSupport.follow then picks up the screen that was started. back pauses and resumes
 * a screen so it reloads its list, and row forces a layout so the RecyclerView's item views exist
 * before the test reads them.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.detail.AddressXGActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book from the me tab: add, edit, delete, and the checks before a save. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    /** A registered user (as the account area makes one), signed in on this device. */
    static JSONObject signIn(String mobile, String inviter) {
        JSONObject u = new JSONObject();
        u.put("mobile", mobile);
        u.put("password", "123456");
        u.put("id", String.valueOf(Store.nextId()));
        u.put("shopid", "10001");
        u.put("parentid", "10001");
        u.put("ismember", "0");
        // The invite code is "IC" plus the mobile from index 7 on, so "13700000101" gives
        // "IC0101"; the mobile needs at least 7 characters.
        u.put("inviteCode", "IC" + mobile.substring(7));
        u.put("inviter", inviter);
        u.put("token", "");
        // The registration date is today, formatted year-month-day.
        u.put("regtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // Replaces any record already stored under this mobile.
        Store.USERS.put(mobile, u);
        SharedPreferencesHelper.getInstance().saveData("UserId", u.getString("id"));
        SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
        return u;
    }

    static View row(RecyclerView rv, int i) {
        // RecyclerView creates its row views only during layout, so this measures and lays it out
        // at a fixed 480 by 1600 px. After that, getChildAt(i) is the i-th row on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.getChildAt(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T fill(T a, String name, String phone, String address) {
        ((EditText) a.findViewById(R.id.edit_my_username)).setText(name);
        ((EditText) a.findViewById(R.id.edit_my_userphone)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_my_useraddress)).setText(address);
        // Returns the same activity, so a call can be chained straight onto follow.
        return a;
    }

    /** The me tab of the launched app (the user is signed in), with the view clicked that opens a screen. */
    static Activity fromMeTab(int entry) throws Exception {
        Activity main = TestSupport.launch();
        main.findViewById(R.id.rl_menu_my).performClick();
        TestSupport.settle();
        // Clicks an entry in the main activity's view; the screen it opens is fetched afterwards
        // with TestSupport.follow.
        main.findViewById(entry).performClick();
        return main;
    }

    /** The user comes back to the screen: it pauses and resumes, and reloads. */
    static void back(Activity a) throws Exception {
        // Pausing and then resuming through the instrumentation runs the activity's lifecycle
        // callbacks, which the tests expect to reload the list; settle lets that reload finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        TestSupport.settle();
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        JSONObject u = signIn("13700000101", "");
        fromMeTab(R.id.ll_shouhuo);
        AddressDetailActivity list = TestSupport.follow(AddressDetailActivity.class);
        RecyclerView rv = list.findViewById(R.id.order_recyview);
        // A freshly signed-in user starts with no addresses.
        assertEquals(0, rv.getAdapter().getItemCount());

        // add: the "+" opens the new-address screen; pick a region and save
        list.findViewById(R.id.order_right).performClick();
        AddressActivity a = fill(TestSupport.follow(AddressActivity.class), "李四", "13911112222", "科技园1号");
        a.findViewById(R.id.tv_my_country).performClick();
        // Picks the fourth entry of the region dialog; the next assertion pins down which region
        // that entry gives.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("广东省 深圳市 南山区", text(a.getWindow().getDecorView(), R.id.tv_my_country));
        a.findViewById(R.id.tv_preserve).performClick();
        TestSupport.settle();
        assertTrue(a.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        back(list);
        View r = row(rv, 0);
        // The title row shows the name followed by two spaces, and the address joins province,
        // city, district and street with two spaces each.
        assertEquals("李四  ", text(r, R.id.tv_order_title));
        assertEquals("广东省  深圳市  南山区  科技园1号", text(r, R.id.tv_address));

        // edit: tapping the row opens the edit screen filled with the address
        r.findViewById(R.id.ll_content).performClick();
        AddressXGActivity x = TestSupport.follow(AddressXGActivity.class);
        assertEquals("13911112222", ((EditText) x.findViewById(R.id.edit_my_userphone)).getText().toString());
        ((EditText) x.findViewById(R.id.edit_my_useraddress)).setText("科技园2号");
        x.findViewById(R.id.tv_preserve).performClick();
        TestSupport.settle();
        assertTrue(x.isFinishing());
        back(list);
        // Editing replaces the address instead of adding a second one.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("广东省  深圳市  南山区  科技园2号", text(row(rv, 0), R.id.tv_address));

        // delete
        row(rv, 0).findViewById(R.id.tv_deleta).performClick();
        TestSupport.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rv.getAdapter().getItemCount());
        // The deletion is checked both in the list and in the backend's stored records.
        assertEquals(0, Store.list(u, "addresses").size());
    }

    @Test
    public void aSaveNeedsEveryFieldAndAValidPhone() throws Exception {
        JSONObject u = signIn("13700000102", "");
        // Opens the screen directly with the phone left empty, to test the order of the checks
        // before a save.
        AddressActivity a = fill(Robolectric.buildActivity(AddressActivity.class).setup().get(), "王五", "", "人民路3号");
        a.findViewById(R.id.tv_preserve).performClick();
        TestSupport.settle();
        // An empty phone is refused first, before the region is checked.
        assertEquals("手机号码不能为空~", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.edit_my_userphone)).setText("1391111");
        a.findViewById(R.id.tv_preserve).performClick();
        TestSupport.settle();
        // A 7-digit number passes the screen's own checks, since the next refusal is about the
        // missing region.
        assertEquals("请选择所在地区~", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_my_country).performClick();
        // Picks the first region, so that only the phone format is left to fail.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        a.findViewById(R.id.tv_preserve).performClick();
        TestSupport.settle();
        // the server refuses the short number; nothing is stored and the screen stays
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, Store.list(u, "addresses").size());
    }
}
