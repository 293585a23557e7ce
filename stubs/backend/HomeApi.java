/*
 * The backend stand-in's calls for the home area (see Backend): the agent's banners and the
 * self-run shop (its shops, categories, goods catalogue and goods detail and its page, the member card and
 * its fans/purchases ticker), from the "home" section of data.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static backend.Store.pick;

final class HomeApi {
    private static final String DEFAULT_PIC = "http://admin.shop.example/Images/logo.png";
    private static final int PAGE = 10;

    private HomeApi() {
    }

    static void register() {
        Backend.route("app/homeBanner", req -> {
            JSONArray list = new JSONArray();
            for (Object o : data().getJSONArray("banners")) {
                JSONObject b = (JSONObject) o;
                if (b.getString("parentid").equals(req.param("ParentId"))) {
                    list.add(pick(b, "adtype", "path", "url"));
                }
            }
            return ok(list);
        });

        Backend.route("selfShop/userInfo", req -> {
            JSONObject u = AccountApi.byId(req.param("userId"));
            if (u == null) {
                return AccountApi.answer(1003, "用户不存在");
            }
            boolean member = "1".equals(u.getString("ismember"));
            long end = memberEnd(u, member);
            long days = Math.max(0, TimeUnit.MILLISECONDS.toDays(end - System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) - 1));
            JSONObject json = new JSONObject();
            json.put("userName", notEmpty(u.getString("username"), u.getString("mobile")));
            json.put("pic", notEmpty(u.getString("wxpic"), DEFAULT_PIC));
            json.put("isMember", member ? "1" : "0");
            json.put("memberTime", String.valueOf(end));
            json.put("memberDate", String.valueOf(days));
            json.put("inviteCode", u.getString("inviteCode"));
            json.put("info", "2".equals(req.param("type")) ? purchases(u) : fans(u));
            return ok(json);
        });

        Backend.route("selfShop/selfShopIndex", req -> {
            if (!agent().equals(req.param("parentid"))) {
                return AccountApi.answer(4001, "代理不存在");
            }
            JSONArray shops = new JSONArray();
            for (Object o : page(data().getJSONArray("shops"), req.intParam("curPage", 1))) {
                shops.add(pick((JSONObject) o, "id", "shopname", "shopbg", "introduce"));
            }
            JSONArray categories = new JSONArray();
            JSONArray all = data().getJSONArray("categories");
            for (int i = 0; i < all.size(); i++) {
                JSONObject c = pick(all.getJSONObject(i), "id", "category");
                c.put("atest", String.valueOf(i));
                categories.add(c);
            }
            JSONObject json = new JSONObject();
            json.put("selfShop", shops);
            json.put("selfShopCategory", categories);
            return ok(json);
        });

        Backend.route("selfShop/getGoods", HomeApi::goodsList);
        Backend.route("selfShop/getAllShop", HomeApi::goodsList);

        Backend.route("selfShop/selfShopGoodsDetail", req -> {
            JSONObject g = goods(req.param("id"));
            if (g == null) {
                return AccountApi.answer(4000, "商品不存在");
            }
            JSONObject json = pick(g, "id", "goodstext", "price", "memberprice", "introduce", "sell", "stock");
            JSONArray pics = g.getJSONArray("pics");
            json.put("showpic", pics.getString(0));
            for (int i = 0; i < pics.size() && i < 4; i++) {
                json.put("detailpic" + (i + 1), pics.getString(i));
            }
            json.put("detailvideo", g.containsKey("video") ? g.getString("video") : "");
            json.put("goodsdetail", "https://admin.shop.example:2020/SbdVoip/selfShop/goodsDetail.html?id=" + g.getString("id"));
            json.put("selfShop", pick(shop(g.getString("shopid")), "id", "shopname"));
            return ok(json);
        });
        Backend.route("selfShop/goodsDetail.html", req -> {
            JSONObject g = goods(req.param("id"));
            return g == null ? Backend.page("商品不存在", new ArrayList<>()) : Backend.page(g.getString("goodstext"),
                    Arrays.asList(g.getString("introduce"), "价格 ￥" + g.getString("price") + "，会员价 ￥" + g.getString("memberprice")),
                    g.getJSONArray("pics").toArray(new String[0]));
        });
    }

    /** The self-run shop's goods with that id, or null; the order area may count sales and stock on it. */
    static JSONObject goods(String id) {
        for (Object o : data().getJSONArray("goods")) {
            if (((JSONObject) o).getString("id").equals(id.trim())) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A page of goods, of one category if firstclassify is given, whose name holds goodstext; orderby 2 is by sales. */
    private static Object goodsList(Backend.Req req) {
        if (!agent().equals(req.param("parentid"))) {
            return AccountApi.answer(4001, "代理不存在");
        }
        String category = req.param("firstclassify");
        String text = req.param("goodstext").trim();
        List<JSONObject> found = new ArrayList<>();
        for (Object o : data().getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            if ((category.isEmpty() || category.equals(g.getString("firstclassify")))
                    && g.getString("goodstext").contains(text)) {
                found.add(g);
            }
        }
        if ("2".equals(req.param("orderby"))) {
            found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sell")).reversed());
        }
        JSONArray list = new JSONArray();
        for (JSONObject g : page(found, req.intParam("curPage", 1))) {
            JSONObject item = pick(g, "id", "goodstext", "price");
            item.put("showpic", g.getJSONArray("pics").getString(0));
            list.add(item);
        }
        if (list.isEmpty()) {
            return AccountApi.answer(4000, "暂无数据");
        }
        return ok(list);
    }

    /** The three newest users who registered with this user's invite code. */
    private static JSONArray fans(JSONObject u) {
        List<JSONObject> fans = new ArrayList<>();
        for (JSONObject f : Store.USERS.values()) {
            if (invited(f, u)) {
                fans.add(f);
            }
        }
        fans.sort(Comparator.comparingInt((JSONObject f) -> f.getIntValue("id")).reversed());
        JSONArray info = new JSONArray();
        for (JSONObject f : fans.subList(0, Math.min(3, fans.size()))) {
            JSONObject item = new JSONObject();
            item.put("content", notEmpty(f.getString("username"), masked(f.getString("mobile"))));
            item.put("membertime", notEmpty(f.getString("regtime"), ""));
            info.add(item);
        }
        return info;
    }

    /** Whether f registered with u's invite code. */
    private static boolean invited(JSONObject f, JSONObject u) {
        String code = u.getString("inviteCode");
        return code != null && !code.isEmpty() && code.equalsIgnoreCase(f.getString("inviter"));
    }

    /** The three newest paid self-run shop orders of this user and the users they invited. */
    private static JSONArray purchases(JSONObject u) {
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject f : Store.USERS.values()) {
            if (f == u || invited(f, u)) {
                for (Object o : Store.list(f, "orders")) {
                    JSONObject order = (JSONObject) o;
                    if (order.containsKey("goodsid") && !"1".equals(order.getString("status")) && goods(order.getString("goodsid")) != null) {
                        orders.add(order);
                    }
                }
            }
        }
        orders.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("createTime")).reversed());
        JSONArray info = new JSONArray();
        for (JSONObject o : orders.subList(0, Math.min(3, orders.size()))) {
            JSONObject item = new JSONObject();
            item.put("content", goods(o.getString("goodsid")).getString("goodstext"));
            item.put("orderId", o.getString("orderId"));
            item.put("membertime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.getLongValue("createTime"))));
            info.add(item);
        }
        return info;
    }

    /** When the membership ends (ms): the stored end, else a year after registration for a member, else now. */
    private static long memberEnd(JSONObject u, boolean member) throws Exception {
        if (u.containsKey("memberTime")) {
            return u.getLongValue("memberTime");
        }
        if (member && u.getString("regtime") != null) {
            return new SimpleDateFormat("yyyy-MM-dd").parse(u.getString("regtime")).getTime() + TimeUnit.DAYS.toMillis(365);
        }
        return System.currentTimeMillis();
    }

    private static JSONObject shop(String id) {
        for (Object o : data().getJSONArray("shops")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return new JSONObject();
    }

    private static <T> List<T> page(List<T> all, int page) {
        return Store.page(all, page, PAGE);
    }

    private static JSONObject ok(Object json) {
        return AccountApi.ok("", json);
    }

    static String agent() {
        return Store.section("agent").getString("parentId");
    }

    private static JSONObject data() {
        return Store.section("home");
    }

    private static String notEmpty(String s, String other) {
        return s == null || s.isEmpty() ? other : s;
    }

    private static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }
}
