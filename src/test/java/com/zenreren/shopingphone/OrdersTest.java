/*
 * Tests the self-shop orders, the rebate order list, member privilege picks and the membership
 * payment against the backend. Users are put into Store by signIn, and orders are placed, paid and
 * listed through direct form posts. These go through post, which sends the requests the app or the
 * payment provider would send, so tests can set up state and act as the provider's notify call.
 * Screens are reached either by taps from the launched app or by building an activity straight
 * from the intent or bundle the app would pass. Checks read views, toasts and the raw order and
 * user JSON in Store; the order list comes newest first while Store keeps orders in insertion
 * order.
 */
package com.zenreren.shopingphone;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.model.bean.MallordersBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
import com.zenreren.shopingphone.ui.activity.AddressXZDetailActivity;
import com.zenreren.shopingphone.ui.activity.HuiYuanActivity;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.MyShopZFSrarchdpActivity;
import com.zenreren.shopingphone.ui.activity.MyShopddZFActivity;
import com.zenreren.shopingphone.ui.activity.ShopTeQuanActivity;
import com.zenreren.shopingphone.ui.activity.order.MyOrderActivity;
import com.zenreren.shopingphone.ui.activity.order.MyzfOrderActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import backend.Store;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, paying and after-sale, member privileges, the membership payment and placing a self-shop order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        // Clears the saved privilege picks, so totals and icons in the privilege tests start from
        // none.
        TestSupport.startBackend();
        SharedPreferencesHelper.getInstance().saveData("shopping", "");
    }

    @Test
    public void myOrdersListBothTabsFromTheServer() throws Exception {
        // Two mall orders for the mall tab, plus one earning with status 12 for the rebate tab.
        JSONObject u = signIn("13900081001", "1");
        place(u, "101", 1);
        place(u, "125", 2);
        Store.list(u, "earnings").add(JSONObject.parseObject("{\"createTime\":1717200000000,\"tkStatus\":12,"
                + "\"itemTitle\":\"夏季纯棉T恤\",\"itemNum\":1,\"price\":\"59.00\",\"pictUrl\":\"//img.example/t.jpg\",\"profit\":\"5.90\"}"));
        NewMyOrderActivity a = fromMeTab(R.id.ll_my_kef, NewMyOrderActivity.class);

        RecyclerView mall = fragment(a, MyzfOrderActivity.class).getView().findViewById(R.id.rv_my_order);
        assertEquals(2, ((BaseQuickAdapter) mall.getAdapter()).getData().size());
        View first = row(mall, 0);
        assertEquals("纯棉四件套", text(first, R.id.tv_order_title));
        // The first row is unpaid, so it shows the pay action next to the paid and listed prices.
        assertEquals("398.00", text(first, R.id.tv_sfmoney));
        assertEquals("598", text(first, R.id.tv_tbmoney));
        assertEquals("去支付", text(first, R.id.tv_zhuangtai));

        a.findViewById(R.id.tv_dingdan).performClick();
        // The order record link must carry parentid 10001 and the user's own id.
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("index").contains("record/backOrder.html?parentid=10001&userid=" + u.getString("id")));
        a.findViewById(R.id.ll_taoke).performClick();
        // The tab switch is posted with a delay; idling 600 ms runs it before hide and show are
        // checked.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(fragment(a, MyzfOrderActivity.class).isHidden());
        Fragment taoke = fragment(a, MyOrderActivity.class);
        RecyclerView rv = taoke.getView().findViewById(R.id.rv_my_order);
        assertEquals("夏季纯棉T恤", text(row(rv, 0), R.id.tv_order_title));
        assertEquals("已付款", text(row(rv, 0), R.id.tv_sfmoney));
        taoke.getView().findViewById(R.id.orders_tab_jd).performClick();
        TestSupport.settle();
        // There are no JD orders, so the empty view must show after the JD tab's request finishes.
        assertEquals(View.VISIBLE, taoke.getView().findViewById(R.id.tv_kong).getVisibility());
    }

    @Test
    public void rebateOrdersAskAgainForAFailedPage() throws Exception {
        JSONObject u = signIn("13900081010", "1");
        for (int i = 1; i <= 15; i++) {
            // createTime decreases with i, so newest first puts record 1 at the top and record 15
            // at the bottom.
            Store.list(u, "earnings").add(JSONObject.parseObject("{\"createTime\":" + (1717200000000L - i) + ",\"tkStatus\":12,"
                    + "\"itemTitle\":\"返佣订单" + i + "\",\"itemNum\":1,\"price\":\"9.00\",\"pictUrl\":\"//img.example/t.jpg\",\"profit\":\"0.90\"}"));
        }
        NewMyOrderActivity a = fromMeTab(R.id.ll_my_kef, NewMyOrderActivity.class);
        a.findViewById(R.id.ll_taoke).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        RecyclerView rv = fragment(a, MyOrderActivity.class).getView().findViewById(R.id.rv_my_order);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // The first page holds 10 of the 15 records.
        assertEquals(10, adapter.getData().size());

        // Keeps the original client so it can be put back after the failing one.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Every request through this client throws IOException, so the next page load fails.
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            throw new IOException("network is unreachable");
        }).build());
        // Laying out row 9, the last loaded one, triggers the load of the next page.
        row(rv, 9);
        TestSupport.settle();
        OkHttpUtils.initClient(client);
        // The failed load added nothing, so the data stays at 10.
        assertEquals(10, adapter.getData().size());

        // the last row shown again asks for the failed page, not the one after it
        adapter.notifyDataSetChanged();
        // Binding the last row again must retry the failed page 2. Asking for page 3 would add
        // nothing, so the total would stay 10 instead of 15.
        row(rv, 9);
        TestSupport.settle();
        assertEquals(15, adapter.getData().size());
        // Row 10 is record 11, so page 2 continues the newest-first order.
        assertEquals("返佣订单11", text(row(rv, 10), R.id.tv_order_title));
    }

    @Test
    public void payingAnswersUnpaidAndOnlyTheProvidersConfirmationPays() throws Exception {
        JSONObject u = signIn("13900081002", "1");
        // Static member flag in Contant, which the me tab's dashboard otherwise sets; this path
        // never opens that tab.
        Contant.HUIYUAN = true;
        MyShopZFSrarchdpActivity form = orderFormFromHome("101");
        ((EditText) form.findViewById(R.id.edit_my_birth)).setText("王五");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13900081002");
        ((EditText) form.findViewById(R.id.edit_site)).setText("建国路1号");
        form.findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();
        MyShopddZFActivity a = TestSupport.follow(MyShopddZFActivity.class);
        // The newest order in the server's list is the one just placed.
        MyOrderZfBean.JsonBean o = list(u).get(0);
        assertEquals("去支付", text(a, R.id.tv_duihuan));
        assertEquals("¥89.00", text(a, R.id.tv_yuanjia));
        // The member price is 89.00 minus 30.00, so the order's cash is 59.00, the amount the
        // notify below must match.
        assertEquals("-¥30.00", text(a, R.id.tv_zhekou));

        payWith(a, R.id.iv_zfb_pay);
        // With no prepared answer the payment call reports unpaid, so the app shows its failure
        // toast and the order stays at status 1.
        assertTrue(TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", order(u, 0).getString("status"));

        payWith(a, R.id.iv_wex_pay);
        // The WeChat choice opens the orders screen without changing the order.
        assertEquals(NewMyOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", order(u, 0).getString("status"));

        MyShopddZFActivity b = open(o);
        // Makes the next payment call report paid.
        PayTask.answerNextPaid();
        payWith(b, R.id.iv_zfb_pay);
        assertTrue(TestSupport.waitFor(() -> "支付完成".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(b.isFinishing());
        // The app's success toast alone does not change the order; only the provider's notify
        // does.
        assertEquals("1", order(u, 0).getString("status"));

        // The provider refers to the order by "ZF" plus its order id.
        String no = "ZF" + o.getOrderId();
        // An amount other than the order's 59.00 is refused and leaves the status unchanged.
        assertEquals("fail", post("aliApp/notify", "out_trade_no", no, "trade_status", "TRADE_SUCCESS", "total_amount", "0.01"));
        assertEquals("success", post("aliApp/notify", "out_trade_no", no, "trade_status", "TRADE_SUCCESS", "total_amount", "59.00"));
        // The matching notify moves the order to status 2.
        assertEquals("2", order(u, 0).getString("status"));
        // Asking to pay an order that is already paid gets a message back instead of a new
        // payment.
        assertEquals("订单已支付", JSONObject.parseObject(post("webPay/repayOrder", "orderId", o.getId(), "type", "1")).getString("data"));

        MyOrderZfBean.JsonBean priced = place(u, "106", 1);
        // Goods 106 placed with type 3 answers that the order needs paying.
        assertEquals("该订单需要支付", JSONObject.parseObject(post("webPay/repayOrder", "orderId", priced.getId(), "type", "3")).getString("data"));
    }

    @Test
    public void confirmReceiptRefundAndTheLogisticsPage() throws Exception {
        JSONObject u = signIn("13900081003", "1");
        // paid also sets status 2 on the local bean, so the detail screen opened from it matches
        // Store.
        MyOrderZfBean.JsonBean first = paid(place(u, "101", 1));
        MyOrderZfBean.JsonBean second = paid(place(u, "126", 1));

        NewMyOrderActivity orders = fromMeTab(R.id.ll_my_kef, NewMyOrderActivity.class);
        // Row 1 of the newest-first list is the first order placed, which is index 0 in Store's
        // insertion-ordered list.
        row(fragment(orders, MyzfOrderActivity.class).getView().findViewById(R.id.rv_my_order), 1).findViewById(R.id.ll_content).performClick();
        MyShopddZFActivity a = TestSupport.follow(MyShopddZFActivity.class);
        assertEquals("确认收货", text(a, R.id.tv_duihuan));
        assertEquals("申请退款", text(a, R.id.tv_tuikuan));
        a.findViewById(R.id.tv_duihuan).performClick();
        // Confirms receipt in the dialog; settling lets the request finish before the toast and
        // Store are checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // istakeover "1" marks receipt confirmed on the first order, shown as received when
        // reopened.
        assertEquals("1", order(u, 0).getString("istakeover"));
        assertEquals("已收货", text(open(list(u).get(1)), R.id.tv_tuikuan));

        MyShopddZFActivity b = open(second);
        b.findViewById(R.id.tv_tuikuan).performClick();
        View pop = latestPopup().getContentView();
        // Picks the third refund reason, which the backend stores as refundreason below.
        pop.findViewById(R.id.tv_tuikuan3).performClick();
        ((EditText) pop.findViewById(R.id.edit_beizhu)).setText("杯盖漏水");
        pop.findViewById(R.id.tv_queding).performClick();
        TestSupport.settle();
        assertEquals("退款中", text(b, R.id.tv_tuikuan));
        assertEquals("2", order(u, 1).getString("istakeover"));
        assertEquals("杯盖漏水", order(u, 1).getString("refundremarks"));
        assertEquals("质量问题", order(u, 1).getString("refundreason"));
        // A second refund for the same order is refused.
        assertEquals("已申请过退款", JSONObject.parseObject(post("selfShop/refund", "type", "1", "orderId", second.getOrderId())).getString("data"));
        // The newest order, index 0 of the list, is the refunding one.
        MyOrderZfBean.JsonBean refunding = list(u).get(0);
        assertEquals("退款中", text(open(refunding), R.id.tv_tuikuan));

        // Sets the express fields on the local bean only; open passes the bean to the screen, so
        // Store is unchanged.
        refunding.setExpressnumber("SF1234567");
        refunding.setExpresscode("shunfeng");
        MyShopddZFActivity c = open(refunding);
        c.findViewById(R.id.ll_wuliuinfo).performClick();
        Intent web = shadowOf(c).getNextStartedActivity();
        // Builds the web screen from the intent the logistics tap started, to read its title and
        // URL.
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("物流信息", text(w, R.id.orders_web_title));
        // The tracking number and carrier code go into the query as nu and com.
        assertTrue(shadowOf((android.webkit.WebView) w.findViewById(R.id.orders_web_view)).getLastLoadedUrl().contains("nu=SF1234567&com=shunfeng"));

        // With istakeover removed, the paid order has no receipt or refund state, and its action
        // reads as done.
        order(u, 1).remove("istakeover");
        assertEquals("完成", text(open(list(u).get(0)), R.id.tv_duihuan));
    }

    @Test
    public void privilegesArePickedUpTo399AndLeadToTheMembershipPayment() throws Exception {
        signIn("13900081004", "0");
        ShopTeQuanActivity a = fromMeTab(R.id.ll_huiyuan, ShopTeQuanActivity.class);
        RecyclerView rv = a.findViewById(R.id.orders_tequan_list);
        // Seven privilege goods, with row 5 the goods checked below.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals("纯棉四件套", text(row(rv, 5), R.id.tv_goods_title));

        row(rv, 5).findViewById(R.id.iv_goods_icon).performClick();
        PopupWindow pop = latestPopup();
        RecyclerView colours = pop.getContentView().findViewById(R.id.rv_items);
        // Row 5 offers two colours; confirming without a choice saves the default colour, checked
        // in the saved picks below.
        assertEquals(2, colours.getAdapter().getItemCount());
        pop.getContentView().findViewById(R.id.tv_queding).performClick();
        pick(rv, 4);
        // Picks rows 5, 4 and 1 for 387.00. Row 5 is 199.00 and removing row 4 leaves 288.00, so
        // row 1 is 89.00 and row 4 is 99.00.
        pick(rv, 1);
        assertEquals("已选 3 件，合计 ¥387.00", text(a, R.id.orders_tequan_total));
        assertTrue(SharedPreferencesHelper.getInstance().getData("shopping", "").contains("\"color\":\"白色\""));
        // Goods 124 has no options, so its pick is saved with empty colour and size.
        JSONObject nuts = saved("124");
        assertEquals("", nuts.getString("color"));
        assertEquals("", nuts.getString("size"));

        row(rv, 0).findViewById(R.id.iv_goods_icon).performClick();
        // Adding row 0 to 387.00 would pass the 399 limit, so it is refused with a toast.
        assertEquals("您选的商品不能超过399", ShadowToast.getTextOfLatestToast());
        // Tapping a picked row again removes it, leaving rows 5 and 1 both in the total and in the
        // cart list.
        row(rv, 4).findViewById(R.id.iv_goods_icon).performClick();
        assertEquals("已选 2 件，合计 ¥288.00", text(a, R.id.orders_tequan_total));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.orders_tequan_cart)).getAdapter().getItemCount());

        assertEquals("开通会员", text(a, R.id.orders_tequan_open));
        a.findViewById(R.id.orders_tequan_open).performClick();
        // The open-membership button leads to the membership payment screen.
        assertEquals(HuiYuanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privilegeIconsShowOnlyTheSavedPicks() throws Exception {
        signIn("13900081008", "0");
        ShopTeQuanActivity a = fromMeTab(R.id.ll_huiyuan, ShopTeQuanActivity.class);
        RecyclerView rv = a.findViewById(R.id.orders_tequan_list);
        pick(rv, 5);
        row(rv, 1).findViewById(R.id.iv_goods_icon).performClick();
        // Cancelling the popup must not pick row 1.
        latestPopup().getContentView().findViewById(R.id.txt_editquxiao).performClick();
        assertFalse(picked(row(rv, 1)));
        for (int i = 0; i < 7; i++) {
            // Only row 5 may show the picked icon; the row number labels a failing row.
            assertEquals("row " + i, i == 5, picked(row(rv, i)));
        }
        // Only row 5's 199.00 is in the total.
        assertEquals("已选 1 件，合计 ¥199.00", text(a, R.id.orders_tequan_total));
    }

    @Test
    public void myOrdersWithoutOrdersAndAfterLeavingOrRecreating() throws Exception {
        signIn("13900081009", "1");
        Activity main = TestSupport.launch();
        main.findViewById(R.id.rl_menu_my).performClick();
        TestSupport.settle();
        main.findViewById(R.id.ll_my_kef).performClick();
        // The tap came from the main screen, so the started intent is taken from the application's
        // queue and built with a controller to drive its lifecycle.
        ActivityController<NewMyOrderActivity> c = Robolectric.buildActivity(NewMyOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestSupport.settle();
        NewMyOrderActivity a = c.get();
        Fragment mall = fragment(a, MyzfOrderActivity.class);
        assertEquals(View.VISIBLE, mall.getView().findViewById(R.id.tv_kong).getVisibility());
        // With no orders, the first row must not still show the loading text.
        assertFalse(shows(row(mall.getView().findViewById(R.id.rv_my_order), 0), a.getString(R.string.loading)));
        assertTrue(fragment(a, MyOrderActivity.class).isHidden());

        a.findViewById(R.id.ll_taoke).performClick();
        // Stops the screen before the delayed tab switch runs; after restart the switch must still
        // have taken effect.
        c.pause().stop();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        c.restart().resume();
        assertTrue(fragment(a, MyzfOrderActivity.class).isHidden());

        // Recreation must keep the rebate tab open and restore the two order fragments without
        // adding them again.
        c.recreate();
        TestSupport.settle();
        a = c.get();
        assertEquals(2, a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyOrderActivity || f instanceof MyzfOrderActivity).count());
        assertFalse(fragment(a, MyOrderActivity.class).isHidden());
        assertTrue(fragment(a, MyzfOrderActivity.class).isHidden());
        // Switching back after recreation must hide the restored rebate fragment and show the mall
        // one.
        a.findViewById(R.id.ll_sahngcehng).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(fragment(a, MyzfOrderActivity.class).isHidden());
        assertTrue(fragment(a, MyOrderActivity.class).isHidden());
    }

    @Test
    public void membershipStaysOffUntilThePaymentIsConfirmed() throws Exception {
        JSONObject u = signIn("13900081005", "0");
        ShopTeQuanActivity t = fromMeTab(R.id.ll_huiyuan, ShopTeQuanActivity.class);
        t.findViewById(R.id.orders_tequan_open).performClick();
        HuiYuanActivity a = TestSupport.follow(HuiYuanActivity.class);
        a.findViewById(R.id.tv_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_zfb_pay).performClick();
        TestSupport.settle();
        // An unpaid answer shows the failure toast and leaves the user a non-member.
        assertTrue(TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", u.getString("ismember"));

        a.findViewById(R.id.tv_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wex_pay).performClick();
        TestSupport.settle();
        // The WeChat choice does not make the user a member.
        assertEquals("0", u.getString("ismember"));

        PayTask.answerNextPaid();
        a.findViewById(R.id.tv_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_zfb_pay).performClick();
        TestSupport.settle();
        assertTrue(TestSupport.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        // A paid answer in the app shows success, but membership still waits for the provider's
        // notify.
        assertEquals("0", u.getString("ismember"));

        // The membership order number is a field of the screen, read by reflection to send the
        // matching notify.
        String no = ReflectionHelpers.getField(a, "orderNum");
        // A status other than TRADE_SUCCESS and an amount other than 399.00 are both refused.
        assertEquals("fail", post("aliApp/notify", "out_trade_no", no, "trade_status", "WAIT_BUYER_PAY", "total_amount", "399.00"));
        assertEquals("fail", post("aliApp/notify", "out_trade_no", no, "trade_status", "TRADE_SUCCESS", "total_amount", "1.00"));
        assertEquals("0", u.getString("ismember"));
        assertEquals("success", post("aliApp/notify", "out_trade_no", no, "trade_status", "TRADE_SUCCESS", "total_amount", "399.00"));
        assertEquals("1", u.getString("ismember"));
        // A user who is already a member is refused another membership payment.
        assertEquals("您已是会员", JSONObject.parseObject(post("aliApp/memberPay", "parentId", "10001", "mobile", u.getString("mobile"))).getString("data"));
    }

    @Test
    public void placingASelfShopOrderWithAPickedAddress() throws Exception {
        JSONObject u = signIn("13900081006", "1");
        // The saved address that the picker lists first.
        addAddress(u);
        Contant.HUIYUAN = true;
        MyShopZFSrarchdpActivity a = orderFormFromHome("101");
        assertEquals("玻尿酸补水面膜10片", text(a, R.id.tv_goods_title));

        a.findViewById(R.id.tv_address).performClick();
        // The address tap starts the picker for a result; the picker is built from that intent,
        // row 0 is chosen, and its result is fed back to the form.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        AddressXZDetailActivity x = Robolectric.buildActivity(AddressXZDetailActivity.class, pick).setup().get();
        TestSupport.settle();
        row(x.findViewById(R.id.order_recyview), 0).findViewById(R.id.ll_content).performClick();
        shadowOf(a).receiveResult(pick, shadowOf(x).getResultCode(), shadowOf(x).getResultIntent());
        assertEquals("张三", text(a, R.id.edit_my_birth));
        // Province, city and district are joined with spaces; the street address is added to them
        // in the stored order.
        assertEquals("广东省 深圳市 南山区", text(a, R.id.tv_my_country));

        a.findViewById(R.id.tv_add).performClick();
        a.findViewById(R.id.tv_add).performClick();
        // Two increments and one decrement take the count from 1 to 2, so the member price 59.00
        // doubles to 118.00.
        a.findViewById(R.id.tv_deCreate).performClick();
        assertEquals("2", text(a, R.id.tv_chNum));
        assertEquals("¥118.00", text(a, R.id.tv_zhifu));
        ((EditText) a.findViewById(R.id.edit_beizhu)).setText("周末送货");
        a.findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyShopddZFActivity.class.getName(), next.getComponent().getClassName());
        MyShopddZFActivity pay = Robolectric.buildActivity(MyShopddZFActivity.class, next).setup().get();
        assertEquals("118.00", text(pay, R.id.tv_zhifu));
        assertEquals("去支付", text(pay, R.id.tv_duihuan));
        // The only order in Store is the one this form placed.
        JSONObject o = order(u, 0);
        assertEquals("广东省 深圳市 南山区 科技园南路88号", o.getString("address"));
        assertEquals("周末送货", o.getString("remarks"));
    }

    @Test
    public void anOrderNeedsNameAndPhoneAndAMember() throws Exception {
        JSONObject u = signIn("13900081007", "1");
        Contant.HUIYUAN = true;
        // Built directly from the goods detail, without the home grid.
        MyShopZFSrarchdpActivity a = form("105");
        ((EditText) a.findViewById(R.id.edit_phone)).setText("13900081007");
        ((EditText) a.findViewById(R.id.edit_site)).setText("人民路1号");
        a.findViewById(R.id.tv_duihuan).performClick();
        // Name is checked first, before the phone.
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.edit_my_birth)).setText("李四");
        ((EditText) a.findViewById(R.id.edit_phone)).setText("");
        a.findViewById(R.id.tv_duihuan).performClick();
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        // Settling lets any request run, so the zero count shows that no order was placed.
        TestSupport.settle();
        assertEquals(0, Store.list(u, "orders").size());

        // The server's member flag is turned off while the static flag stays true, so the refusal
        // must come from the backend.
        u.put("ismember", "0");
        ((EditText) a.findViewById(R.id.edit_phone)).setText("13900081007");
        a.findViewById(R.id.tv_duihuan).performClick();
        TestSupport.settle();
        assertEquals("开通会员后才能兑换", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, Store.list(u, "orders").size());
    }

    /** The launched app's me tab, a tap on one of its entries and the screen that opens. */
    private static <T extends Activity> T fromMeTab(int entry, Class<T> screen) throws Exception {
        Activity main = TestSupport.launch();
        main.findViewById(R.id.rl_menu_my).performClick();
        TestSupport.settle();
        main.findViewById(entry).performClick();
        return TestSupport.follow(screen);
    }

    /** The launched app's home grid, the goods' detail and the order form its exchange button opens. */
    private static MyShopZFSrarchdpActivity orderFormFromHome(String goodsid) throws Exception {
        Activity main = TestSupport.launch();
        RecyclerView grid = main.findViewById(R.id.rv_shoping);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        int i = 0;
        // Linear search for the goods id in the grid's data; if it is absent, get throws
        // IndexOutOfBoundsException.
        while (!goodsid.equals("" + ((com.zenreren.shopingphone.adapter.MYGoodsAdapter) grid.getAdapter()).getData().get(i).getId())) {
            i++;
        }
        row(grid, i).findViewById(R.id.content).performClick();
        // The grid row opens the goods detail, and its exchange button opens the order form.
        MyShopSearchdpActivity d = TestSupport.follow(MyShopSearchdpActivity.class);
        d.findViewById(R.id.tv_duihuan).performClick();
        return TestSupport.follow(MyShopZFSrarchdpActivity.class);
    }

    private static JSONObject signIn(String mobile, String member) {
        JSONObject u = new JSONObject();
        u.put("mobile", mobile);
        u.put("password", "123456");
        u.put("id", String.valueOf(Store.nextId()));
        u.put("shopid", "10001");
        u.put("parentid", "10001");
        u.put("ismember", member);
        // The invite code is "OR" plus the mobile from index 7; "13900081001" gives "OR1001".
        u.put("inviteCode", "OR" + mobile.substring(7));
        u.put("inviter", "");
        u.put("token", "");
        Store.USERS.put(mobile, u);
        SharedPreferencesHelper.getInstance().saveData("UserId", u.getString("id"));
        SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
        return u;
    }

    private static void addAddress(JSONObject u) {
        Store.list(u, "addresses").add(JSONObject.parseObject("{\"id\":\"" + Store.nextId() + "\",\"consignee\":\"张三\","
                + "\"mobile\":\"13800138000\",\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"南山区\",\"address\":\"科技园南路88号\"}"));
    }

    /** An order placed for the user as the order form places it. */
    private static MyOrderZfBean.JsonBean place(JSONObject u, String goods, int number) throws Exception {
        // Sends the same fields as the order form, with a fixed recipient and address; the
        // answer's json part is the new order.
        String answer = post("selfShop/insertOrder", "userid", u.getString("id"), "parentid", "10001", "goodsid", goods,
                "number", "" + number, "addressee", "王五", "phonenumber", "13900000000", "address", "北京市 朝阳区 建国路1号", "remarks", "");
        return new Gson().fromJson(answer, MallordersBean.class).json;
    }

    /** The order paid by Alipay and confirmed by the provider. */
    private static MyOrderZfBean.JsonBean paid(MyOrderZfBean.JsonBean o) throws Exception {
        // Starts an Alipay payment, then confirms it with a notify for "ZF" plus the order id and
        // the order's own cash, so the amount always matches.
        post("webPay/repayOrder", "orderId", o.getId(), "type", "1");
        post("aliApp/notify", "out_trade_no", "ZF" + o.getOrderId(), "trade_status", "TRADE_SUCCESS", "total_amount", o.getCash());
        o.setStatus("2");
        return o;
    }

    private static java.util.List<MyOrderZfBean.JsonBean> list(JSONObject u) throws Exception {
        // Page 1 of the user's self-shop orders as the app asks for them, newest first.
        return new Gson().fromJson(post("selfShop/selfOrder2", "userid", u.getString("id"), "parentid", "10001", "currentPage", "1"),
                MyOrderZfBean.class).getJson();
    }

    private static JSONObject order(JSONObject u, int i) {
        // Index i in Store's list follows the order in which orders were placed.
        return Store.list(u, "orders").getJSONObject(i);
    }

    /** The order's detail screen, started as the order list starts it. */
    private static MyShopddZFActivity open(MyOrderZfBean.JsonBean o) {
        Bundle bundle = new Bundle();
        // The detail screen reads its order from the "remen" extra.
        bundle.putSerializable("remen", o);
        return Robolectric.buildActivity(MyShopddZFActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    private static MyShopZFSrarchdpActivity form(String goodsid) throws Exception {
        // Fetches the goods detail and passes its json part under "remen", as the detail screen
        // does for the form.
        String detail = post("selfShop/selfShopGoodsDetail", "id", goodsid);
        Bundle bundle = new Bundle();
        bundle.putSerializable("remen", new Gson().fromJson(detail, com.zenreren.shopingphone.model.bean.MyshopXiangqingBean.class).json);
        return Robolectric.buildActivity(MyShopZFSrarchdpActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    private static void payWith(Activity a, int id) throws Exception {
        // Opens the payment chooser dialog, taps the given method and lets the payment run.
        a.findViewById(R.id.tv_duihuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        TestSupport.settle();
    }

    private static void pick(RecyclerView rv, int i) {
        row(rv, i).findViewById(R.id.iv_goods_icon).performClick();
        // Confirms the popup the icon tap opens, which saves the pick.
        latestPopup().getContentView().findViewById(R.id.tv_queding).performClick();
    }

    /** Whether the privilege row shows the picked icon. */
    private static boolean picked(View row) {
        // Compares the icon's source resource id, since that is all that tells the picked state
        // apart.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_xuanze)).getDrawable()).getCreatedFromResId() == R.drawable.tequan_xuanze;
    }

    /** The picked privilege goods of that id as saved under "shopping". */
    private static JSONObject saved(String id) {
        // Throws AssertionError when no saved pick has that id.
        for (Object o : JSONArray.parseArray(SharedPreferencesHelper.getInstance().getData("shopping", ""))) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("not saved: " + id);
    }

    /** Whether a visible text view under the view shows that text. */
    private static boolean shows(View v, String text) {
        // Hidden or missing views count as not showing, even if their text matches.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // Searches child views depth first and stops at the first match.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The first attached fragment of that class; AssertionError if none.
     */
    private static Fragment fragment(NewMyOrderActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(cls);
    }

    private static View row(RecyclerView rv, int i) {
        // An exact 480 by 4000 layout makes the layout manager bind rows; findViewByPosition
        // returns null for a position not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A form post to the backend stand-in, as the app or the payment provider makes it. */
    private static String post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // kv alternates names and values. Only values are URL-encoded, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("https://127.0.0.1:2020/SbdVoip/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The "\A" delimiter reads the whole body as one token; an empty body gives "".
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
