package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, which is not available: a small working server on this
 * machine that keeps an in-memory store seeded from data/seed.json and answers the app's requests
 * with the reply envelope {"code": 40000, "hint": "...", "list": ...}. Images named by the data are
 * served from data/img/.
 *
 * Paths served (GET or POST; parameters from the query and the form):
 *   apps/login/login (mphone, password)            AccountRoutes
 *   apps/login/register (mphone, password)          AccountRoutes
 *   apps/login/resetPassword (mphone, password)     AccountRoutes
 *   apps/index/index (page, title, nav_id)          HomeRoutes
 *   apps/product/brand (flags, page)                BrowseRoutes
 *   apps/product/index (page, title, nav_id, category_id, brand_id, company_id)  BrowseRoutes
 *   apps/product/category                           BrowseRoutes
 *   apps/activity/flash (token, page, title)        BrowseRoutes
 *   apps/news/category, apps/news/index (cid, page), apps/news/detail (id)  BrowseRoutes
 *   apps/company/category, apps/company/shops (category_id, title), apps/company/home (id)  BrowseRoutes
 *   apps/company/contact (id, token)                CompanyRoutes
 *   apps/company/contactEdit (id, token, name, address, subphone, telephone, site, wechat, contact_user)  CompanyRoutes
 *   apps/company/needAdd (id, token; POST also title, short_title, price, pic_url, summary, days, num, class_id)  CompanyRoutes
 *   apps/company/needDetail (id)                    CompanyRoutes
 *   apps/product/detail, apps/product/comment, apps/product/freeDetail   ProductRoutes
 *   apps/general/collectAdd, apps/general/collectDel                     ProductRoutes
 *   apps/cart/add, apps/cart/index, apps/cart/del                         ProductRoutes
 *   apps/order/confirm, apps/order/submit, apps/order/pay (stand-in)     ProductRoutes
 *   apps/address/index, apps/address/add                                  ProductRoutes
 *   apps/member/exchangeConfirm, apps/member/exchangeSubmit              ProductRoutes
 *   apps/coupon/shop, apps/coupon/get                                     ProductRoutes
 *   apps/member/info, memberInfoEdit, saveCode, editPassword, opinion, message, messageRead;
 *   apps/general/uploadImage                        MemberRoutes
 *   ?g=app&m=apps&a=sign&token= (the root)          MemberRoutes: the member-club page, HTML
 *   apps/member/assets, walletDetail, bill, exchangeLogs, couponList, couponHistory,
 *       redEnvelopeList, redEnvelopeReceive         WalletRoutes
 *   apps/order/index (token, status, page)           OrderRoutes
 *   apps/order/detail, logistics (token, id)         OrderRoutes
 *   apps/order/del, remind, receive, refundApply, refundCancle, refundConfirm (token, id[, reason])  OrderRoutes
 *   apps/order/comment (token, id, product_id, content, product_praise ...)   OrderRoutes
 *   apps/general/favoritesDetail (token, flags, page) CollectRoutes
 *   apps/member/collect (token, favorite_category, page)   CollectRoutes
 *   apps/member/collectDel (token, id)               CollectRoutes
 *   apps/friend/detail (id)                          CollectRoutes
 *   img/NAME                                        image files (and uploaded images)
 */
public class ShopServer {

    /** One request path. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    public static final int PAGE_SIZE = 6;

    public JSONObject data;
    /** Uploaded files by path ("img/up1.jpg"). */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final HttpServer server;

    private ShopServer(int port) throws Exception {
        reset();
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        BrowseRoutes.register(this);
        ProductRoutes.register(this);
        OrderRoutes.register(this);
        CollectRoutes.register(this);
        MemberRoutes.register(this);
        WalletRoutes.register(this);
        CompanyRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Forgets every change: the store is the seed data again and nobody is logged in. */
    public synchronized void reset() throws Exception {
        data = JSON.parseObject(read("seed.json"));
        tokens.clear();
        files.clear();
    }

    /** Starts on the given port, or on a free one for 0. */
    public static ShopServer start(int port) throws Exception {
        return new ShopServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A new login token for the user. */
    public synchronized String login(JSONObject user) {
        String token = "tk" + user.getString("id") + "x" + Long.toHexString(System.nanoTime());
        tokens.put(token, user.getString("id"));
        return token;
    }

    public synchronized JSONObject user(String token) {
        return find("users", tokens.get(token));
    }

    /** The item of the list under key whose "id" is id, or null. */
    public JSONObject find(String key, String id) {
        for (Object o : data.getJSONArray(key)) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    public static JSONObject reply(int code, String hint, Object list) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("hint", hint);
        r.put("list", list == null ? new JSONArray() : list);
        return r;
    }

    /** Page (from 1) of a list, PAGE_SIZE items each. */
    public static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("img/")) {
                body = files.containsKey(path) ? files.get(path) : readBytes(path);
                type = "image/png";
            } else {
                Req req = new Req(this, params(ex));
                Route route = routes.get(path);
                Object out = route == null ? reply(40404, "没有这个接口：" + path, null) : route.handle(req);
                if (out instanceof String) type = "text/html; charset=utf-8";
                body = (out instanceof String ? (String) out : JSON.toJSONString(out)).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws Exception {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parse(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static String read(String name) throws Exception {
        return new String(readBytes(name), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(String name) throws Exception {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop/" + name)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Runs the server on the port given (8080 by default) until the process ends. */
    public static void main(String[] args) throws Exception {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server at " + s.url());
    }
}
