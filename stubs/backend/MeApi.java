/* The backend stand-in's calls for the me area (see Backend): the user's info, profit and earnings, profile, feedback. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class MeApi {
    private static final String[] INFO = {"username", "mobile", "ismember", "invitecode", "wxname", "wxpic",
            "aliaccount", "aliname", "realname", "bankaccount", "birthday", "sex", "email", "country", "wechat",
            "shopid", "regtime"};
    private static final String[] EARNING = {"createTime", "tkStatus", "itemTitle", "itemNum", "price", "pictUrl"};

    private MeApi() {
    }

    static void register() {
        JSONObject seed = Store.section("me").getJSONObject("earnings");
        for (String mobile : seed.keySet()) {
            JSONObject u = Store.user(mobile);
            if (u != null) {
                Store.list(u, "earnings").addAll(seed.getJSONArray(mobile));
            }
        }

        Backend.route("userInfo/getBlance", req -> {
            JSONObject u = Store.user(req.param("mobile").trim());
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            JSONObject info = new JSONObject();
            for (String k : INFO) {
                info.put(k, u.getString(k));
            }
            info.put("username", u.getString(u.containsKey("username") ? "username" : "mobile"));
            info.put("invitecode", u.getString("inviteCode"));
            JSONObject json = new JSONObject();
            json.put("info", info);
            json.put("money", balance(u).toPlainString());
            json.put("subPerNum", String.valueOf(Math.min(invitees(u), 5)));
            json.put("teamCrown", u.containsKey("teamCrown") ? u.getString("teamCrown") : "0");
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", json);
            return o;
        });

        Backend.route("rebate/rProfit", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            Calendar now = Calendar.getInstance();
            BigDecimal today = BigDecimal.ZERO, yesterday = BigDecimal.ZERO, month = BigDecimal.ZERO,
                    lastMonth = BigDecimal.ZERO, all = BigDecimal.ZERO;
            for (Object o : Store.list(u, "earnings")) {
                JSONObject e = (JSONObject) o;
                if (e.getIntValue("tkStatus") == 13) {
                    continue;
                }
                BigDecimal p = e.getBigDecimal("profit");
                Calendar t = Calendar.getInstance();
                t.setTimeInMillis(e.getLongValue("createTime"));
                int days = daysBetween(t, now);
                int months = (now.get(Calendar.YEAR) - t.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - t.get(Calendar.MONTH);
                today = days == 0 ? today.add(p) : today;
                yesterday = days == 1 ? yesterday.add(p) : yesterday;
                month = months == 0 ? month.add(p) : month;
                lastMonth = months == 1 ? lastMonth.add(p) : lastMonth;
                all = all.add(p);
            }
            JSONObject json = new JSONObject();
            json.put("today_profit", money(today));
            json.put("yesterday_profit", money(yesterday));
            json.put("tMonth_profit", money(month));
            json.put("lMonth_profit", money(lastMonth));
            json.put("all_profit", money(all));
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", json);
            return o;
        });

        Backend.route("rebate/rWdProfit", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", money(balance(u)));
            return o;
        });

        Backend.route("rebate/rProfitList", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            List<JSONObject> all = new ArrayList<>();
            for (Object o : Store.list(u, "earnings")) {
                all.add((JSONObject) o);
            }
            all.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            int page = Math.max(req.intParam("curPage", 1), 1);
            JSONArray json = new JSONArray();
            for (int i = (page - 1) * 10; i < Math.min(page * 10, all.size()); i++) {
                JSONObject item = new JSONObject();
                for (String k : EARNING) {
                    item.put(k, all.get(i).get(k));
                }
                json.add(item);
            }
            JSONObject o = AccountApi.answer(2000, "");
            o.put("json", json);
            return o;
        });

        Backend.route("userInfo/updateInfo", req -> {
            JSONObject u = Store.user(req.param("mobile").trim());
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            String email = req.param("email").trim();
            if (!email.isEmpty() && !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                return AccountApi.answer(1001, "邮箱格式不正确");
            }
            for (String k : new String[]{"birthday", "sex", "email", "country", "wechat"}) {
                u.put(k, req.param(k).trim());
            }
            return AccountApi.answer(2000, "保存成功");
        });

        Backend.route("feedback/addFeedback", req -> {
            JSONObject u = Store.user(req.param("mobile").trim());
            String content = req.param("content").trim();
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            if (content.isEmpty()) {
                return AccountApi.answer(1001, "反馈内容不能为空");
            }
            JSONObject f = new JSONObject();
            f.put("content", content);
            Store.list(u, "feedbacks").add(f);
            return AccountApi.answer(2000, "提交成功，感谢您的反馈");
        });
    }

    /** What the user can withdraw: credited earnings (tkStatus 3) less the user's "withdrawals" ({money}). */
    static BigDecimal balance(JSONObject u) {
        BigDecimal b = BigDecimal.ZERO;
        for (Object o : Store.list(u, "earnings")) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("tkStatus") == 3) {
                b = b.add(e.getBigDecimal("profit"));
            }
        }
        for (Object o : Store.list(u, "withdrawals")) {
            b = b.subtract(((JSONObject) o).getBigDecimal("money"));
        }
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static int invitees(JSONObject u) {
        int n = 0;
        for (JSONObject o : Store.USERS.values()) {
            if (u.getString("inviteCode").equalsIgnoreCase(o.getString("inviter"))) {
                n++;
            }
        }
        return n;
    }

    private static int daysBetween(Calendar a, Calendar b) {
        return (int) Math.round((startOfDay(b) - startOfDay(a)) / 86400000.0);
    }

    private static long startOfDay(Calendar c) {
        Calendar x = (Calendar) c.clone();
        x.set(Calendar.HOUR_OF_DAY, 0);
        x.set(Calendar.MINUTE, 0);
        x.set(Calendar.SECOND, 0);
        x.set(Calendar.MILLISECOND, 0);
        return x.getTimeInMillis();
    }

    static String money(BigDecimal b) {
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
