// Stand-in for the merchant backend: an in-process HTTP server over the seed data in stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Serves the app's four services under /index.php/_BUSINESS/ from a fresh copy of the seed: form
 * fields params and pageinfo carry JSON; replies are {"code","msg","data"} with code "0" on success
 * (the benefit report is raw HTML). /img/placeholder.png is a tiny image for notice contents.
 */
public class MerchantServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mMwnvkfK2IYWhIAo1xywQnsJsYAAAAASUVORK5CYII=");
    private static final String PREFIX = "/index.php/_BUSINESS/";

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonObject user;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean loggedIn;

    /** A refusal: replied with its code and message instead of data. */
    private static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static MerchantServer start() throws IOException {
        return new MerchantServer();
    }

    private MerchantServer() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        user = seed.getAsJsonObject("user");
        user.addProperty("passwd", md5(str(user, "password")));
        for (String table : new String[]{"orders", "cards", "notices"}) {
            for (JsonObject row : rows(table)) {
                row.addProperty("at", row.has("date") ? str(row, "date")
                        : LocalDate.now().minusDays(row.get("days_ago").getAsInt()) + " " + str(row, "time"));
            }
        }
        for (JsonObject o : rows("orders")) {
            o.addProperty("order_sn", "YT" + str(o, "at").replaceAll("\\D", "").substring(0, 12)
                    + String.format("%04d", Integer.parseInt(str(o, "id"))));
        }
        for (JsonObject b : rows("bills")) {
            JsonObject o = find("orders", str(b, "order"));
            for (String k : new String[]{"at", "order_sn", "price", "paid", "card", "shop"}) {
                b.add(k, o.get(k));
            }
            b.addProperty("rebate_price", new BigDecimal(str(o, "paid")).subtract(new BigDecimal(str(b, "rebate"))).toPlainString());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[server] merchant backend on " + baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code issued for this mobile (or for the user with this name), or null. */
    public String smsCode(String mobileOrUser) {
        return codes.get(mobileOrUser.equals(str(user, "username")) ? str(user, "mobile") : mobileOrUser);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.equals("/img/placeholder.png")) {
            out = PNG;
            type = "image/png";
        } else {
            Map<String, String> form = new HashMap<>();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : (text + "&" + (query == null ? "" : query)).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JsonObject reply = new JsonObject();
            try {
                Object data = dispatch(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path,
                        json(form.get("params")), json(form.get("pageinfo")));
                if (data instanceof String) {
                    out = ((String) data).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                    send(ex, type, out);
                    return;
                }
                reply.addProperty("code", "0");
                reply.addProperty("msg", "成功");
                reply.add("data", (JsonElement) data);
            } catch (Refusal r) {
                reply.addProperty("code", r.code);
                reply.addProperty("msg", r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("code", "500");
                reply.addProperty("msg", "服务器错误: " + e);
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, type, out);
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Returns a JsonElement for the envelope's data, or a String for a raw HTML reply. */
    private Object dispatch(String action, JsonObject p, JsonObject page) {
        switch (action) {
            case "Business_user/login":
                if (!isUser(str(p, "username")) || !str(user, "passwd").equals(str(p, "passwd"))) {
                    throw new Refusal("1", "用户名或密码错误");
                }
                loggedIn = true;
                return userInfo();
            case "Business_user/get_user_info":
                requireLogin();
                return userInfo();
            case "Business_user/update_passwd":
                requireLogin();
                if (!str(user, "passwd").equals(str(p, "oldpasswd"))) {
                    throw new Refusal("1", "原密码错误");
                }
                user.addProperty("passwd", str(p, "newpasswd"));
                return GSON.toJsonTree("");
            case "Business_user/forget_passwd": {
                if (!isUser(str(p, "username"))) {
                    throw new Refusal("1", "用户不存在");
                }
                String code = codes.get(str(user, "mobile"));
                if (code == null || !code.equals(str(p, "mobile_verify"))) {
                    throw new Refusal("1", "验证码错误");
                }
                user.addProperty("passwd", str(p, "passwd"));
                return GSON.toJsonTree("");
            }
            case "Base/send_sms": {
                String mobile = str(p, "mobile");
                if ("2".equals(str(p, "status"))) {
                    requireLogin();
                    mobile = str(user, "mobile");
                } else if (mobile == null || !mobile.equals(str(user, "mobile"))) {
                    throw new Refusal("1", "该手机号未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[server] sms code for " + mobile + ": " + code);
                return GSON.toJsonTree("");
            }
            case "Base/get_hot_line":
                return obj("mobile", str(seed, "hotline"));
            case "Base/check_new_message": {
                JsonObject r = new JsonObject();
                r.addProperty("unread_num", select("notices", n -> n.get("is_read").getAsInt() == 0).size());
                return r;
            }
            case "Base/get_message_list":
                return paged(select("notices", n -> true), page, false, n -> {
                    JsonObject r = pick(n, "id", "title", "is_read");
                    r.add("publish_date", n.get("at"));
                    return r;
                });
            case "Base/get_message_detail": {
                JsonObject n = find("notices", str(p, "id"));
                n.addProperty("is_read", 1);
                JsonObject r = pick(n, "title");
                r.add("publish_date", n.get("at"));
                r.addProperty("content", str(n, "content").replace("{img}", baseUrl() + "img/placeholder.png"));
                return r;
            }
            case "Shop/get_shop_list": {
                JsonArray list = new JsonArray();
                rows("shops").forEach(s -> list.add(pick(s, "shop_num", "name")));
                return list;
            }
            case "Shop/get_shop_detail":
                return find("shops", str(p, "id"));
            case "Business_report/get_order_list":
                return paged(select("orders", o -> match(p, "status", o, "status") && match(p, "type", o, "type")
                        && match(p, "shop_num", o, "shop") && (all(str(p, "month")) || str(o, "at").startsWith(str(p, "month")))),
                        page, true, o -> {
                            JsonObject r = listRow(o, "created_date", "id", "order_sn", "status");
                            r.add("origin_price", o.get("price"));
                            r.add("type_name", o.get("goods"));
                            r.add("goods_amount", o.get("liters"));
                            r.add("card_num", o.get("card"));
                            return r;
                        });
            case "Business_report/get_order_detail": {
                JsonObject o = find("orders", str(p, "id"));
                JsonObject r = pick(o, "order_sn", "type", "status");
                r.add("origin_price", o.get("price"));
                r.add("total_price", o.get("paid"));
                r.add("card_num", o.get("card"));
                r.add("shop_name", find("shops", str(o, "shop")).get("name"));
                r.add("created_at", o.get("at"));
                r.add("type_name", o.get("goods"));
                r.add("goods_amount", o.get("liters"));
                return r;
            }
            case "Business_report/get_bill_list":
                return paged(select("bills", b -> match(p, "type", b, "type")
                        && (all(str(p, "month")) || str(b, "at").startsWith(str(p, "month")))), page, true, b -> {
                    JsonObject r = listRow(b, "create_date", "id", "order_sn", "type", "rebate_price");
                    r.add("origin_price", b.get("price"));
                    return r;
                });
            case "Business_report/get_bill_detail": {
                JsonObject b = find("bills", str(p, "id"));
                JsonObject r = pick(b, "order_sn", "rebate", "rebate_price", "type");
                r.add("pay_shop_name", find("shops", str(b, "shop")).get("name"));
                r.add("activity_shop_name", find("shops", str(b, "activity_shop")).get("name"));
                r.add("origin_price", b.get("price"));
                r.add("price", b.get("paid"));
                r.add("card_num", b.get("card"));
                r.add("pay_at", b.get("at"));
                return r;
            }
            case "Business_report/get_bill_sum": {
                String day = all(str(p, "day")) ? LocalDate.now().toString() : str(p, "day");
                BigDecimal sum = BigDecimal.ZERO.setScale(2);
                for (JsonObject b : select("bills", b -> match(p, "type", b, "type") && str(b, "at").startsWith(day))) {
                    BigDecimal v = new BigDecimal(str(b, "rebate_price"));
                    sum = "3".equals(str(b, "type")) ? sum.subtract(v) : sum.add(v);
                }
                return obj("sum_price", sum.toPlainString());
            }
            case "Business_report/get_opencard_sum": {
                List<JsonObject> cards = cards(p);
                JsonObject r = obj("all_num", String.valueOf(cards.size()));
                r.addProperty("activity_num", String.valueOf(cards.stream().filter(c -> c.get("activated").getAsInt() == 1).count()));
                return r;
            }
            case "Business_report/get_opencard_list":
                return paged(cards(p), page, false, c -> {
                    JsonObject r = pick(c, "id", "mobile");
                    r.add("shop_name", find("shops", str(c, "shop")).get("name"));
                    r.add("activity_date", c.get("at"));
                    return r;
                });
            case "Business_report/get_opencard_detail": {
                JsonObject c = find("cards", str(p, "id"));
                JsonObject r = pick(c, "mobile");
                r.add("card_num", c.get("card"));
                r.add("shop_name", find("shops", str(c, "shop")).get("name"));
                r.add("activity_date", c.get("at"));
                r.add("activity_terminal", c.get("terminal"));
                return r;
            }
            case "Business_report/get_benefit_report":
                return benefitReport(p);
            default:
                throw new Refusal("404", "未知接口: " + action);
        }
    }

    /**
     * Figures for one shop (all if none) over begin_date..end_date inclusive (default: the seven
     * days before today through today): type 1/2 = completed orders of that type (count and sum of
     * order amounts), type 3 = cards opened (count and activated).
     */
    private String benefitReport(JsonObject p) {
        String type = str(p, "type");
        String end = all(str(p, "end_date")) ? LocalDate.now().toString() : str(p, "end_date");
        String begin = all(str(p, "begin_date")) ? LocalDate.now().minusDays(7).toString() : str(p, "begin_date");
        boolean cards = "3".equals(type);
        List<JsonObject> rows = select(cards ? "cards" : "orders", r -> match(p, "shop_num", r, "shop")
                && str(r, "at").substring(0, 10).compareTo(begin) >= 0 && str(r, "at").substring(0, 10).compareTo(end) <= 0
                && (cards || str(r, "type").equals(type) && "1".equals(str(r, "status"))));
        Map<String, BigDecimal[]> days = new TreeMap<>(Comparator.reverseOrder());
        BigDecimal zero = BigDecimal.ZERO.setScale(cards ? 0 : 2);
        BigDecimal[] total = {BigDecimal.ZERO, zero};
        for (JsonObject r : rows) {
            BigDecimal v = cards ? BigDecimal.valueOf(r.get("activated").getAsInt()) : new BigDecimal(str(r, "price"));
            BigDecimal[] day = days.computeIfAbsent(str(r, "at").substring(0, 10), k -> new BigDecimal[]{BigDecimal.ZERO, zero});
            for (BigDecimal[] f : new BigDecimal[][]{day, total}) {
                f[0] = f[0].add(BigDecimal.ONE);
                f[1] = f[1].add(v);
            }
        }
        String title = cards ? "开卡数量" : "1".equals(type) ? "消费金额" : "充值金额";
        String[] heads = cards ? new String[]{"开卡数", "已激活"} : new String[]{"笔数", "金额"};
        String figure = cards ? "%s" : "¥%s";
        JsonObject shop = all(str(p, "shop_num")) ? null : find("shops", str(p, "shop_num"));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>")
                .append("<h3>").append(shop == null ? "全部油站" : str(shop, "name")).append(" ").append(title).append("</h3>")
                .append("<p class=\"range\">").append(begin).append(" 至 ").append(end).append("</p>")
                .append("<p class=\"count\">").append(heads[0]).append("：").append(total[0]).append("</p>")
                .append("<p class=\"sum\">").append(heads[1]).append("：").append(String.format(figure, total[1].toPlainString())).append("</p>")
                .append("<table><tr><th>日期</th><th>").append(heads[0]).append("</th><th>").append(heads[1]).append("</th></tr>");
        days.forEach((d, f) -> html.append("<tr><td>").append(d).append("</td><td>").append(f[0]).append("</td><td>")
                .append(String.format(figure, f[1].toPlainString())).append("</td></tr>"));
        return html.append("</table></body></html>").toString();
    }

    private List<JsonObject> cards(JsonObject p) {
        return select("cards", c -> match(p, "shop_num", c, "shop") && (all(str(p, "day")) || str(c, "at").startsWith(str(p, "day"))));
    }

    /** One page of the rows (newest first) as {"page":{"page","count"},"list"}; grouped by month into data_list blocks. */
    private JsonObject paged(List<JsonObject> rows, JsonObject pageInfo, boolean grouped, Function<JsonObject, JsonObject> view) {
        int page = pageInfo.has("page") ? pageInfo.get("page").getAsInt() : 1;
        int per = pageInfo.has("perpage") ? pageInfo.get("perpage").getAsInt() : 10;
        JsonArray list = new JsonArray();
        JsonArray group = null;
        String month = null;
        for (JsonObject row : rows.subList(Math.min((page - 1) * per, rows.size()), Math.min(page * per, rows.size()))) {
            JsonObject item = view.apply(row);
            if (!grouped) {
                list.add(item);
            } else {
                if (!str(item, "date_list").equals(month)) {
                    month = str(item, "date_list");
                    group = new JsonArray();
                    JsonObject block = new JsonObject();
                    block.add("data_list", group);
                    list.add(block);
                }
                group.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("count", rows.size());
        JsonObject r = new JsonObject();
        r.add("page", info);
        r.add("list", list);
        return r;
    }

    /** A month-grouped list row: the given keys plus date_list (yyyy-MM), week and the short date (MM-dd HH:mm). */
    private static JsonObject listRow(JsonObject row, String dateKey, String... keys) {
        JsonObject r = pick(row, keys);
        String at = str(row, "at");
        r.addProperty("date_list", at.substring(0, 7));
        r.addProperty("week", "周" + "一二三四五六日".charAt(LocalDate.parse(at.substring(0, 10)).getDayOfWeek().getValue() - 1));
        r.addProperty(dateKey, at.substring(5, 16));
        return r;
    }

    private JsonObject userInfo() {
        return pick(user, "mobile", "provice_name", "city_name", "distinguish_name", "email", "address", "business_name");
    }

    private boolean isUser(String name) {
        return name != null && (name.equals(str(user, "username")) || name.equals(str(user, "mobile")));
    }

    private void requireLogin() {
        if (!loggedIn) {
            throw new Refusal("2", "请先登录");
        }
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(table).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** Rows of the table passing the test, newest first (tables without dates keep their order). */
    private List<JsonObject> select(String table, Predicate<JsonObject> test) {
        return rows(table).stream().filter(test).sorted(Comparator.comparing((JsonObject r) -> r.has("at") ? str(r, "at") : "")
                .thenComparing(r -> Integer.parseInt(str(r, "id"))).reversed()).collect(Collectors.toList());
    }

    private JsonObject find(String table, String id) {
        for (JsonObject row : rows(table)) {
            if (String.valueOf(id).equals(str(row, row.has("shop_num") ? "shop_num" : "id"))) {
                return row;
            }
        }
        throw new Refusal("1", "记录不存在: " + id);
    }

    /** A filter key left out, empty or "-1" matches every row. */
    private static boolean match(JsonObject p, String key, JsonObject row, String field) {
        return all(str(p, key)) || str(p, key).equals(str(row, field));
    }

    private static boolean all(String v) {
        return v == null || v.isEmpty() || v.equals("-1");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject json(String text) {
        JsonElement e = text == null || text.isEmpty() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject r = new JsonObject();
        r.add(key, GSON.toJsonTree(value));
        return r;
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) {
                r.add(k, row.get(k));
            }
        }
        return r;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
