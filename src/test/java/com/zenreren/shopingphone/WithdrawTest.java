package com.zenreren.shopingphone;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.ui.activity.recharge.JFTixiansActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawals: bind an account, withdraw within the balance, and what is refused. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Before
    public void setUp() throws Exception {
        // Backend.start returns at once when the server already runs, so stored users carry over
        // between tests; that is why each test signs in a different mobile number.
        TestSupport.startBackend();
        // The Contant fields are static, so bound accounts and a balance left by an earlier test
        // would otherwise reach this test's screens.
        Contant.zfbAcount = "";
        Contant.ylAcount = "";
        Contant.JF_STRING = "0";
    }

    /** A signed-in user with credited earnings of that amount. */
    private static JSONObject earner(String mobile, String profit) {
        JSONObject u = AddressesTest.signIn(mobile, "");
        JSONObject e = new JSONObject();
        // The earning goes straight into the store's list for the user, so the balance screen
        // finds it on its next request without any backend call.
        e.put("createTime", System.currentTimeMillis());
        e.put("tkStatus", 3);
        e.put("profit", profit);
        Store.list(u, "earnings").add(e);
        return u;
    }

    private static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static JFTixiansActivity withdraw(Intent intent, String money) throws Exception {
        // A fresh screen is built from the same intent on each call, so amounts can be retried
        // after an earlier screen has finished.
        JFTixiansActivity t = Robolectric.buildActivity(JFTixiansActivity.class, intent).setup().get();
        type(t, R.id.edit_tx_blance, money);
        t.findViewById(R.id.btn_dh).performClick();
        TestSupport.settle();
        return t;
    }

    private static String withdrawn(JSONObject u) {
        // Joins the stored amounts in the order they were added, separated by spaces; one
        // withdrawal of 30 gives "30", and none gives "".
        StringBuilder sb = new StringBuilder();
        for (Object o : Store.list(u, "withdrawals")) {
            sb.append(((JSONObject) o).getString("money")).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void bindAlipayThenWithdrawAndAnAmountOverTheBalanceIsRefused() throws Exception {
        JSONObject u = earner("13700000301", "100.00");
        AddressesTest.fromMeTab(R.id.tv_tixian);
        JiFenActivity jf = TestSupport.follow(JiFenActivity.class);
        assertEquals("100.00", ((TextView) jf.findViewById(R.id.tv_jf_blances)).getText().toString());

        // Alipay chosen, none bound yet: the withdraw button leads to the binding screen
        jf.findViewById(R.id.ll_zhifubao).performClick();
        jf.findViewById(R.id.btn_txs).performClick();
        BindActivity b = TestSupport.follow(BindActivity.class);
        b.findViewById(R.id.al_bind_zfb).performClick();
        // Clicking the Alipay header must open its form before the fields inside it can be filled.
        assertEquals(View.VISIBLE, b.findViewById(R.id.al_bind_zfb_content).getVisibility());
        type(b, R.id.edit_bind_zfb_account, "13912345678");
        type(b, R.id.edit_bind_zfb_phone, "13912345678");
        type(b, R.id.edit_bind_zfb_name, "赵六");
        TestSupport.settle();
        b.findViewById(R.id.btn_bind_zfb).performClick();
        TestSupport.settle();
        assertTrue(b.isFinishing());
        // Reads the user object itself, so this checks what the server stored rather than what the
        // screen shows.
        assertEquals("13912345678", u.getString("aliaccount"));

        AddressesTest.back(jf);
        // The bound number is shown masked, keeping the first three and last four digits:
        // 13912345678 becomes 139****5678.
        assertEquals("139****5678", ((TextView) jf.findViewById(R.id.tv_go_bind)).getText().toString());
        jf.findViewById(R.id.btn_txs).performClick();
        JFTixiansActivity t = TestSupport.follow(JFTixiansActivity.class);
        // The intent is kept so that the later withdraw calls open screens with the same extras.
        Intent tx = t.getIntent();
        assertEquals("2", tx.getStringExtra("flage"));
        type(t, R.id.edit_tx_blance, "30");
        t.findViewById(R.id.btn_dh).performClick();
        TestSupport.settle();
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(t.isFinishing());

        // the screen still knows the old balance (100): the server refuses 80
        withdraw(tx, "80");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // and over what the screen knows, the screen itself refuses
        withdraw(tx, "120");
        assertEquals("您的可提现金额最大为100.00元", ShadowToast.getTextOfLatestToast());
        // an amount that is no number (a lone decimal point) is not sent, and the screen stays
        JFTixiansActivity dot = withdraw(tx, ".");
        assertFalse(dot.isFinishing());
        // Only the first 30 was stored, so the 80, the 120 and the "." were all kept out.
        assertEquals("30", withdrawn(u));
        AddressesTest.back(jf);
        // 100.00 - 30 = 70.00 once the screen fetches the balance again.
        assertEquals("70.00", ((TextView) jf.findViewById(R.id.tv_jf_blances)).getText().toString());
    }

    @Test
    public void overTheAlipayLimitGoesToTheBankCardWhichMustBeBound() throws Exception {
        JSONObject u = earner("13700000302", "2000.00");
        u.put("aliaccount", "a@example.com");
        Contant.zfbAcount = "a@example.com";
        Contant.JF_STRING = "2000.00";
        Intent tx = new Intent().putExtra("types", "1").putExtra("flage", "2");
        JFTixiansActivity t = withdraw(tx, "1600");
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // shadowOf(t) looks at what this screen started, not at the application-wide queue.
        assertEquals(BindActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());

        // with a card bound the bank withdrawal goes through pay/rewardsAliPay
        u.put("bankaccount", "6222020200112233445");
        Contant.ylAcount = "6222020200112233445";
        t = withdraw(tx, "1600");
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The bank route has no 1500 limit, so 1600 goes through; the first attempt stored
        // nothing, so only this one is listed.
        assertEquals("1600", withdrawn(u));
    }
}
