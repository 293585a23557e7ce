/*
 * Robolectric tests that drive login and registration through the real screens against the backend
 * that TestSupport starts before each test. Helpers open the login screen from the logged-out me
 * tab, or go from login through the new-user choice to the registration form. Each test types into
 * fields and clicks, then lets pending work finish with TestSupport.settle. It then checks the
 * latest toast, whether the screen finishes, the mobile saved in shared preferences and the
 * backend's user record in Store. Where an existing account is needed, MeTabTest.loggedIn creates
 * it and the saved session is wiped, so the device starts logged out while the account still
 * exists.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.widget.EditText;

import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.LoginBangdingActivity;
import com.zenreren.shopingphone.ui.activity.XuanzeActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.AccountApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login and registration as the me tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The saved login phone number, or "" when nobody is logged in; the tests use it to tell
     * whether a login or registration took effect.
     */
    private static String mobile() {
        return SharedPreferencesHelper.getInstance().getData("Mobile", "");
    }

    /** Me tab (logged out) → login screen. */
    private static LoginActivty openLogin() throws Exception {
        MyNewFragment me = MeTabTest.openMeTab();
        // The test expects this me-tab entry, with nobody logged in, to start LoginActivty.
        me.getView().findViewById(R.id.ll_my_kef).performClick();
        return TestSupport.follow(LoginActivty.class);
    }

    /** Login → register → new user → the registration form. */
    private static LoginBangdingActivity openRegister() throws Exception {
        LoginActivty login = openLogin();
        login.findViewById(R.id.tv_zhuce).performClick();
        XuanzeActivity choose = TestSupport.follow(XuanzeActivity.class);
        choose.findViewById(R.id.iv_newinfo).performClick();
        return TestSupport.follow(LoginBangdingActivity.class);
    }

    @Test
    public void loginWithTheRightPasswordSavesTheUserAndAWrongOneIsRefused() throws Exception {
        MeTabTest.loggedIn("13922220001");
        // Clears every saved preference, so the device is logged out while the account created
        // above still exists on the backend.
        SharedPreferencesHelper.getInstance().deleteData();
        LoginActivty login = openLogin();

        type(login, R.id.edit_phone, "13922220001");
        type(login, R.id.edit_pwd, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.settle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login saves nothing and keeps the screen open.
        assertEquals("", mobile());
        assertFalse(login.isFinishing());

        type(login, R.id.edit_pwd, "pw123456");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.settle();
        assertTrue(login.isFinishing());
        assertEquals("13922220001", mobile());
        // On success, the saved user id must equal the id in the backend's record for that number.
        assertEquals(Store.user("13922220001").getString("id"),
                SharedPreferencesHelper.getInstance().getData("UserId", ""));
    }

    @Test
    public void registerWithTheSmsCodeThenLogsIn() throws Exception {
        LoginBangdingActivity reg = openRegister();
        type(reg, R.id.edit_phone, "13922220002");
        reg.findViewById(R.id.btn_send_code).performClick();
        // Checked before settle, so the click itself must disable the button straight away.
        assertFalse(reg.findViewById(R.id.btn_send_code).isEnabled());
        TestSupport.settle();

        // Reads the code the backend generated for this number, as a user would read it from the
        // SMS.
        type(reg, R.id.edit_code, AccountApi.CODES.get("13922220002"));
        type(reg, R.id.edit_pwd_sure, "secret1");
        reg.findViewById(R.id.btn_next).performClick();
        TestSupport.settle();
        assertEquals("secret1", Store.user("13922220002").getString("password"));
        // A new account starts as a non-member, "0".
        assertEquals("0", Store.user("13922220002").getString("ismember"));
        assertEquals("13922220002", mobile());
        // A registration both logs in and moves on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenPhoneOrAWrongCodeIsRefused() throws Exception {
        MeTabTest.loggedIn("13922220003");
        SharedPreferencesHelper.getInstance().deleteData();
        LoginBangdingActivity reg = openRegister();
        type(reg, R.id.edit_phone, "13922220003");
        reg.findViewById(R.id.btn_send_code).performClick();
        TestSupport.settle();
        String code = AccountApi.CODES.get("13922220003");
        type(reg, R.id.edit_code, code);
        type(reg, R.id.edit_pwd_sure, "secret1");
        reg.findViewById(R.id.btn_next).performClick();
        TestSupport.settle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The original password is still stored, so the refused registration did not overwrite the
        // existing account.
        assertEquals("pw123456", Store.user("13922220003").getString("password"));

        type(reg, R.id.edit_phone, "13922220004");
        // Chooses a code that always differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(reg, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        reg.findViewById(R.id.btn_next).performClick();
        TestSupport.settle();
        assertEquals("验证码输入不正确", ShadowToast.getTextOfLatestToast());
        // No account is created for the new number, and nobody is logged in.
        assertNull(Store.user("13922220004"));
        assertEquals("", mobile());
    }

    /** LoginFirstActivity is opened only by ShopHomeFragment's tiles and list, and nothing shows that fragment. */
    @Test
    public void loginFirstRegistersWithAPasswordSetTwice() throws Exception {
        // setup() runs create, start and resume, so the fields exist before the test types into
        // them.
        LoginFirstActivity first = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        type(first, R.id.et_username, "13922220005");
        type(first, R.id.edit_pwd, "abc123");
        type(first, R.id.edit_pwd_sure, "abc124");
        first.findViewById(R.id.btn_next).performClick();
        // The password mismatch is caught on the screen itself, which is why the toast is checked
        // without settle.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Runs the pending main-looper tasks before the next attempt.
        ShadowLooper.idleMainLooper();

        type(first, R.id.edit_pwd_sure, "abc123");
        type(first, R.id.edit_yaopqingma, "NOSUCH");
        first.findViewById(R.id.btn_next).performClick();
        TestSupport.settle();
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());

        // Creates the user whose invite code the next attempt types; the test relies on that user
        // owning "T220006".
        MeTabTest.loggedIn("13922220006");
        type(first, R.id.edit_yaopqingma, "T220006");
        first.findViewById(R.id.btn_next).performClick();
        TestSupport.settle();
        assertTrue(first.isFinishing());
        assertEquals("13922220005", mobile());
        // The new account records the invite code it registered with.
        assertEquals("T220006", Store.user("13922220005").getString("inviter"));
    }
}
