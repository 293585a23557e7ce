/*
 * The backend stand-in's calls for the school area (see Backend): schools near a place, the school
 * home, course lists and details, invite codes, offline stores, news, course orders, paying and
 * refunds, and the pages of a course and of an article. Seed data is data.json's "school" section; course orders are kept on the user
 * ("courseOrders"). An order is bought (ispay "2") only when a free course is taken (type 3); the
 * Alipay and WeChat calls answer the payment order and leave it unpaid.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static backend.AccountApi.answer;
import static backend.AccountApi.byId;
import static backend.AccountApi.ok;
import static backend.Store.page;
import static backend.Store.pick;

final class SchoolApi {
    private static final int PAGE = 10;

    private SchoolApi() {
    }

    static void register() {
        Backend.route("school/searchSchool", req -> {
            String words = req.param("words").trim();
            List<JSONObject> schools = filter("schools", s -> words.isEmpty()
                    || s.getString("name").contains(words) || s.getString("address").contains(words));
            try {
                double lat = Double.parseDouble(req.param("lat"));
                double lon = Double.parseDouble(req.param("lon"));
                schools.sort(Comparator.comparingDouble(s -> distance(s, lat, lon)));
            } catch (NumberFormatException e) {
                // no place given: the schools stay in their stored order
            }
            JSONArray json = new JSONArray();
            for (JSONObject s : schools) {
                JSONObject o = pick(s, "userid", "name", "address", "introduce", "logo", "img1", "img2", "img3", "latitude", "longitude");
                JSONArray courses = new JSONArray();
                for (JSONObject c : courses(s.getString("userid"))) {
                    if (courses.size() < 3) {
                        courses.add(pick(c, "id", "title", "price", "logo"));
                    }
                }
                o.put("schoolCourse", courses);
                json.add(o);
            }
            return ok("", json);
        });

        Backend.route("class/index", req -> {
            String school = req.param("parentId");
            JSONObject json = new JSONObject();
            JSONArray banners = new JSONArray();
            for (JSONObject b : filter("banners", b -> b.getString("school").equals(school))) {
                banners.add(pick(b, "path", "url"));
            }
            json.put("adversiments", banners);
            List<JSONObject> courses = courses(school);
            JSONArray categories = new JSONArray();
            for (JSONObject c : filter("categories", c -> true)) {
                long n = courses.stream().filter(k -> k.getString("category").equals(c.getString("id"))).count();
                if (n > 0) {
                    JSONObject o = pick(c, "id", "category", "pic");
                    o.put("classnum", String.valueOf(n));
                    categories.add(o);
                }
            }
            json.put("classCategory", categories);
            JSONArray common = new JSONArray();
            JSONArray famous = new JSONArray();
            for (JSONObject c : courses) {
                if ("2".equals(c.getString("type")) && common.size() < 6) {
                    common.add(row(c));
                } else if ("1".equals(c.getString("type")) && famous.size() < 6) {
                    famous.add(pick(c, "id", "title", "price", "logo"));
                }
            }
            json.put("commonClass", common);
            json.put("famousClass", famous);
            return ok("", json);
        });

        Backend.route("class/getrIndex4", req -> {
            String school = req.param("parentid");
            JSONObject json = new JSONObject();
            for (int category = 1; category <= 4; category++) {
                List<JSONObject> news = news(school, String.valueOf(category));
                if (!news.isEmpty()) {
                    json.put("news" + category, pick(news.get(0), "id", "newsTitle", "newsCreateTime", "newsPic", "newsHref"));
                }
            }
            return ok("", json);
        });

        Backend.route("book/getList", req -> {
            List<JSONObject> news = news(req.param("parentid"), req.param("category"));
            int size = req.intParam("pageSize", PAGE);
            JSONArray date = new JSONArray();
            for (JSONObject n : page(news, req.intParam("pageNo", 1), size)) {
                date.add(pick(n, "id", "newsTitle", "newsCreateTime", "newsPic", "newsHref", "newsCategory"));
            }
            JSONObject json = new JSONObject();
            json.put("date", date);
            return ok("", json);
        });

        Backend.route("class/courseList", req -> {
            String school = req.param("parentId");
            String title = req.param("title").trim();
            String type = req.param("type");
            String category = req.param("category");
            List<JSONObject> courses = new ArrayList<>();
            for (JSONObject c : school.isEmpty() ? filter("courses", k -> true) : courses(school)) {
                if (c.getString("title").contains(title)
                        && ("0".equals(type) || type.equals(c.getString("type")))
                        && (category.isEmpty() || category.equals(c.getString("category")))) {
                    courses.add(c);
                }
            }
            return ok("", rows(page(courses, req.intParam("curPage", 1), PAGE)));
        });

        Backend.route("class/findAllByUser", req -> {
            List<JSONObject> free = filter("courses", c -> Double.parseDouble(c.getString("price")) == 0);
            return ok("", rows(page(free, req.intParam("curPage", 1), PAGE)));
        });

        Backend.route("class/courseDetails", req -> {
            JSONObject c = course(req.param("courseId"));
            if (c == null) {
                return answer(3000, "课程不存在");
            }
            JSONObject course = pick(c, "id", "title", "price", "logo", "sell", "details", "vedio", "vedioinvite", "teachtime", "teachaddress");
            course.put("isbuy", bought(byId(req.param("userId")), c.getString("id")));
            JSONObject json = new JSONObject();
            json.put("classCourse", course);
            json.put("offlineStore", store(c.getString("store")));
            JSONObject t = first("teachers", k -> k.getString("id").equals(c.getString("teacher")));
            if (t != null) {
                json.put("teacher", pick(t, "teacherName", "teacherIntroduce", "teacherAge", "teacherImage"));
            }
            return ok("", json);
        });

        Backend.route("class/courseDetail.html", req -> {
            JSONObject c = course(req.param("id"));
            if (c == null) {
                return Backend.page("课程不存在", new ArrayList<>());
            }
            JSONObject t = first("teachers", k -> k.getString("id").equals(c.getString("teacher")));
            return Backend.page(c.getString("title"), Arrays.asList("价格 ￥" + c.getString("price"), "上课时间 " + c.getString("teachtime"),
                    "上课地点 " + c.getString("teachaddress"), t == null ? "" : "讲师 " + t.getString("teacherName") + "：" + t.getString("teacherIntroduce")));
        });

        Backend.route("richText/richText.html", req -> {
            JSONObject n = first("news", k -> k.getString("id").equals(req.param("bookId")));
            return n == null ? Backend.page("文章不存在", new ArrayList<>())
                    : Backend.page(n.getString("newsTitle"), Arrays.asList(Backend.date(n.getLongValue("newsCreateTime")), n.getString("newsHref"),
                    n.getString("content")), n.getString("newsPic"));
        });

        Backend.route("class/courseInviteCode", req -> {
            JSONObject c = course(req.param("courseId"));
            if (c == null) {
                return answer(3000, "课程不存在");
            }
            if (!c.getString("inviteCode").equalsIgnoreCase(req.param("inviteCode").trim())) {
                return answer(3000, "邀请码错误");
            }
            return answer(2000, "邀请码验证成功");
        });

        Backend.route("class/storeList", req -> {
            String school = req.param("parentId");
            JSONArray json = new JSONArray();
            for (JSONObject s : filter("stores", s -> school.isEmpty() || s.getString("school").equals(school))) {
                json.add(storeRow(s));
            }
            return ok("", json);
        });

        Backend.route("class/addCourseOrder", req -> {
            JSONObject user = byId(req.param("userId"));
            JSONObject c = course(req.param("courseId"));
            if (user == null) {
                return answer(3000, "请先登录");
            }
            if (c == null) {
                return answer(3000, "课程不存在");
            }
            if (req.param("addressee").trim().isEmpty() || req.param("phonenumber").trim().isEmpty()) {
                return answer(3000, "请填写姓名和联系电话");
            }
            if (bought(user, c.getString("id"))) {
                return answer(3000, "您已购买该课程");
            }
            long now = System.currentTimeMillis();
            int id = Store.nextId();
            JSONObject o = new JSONObject();
            o.put("id", String.valueOf(id));
            o.put("ordernum", "KC" + now + id);
            o.put("courseId", c.getString("id"));
            o.put("addressee", req.param("addressee").trim());
            o.put("phonenumber", req.param("phonenumber").trim());
            o.put("addressarea", req.param("addressarea"));
            o.put("addressdetails", req.param("addressdetails"));
            o.put("ispay", "1");
            o.put("createtime", String.valueOf(now));
            o.put("courseprice", c.getString("price"));
            o.put("courseLogo", c.getString("logo"));
            JSONObject course = pick(c, "id", "title", "logo", "price", "teachtime", "teachaddress");
            course.put("createtime", String.valueOf(now));
            o.put("classCourse", course);
            Store.list(user, "courseOrders").add(o);
            return ok("预约成功", o);
        });

        Backend.route("class/courseOrderList", req -> {
            JSONObject user = byId(req.param("userId"));
            if (user == null) {
                return answer(3000, "请先登录");
            }
            String type = req.param("type");
            List<JSONObject> orders = new ArrayList<>();
            JSONArray all = Store.list(user, "courseOrders");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject o = all.getJSONObject(i);
                boolean unpaid = "1".equals(o.getString("ispay"));
                if ("1".equals(type) ? unpaid : !"2".equals(type) || !unpaid) {
                    orders.add(o);
                }
            }
            return ok("", page(orders, req.intParam("curPage", 1), PAGE));
        });

        Backend.route("webPay/insertClassOrder", req -> {
            JSONObject o = order(req.param("orderId"));
            if (o == null) {
                return answer(3000, "订单不存在");
            }
            if (!"1".equals(o.getString("ispay"))) {
                return answer(3000, "订单已支付");
            }
            double price = Double.parseDouble(o.getString("courseprice"));
            switch (req.param("type")) {
                case "1":
                    // As in OrderApi, Alipay itself puts out_trade_no and total_amount inside a
                    // signed biz_content parameter. Here they are plain parameters with a fixed
                    // sign.
                    return ok("下单成功", "app_id=2016000000000000&method=alipay.trade.app.pay&out_trade_no="
                            + o.getString("ordernum") + "&total_amount=" + price + "&sign=stand-in");
                case "2":
                    JSONObject wx = new JSONObject();
                    wx.put("appid", "wx0000000000000000");
                    wx.put("partnerid", "1500000000");
                    wx.put("prepayid", "wx" + o.getString("ordernum"));
                    wx.put("package", "Sign=WXPay");
                    wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wx.put("sign", "stand-in");
                    return ok("下单成功", wx);
                case "3":
                    if (price > 0) {
                        return answer(3000, "该课程需要支付");
                    }
                    o.put("ispay", "2");
                    o.put("paytime", String.valueOf(System.currentTimeMillis()));
                    return answer(2000, "兑换成功");
                default:
                    return answer(3000, "支付方式不正确");
            }
        });

        Backend.route("class/courseRefund", req -> {
            JSONObject o = order(req.param("orderId"));
            if (o == null) {
                return answer(3000, "订单不存在");
            }
            switch (o.getString("ispay")) {
                case "1":
                    return answer(3000, "订单未支付");
                case "2":
                    o.put("ispay", "3");
                    o.put("reason", req.param("reason"));
                    o.put("remarks", req.param("remarks"));
                    return answer(2000, "退款申请已提交");
                default:
                    return answer(3000, "已申请过退款");
            }
        });
    }

    private static List<JSONObject> filter(String key, Predicate<JSONObject> p) {
        JSONArray a = Store.section("school").getJSONArray(key);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) {
            if (p.test(a.getJSONObject(i))) {
                out.add(a.getJSONObject(i));
            }
        }
        return out;
    }

    private static JSONObject first(String key, Predicate<JSONObject> p) {
        List<JSONObject> l = filter(key, p);
        return l.isEmpty() ? null : l.get(0);
    }

    private static List<JSONObject> courses(String school) {
        return filter("courses", c -> c.getString("school").equals(school));
    }

    private static JSONObject course(String id) {
        return first("courses", c -> c.getString("id").equals(id));
    }

    /** The category's news of the school (every school when none is given), newest first. */
    private static List<JSONObject> news(String school, String category) {
        List<JSONObject> l = filter("news", n -> (school.isEmpty() || n.getString("school").equals(school))
                && n.getString("newsCategory").equals(category));
        l.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("newsCreateTime")).reversed());
        return l;
    }

    private static JSONObject store(String id) {
        JSONObject s = first("stores", k -> k.getString("id").equals(id));
        return s == null ? null : storeRow(s);
    }

    private static JSONObject storeRow(JSONObject s) {
        return pick(s, "id", "storeInformation", "storeImage", "storeIntroduce", "storeAddressProvince", "storeAddressCity",
                "storeAddressArea", "stroeAddressAccurate", "storeLatitude", "storeLongitude");
    }

    private static JSONObject row(JSONObject c) {
        JSONObject o = pick(c, "id", "title", "price", "logo");
        JSONArray labels = new JSONArray();
        for (Object l : c.getJSONArray("label")) {
            JSONObject t = new JSONObject();
            t.put("title", l);
            labels.add(t);
        }
        o.put("label", labels);
        return o;
    }

    private static JSONArray rows(List<JSONObject> courses) {
        JSONArray a = new JSONArray();
        for (JSONObject c : courses) {
            a.add(row(c));
        }
        return a;
    }

    private static double distance(JSONObject s, double lat, double lon) {
        double dLat = Double.parseDouble(s.getString("latitude")) - lat;
        double dLon = Double.parseDouble(s.getString("longitude")) - lon;
        return dLat * dLat + dLon * dLon;
    }

    private static boolean bought(JSONObject user, String courseId) {
        if (user == null) {
            return false;
        }
        for (Object o : Store.list(user, "courseOrders")) {
            JSONObject order = (JSONObject) o;
            if (courseId.equals(order.getString("courseId")) && "2".equals(order.getString("ispay"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject order(String id) {
        for (JSONObject u : Store.USERS.values()) {
            for (Object o : Store.list(u, "courseOrders")) {
                if (id.equals(((JSONObject) o).getString("id"))) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }
}
