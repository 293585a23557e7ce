/* The backend stand-in's calls for the account area (see Backend): SMS codes, registration, login. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountApi {
    /** The last SMS code made for each mobile: it goes to the phone only, and a registration that carries a Code must match it. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register() {
        JSONArray seed = Store.section("account").getJSONArray("users");
        for (int i = 0; i < seed.size(); i++) {
            JSONObject u = seed.getJSONObject(i);
            newUser(u.getString("mobile"), u.getString("password"), "").putAll(u);
        }

        Backend.route("login/smsInfo", req -> {
            String mobile = req.param("Mobile").trim();
            if (!isMobile(mobile)) {
                return answer(1001, "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(mobile, code);
            return answer(2000, "验证码已发送");
        });

        Backend.route("login/shareRegister", req -> {
            String mobile = req.param("Mobile").trim();
            String password = req.param("NewPassword");
            String invite = req.param("InviteCode").trim();
            if (!isMobile(mobile)) {
                return answer(1001, "手机号格式不正确");
            }
            if (password.isEmpty()) {
                return answer(1001, "密码不能为空");
            }
            if (Store.user(mobile) != null) {
                return answer(1002, "该手机号已注册");
            }
            String code = req.param("Code");
            if (!code.isEmpty() && !code.equals(CODES.get(mobile))) {
                return answer(1001, "验证码输入不正确");
            }
            if (!invite.isEmpty() && byInviteCode(invite) == null) {
                return answer(1001, "邀请码不存在");
            }
            JSONObject u = newUser(mobile, password, invite);
            boolean qq = !req.param("QQOpenId").isEmpty();
            u.put("wxname", req.param(qq ? "QQName" : "WXName"));
            u.put("wxpic", req.param(qq ? "QQPic" : "WXPic"));
            CODES.remove(mobile);
            return answer(2000, "注册成功");
        });

        Backend.route("login/login", req -> {
            JSONObject u = Store.user(req.param("Mobile").trim());
            if (u == null) {
                return answer(1003, "该手机号未注册");
            }
            if (!u.getString("password").equals(req.param("Password"))) {
                return answer(1004, "密码错误");
            }
            JSONObject json = new JSONObject();
            for (String k : new String[]{"mobile", "shopid", "parentid", "id", "ismember"}) {
                json.put(k, u.getString(k));
            }
            JSONObject o = answer(2000, "登录成功");
            o.put("json", json);
            return o;
        });
    }

    static JSONObject byId(String id) {
        for (JSONObject u : Store.USERS.values()) {
            if (u.getString("id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    static JSONObject answer(int code, String data) {
        JSONObject o = new JSONObject();
        o.put("errorCode", code);
        o.put("data", data);
        return o;
    }

    /** A success with its message and the answer under "json". */
    static JSONObject ok(String data, Object json) {
        JSONObject o = answer(2000, data);
        o.put("json", json);
        return o;
    }

    private static boolean isMobile(String s) {
        return s.matches("1\\d{10}");
    }

    private static JSONObject byInviteCode(String code) {
        for (JSONObject u : Store.USERS.values()) {
            if (code.equalsIgnoreCase(u.getString("inviteCode"))) {
                return u;
            }
        }
        return null;
    }

    private static JSONObject newUser(String mobile, String password, String inviter) {
        String parent = Store.section("agent").getString("parentId");
        int id = Store.nextId();
        String code;
        do {
            code = Integer.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase();
        } while (byInviteCode(code) != null);
        JSONObject u = new JSONObject();
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("id", String.valueOf(id));
        u.put("shopid", parent);
        u.put("parentid", parent);
        u.put("ismember", "0");
        u.put("inviteCode", code);
        u.put("inviter", inviter);
        u.put("regtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Store.USERS.put(mobile, u);
        return u;
    }
}
