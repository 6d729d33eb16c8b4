/*
 * Stand-in for the app's server and for WeChat's sign-in (OAuth) calls; not the real services.
 * It answers the members of http.apis.Api for real on this machine: accounts with passwords,
 * WeChat sign-in, binding, deletion, the book/word/day-log sync, VIP expiry with a daily trial,
 * purchase orders that stay unpaid, study word lists, movie quotes and a plain word explanation.
 * Data comes from the JSON files in stubs/server-data (or -Dblockword.server.data) and lives in
 * memory. Start: java -cp <classes> com.jalvevio.stubserver.StubServer [port] [dataDir]
 */
package com.jalvevio.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    /** Trial length: one hour, so MyTool.isRealVip() (more than an hour left) never counts it. */
    static final long TRIAL_SECONDS = 3600;
    static final int FREE_TEACHER = 100;

    public static class User {
        public int id;
        public String username;
        public String password;
        public String unionId;
        public String name;
        public String avatar;
        public double rank;
        /** Epoch seconds. */
        public long vipExpiredAt;
        String awardDay;
        final Map<String, JsonObject> books = new LinkedHashMap<>();
        final Map<String, JsonArray> words = new LinkedHashMap<>();
        final Map<String, JsonArray> logs = new LinkedHashMap<>();
        /** Server stamp of each row's last change, keyed "b:id", "w:word", "l:day". */
        final Map<String, Long> changed = new HashMap<>();
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final JsonArray studyBooks;
    private final JsonArray quotes;
    private int nextUserId = 1;
    private long lastStamp;

    private StubServer(int port, Path dataDir) throws IOException {
        JsonArray accounts = read(dataDir.resolve("accounts.json"));
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            User u = new User();
            u.id = a.get("id").getAsInt();
            u.username = str(a, "username");
            u.password = str(a, "password");
            u.unionId = str(a, "unionId");
            u.name = str(a, "name");
            u.avatar = str(a, "avatar");
            u.rank = a.has("rank") ? a.get("rank").getAsDouble() : 0;
            long stamp = stamp();
            if (a.has("wordbooks")) for (JsonElement b : a.getAsJsonArray("wordbooks")) {
                String bookId = b.getAsJsonObject().get("id").getAsString();
                u.books.put(bookId, b.getAsJsonObject());
            }
            if (a.has("words")) for (Map.Entry<String, JsonElement> w : a.getAsJsonObject("words").entrySet()) {
                u.words.put(w.getKey(), w.getValue().getAsJsonArray());
                u.changed.put("w:" + w.getKey(), stamp);
            }
            if (a.has("logs")) for (Map.Entry<String, JsonElement> l : a.getAsJsonObject("logs").entrySet()) {
                u.logs.put(l.getKey(), l.getValue().getAsJsonArray());
                u.changed.put("l:" + l.getKey(), stamp);
            }
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        studyBooks = read(dataDir.resolve("study_books.json"));
        quotes = read(dataDir.resolve("movie_quotes.json"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on the given port (0: a free one) with the data in stubs/server-data. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, Paths.get(System.getProperty("blockword.server.data", "stubs/server-data")));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) System.setProperty("blockword.server.data", args[1]);
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("stand-in server on " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The user with this account name, or null. */
    public synchronized User user(String username) {
        for (User u : users.values()) if (username.equals(u.username)) return u;
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                User user = token != null && token.startsWith("Bearer ") ? users.get(tokens.get(token.substring(7))) : null;
                out = route(ex.getRequestURI().getPath(), in, query, user);
            }
        } catch (RuntimeException e) {
            out = fail("请求有误: " + e.getMessage());
        }
        byte[] bytes = (out == null ? "{\"errcode\":404}" : gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject route(String path, JsonObject in, Map<String, String> query, User user) {
        switch (path) {
            case "/user/login/account": return loginAccount(str(in, "username"), str(in, "password"));
            case "/user/login/wechat": return loginWeChat(in);
            case "/sns/oauth2/access_token": return wxAccessToken(query);
            case "/sns/userinfo": return wxUserInfo(query);
            case "/word/explain": return explain(str(in, "word"), in.get("teacher").getAsInt(), user);
            case "/movie/quote": return movieQuote(str(in, "word"), user);
            case "/studybook/list": return bookList(in.get("bookId").getAsInt());
            case "/studybook/words": return bookWords(in.get("bookId"));
            case "/studybook/search": return searchBooks(query.getOrDefault("key", ""));
            default: break;
        }
        if (path.startsWith("/user/") || path.startsWith("/vip/") || path.startsWith("/pay/")) {
            if (user == null) return fail("请先登录");
        }
        switch (path) {
            case "/user/sync": return sync(user, in);
            case "/user/bind": return bind(user, str(in, "username"), str(in, "password"));
            case "/user/delete": return delete(user);
            case "/vip/info": return vip(user);
            case "/vip/today_award": return todayAward(user);
            case "/pay/wechat/one_year": return order(user, "one_year");
            case "/pay/wechat/forever": return order(user, "forever");
            default: return null;
        }
    }

    // ---- accounts

    private JsonObject loginAccount(String username, String password) {
        User u = username == null ? null : user(username);
        if (u == null || u.password == null || !u.password.equals(password)) return fail("账号或密码错误");
        return loginAnswer(u);
    }

    private JsonObject loginWeChat(JsonObject in) {
        String unionId = str(in, "unionId");
        if (unionId == null || unionId.isEmpty()) return fail("微信登录失败");
        User u = null;
        for (User each : users.values()) if (unionId.equals(each.unionId)) u = each;
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.unionId = unionId;
            users.put(u.id, u);
        }
        u.name = str(in, "nickname");
        u.avatar = str(in, "avatar");
        return loginAnswer(u);
    }

    private JsonObject loginAnswer(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("name", u.name);
        user.addProperty("avatar", u.avatar);
        user.addProperty("username", u.username);
        user.addProperty("vip_expired_at", u.vipExpiredAt);
        user.addProperty("rank", u.rank);
        JsonObject out = ok("登录成功");
        out.add("user", user);
        out.addProperty("access_token", token);
        return out;
    }

    private JsonObject bind(User u, String username, String password) {
        if (username == null || username.length() < 3 || password == null || password.length() < 3) {
            return fail("账号和密码至少3位");
        }
        User other = user(username);
        if (other != null && other != u) return fail("该账号已被使用");
        u.username = username;
        u.password = password;
        return ok("绑定成功");
    }

    private JsonObject delete(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        return ok("账号已注销");
    }

    // ---- WeChat OAuth stand-in: the code names the WeChat user

    private JsonObject wxAccessToken(Map<String, String> q) {
        String code = q.get("code");
        JsonObject out = new JsonObject();
        if (code == null || code.isEmpty()) {
            out.addProperty("errcode", 40029);
            out.addProperty("errmsg", "invalid code");
            return out;
        }
        // Any non-empty code is accepted, and the same code always gives the same openid. A WeChat
        // code works once and expires within minutes, and WeChat also requires an appid and
        // secret, which are not read here.
        String openid = "o" + hash(code).substring(0, 27);
        String token = UUID.randomUUID().toString().replace("-", "");
        // The token is kept until the server stops, unlike WeChat's, which lapses after the
        // expires_in seconds given below.
        wxTokens.put(token, openid);
        out.addProperty("access_token", token);
        out.addProperty("expires_in", 7200);
        out.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        out.addProperty("openid", openid);
        out.addProperty("scope", "snsapi_userinfo");
        // A unionid is always returned here; WeChat sends one only when the app is bound to an
        // open-platform account.
        out.addProperty("unionid", "u" + openid);
        return out;
    }

    private JsonObject wxUserInfo(Map<String, String> q) {
        String openid = wxTokens.get(q.get("access_token"));
        JsonObject out = new JsonObject();
        if (openid == null || !openid.equals(q.get("openid"))) {
            out.addProperty("errcode", 40001);
            out.addProperty("errmsg", "invalid credential");
            return out;
        }
        out.addProperty("openid", openid);
        out.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
        // Always empty here, where WeChat gives the address of the user's avatar image.
        out.addProperty("headimgurl", "");
        out.addProperty("unionid", "u" + openid);
        return out;
    }

    // ---- sync: the newer updated_at wins; the answer holds every book, and the words and logs changed since sync_time

    private JsonObject sync(User u, JsonObject in) {
        long since = in.has("sync_time") ? in.get("sync_time").getAsLong() : 0;
        long stamp = stamp();
        if (in.has("wordbooks")) for (JsonElement e : in.getAsJsonArray("wordbooks")) {
            JsonObject book = e.getAsJsonObject();
            String id = str(book, "id");
            JsonObject old = u.books.get(id);
            if (id != null && (old == null || book.get("updated_at").getAsLong() > old.get("updated_at").getAsLong())) {
                u.books.put(id, book);
            }
        }
        if (in.has("words")) for (Map.Entry<String, JsonElement> e : in.getAsJsonObject("words").entrySet()) {
            JsonArray word = e.getValue().getAsJsonArray();
            JsonArray old = u.words.get(e.getKey());
            if (old == null || word.get(6).getAsLong() > old.get(6).getAsLong()) {
                u.words.put(e.getKey(), word);
                u.changed.put("w:" + e.getKey(), stamp);
            }
        }
        if (in.has("studylogs")) for (Map.Entry<String, JsonElement> e : in.getAsJsonObject("studylogs").entrySet()) {
            JsonArray log = e.getValue().getAsJsonArray();
            JsonArray old = u.logs.get(e.getKey());
            JsonArray merged = log;
            if (old != null) {
                // study time and count keep the larger value, the rest follows the newer update time
                merged = (log.get(0).getAsLong() > old.get(0).getAsLong() ? log : old).deepCopy();
                merged.set(1, new JsonPrimitive(Math.max(log.get(1).getAsLong(), old.get(1).getAsLong())));
                merged.set(2, new JsonPrimitive(Math.max(log.get(2).getAsLong(), old.get(2).getAsLong())));
            }
            if (!merged.equals(old)) {
                u.logs.put(e.getKey(), merged);
                u.changed.put("l:" + e.getKey(), stamp);
            }
        }
        JsonArray books = new JsonArray();
        JsonObject words = new JsonObject();
        JsonObject logs = new JsonObject();
        u.books.values().forEach(books::add);
        u.words.forEach((k, v) -> { if (u.changed.get("w:" + k) > since) words.add(k, v); });
        u.logs.forEach((k, v) -> { if (u.changed.get("l:" + k) > since) logs.add(k, v); });
        JsonObject out = ok("同步成功");
        out.add("wordbooks", books);
        out.add("words", words);
        out.add("logs", logs);
        out.addProperty("sync_time", stamp);
        return out;
    }

    /** A strictly increasing change stamp (milliseconds). */
    private long stamp() {
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return lastStamp;
    }

    // ---- VIP: a daily one-hour trial; orders are never paid here

    private JsonObject vip(User u) {
        JsonObject out = ok("");
        out.addProperty("vip_expired_at", u.vipExpiredAt);
        return out;
    }

    private JsonObject todayAward(User u) {
        String today = LocalDate.now().toString();
        if (today.equals(u.awardDay)) return fail("今日已领取过试用会员");
        u.awardDay = today;
        u.vipExpiredAt = Math.max(u.vipExpiredAt, System.currentTimeMillis() / 1000 + TRIAL_SECONDS);
        JsonObject out = ok("领取成功");
        out.addProperty("vip_expired_at", u.vipExpiredAt);
        return out;
    }

    private JsonObject order(User u, String product) {
        String orderId = "SO" + System.currentTimeMillis() + orders.size();
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject prepay = new JsonObject();
        prepay.addProperty("prepay_id", "wx" + hash(orderId).substring(0, 30));
        prepay.addProperty("appId", "YOUR_WX_APP_ID");
        prepay.addProperty("timeStamp", now);
        prepay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        prepay.addProperty("package", "Sign=WXPay");
        prepay.addProperty("signType", "MD5");
        prepay.addProperty("partnerId", "stand-in");
        prepay.addProperty("paySign", hash(prepay.toString()).toUpperCase(Locale.ROOT));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("user_id", u.id);
        order.addProperty("product", product);
        order.addProperty("paid", false);
        orders.add(order);
        JsonObject out = ok("下单成功");
        out.addProperty("add_time", now);
        out.addProperty("order_id", orderId);
        out.add("prepay", prepay);
        return out;
    }

    private static boolean isVip(User u) {
        return u != null && u.vipExpiredAt > System.currentTimeMillis() / 1000;
    }

    // ---- study word lists, quotes, explanations

    private JsonObject bookList(int labelId) {
        JsonArray books = new JsonArray();
        for (JsonElement e : studyBooks) {
            if (e.getAsJsonObject().get("label").getAsInt() == labelId) books.add(bookItem(e.getAsJsonObject()));
        }
        JsonObject out = ok("");
        out.add("books", books);
        return out;
    }

    private JsonObject searchBooks(String key) {
        JsonArray books = new JsonArray();
        String k = key.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : studyBooks) {
            if (!k.isEmpty() && str(e.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(k)) {
                books.add(bookItem(e.getAsJsonObject()));
            }
        }
        JsonObject out = ok("");
        out.add("books", books);
        return out;
    }

    private JsonObject bookWords(JsonElement id) {
        for (JsonElement e : studyBooks) {
            JsonObject b = e.getAsJsonObject();
            if (id != null && !id.isJsonNull() && b.get("id").getAsInt() == id.getAsInt()) {
                JsonObject book = new JsonObject();
                book.add("id", b.get("id"));
                book.add("title", b.get("title"));
                book.add("words", b.get("words"));
                JsonObject out = ok("");
                out.add("book", book);
                return out;
            }
        }
        return fail("词书不存在");
    }

    private static JsonObject bookItem(JsonObject b) {
        JsonObject item = new JsonObject();
        item.add("id", b.get("id"));
        item.add("title", b.get("title"));
        item.addProperty("count", b.getAsJsonArray("words").size());
        return item;
    }

    private JsonObject movieQuote(String word, User user) {
        JsonArray found = new JsonArray();
        if (word != null && !word.isBlank()) {
            String w = word.trim().toLowerCase(Locale.ROOT);
            for (JsonElement e : quotes) {
                JsonObject q = e.getAsJsonObject();
                if (!(" " + str(q, "quote").toLowerCase(Locale.ROOT).replaceAll("[^a-z']", " ") + " ").contains(" " + w + " ")) continue;
                JsonObject line = q.deepCopy();
                line.addProperty("uuid", hash(w + str(q, "quote")).substring(0, 32));
                line.addProperty("word", w);
                found.add(line);
                // everyone gets a quote; all of them only for members
                if (!isVip(user)) break;
            }
        }
        JsonObject out = ok("");
        out.add("quote", found);
        return out;
    }

    private static final Map<Integer, String> TEACHERS = Map.of(100, "单词块老师", 0, "东方老师", 1, "董老师",
            2, "脱口秀罗老师", 3, "相声郭老师", 4, "小品沈老师", 5, "主播佳琦老师");

    private JsonObject explain(String word, int teacher, User user) {
        JsonObject out = ok("");
        boolean needVip = teacher != FREE_TEACHER && !isVip(user);
        out.addProperty("need_vip", needVip ? 1 : 0);
        if (!needVip && word != null && !word.isBlank()) {
            String w = word.trim();
            out.addProperty("explain", "### " + w + "\n\n" + TEACHERS.getOrDefault(teacher, "老师")
                    + "：这是单词 **" + w + "** 的讲解（本机替身服务生成）。\n\n"
                    + "| 单词 | 字母数 | 首字母 |\n|---|---|---|\n| " + w + " | " + w.length() + " | "
                    + w.substring(0, 1).toUpperCase(Locale.ROOT) + " |\n\n先读三遍 " + w + "，再用它造一个句子。");
        }
        return out;
    }

    // ---- helpers

    private static JsonObject ok(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject fail(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("message", message);
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
