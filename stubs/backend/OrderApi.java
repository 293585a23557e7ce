/*
 * The backend stand-in's calls for the orders area (see Backend): self-shop orders (placing,
 * listing, paying, confirming receipt, refunds), the Taobao commission orders (and the page of
 * them to find back), the member
 * privilege goods and the membership payment. A payment is only an order number and a pay
 * string until the payment provider confirms it on aliApp/notify; only then is
 * the order paid or the user made a member.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import static backend.AccountApi.ok;
import static backend.HomeApi.agent;
import static backend.MeApi.money;

final class OrderApi {
    private static final int PAGE = 10;
    /** Payments waiting for the provider's confirmation, by out_trade_no. */
    private static final Map<String, JSONObject> PAYMENTS = new ConcurrentHashMap<>();

    private OrderApi() {
    }

    static void register() {
        Backend.route("selfShop/selfOrder2", req -> {
            JSONObject u = AccountApi.byId(req.param("userid"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            List<JSONObject> found = new ArrayList<>();
            JSONArray all = Store.list(u, "orders");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject o = all.getJSONObject(i);
                JSONObject g = HomeApi.goods(o.getString("goodsid"));
                boolean shipped = !o.getString("expressnumber").isEmpty();
                if (o.getString("orderId").contains(req.param("ordernum").trim())
                        && g.getString("goodstext").contains(req.param("goodstext").trim())
                        && (req.param("status").isEmpty() || req.param("status").equals(o.getString("status")))
                        && (req.param("deliverystatus").isEmpty() || req.param("deliverystatus").equals(shipped ? "1" : "0"))) {
                    found.add(o);
                }
            }
            int page = Math.max(req.intParam("currentPage", 1), 1);
            JSONArray json = new JSONArray();
            for (int i = (page - 1) * PAGE; i < Math.min(page * PAGE, found.size()); i++) {
                json.add(row(found.get(i)));
            }
            return json.isEmpty() ? AccountApi.answer(2000, "暂无订单") : ok("", json);
        });

        Backend.route("selfShop/insertOrder", req -> {
            JSONObject u = AccountApi.byId(req.param("userid"));
            JSONObject g = HomeApi.goods(req.param("goodsid"));
            int number = req.intParam("number", 0);
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            if (!"1".equals(u.getString("ismember"))) {
                return AccountApi.answer(4002, "开通会员后才能兑换");
            }
            if (g == null) {
                return AccountApi.answer(4000, "商品不存在");
            }
            if (number < 1) {
                return AccountApi.answer(4001, "购买数量不正确");
            }
            if (number > g.getIntValue("stock")) {
                return AccountApi.answer(4001, "库存不足");
            }
            if (req.param("addressee").trim().isEmpty() || req.param("phonenumber").trim().isEmpty()
                    || req.param("address").trim().isEmpty()) {
                return AccountApi.answer(4001, "请填写收货人、联系电话和收货地址");
            }
            BigDecimal n = BigDecimal.valueOf(number);
            BigDecimal member = g.getBigDecimal("memberprice");
            long now = System.currentTimeMillis();
            int id = Store.nextId();
            JSONObject o = new JSONObject();
            o.put("id", String.valueOf(id));
            o.put("orderId", "ZY" + now + id);
            o.put("goodsid", g.getString("id"));
            o.put("number", String.valueOf(number));
            o.put("color", req.param("color"));
            o.put("size", req.param("size"));
            o.put("addressee", req.param("addressee").trim());
            o.put("phonenumber", req.param("phonenumber").trim());
            o.put("address", req.param("address").trim());
            o.put("remarks", req.param("remarks").trim());
            o.put("cash", money(member.multiply(n)));
            o.put("derate", money(g.getBigDecimal("price").subtract(member).multiply(n)));
            o.put("status", "1");
            o.put("istakeover", "0");
            o.put("expressnumber", "");
            o.put("expresscode", "");
            o.put("createTime", now);
            Store.list(u, "orders").add(o);
            return ok("下单成功", row(o));
        });

        Backend.route("webPay/repayOrder", req -> {
            JSONObject o = order("id", req.param("orderId"));
            if (o == null) {
                return AccountApi.answer(4000, "订单不存在");
            }
            if (!"1".equals(o.getString("status"))) {
                return AccountApi.answer(4001, "订单已支付");
            }
            String type = req.param("type");
            if ("3".equals(type)) {
                if (o.getBigDecimal("cash").signum() > 0) {
                    return AccountApi.answer(4001, "该订单需要支付");
                }
                paid(o);
                return AccountApi.answer(2000, "兑换成功");
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                return AccountApi.answer(4001, "支付方式不正确");
            }
            JSONObject p = payment("order", o.getString("cash"), "ZF" + o.getString("orderId"));
            p.put("order", o.getString("id"));
            return ok("下单成功", "1".equals(type) ? aliPay(p, "自营商城订单") : wxPay(p));
        });

        Backend.route("selfShop/confirm", req -> {
            JSONObject o = order("orderId", req.param("orderId"));
            if (o == null) {
                return AccountApi.answer(4000, "订单不存在");
            }
            if (!"2".equals(o.getString("status"))) {
                return AccountApi.answer(4001, "订单未支付");
            }
            if (!"0".equals(o.getString("istakeover"))) {
                return AccountApi.answer(4001, "该订单不能确认收货");
            }
            o.put("istakeover", "1");
            return AccountApi.answer(2000, "确认收货成功");
        });

        Backend.route("selfShop/refund", req -> {
            JSONObject o = order("orderId", req.param("orderId"));
            if (o == null) {
                return AccountApi.answer(4000, "订单不存在");
            }
            if (!"2".equals(o.getString("status"))) {
                return AccountApi.answer(4001, "订单未支付");
            }
            if (!"0".equals(o.getString("istakeover"))) {
                return AccountApi.answer(4001, "2".equals(o.getString("istakeover")) ? "已申请过退款" : "该订单不能退款");
            }
            o.put("istakeover", "2");
            o.put("refundreason", req.param("reason"));
            o.put("refundremarks", req.param("remarks"));
            return AccountApi.answer(2000, "退款申请已提交");
        });

        Backend.route("aliApp/memberPay", req -> memberPay(req, "parentId", true));
        Backend.route("wxApp/wxMemberPay", req -> memberPay(req, "parentId", false));
        Backend.route("wxApp/wxPay", req -> memberPay(req, "parentid", false));

        Backend.route("aliApp/notify", req -> {
            // Alipay signs each notification and also reports TRADE_FINISHED as a paid state. This
            // stub checks no signature and settles only on TRADE_SUCCESS.
            return confirm(req.param("out_trade_no"), "TRADE_SUCCESS".equals(req.param("trade_status")), req.param("total_amount")) ? "success" : "fail";
        });

        Backend.route("rebate/whereDayBuy", req -> {
            if (!agent().equals(req.param("parentId"))) {
                return AccountApi.answer(4001, "代理不存在");
            }
            JSONArray json = new JSONArray();
            for (Object o : data().getJSONArray("teQuan")) {
                JSONObject t = (JSONObject) o;
                JSONObject g = HomeApi.goods(t.getString("id"));
                JSONObject item = new JSONObject();
                item.put("id", g.getString("id"));
                item.put("goodstext", g.getString("goodstext"));
                item.put("showpic", g.getJSONArray("pics").getString(0));
                item.put("price", g.getString("price"));
                item.put("memberprice", g.getString("memberprice"));
                item.put("color", t.getString("color"));
                item.put("size", t.getString("size"));
                json.add(item);
            }
            return ok("", json);
        });

        Backend.route("record/backOrder.html", req -> Backend.page("找回订单", Backend.rows(AccountApi.byId(req.param("userid")), "earnings",
                e -> Backend.date(e.getLongValue("createTime")) + " " + e.getString("itemTitle") + " " + status(e.getIntValue("tkStatus")))));

        Backend.route("rebate/taokeOrder", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            String type = req.param("type").isEmpty() ? "1" : req.param("type");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : Store.list(u, "earnings")) {
                JSONObject e = (JSONObject) o;
                if (type.equals(e.containsKey("platform") ? e.getString("platform") : "1")) {
                    found.add(e);
                }
            }
            found.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            int page = Math.max(req.intParam("curPage", 1), 1);
            JSONArray json = new JSONArray();
            for (int i = (page - 1) * PAGE; i < Math.min(page * PAGE, found.size()); i++) {
                JSONObject e = found.get(i);
                JSONObject item = new JSONObject();
                item.put("goodsTitle", e.getString("itemTitle"));
                item.put("goodsPic", e.getString("pictUrl"));
                item.put("userCommission", e.getString("profit"));
                item.put("orderStatus", status(e.getIntValue("tkStatus")));
                item.put("createTime", e.getString("createTime"));
                json.add(item);
            }
            return ok("", json);
        });
    }

    /** A membership payment for the user of that mobile: an order number and a pay string. */
    private static Object memberPay(Backend.Req req, String agentParam, boolean alipay) {
        JSONObject u = Store.user(req.param("mobile").trim());
        if (!agent().equals(req.param(agentParam))) {
            return AccountApi.answer(4001, "代理不存在");
        }
        if (u == null) {
            return AccountApi.answer(1003, "用户不存在");
        }
        if ("1".equals(u.getString("ismember"))) {
            return AccountApi.answer(4001, "您已是会员");
        }
        JSONObject p = payment("member", data().getString("memberPrice"), "HY" + System.currentTimeMillis() + Store.nextId());
        p.put("mobile", u.getString("mobile"));
        JSONObject o = ok("下单成功", alipay ? aliPay(p, "开通会员") : wxPay(p));
        o.put("OrderNum", p.getString("outTradeNo"));
        return o;
    }

    private static JSONObject payment(String kind, String amount, String outTradeNo) {
        JSONObject p = new JSONObject();
        p.put("kind", kind);
        p.put("amount", amount);
        p.put("outTradeNo", outTradeNo);
        PAYMENTS.put(outTradeNo, p);
        return p;
    }

    private static String aliPay(JSONObject p, String subject) {
        // Alipay's own app-pay order string carries out_trade_no, total_amount and subject inside
        // a biz_content JSON parameter, signed with the merchant's key. Here they are plain
        // parameters and the sign is a fixed text.
        return "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + p.getString("outTradeNo")
                + "&total_amount=" + p.getString("amount") + "&subject=" + subject + "&sign=stand-in";
    }

    private static JSONObject wxPay(JSONObject p) {
        JSONObject wx = new JSONObject();
        wx.put("appid", "wx0000000000000000");
        wx.put("partnerid", "1500000000");
        wx.put("prepayid", "wx" + p.getString("outTradeNo"));
        wx.put("package", "Sign=WXPay");
        wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("sign", "stand-in");
        return wx;
    }

    /** The provider's confirmation of a payment: settles it if it is known, successful and of the right amount. */
    private static boolean confirm(String outTradeNo, boolean success, String amount) {
        JSONObject p = PAYMENTS.get(outTradeNo);
        if (p == null || !success || amount.isEmpty() || new BigDecimal(amount).compareTo(p.getBigDecimal("amount")) != 0) {
            return false;
        }
        PAYMENTS.remove(outTradeNo);
        if ("member".equals(p.getString("kind"))) {
            JSONObject u = Store.user(p.getString("mobile"));
            u.put("ismember", "1");
            u.put("memberTime", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365));
        } else {
            JSONObject o = order("id", p.getString("order"));
            if ("1".equals(o.getString("status"))) {
                paid(o);
            }
        }
        return true;
    }

    private static void paid(JSONObject o) {
        o.put("status", "2");
        JSONObject g = HomeApi.goods(o.getString("goodsid"));
        g.put("stock", g.getIntValue("stock") - o.getIntValue("number"));
        g.put("sell", g.getIntValue("sell") + o.getIntValue("number"));
    }

    /** The self-shop order whose key (id or orderId) has that value, of any user, or null. */
    private static JSONObject order(String key, String value) {
        for (JSONObject u : Store.USERS.values()) {
            for (Object o : Store.list(u, "orders")) {
                JSONObject order = (JSONObject) o;
                if (order.containsKey("goodsid") && value.equals(order.getString(key))) {
                    return order;
                }
            }
        }
        return null;
    }

    /** An order as selfShop/selfOrder2 answers it. */
    private static JSONObject row(JSONObject o) {
        JSONObject r = new JSONObject();
        for (String k : new String[]{"id", "orderId", "addressee", "phonenumber", "address", "color", "size", "number",
                "remarks", "cash", "derate", "status", "istakeover", "expressnumber", "expresscode"}) {
            r.put(k, o.getString(k));
        }
        r.put("createtime", o.getString("createTime"));
        JSONObject g = HomeApi.goods(o.getString("goodsid"));
        JSONObject goods = new JSONObject();
        goods.put("goodstext", g.getString("goodstext"));
        goods.put("price", g.getString("price"));
        goods.put("derate", money(g.getBigDecimal("price").subtract(g.getBigDecimal("memberprice"))));
        goods.put("showpic", g.getJSONArray("pics").getString(0));
        r.put("selfShopGoods", goods);
        return r;
    }

    private static String status(int tkStatus) {
        switch (tkStatus) {
            case 3:
                return "已结算";
            case 12:
                return "已付款";
            case 13:
                return "已失效";
            default:
                return "已收货";
        }
    }

    private static JSONObject data() {
        return Store.section("orders");
    }
}
