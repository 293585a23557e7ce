/*
 * Checks the team screen and the invite screen against the backend started before each test. Each
 * test builds an invite tree with AddressesTest.signIn, passing an earlier user's inviteCode so
 * the new user joins that user's team. The test then stores the viewer's ids in
 * SharedPreferencesHelper and opens the screen through TestSupport helpers. After each click,
 * TestSupport.settle lets the backend reply land before the assertions read the RecyclerView
 * adapter's data or the on-screen texts.
 */
package com.zenreren.shopingphone;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.widgets.WaitProgressDialog;
import com.zenreren.shopingphone.adapter.FenxiangAdapter;
import com.zenreren.shopingphone.model.bean.FenxiangBean;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.WeTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My team (built from invite codes) and the invite-friends screen. */
@RunWith(RobolectricTestRunner.class)
public class TeamInviteTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend for every test, so the users each test signs in are the only ones it
        // sees.
        TestSupport.startBackend();
    }

    /**
     * Reads the adapter's data rather than laid-out rows, so members off screen are counted too.
     * The assertions expect each username to be the member's sign-in mobile number.
     */
    private static List<String> names(WeTeamActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_teams);
        List<String> out = new ArrayList<>();
        for (Object o : ((FenxiangAdapter) rv.getAdapter()).getData()) {
            out.add(((FenxiangBean.JsonBean.SubListBean) o).getSubscribers().getUsername());
        }
        return out;
    }

    private static String text(WeTeamActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void teamListsDirectAndIndirectInvitees() throws Exception {
        // Builds the tree boss → me → (b, c), with b → 205. Seen from me, that is two direct
        // members and one indirect member. The name and WeChat id put on boss are what me's
        // inviter panel is expected to show.
        JSONObject boss = AddressesTest.signIn("13700000201", "");
        boss.put("username", "老王");
        boss.put("wechat", "laowang88");
        JSONObject me = AddressesTest.signIn("13700000202", boss.getString("inviteCode"));
        JSONObject b = AddressesTest.signIn("13700000203", me.getString("inviteCode"));
        JSONObject c = AddressesTest.signIn("13700000204", me.getString("inviteCode"));
        AddressesTest.signIn("13700000205", b.getString("inviteCode"));
        // Points UserId at me, so the team screen shows me's team.
        SharedPreferencesHelper.getInstance().saveData("UserId", me.getString("id"));

        AddressesTest.fromMeTab(R.id.ll_my_discount);
        WeTeamActivity a = TestSupport.follow(WeTeamActivity.class);
        // The total of 3 is 2 direct members (tv_zhishunum) plus 1 indirect member
        // (tv_tuijiannum).
        assertEquals("3", text(a, R.id.allmen));
        assertEquals("2人", text(a, R.id.tv_zhishunum));
        assertEquals("1人", text(a, R.id.tv_tuijiannum));
        assertEquals("爱回馈管家：老王", text(a, R.id.tv_tuijianren));
        assertEquals("微信号：laowang88", text(a, R.id.tv_weixin));
        assertEquals(3, names(a).size());

        // The direct filter lists b then c, in sign-in order.
        a.findViewById(R.id.rl_zhishu).performClick();
        TestSupport.settle();
        assertEquals(Arrays.asList("13700000203", "13700000204"), names(a));

        // The time order shows the newest first, so c comes before b.
        a.findViewById(R.id.rl_shijian).performClick();
        TestSupport.settle();
        assertEquals(Arrays.asList("13700000204", "13700000203"), names(a));

        // The indirect filter shows only 205. Its row's tv_yaoqingren names b (…203), the direct
        // member who invited it.
        a.findViewById(R.id.rl_tuijian).performClick();
        TestSupport.settle();
        assertEquals(Collections.singletonList("13700000205"), names(a));
        RecyclerView rv = a.findViewById(R.id.rv_teams);
        assertEquals("13700000203", ((TextView) AddressesTest.row(rv, 0).findViewById(R.id.tv_yaoqingren)).getText().toString());
    }

    /**
     * Clicks a filter or sort control and waits for the reload before reading the list.
     */
    private static List<String> click(WeTeamActivity a, int id) throws Exception {
        a.findViewById(id).performClick();
        TestSupport.settle();
        return names(a);
    }

    /** Scrolls the team list to its end and answers how many members it holds once the load-more answer is in. */
    private static int scrollToEnd(WeTeamActivity a, int expected) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv_teams);
        // Scrolling to the last item is what asks for the next page. The reply can arrive after
        // settle, so waitFor polls until the list reaches the expected size.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestSupport.settle();
        TestSupport.waitFor(() -> names(a).size() == expected);
        return names(a).size();
    }

    /**
     * Sets both UserId and Mobile to the given user before opening the team screen from the me
     * tab.
     */
    private static WeTeamActivity team(JSONObject me) throws Exception {
        SharedPreferencesHelper.getInstance().saveData("UserId", me.getString("id"));
        SharedPreferencesHelper.getInstance().saveData("Mobile", me.getString("mobile"));
        AddressesTest.fromMeTab(R.id.ll_my_discount);
        return TestSupport.follow(WeTeamActivity.class);
    }

    @Test
    public void sortsByTimeTeamSizeAndRoleEachOrderTheirOwnWay() throws Exception {
        JSONObject me = AddressesTest.signIn("13700000221", "");
        JSONObject b = AddressesTest.signIn("13700000222", me.getString("inviteCode"));
        AddressesTest.signIn("13700000223", me.getString("inviteCode"));
        AddressesTest.signIn("13700000224", b.getString("inviteCode"));
        // Marks b as a member. The role order is expected to put 222 first, and b is also the only
        // direct member with a team of its own.
        b.put("ismember", "1");
        WeTeamActivity a = team(me);
        assertEquals(Arrays.asList("13700000222", "13700000223"), click(a, R.id.rl_zhishu));

        // time: newest first
        assertEquals(Arrays.asList("13700000223", "13700000222"), click(a, R.id.rl_shijian));
        // team size: the largest team first, then the smallest first
        assertEquals(Arrays.asList("13700000222", "13700000223"), click(a, R.id.rl_renshu));
        // A second click on the same control reverses its order.
        assertEquals(Arrays.asList("13700000223", "13700000222"), click(a, R.id.rl_renshu));
        // role: members first, then the others first
        assertEquals(Arrays.asList("13700000222", "13700000223"), click(a, R.id.rl_shaixuan));
        assertEquals(Arrays.asList("13700000223", "13700000222"), click(a, R.id.rl_shaixuan));
    }

    @Test
    public void aFilterWithNoMembersEmptiesTheListAndEachFilterPagesFromItsStart() throws Exception {
        JSONObject me = AddressesTest.signIn("13700000231", "");
        // Signs in 12 direct invitees, 13700000240 to 13700000251. The first page holds 10, so
        // only scrolling to the end brings the other 2.
        for (int i = 0; i < 12; i++) {
            AddressesTest.signIn(String.valueOf(13700000240L + i), me.getString("inviteCode"));
        }
        WeTeamActivity a = team(me);
        assertEquals(10, names(a).size());
        assertEquals(12, scrollToEnd(a, 12));

        // none of the direct members has invited anyone: the list empties and says so
        assertEquals(Collections.emptyList(), click(a, R.id.rl_tuijian));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_wushuju).getVisibility());

        // the direct members again, from their first page on
        assertEquals(10, click(a, R.id.rl_zhishu).size());
        assertEquals(View.GONE, a.findViewById(R.id.ll_wushuju).getVisibility());
        assertEquals(12, scrollToEnd(a, 12));
        assertEquals(12, new HashSet<>(names(a)).size());
    }

    @Test
    public void signedOutTheInviteScreenFromTheHomeTabDropsItsSpinner() throws Exception {
        // Empty UserId and Mobile stand for a signed-out user.
        SharedPreferencesHelper.getInstance().saveData("UserId", "");
        SharedPreferencesHelper.getInstance().saveData("Mobile", "");
        TestSupport.launch().findViewById(R.id.ll_yaoqing).performClick();
        SharePoliteActivity a = TestSupport.follow(SharePoliteActivity.class);
        // The latest dialog is the screen's WaitProgressDialog, and it must be dismissed even
        // though no share data arrived.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof WaitProgressDialog);
        assertFalse(spinner.isShowing());
        // With no data, the link button only shows the empty-share-data toast.
        a.findViewById(R.id.iv_lianjie).performClick();
        assertEquals("分享数据为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteScreenShowsTheCodeAndAQrCodeOfTheInviteLink() throws Exception {
        // ll_my_order on the me tab is the control that opens SharePoliteActivity.
        JSONObject me = AddressesTest.signIn("13700000211", "");
        AddressesTest.fromMeTab(R.id.ll_my_order);
        SharePoliteActivity a = TestSupport.follow(SharePoliteActivity.class);
        assertEquals(me.getString("inviteCode"), ((TextView) a.findViewById(R.id.tv_yaopqing)).getText().toString());

        // Copies the QR bitmap's pixels into ZXing's luminance source, so the code shown on screen
        // is actually decoded rather than only checked for presence.
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The decoded link carries the signed-in user's id as userid.
        assertEquals("https://share.example:2020/SbdVoip/share/register.html?userid=" + me.getString("id"), decoded);

        // The poster share reports its success toast only after settle lets the share finish.
        a.findViewById(R.id.iv_haibao).performClick();
        TestSupport.settle();
        assertEquals("分享 成功", ShadowToast.getTextOfLatestToast());

        // The copy button puts the invite code in the first item of the primary clip.
        a.findViewById(R.id.iv_fuzhi).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.getString("inviteCode"), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
