/*
 * Stand-in for the app's backend (the real one can't be had): a small working HTTPS server on
 * 127.0.0.1:2020, with the test certificate in backend.p12 (for each *.example host name), that answers the /SbdVoip/... calls that the app makes, whatever the host
 * name, from its own stored data (Store) and the request's parameters.
 * Each area's calls and web pages are in its own *Api class, registered in start(); the fixed
 * pages are data.json's section "pages".
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    private static final int PORT = 2020;
    private static final String PREFIX = "/SbdVoip/";
    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static HttpsServer server;

    /** One call: answers an object (turned into JSON) or a String (sent as it is). */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    private Backend() {
    }

    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Starts the server once; a second start, or one in another class loader of the same JVM, finds it running. */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        AccountApi.register();
        MeApi.register();
        OrderApi.register();
        AddressApi.register();
        HomeApi.register();
        CatalogueApi.register();
        SchoolApi.register();
        JSONObject pages = Store.section("pages");
        for (String path : pages.keySet()) {
            JSONObject p = pages.getJSONObject(path);
            route(path, req -> page(p.getString("title"), p.getJSONArray("rows").toJavaList(String.class)));
        }
        HttpsServer s;
        try {
            s = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
        } catch (BindException e) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/backend/backend.p12")) {
            keys.load(in, "backend".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "backend".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        s.createContext(PREFIX, Backend::serve);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        Req req = new Req();
        req.parse(ex.getRequestURI().getRawQuery());
        req.parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        Route route = ROUTES.get(path);
        int status = 200;
        String body;
        if (route == null) {
            status = 404;
            body = "{\"errorCode\":404,\"data\":\"no such call: " + path + "\"}";
        } else {
            try {
                synchronized (ROUTES) { // one call at a time: the stored data is shared by the request threads
                    Object out = route.handle(req);
                    body = out instanceof String ? (String) out : JSON.toJSONString(out);
                }
            } catch (Exception e) {
                status = 500;
                body = "{\"errorCode\":500,\"data\":\"" + e + "\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (body.startsWith("<") ? "text/html" : "application/json") + ";charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain web page: the title, a paragraph for each row (or a word that there is none), then the pictures. */
    static String page(String title, List<String> rows, String... pictures) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (String row : rows.isEmpty() && pictures.length == 0 ? Collections.singletonList("暂无记录") : rows) {
            sb.append(row.isEmpty() ? "" : "<p>" + escape(row) + "</p>");
        }
        for (String pic : pictures) {
            sb.append("<img src=\"").append(escape(pic)).append("\" width=\"100%\">");
        }
        return sb.append("</body></html>").toString();
    }

    /** A page's rows: one for each of the user's records under that key, newest first. */
    static List<String> rows(JSONObject user, String key, Function<JSONObject, String> row) {
        List<String> out = new ArrayList<>();
        for (Object o : user == null ? new JSONArray() : Store.list(user, key)) {
            out.add(0, row.apply((JSONObject) o));
        }
        return out;
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A time in milliseconds as the pages show it. */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend stand-in on https://127.0.0.1:" + PORT + PREFIX);
        Thread.currentThread().join();
    }

    /** A request's form and query parameters. */
    public static final class Req {
        public final Map<String, String> params = new ConcurrentHashMap<>();

        void parse(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8").trim();
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                params.put(k, v);
            }
        }

        /** The parameter, or "" when it is missing. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }
}
