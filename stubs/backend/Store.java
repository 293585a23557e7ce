/*
 * The backend stand-in's data: seeded from stubs/backend/data.json at start, and what the
 * app adds (users and what each area keeps on them) held in memory while it runs.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    /** The data file, one top-level section for each area. */
    private static final JSONObject DATA = load();
    /** Registered users by mobile; each a JSONObject that the areas add their fields to. */
    public static final Map<String, JSONObject> USERS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1000);

    private Store() {
    }

    private static JSONObject load() {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stubs/backend/data.json: " + e);
        }
    }

    public static int nextId() {
        return IDS.incrementAndGet();
    }

    /** The user with that mobile, or null. */
    public static JSONObject user(String mobile) {
        return mobile == null ? null : USERS.get(mobile);
    }

    public static JSONObject section(String name) {
        return DATA.getJSONObject(name);
    }

    /** The user's list under that key, made empty the first time. */
    public static synchronized JSONArray list(JSONObject user, String key) {
        JSONArray a = user.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            user.put(key, a);
        }
        return a;
    }

    /** A copy of the keys that the object holds. */
    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) {
            if (from.containsKey(k)) {
                o.put(k, from.get(k));
            }
        }
        return o;
    }

    /** One page (from 1) of a list. */
    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size));
    }
}
