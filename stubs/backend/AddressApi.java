/*
 * The backend stand-in's calls for the addresses area (see Backend): the address book, my team
 * (built from who registered with whose invite code), the invite posters, the bound withdrawal
 * accounts and the withdrawals (kept in the user's "withdrawals", which MeApi.balance subtracts),
 * and the pages of the withdrawal records and of an invite.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class AddressApi {
    private static final String[] ADDRESS = {"consignee", "mobile", "province", "city", "district", "address"};
    private static final BigDecimal ALIPAY_LIMIT = new BigDecimal("1500");

    private AddressApi() {
    }

    static void register() {
        JSONObject seed = Store.section("addresses").getJSONObject("addressBook");
        for (String mobile : seed.keySet()) {
            JSONObject u = Store.user(mobile);
            if (u != null) {
                for (Object a : seed.getJSONArray(mobile)) {
                    JSONObject copy = new JSONObject((JSONObject) a);
                    copy.put("id", String.valueOf(Store.nextId()));
                    Store.list(u, "addresses").add(copy);
                }
            }
        }

        Backend.route("rebate/subAllAddress", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", Store.list(u, "addresses"));
            return o;
        });

        Backend.route("rebate/upAllAddress", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            String id = req.param("addressId").trim();
            JSONArray list = Store.list(u, "addresses");
            JSONObject found = null;
            for (Object o : list) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    found = (JSONObject) o;
                }
            }
            if (!id.isEmpty() && found == null) {
                return AccountApi.answer(1001, "地址不存在");
            }
            if ("0".equals(req.param("datastatus"))) {
                if (found == null) {
                    return AccountApi.answer(1001, "地址不存在");
                }
                list.remove(found);
                return AccountApi.answer(2000, "删除成功");
            }
            for (String k : ADDRESS) {
                if (req.param(k).trim().isEmpty()) {
                    return AccountApi.answer(1001, "请填写完整的收货信息");
                }
            }
            if (!req.param("mobile").trim().matches("1\\d{10}")) {
                return AccountApi.answer(1001, "手机号格式不正确");
            }
            if (found == null) {
                found = new JSONObject();
                found.put("id", String.valueOf(Store.nextId()));
                list.add(found);
            }
            for (String k : ADDRESS) {
                found.put(k, req.param(k).trim());
            }
            return AccountApi.answer(2000, "保存成功");
        });

        Backend.route("rebate/subPer", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            List<JSONObject> level1 = invitees(u);
            List<JSONObject> level2 = new ArrayList<>();
            for (JSONObject m : level1) {
                level2.addAll(invitees(m));
            }
            int level = req.intParam("level", 0);
            List<JSONObject> members = new ArrayList<>(level == 2 ? level2 : level1);
            if (level != 1 && level != 2) {
                members.addAll(level2);
            }
            // type: 1/2 by join time, 3/4 by team size, 5/6 by role (members after the others), ascending/descending
            Comparator<JSONObject> byTime = Comparator.comparingLong(AddressApi::regtime)
                    .thenComparingInt(m -> Integer.parseInt(m.getString("id")));
            Comparator<JSONObject> byTeam = Comparator.<JSONObject>comparingInt(m -> invitees(m).size()).thenComparing(byTime);
            Comparator<JSONObject> byRole = Comparator.<JSONObject, Boolean>comparing(m -> "1".equals(m.getString("ismember"))).thenComparing(byTime);
            int type = req.intParam("type", 1);
            Comparator<JSONObject> order = type <= 2 ? byTime : type <= 4 ? byTeam : byRole;
            members.sort(type % 2 == 0 ? order.reversed() : order);
            int page = Math.max(req.intParam("currentPageNo", 1), 1);
            JSONArray subList = new JSONArray();
            for (int i = (page - 1) * 10; i < Math.min(page * 10, members.size()); i++) {
                JSONObject m = members.get(i);
                JSONObject s = new JSONObject();
                s.put("createtime", String.valueOf(regtime(m)));
                s.put("username", name(m));
                s.put("level1Sub", invitees(m).size());
                s.put("member", "1".equals(m.getString("ismember")));
                s.put("subPerNum", String.valueOf(Math.min(invitees(m).size(), 5)));
                s.put("pic", m.getString("wxpic"));
                s.put("wxnumber", m.getString("wechat"));
                JSONObject item = new JSONObject();
                item.put("subUsername", name(inviter(m)));
                item.put("subscribers", s);
                subList.add(item);
            }
            JSONObject json = new JSONObject();
            json.put("allSub", level1.size() + level2.size());
            json.put("level1All", level1.size());
            json.put("level2All", level2.size());
            JSONObject p = inviter(u);
            if (p != null) {
                JSONObject per = new JSONObject();
                per.put("username", name(p));
                per.put("wxnumber", p.getString("wechat"));
                per.put("subPerNum", String.valueOf(Math.min(invitees(p).size(), 5)));
                per.put("teamCrown", p.containsKey("teamCrown") ? p.getString("teamCrown") : "0");
                JSONObject users = new JSONObject();
                users.put("pic", p.getString("wxpic"));
                per.put("users", users);
                json.put("perSub", per);
            }
            json.put("subList", subList);
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", json);
            return o;
        });

        Backend.route("share/getShare", req -> {
            if (AccountApi.byId(req.param("userid")) == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", Store.section("addresses").getJSONArray("posters"));
            return o;
        });

        Backend.route("userInfo/bindAccount", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            String account = req.param("account").trim();
            String name = req.param("name").trim();
            if (account.isEmpty() || name.isEmpty()) {
                return AccountApi.answer(1001, "请填写完整的账户信息");
            }
            if ("1".equals(req.param("type"))) {
                if (!req.param("mobile").trim().matches("1\\d{10}")) {
                    return AccountApi.answer(1001, "手机号格式不正确");
                }
                u.put("aliaccount", account);
                u.put("aliname", name);
                return AccountApi.answer(2000, "支付宝绑定成功");
            }
            if ("2".equals(req.param("type"))) {
                if (!account.matches("\\d{16,19}")) {
                    return AccountApi.answer(1001, "银行卡号有误");
                }
                if (req.param("bank").trim().isEmpty()) {
                    return AccountApi.answer(1001, "请填写开户银行");
                }
                u.put("bankaccount", account);
                u.put("realname", name);
                u.put("bankname", req.param("bank").trim());
                return AccountApi.answer(2000, "银行卡绑定成功");
            }
            return AccountApi.answer(1001, "账户类型有误");
        });

        // to the bound bank card
        Backend.route("pay/rewardsAliPay", req -> withdraw(AccountApi.byId(req.param("userid")), req.param("money"), "bankaccount", false));
        // to the bound Alipay account, at most 1500 at a time
        Backend.route("aliPayment/paymentApp", req -> withdraw(AccountApi.byId(req.param("userId")), req.param("money"), "aliaccount", true));
        Backend.route("record/withdraw_record.html", req -> Backend.page("提现记录", Backend.rows(AccountApi.byId(req.param("userid")),
                "withdrawals", w -> Backend.date(w.getLongValue("time")) + " 提现 " + w.getString("money") + " 元到 " + w.getString("account"))));
        // the invite poster's page: who invites, and the code to register with
        Backend.route("share/register.html", req -> {
            JSONObject u = AccountApi.byId(req.param("userid"));
            return u == null ? Backend.page("注册", new ArrayList<>())
                    : Backend.page(name(u) + " 邀请你注册", Arrays.asList("邀请码 " + u.getString("inviteCode"), "下载应用，用手机号注册时填写邀请码"));
        });
    }

    /** Records a withdrawal of money to the user's bound account ("bankaccount" or "aliaccount"), within the balance. */
    private static JSONObject withdraw(JSONObject u, String money, String key, boolean limited) {
        if (u == null) {
            return AccountApi.answer(1003, "用户不存在");
        }
        String account = u.getString(key);
        if (account == null || account.isEmpty()) {
            return AccountApi.answer(1004, "bankaccount".equals(key) ? "请先绑定银行卡" : "请先绑定支付宝");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            return AccountApi.answer(1001, "提现金额有误");
        }
        if (amount.signum() <= 0) {
            return AccountApi.answer(1001, "提现金额有误");
        }
        if (limited && amount.compareTo(ALIPAY_LIMIT) > 0) {
            return AccountApi.answer(1001, "支付宝单笔提现不能超过1500元");
        }
        if (amount.compareTo(MeApi.balance(u)) > 0) {
            return AccountApi.answer(1001, "余额不足");
        }
        JSONObject w = new JSONObject();
        w.put("money", amount.toPlainString());
        w.put("account", account);
        w.put("time", System.currentTimeMillis());
        Store.list(u, "withdrawals").add(w);
        return AccountApi.answer(2000, "提现申请已提交");
    }

    private static List<JSONObject> invitees(JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        String code = u.getString("inviteCode");
        for (JSONObject m : Store.USERS.values()) {
            if (code != null && !code.isEmpty() && code.equalsIgnoreCase(m.getString("inviter"))) {
                out.add(m);
            }
        }
        return out;
    }

    private static JSONObject inviter(JSONObject u) {
        String code = u.getString("inviter");
        for (JSONObject m : Store.USERS.values()) {
            if (code != null && !code.isEmpty() && code.equalsIgnoreCase(m.getString("inviteCode"))) {
                return m;
            }
        }
        return null;
    }

    private static String name(JSONObject u) {
        if (u == null) {
            return "";
        }
        return u.getString(u.containsKey("username") ? "username" : "mobile");
    }

    private static long regtime(JSONObject u) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(u.getString("regtime")).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
