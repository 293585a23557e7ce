/*
 * The backend stand-in's calls for the catalogue area (see Backend): categories, the Taobao, JD
 * and Pinduoduo goods of data.json section "catalogue" (search, details, buy links) and the
 * users' collections and views (user keys "collections", "views"), and the pages of these. A user
 * may Taobao-buy only after authorising on Taobao's own page (user key "taobaoAuthorized", set when
 * that page sends the user back to taobao/callback).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;

import static backend.AccountApi.answer;
import static backend.AccountApi.byId;
import static backend.Store.pick;

final class CatalogueApi {
    private CatalogueApi() {
    }

    static void register() {
        Backend.route("rebate/rTbClassify", req -> ok(cat().getJSONArray("categories")));
        Backend.route("rebate/rGoodsClassify", req -> {
            JSONArray subs = cat().getJSONObject("subcategories").getJSONArray(req.param("id"));
            return ok(subs == null ? new JSONArray() : subs);
        });

        Backend.route("rebate/tbSearch", req -> {
            Comparator<JSONObject> order;
            switch (req.param("sort")) {
                case "total_sales_des":
                    order = by(g -> -num(g, "volume"));
                    break;
                case "price_asc":
                    order = by(g -> num(g, "zk_final_price"));
                    break;
                case "price_des":
                    order = by(g -> -num(g, "zk_final_price"));
                    break;
                default:
                    order = by(g -> -num(g, "commission_rate"));
            }
            boolean coupon = "true".equals(req.param("hasCoupon"));
            List<JSONObject> found = search("taobao", "title", req.param("q"), g -> !coupon || num(g, "coupon") > 0,
                    order, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
            JSONArray rows = new JSONArray();
            for (JSONObject g : found) {
                JSONObject row = pick(g, "num_iid", "title", "pict_url", "zk_final_price", "commission_rate", "volume");
                row.put("category_name", g.getString("cat_leaf_name"));
                row.put("coupon_info", num(g, "coupon") > 0 ? "满" + g.getString("coupon_start") + "元减" + g.getString("coupon") + "元" : "");
                row.put("ratio", cat().getString("ratio"));
                rows.add(row);
            }
            JSONObject json = new JSONObject();
            json.put("map_data", rows);
            return ok(json);
        });
        Backend.route("rebate/tbDetails", req -> {
            JSONObject g = goods("taobao", "num_iid", req.param("numIid"));
            if (g == null) {
                return answer(1001, "商品不存在");
            }
            JSONObject user = byId(req.param("userId"));
            JSONObject item = pick(g, "num_iid", "title", "cat_leaf_name", "volume", "zk_final_price", "pict_url", "item_url", "shop_url", "shop_pic", "nick");
            JSONObject images = new JSONObject();
            images.put("string", g.getJSONArray("small_images"));
            item.put("small_images", images);
            JSONObject data = pick(g, "coupon_click_url", "tpwd");
            data.put("item_id", g.getString("num_iid"));
            data.put("youhuiquan", g.getString("coupon"));
            data.put("max_commission_rate", String.format(Locale.ROOT, "%.2f", num(g, "commission_rate") / 100));
            JSONObject json = new JSONObject();
            json.put("n_tbk_item", list(item));
            json.put("data", data);
            json.put("details_pic_url", "https://shop-api.example:2020/SbdVoip/rebate/tbDetails.html?numIid=" + g.getString("num_iid"));
            json.put("isCollect", collected(user, g.getString("num_iid"), "0") ? "1" : "0");
            json.put("is_authorize", user != null && user.getBooleanValue("taobaoAuthorized"));
            json.put("orders", g.getJSONArray("orders"));
            json.put("ratio", cat().getString("ratio"));
            json.put("ratioMember", cat().getString("ratioMember"));
            viewed(user, g.getString("title"), g.getString("zk_final_price"));
            return ok(json);
        });
        Backend.route("rebate/tbDetails.html", req -> {
            JSONObject g = goods("taobao", "num_iid", req.param("numIid"));
            return g == null ? Backend.page("商品不存在", new ArrayList<>())
                    : Backend.page(g.getString("title"), new ArrayList<>(), g.getJSONArray("pics").toArray(new String[0]));
        });
        Backend.route("rebate/tbDetailsPic", req -> {
            JSONObject g = goods("taobao", "num_iid", req.param("numIid"));
            if (g == null) {
                return answer(1001, "商品不存在");
            }
            JSONObject json = new JSONObject();
            json.put("data", g.getJSONArray("pics"));
            return ok(json);
        });
        Backend.route("taobao/authorizeUrl", req -> {
            if (byId(req.param("userId")) == null) {
                return answer(1003, "请先登录");
            }
            return ok("https://oauth.taobao.com/authorize?response_type=code&view=wap&state=" + req.param("userId")
                    + "&redirect_uri=" + URLEncoder.encode("https://shop-api.example:2020/SbdVoip/taobao/callback", "UTF-8"));
        });
        // where Taobao's authorise page sends the user back, with the user id as state and a code once authorised
        Backend.route("taobao/callback", req -> {
            JSONObject user = byId(req.param("state"));
            if (user == null || req.param("code").isEmpty()) {
                return Backend.page("淘宝授权失败", new ArrayList<>());
            }
            user.put("taobaoAuthorized", true);
            return Backend.page("淘宝授权成功", Arrays.asList("请返回应用继续购买"));
        });
        Backend.route("rebate/rExchange", req -> {
            JSONObject user = byId(req.param("userId"));
            if (user == null) {
                return answer(1003, "请先登录");
            }
            String type = req.param("type");
            JSONObject g = "0".equals(type) ? goods("taobao", "num_iid", req.param("id"))
                    : "1".equals(type) ? goods("jd", "skuId", req.param("id"))
                    : "2".equals(type) ? goods("pdd", "goods_id", req.param("id")) : null;
            if (g == null) {
                return answer(1001, "商品不存在");
            }
            if ("0".equals(type) && !user.getBooleanValue("taobaoAuthorized")) {
                return answer(1005, "请先完成淘宝授权");
            }
            JSONObject exchange = new JSONObject();
            exchange.put("id", req.param("id"));
            exchange.put("type", type);
            exchange.put("createTime", System.currentTimeMillis());
            Store.list(user, "exchanges").add(exchange);
            return ok("兑换成功");
        });

        Backend.route("rebate/jdSearch", req -> {
            Comparator<JSONObject> order;
            boolean desc = "desc".equals(req.param("sortBy"));
            if ("1".equals(req.param("sort"))) {
                order = by(g -> (desc ? -1 : 1) * jdAfter(g));
            } else if ("2".equals(req.param("sort"))) {
                order = by(g -> (desc ? -1 : 1) * g.getDoubleValue("inOrderCount30Days"));
            } else {
                order = by(g -> -g.getJSONObject("commissionInfo").getDoubleValue("commissionShare"));
            }
            boolean coupon = "1".equals(req.param("isCoupon"));
            List<JSONObject> found = search("jd", "skuName", req.param("keyword"), g -> !coupon || jdCoupon(g) > 0,
                    order, req.intParam("page", 1), req.intParam("pageSize", 20));
            JSONArray rows = new JSONArray();
            for (JSONObject g : found) {
                JSONObject row = pick(g, "skuId", "skuName", "priceInfo", "couponInfo", "commissionInfo", "imageInfo",
                        "shopInfo", "inOrderCount30Days", "materialUrl");
                row.put("ratio", cat().getString("ratio"));
                row.put("picUrl", g.getJSONObject("imageInfo").getJSONArray("imageList").getJSONObject(0).getString("url"));
                row.put("wlPrice", g.getJSONObject("priceInfo").getString("price"));
                row.put("wlPrice_after", money(jdAfter(g)));
                row.put("discount", money(jdCoupon(g)));
                rows.add(row);
            }
            JSONObject json = new JSONObject();
            json.put("data", rows);
            return ok(json);
        });
        Backend.route("rebate/jdDetailsPic", req -> {
            JSONObject g = goods("jd", "skuId", req.param("skuId"));
            return g == null ? answer(1001, "商品不存在") : ok(g.getJSONArray("pics"));
        });
        Backend.route("rebate/jdCouponUrl", req -> {
            JSONObject g = goods("jd", "skuId", req.param("skuId"));
            if (g == null) {
                return answer(1001, "商品不存在");
            }
            String url = "https://union-click.jd.com/jdc?e=" + req.param("parentId") + "_" + req.param("userId") + "&sku=" + g.getString("skuId");
            if (!req.param("couponUrl").isEmpty()) {
                url += "&coupon=" + URLEncoder.encode(req.param("couponUrl"), "UTF-8");
            }
            JSONObject json = new JSONObject();
            json.put("jdGoodsUrl", url);
            return ok(json);
        });

        Backend.route("rebate/pddSearch", req -> {
            Comparator<JSONObject> order;
            switch (req.param("sortType")) {
                case "3":
                    order = by(g -> num(g, "min_group_price"));
                    break;
                case "4":
                    order = by(g -> -num(g, "min_group_price"));
                    break;
                case "6":
                    order = by(g -> -num(g, "sold_quantity"));
                    break;
                default:
                    order = by(g -> -num(g, "promotion_rate"));
            }
            List<JSONObject> found = search("pdd", "goods_name", req.param("keyword"), g -> true,
                    order, req.intParam("page", 1), req.intParam("pageSize", 10));
            JSONArray rows = new JSONArray();
            for (JSONObject g : found) {
                JSONObject row = pick(g, "goods_id", "goods_name", "goods_thumbnail_url", "min_group_price", "coupon_discount", "promotion_rate", "sold_quantity");
                row.put("ratio", cat().getString("ratio"));
                rows.add(row);
            }
            JSONObject json = new JSONObject();
            json.put("goods_list", rows);
            return ok(json);
        });
        Backend.route("rebate/pddDetails", req -> {
            JSONObject g = goods("pdd", "goods_id", req.param("goodsId"));
            if (g == null) {
                return answer(1001, "商品不存在");
            }
            JSONObject user = byId(req.param("userId"));
            String pid = cat().getString("pid");
            JSONObject link = new JSONObject();
            link.put("mobile_url", "https://mobile.yangkeduo.com/app.html?launch_url=duo_coupon_landing.html%3Fgoods_id%3D" + g.getString("goods_id")
                    + "%26pid%3D" + pid + "%26cpsSign%3DCC_" + req.param("userId") + "%26duoduo_type%3D2");
            JSONObject json = new JSONObject();
            json.put("goods_details", list(pick(g, "goods_id", "goods_name", "goods_image_url", "goods_gallery_urls", "min_group_price", "coupon_discount", "promotion_rate", "sold_quantity")));
            json.put("goods_promotion_url_list", list(link));
            json.put("isCollect", collected(user, g.getString("goods_id"), "2") ? "1" : "0");
            json.put("ratio", cat().getString("ratio"));
            json.put("ratioMember", cat().getString("ratioMember"));
            viewed(user, g.getString("goods_name"), money(num(g, "min_group_price") / 100));
            return ok(json);
        });

        Backend.route("collectCommodity/insertcc", req -> {
            JSONObject user = byId(req.param("uId"));
            if (user == null) {
                return answer(1003, "请先登录");
            }
            if (req.param("comId").isEmpty()) {
                return answer(1001, "商品不存在");
            }
            if (collected(user, req.param("comId"), req.param("apiPro"))) {
                return answer(3001, "已经收藏过了");
            }
            JSONObject c = new JSONObject();
            for (String k : new String[]{"comId", "apiPro", "ccName", "ccPic", "ccPrice", "ccCoupon"}) {
                c.put(k, req.param(k));
            }
            c.put("createTime", System.currentTimeMillis());
            Store.list(user, "collections").add(c);
            return answer(3000, "收藏成功");
        });
        Backend.route("collectCommodity/cancelCollect", req -> {
            JSONObject user = byId(req.param("uId"));
            if (user == null) {
                return answer(1003, "请先登录");
            }
            JSONArray list = Store.list(user, "collections");
            for (int i = 0; i < list.size(); i++) {
                JSONObject c = list.getJSONObject(i);
                if (c.getString("comId").equals(req.param("comId")) && c.getString("apiPro").equals(req.param("apiPro"))) {
                    list.remove(i);
                    return answer(0, "取消收藏成功");
                }
            }
            return answer(1001, "没有收藏这个商品");
        });

        Backend.route("record/browhistory.html", req -> Backend.page("浏览记录",
                Backend.rows(byId(req.param("uId")), "views", v -> v.getString("title") + " ￥" + v.getString("price"))));
        Backend.route("record/Collected.html", req -> Backend.page("我的收藏",
                Backend.rows(byId(req.param("Uid")), "collections", c -> c.getString("ccName") + " ￥" + c.getString("ccPrice"))));
        // the goods that a user shared (type 0 Taobao, 1 JD), as the QR code on the share poster opens it
        Backend.route("record/onlineDetail.html", req -> {
            boolean jd = "1".equals(req.param("type"));
            JSONObject g = jd ? goods("jd", "skuId", req.param("miid")) : goods("taobao", "num_iid", req.param("miid"));
            if (g == null) {
                return Backend.page("商品不存在", new ArrayList<>());
            }
            return jd ? Backend.page(g.getString("skuName"), Arrays.asList("京东价 ￥" + g.getJSONObject("priceInfo").getString("price"),
                    "券后价 ￥" + money(jdAfter(g))), g.getJSONObject("imageInfo").getJSONArray("imageList").getJSONObject(0).getString("url"))
                    : Backend.page(g.getString("title"), Arrays.asList("原价 ￥" + g.getString("zk_final_price"),
                    "券后价 ￥" + money(num(g, "zk_final_price") - num(g, "coupon"))), g.getString("pict_url"));
        });
    }

    /** What the user viewed, newest last (user key "views"). */
    private static void viewed(JSONObject user, String title, String price) {
        if (user != null) {
            JSONObject v = new JSONObject();
            v.put("title", title);
            v.put("price", price);
            Store.list(user, "views").add(v);
        }
    }

    private static JSONObject cat() {
        return Store.section("catalogue");
    }

    private static JSONObject ok(Object json) {
        return AccountApi.ok("成功", json);
    }

    private static boolean collected(JSONObject user, String comId, String apiPro) {
        if (user == null) {
            return false;
        }
        for (Object o : Store.list(user, "collections")) {
            JSONObject c = (JSONObject) o;
            if (comId.equals(c.getString("comId")) && apiPro.equals(c.getString("apiPro"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject goods(String platform, String key, String id) {
        for (Object o : cat().getJSONArray(platform)) {
            if (((JSONObject) o).getString(key).equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The goods whose name holds every word of the keyword and that pass the filter, sorted, one page of them. */
    private static List<JSONObject> search(String platform, String nameKey, String keyword, Predicate<JSONObject> filter,
                                           Comparator<JSONObject> order, int page, int pageSize) {
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : cat().getJSONArray(platform)) {
            JSONObject g = (JSONObject) o;
            String name = g.getString(nameKey).toLowerCase();
            boolean match = filter.test(g);
            for (String word : keyword.trim().toLowerCase().split("\\s+")) {
                match &= name.contains(word);
            }
            if (match) {
                hits.add(g);
            }
        }
        hits.sort(order);
        int from = Math.max(page - 1, 0) * pageSize;
        return from >= hits.size() ? new ArrayList<>() : hits.subList(from, Math.min(from + pageSize, hits.size()));
    }

    private static Comparator<JSONObject> by(Function<JSONObject, Double> key) {
        return Comparator.comparing(key);
    }

    private static double num(JSONObject g, String key) {
        return g.getDoubleValue(key);
    }

    /** The best coupon's discount (the one marked isBest), 0 without coupons. */
    private static double jdCoupon(JSONObject g) {
        double d = 0;
        for (Object o : g.getJSONObject("couponInfo").getJSONArray("couponList")) {
            if ("1".equals(((JSONObject) o).getString("isBest"))) {
                d = ((JSONObject) o).getDoubleValue("discount");
            }
        }
        return d;
    }

    private static double jdAfter(JSONObject g) {
        return g.getJSONObject("priceInfo").getDoubleValue("lowestPrice") - jdCoupon(g);
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static JSONArray list(Object o) {
        JSONArray a = new JSONArray();
        a.add(o);
        return a;
    }
}
