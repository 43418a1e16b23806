/*
 * Serves the shop's product, cart, checkout, address, coin-exchange and coupon routes over lists
 * held in the shared store s.data, where list() creates any missing list as empty and nextId()
 * gives one more than the largest numeric id. Cart lines live in "cart" with a direct flag:
 * buy-now lines are marked direct and are left out of the cart view, while confirm accepts either
 * kind and prices them per shop through groups() and row(). submit reads the same lines, makes one
 * order per shop with status "1", lowers the spec's stock (or the product's when no spec matches),
 * raises sale_num and removes each line from the cart. Stock checks in cart/add, confirm and
 * submit all go through stock(), which sums spec stock when a product has specs.
 */
package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Product detail, comments, favourites, cart, confirm/submit order, addresses, coin exchange, shop coupons.
 *   apps/product/detail (id, token): {detail, member_array, brand, carousel, recommend, spec1, spec2, spec, exchange_id}
 *   apps/product/comment (id, page): {comment_list}
 *   apps/general/collectAdd (token, id, category, title), apps/general/collectDel (token, id, category):
 *       favorites {id, user_id, category ("2" product, "6" brand), data_id, title, created}
 *   apps/cart/add (uuid or token, id, nums, spec_id), apps/cart/index (token), apps/cart/del (token, id)
 *   apps/order/confirm (token, operate "1" cart lines subid / "2" buy now id, nums, specid; address_id): code 70000 when
 *       it can't be ordered
 *   apps/order/submit (token, subid, addressid, kdid, buyermessade, payment_id): orders, one per shop, status "1"
 *   apps/order/pay (token, id, payment_id): payment stand-in, answers unpaid (status stays "1") unless PAID is set
 *   apps/address/index (token), apps/address/add (token, name, phone, address)
 *   apps/product/freeDetail (id), apps/member/exchangeConfirm (token, id, nums, address_id): code 70000 when the coins
 *       are too few; apps/member/exchangeSubmit (token, id, nums, address_id, remark): lowers coins, adds exchange_logs
 *   apps/coupon/shop (companyid, token), apps/coupon/get (token, id): coupon_claims {user_id, coupon_id}
 */
public class ProductRoutes {

    /** Payment stand-in: no payment service exists, so paying leaves orders unpaid. Only test code sets this. */
    public static volatile boolean PAID = false;

    static final List<Object> PAYMENTS = Arrays.asList(pay("1", "微信支付", "img/green.png"), pay("2", "支付宝", "img/blue.png"));

    static void register(ShopServer s) {
        s.route("apps/product/detail", req -> detail(s, req));
        s.route("apps/product/comment", req -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject c : list(s, "comments")) {
                if (!c.getString("product_id").equals(req.get("id"))) continue;
                JSONObject r = new JSONObject(true);
                r.put("name", c.getString("name"));
                r.put("head_pic", c.getString("head_pic"));
                r.put("content", c.getString("content"));
                r.put("praise", c.getString("praise"));
                r.put("time_spec_info", (c.getString("created") + " " + c.getString("spec")).trim());
                all.add(r);
            }
            return ok("", map("comment_list", ShopServer.page(all, req.getInt("page", 1))));
        });
        s.route("apps/general/collectAdd", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            if (favorite(s, u, req.get("category"), req.get("id")) != null) return ShopServer.reply(40006, "已收藏", null);
            JSONObject f = new JSONObject(true);
            f.put("id", nextId(list(s, "favorites")));
            f.put("user_id", u.getString("id"));
            f.put("category", req.get("category"));
            f.put("data_id", req.get("id"));
            f.put("title", req.get("title"));
            f.put("created", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            list(s, "favorites").add(f);
            return ok("收藏成功", null);
        });
        s.route("apps/general/collectDel", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            JSONObject f = favorite(s, u, req.get("category"), req.get("id"));
            if (f == null) return ShopServer.reply(40005, "未收藏", null);
            list(s, "favorites").remove(f);
            return ok("取消收藏成功", null);
        });
        s.route("apps/cart/add", req -> {
            JSONObject u = s.user(req.get("uuid").isEmpty() ? req.get("token") : req.get("uuid"));
            if (u == null) return login();
            JSONObject p = s.find("products", req.get("id"));
            if (p == null) return ShopServer.reply(40001, "商品不存在", null);
            JSONObject spec = spec(s, p, req.get("spec_id"));
            if (spec == null && !specs(s, p).isEmpty()) return ShopServer.reply(40001, "请选择规格", null);
            int nums = req.getInt("nums", 0);
            if (nums < 1) return ShopServer.reply(40001, "请选择数量", null);
            JSONObject line = null;
            for (JSONObject l : list(s, "cart")) {
                if (l.getString("user_id").equals(u.getString("id")) && !l.getBooleanValue("direct")
                        && l.getString("product_id").equals(p.getString("id")) && l.getString("spec_id").equals(req.get("spec_id"))) line = l;
            }
            int total = nums + (line == null ? 0 : line.getIntValue("nums"));
            if (total > stock(s, p, spec)) return ShopServer.reply(40001, "库存不足", null);
            if (line == null) line = line(s, u, p, req.get("spec_id"), false);
            line.put("nums", total);
            return ok("加入购物车成功", null);
        });
        s.route("apps/cart/index", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            JSONArray rows = new JSONArray();
            double sum = 0;
            for (JSONObject l : list(s, "cart")) {
                if (!l.getString("user_id").equals(u.getString("id")) || l.getBooleanValue("direct")) continue;
                JSONObject r = row(s, l);
                sum += Double.parseDouble(r.getString("price")) * l.getIntValue("nums");
                rows.add(r);
            }
            JSONObject out = map("cart_list", rows);
            out.put("total_price", money(sum));
            return ok("", out);
        });
        s.route("apps/cart/del", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            JSONObject l = find(list(s, "cart"), req.get("id"));
            if (l == null || !l.getString("user_id").equals(u.getString("id"))) return ShopServer.reply(40001, "没有这件商品", null);
            list(s, "cart").remove(l);
            return ok("删除成功", null);
        });
        s.route("apps/order/confirm", req -> confirm(s, req));
        s.route("apps/order/submit", req -> submit(s, req));
        s.route("apps/order/pay", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            List<JSONObject> orders = new ArrayList<>();
            for (String id : req.get("id").split(",")) {
                JSONObject o = find(list(s, "orders"), id);
                if (o == null || !u.getString("id").equals(o.getString("user_id"))) return ShopServer.reply(40001, "订单不存在", null);
                if (!"1".equals(o.getString("status"))) return ShopServer.reply(40001, "订单不是待付款", null);
                orders.add(o);
            }
            if (PAID) {
                for (JSONObject o : orders) o.put("status", "2");
            }
            JSONObject out = map("status", PAID ? "2" : "1");
            out.put("paid", PAID);
            return ok(PAID ? "支付成功" : "支付未完成，订单待付款", out);
        });
        s.route("apps/address/index", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            JSONArray rows = new JSONArray();
            for (JSONObject a : list(s, "addresses")) {
                if (a.getString("user_id").equals(u.getString("id"))) rows.add(address(a));
            }
            return ok("", map("address_list", rows));
        });
        s.route("apps/address/add", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            if (req.get("name").trim().isEmpty()) return ShopServer.reply(40001, "请输入收货人", null);
            if (!req.get("phone").matches("1\\d{10}")) return ShopServer.reply(40001, "请输入正确的手机号", null);
            if (req.get("address").trim().isEmpty()) return ShopServer.reply(40001, "请输入详细地址", null);
            JSONObject a = new JSONObject(true);
            a.put("id", nextId(list(s, "addresses")));
            a.put("user_id", u.getString("id"));
            a.put("name", req.get("name").trim());
            a.put("phone", req.get("phone"));
            a.put("address", req.get("address").trim());
            list(s, "addresses").add(a);
            return ok("添加成功", address(a));
        });
        s.route("apps/product/freeDetail", req -> {
            JSONObject x = find(list(s, "exchange_products"), req.get("id"));
            if (x == null) return ShopServer.reply(40001, "兑换商品不存在", null);
            JSONObject r = new JSONObject(true);
            r.put("id", x.getString("id"));
            r.put("title", x.getString("title"));
            r.put("spec_title", x.getString("spec_title"));
            r.put("price", x.getString("price"));
            r.put("picture", x.getJSONArray("picture"));
            r.put("weburl", s.url() + x.getJSONArray("picture").getString(0));
            return ok("", r);
        });
        s.route("apps/member/exchangeConfirm", req -> exchange(s, req, false));
        s.route("apps/member/exchangeSubmit", req -> exchange(s, req, true));
        s.route("apps/coupon/shop", req -> {
            JSONObject u = req.user();
            JSONArray rows = new JSONArray();
            for (JSONObject c : list(s, "shop_coupons")) {
                if (!c.getString("company_id").equals(req.get("companyid"))) continue;
                JSONObject r = (JSONObject) c.clone();
                r.put("got", u != null && claim(s, u, c) != null ? "1" : "0");
                rows.add(r);
            }
            return ok("", map("coupon_list", rows));
        });
        s.route("apps/coupon/get", req -> {
            JSONObject u = req.user();
            if (u == null) return login();
            JSONObject c = find(list(s, "shop_coupons"), req.get("id"));
            if (c == null) return ShopServer.reply(40001, "优惠券不存在", null);
            if (claim(s, u, c) != null) return ShopServer.reply(40001, "已经领取过了", null);
            JSONObject g = new JSONObject(true);
            g.put("user_id", u.getString("id"));
            g.put("coupon_id", c.getString("id"));
            list(s, "coupon_claims").add(g);
            return ok("领取成功", null);
        });
    }

    private static Object detail(ShopServer s, Req req) {
        JSONObject p = s.find("products", req.get("id"));
        if (p == null) return ShopServer.reply(40001, "商品不存在", null);
        JSONObject u = req.user();
        JSONObject company = s.find("companies", p.getString("company_id"));
        List<JSONObject> specs = specs(s, p);
        JSONObject d = new JSONObject(true);
        d.put("product_id", p.getString("id"));
        d.put("title", p.getString("title"));
        d.put("price", p.getString("price"));
        d.put("oprice", p.containsKey("oprice") ? p.getString("oprice") : "");
        d.put("num", String.valueOf(stock(s, p, null)));
        d.put("sale_num", String.valueOf(p.getIntValue("sale_num")));
        d.put("activity_status", "0");
        d.put("residue_time", "");
        d.put("company_id", p.getString("company_id"));
        d.put("company_name", company == null ? "" : company.getString("title"));
        d.put("service_phone", company == null ? "" : company.getString("phone"));
        d.put("collect_code", u != null && favorite(s, u, "2", p.getString("id")) != null ? "40006" : "40005");
        int n = 0;
        for (JSONObject c : list(s, "comments")) if (c.getString("product_id").equals(p.getString("id"))) n++;
        d.put("product_comment", "共" + n + "条评价");
        d.put("content_img", Arrays.asList(p.getString("img")));
        d.put("weburl", s.url() + p.getString("img"));
        boolean coupons = false;
        for (JSONObject c : list(s, "shop_coupons")) coupons |= c.getString("company_id").equals(p.getString("company_id"));
        d.put("show_coupon", coupons ? "1" : "0");
        JSONObject l = map("detail", d);
        JSONObject member = map("member_sign", 0);
        member.put("setting_info", Arrays.asList("会员专享价", "积分加倍", "生日礼包"));
        l.put("member_array", member);
        JSONArray brand = new JSONArray();
        JSONObject b = s.find("brands", p.getString("brand_id"));
        if (b != null) {
            JSONObject r = map("brand_id", b.getString("id"));
            r.put("brand_title", b.getString("title"));
            r.put("brand_img", b.getString("logo"));
            brand.add(r);
        }
        l.put("brand", brand);
        List<String> carousel = new ArrayList<>();
        carousel.add(p.getString("img"));
        JSONArray recommend = new JSONArray();
        for (Object o : s.data.getJSONArray("products")) {
            JSONObject q = (JSONObject) o;
            if (q != p && q.getString("category_id").equals(p.getString("category_id")) && recommend.size() < 4) {
                JSONObject r = map("product_id", q.getString("id"));
                r.put("title", q.getString("title"));
                r.put("img", q.getString("img"));
                r.put("price", q.getString("price"));
                recommend.add(r);
            }
        }
        l.put("recommend", recommend);
        List<String> spec1 = new ArrayList<>(), spec2 = new ArrayList<>();
        JSONArray spec = new JSONArray();
        for (JSONObject x : specs) {
            if (!spec1.contains(x.getString("spec1"))) spec1.add(x.getString("spec1"));
            if (!x.getString("spec2").isEmpty() && !spec2.contains(x.getString("spec2"))) spec2.add(x.getString("spec2"));
            if (!carousel.contains(x.getString("img"))) carousel.add(x.getString("img"));
            JSONObject r = (JSONObject) x.clone();
            r.put("stock", x.getString("stock"));
            r.remove("product_id");
            spec.add(r);
        }
        l.put("carousel", carousel);
        l.put("spec1", spec1);
        l.put("spec2", spec2);
        l.put("spec", spec);
        String exchange = "";
        for (JSONObject x : list(s, "exchange_products")) if (x.getString("product_id").equals(p.getString("id"))) exchange = x.getString("id");
        l.put("exchange_id", exchange);
        return ok("", l);
    }

    /** The lines the request names, by operate: "1" cart lines in subid, "2" buy now (a hidden line reused per product and spec). */
    private static Object confirm(ShopServer s, Req req) {
        JSONObject u = req.user();
        if (u == null) return login();
        List<JSONObject> lines = new ArrayList<>();
        if (req.get("operate").equals("2")) {
            JSONObject p = s.find("products", req.get("id"));
            if (p == null) return ShopServer.reply(70000, "商品不存在", null);
            String specId = req.get("specid").equals("null") ? "" : req.get("specid");
            if (spec(s, p, specId) == null && !specs(s, p).isEmpty()) return ShopServer.reply(70000, "请选择规格", null);
            int nums = req.getInt("nums", 0);
            if (nums < 1) return ShopServer.reply(70000, "请选择数量", null);
            JSONObject line = null;
            for (JSONObject l : list(s, "cart")) {
                if (l.getString("user_id").equals(u.getString("id")) && l.getBooleanValue("direct")
                        && l.getString("product_id").equals(p.getString("id")) && l.getString("spec_id").equals(specId)) line = l;
            }
            if (line == null) line = line(s, u, p, specId, true);
            line.put("nums", nums);
            lines.add(line);
        } else {
            lines = lines(s, u, req.get("subid"));
            if (lines == null) return ShopServer.reply(70000, "请选择商品", null);
        }
        for (JSONObject l : lines) {
            JSONObject p = s.find("products", l.getString("product_id"));
            if (l.getIntValue("nums") > stock(s, p, spec(s, p, l.getString("spec_id")))) return ShopServer.reply(70000, p.getString("title") + " 库存不足", null);
        }
        JSONObject addr = null;
        for (JSONObject a : list(s, "addresses")) {
            if (a.getString("user_id").equals(u.getString("id")) && (addr == null || a.getString("id").equals(req.get("address_id")))) addr = a;
        }
        JSONObject out = new JSONObject(true);
        JSONArray orders = new JSONArray();
        double total = 0;
        for (Map.Entry<String, List<JSONObject>> g : groups(s, lines).entrySet()) {
            JSONObject company = s.find("companies", g.getKey());
            JSONObject o = map("company_id", g.getKey());
            o.put("company_name", company == null ? "" : company.getString("title"));
            JSONArray products = new JSONArray();
            double sum = 0;
            for (JSONObject l : g.getValue()) {
                JSONObject r = row(s, l);
                r.put("subid", l.getString("id"));
                sum += Double.parseDouble(r.getString("price")) * l.getIntValue("nums");
                products.add(r);
            }
            o.put("product_list", products);
            JSONObject f = map("freight_id", "1");
            f.put("freight_title", "快递 免运费");
            o.put("freight_list", Arrays.asList(f));
            o.put("buyer_message", "");
            o.put("company_total_price", money(sum));
            total += sum;
            orders.add(o);
        }
        out.put("order_list", orders);
        out.put("address", addr == null ? address(null) : address(addr));
        out.put("order_total_price", "￥" + money(total));
        out.put("payment_list", PAYMENTS);
        return ok("", out);
    }

    private static Object submit(ShopServer s, Req req) {
        JSONObject u = req.user();
        if (u == null) return login();
        List<JSONObject> lines = lines(s, u, req.get("subid"));
        if (lines == null) return ShopServer.reply(40001, "请选择商品", null);
        JSONObject addr = find(list(s, "addresses"), req.get("addressid"));
        if (addr == null || !addr.getString("user_id").equals(u.getString("id"))) return ShopServer.reply(40001, "请选择地址", null);
        boolean payment = false;
        for (Object p : PAYMENTS) payment |= ((JSONObject) p).getString("payment_id").equals(req.get("payment_id"));
        if (!payment) return ShopServer.reply(40001, "请选择支付方式", null);
        for (JSONObject l : lines) {
            JSONObject p = s.find("products", l.getString("product_id"));
            if (l.getIntValue("nums") > stock(s, p, spec(s, p, l.getString("spec_id")))) return ShopServer.reply(40001, p.getString("title") + " 库存不足", null);
        }
        String m = req.get("buyermessade").replaceAll("^\\[|\\]$", "");
        String[] messages = m.split(", ", -1);
        List<String> ids = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, List<JSONObject>> g : groups(s, lines).entrySet()) {
            JSONObject o = new JSONObject(true);
            o.put("id", nextId(list(s, "orders")));
            o.put("user_id", u.getString("id"));
            o.put("company_id", g.getKey());
            o.put("status", "1");
            JSONArray products = new JSONArray();
            double sum = 0;
            for (JSONObject l : g.getValue()) {
                JSONObject r = row(s, l);
                r.remove("id");
                products.add(r);
                sum += Double.parseDouble(r.getString("price")) * l.getIntValue("nums");
                JSONObject p = s.find("products", l.getString("product_id"));
                JSONObject spec = spec(s, p, l.getString("spec_id"));
                (spec == null ? p : spec).put("stock", stock(s, p, spec) - l.getIntValue("nums"));
                p.put("sale_num", p.getIntValue("sale_num") + l.getIntValue("nums"));
                list(s, "cart").remove(l);
            }
            o.put("products", products);
            o.put("total", money(sum));
            JSONObject a = map("name", addr.getString("name"));
            a.put("phone", addr.getString("phone"));
            a.put("address", addr.getString("address"));
            o.put("address", a);
            o.put("payment_id", req.get("payment_id"));
            String msg = i < messages.length ? messages[i] : "";
            o.put("message", msg.equals("null") ? "" : msg);
            o.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            list(s, "orders").add(o);
            ids.add(o.getString("id"));
            i++;
        }
        return ok("订单提交成功", map("order_id", String.join(",", ids)));
    }

    private static Object exchange(ShopServer s, Req req, boolean submit) {
        JSONObject u = req.user();
        if (u == null) return login();
        JSONObject x = find(list(s, "exchange_products"), req.get("id"));
        if (x == null) return ShopServer.reply(70000, "兑换商品不存在", null);
        int nums = Math.max(1, req.getInt("nums", 1));
        int coins = Integer.parseInt(x.getString("price")) * nums;
        JSONObject addr = null;
        for (JSONObject a : list(s, "addresses")) {
            if (a.getString("user_id").equals(u.getString("id")) && (addr == null || a.getString("id").equals(req.get("address_id")))) addr = a;
        }
        String hint = coins > u.getIntValue("coins") ? "密拉币不足，需要" + coins + "，当前" + u.getIntValue("coins") : "";
        if (submit) {
            if (!hint.isEmpty()) return ShopServer.reply(40001, hint, null);
            if (addr == null) return ShopServer.reply(40001, "请选择地址", null);
            u.put("coins", u.getIntValue("coins") - coins);
            JSONObject log = new JSONObject(true);
            log.put("id", nextId(list(s, "exchange_logs")));
            log.put("user_id", u.getString("id"));
            log.put("product_id", x.getString("product_id"));
            log.put("title", x.getString("title"));
            log.put("img", x.getJSONArray("picture").getString(0));
            log.put("coins", String.valueOf(coins));
            log.put("nums", String.valueOf(nums));
            log.put("status", "1");
            log.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            list(s, "exchange_logs").add(log);
            return ok("兑换成功", null);
        }
        JSONObject company = s.find("companies", x.getString("company_id"));
        JSONObject out = map("address", address(addr));
        JSONObject c = map("name", company == null ? "" : company.getString("title"));
        c.put("logo", company == null ? "" : company.getString("logo"));
        out.put("company_info", c);
        JSONObject p = map("face_img", x.getJSONArray("picture").getString(0));
        p.put("title", x.getString("title"));
        p.put("spec_title", x.getString("spec_title"));
        p.put("price", x.getString("price"));
        p.put("nums", String.valueOf(nums));
        out.put("product_info", p);
        out.put("exchange_total_price", String.valueOf(coins));
        return ShopServer.reply(hint.isEmpty() ? 40000 : 70000, hint, out);
    }

    /** Cart lines of the user named in a comma list, or null when any is missing. */
    private static List<JSONObject> lines(ShopServer s, JSONObject u, String subid) {
        List<JSONObject> lines = new ArrayList<>();
        for (String id : subid.split(",")) {
            JSONObject l = find(list(s, "cart"), id.trim());
            if (l == null || !l.getString("user_id").equals(u.getString("id"))) return null;
            if (!lines.contains(l)) lines.add(l);
        }
        return lines;
    }

    /** Lines grouped by shop in the order they come: one order each. */
    private static Map<String, List<JSONObject>> groups(ShopServer s, List<JSONObject> lines) {
        Map<String, List<JSONObject>> g = new LinkedHashMap<>();
        for (JSONObject l : lines) {
            g.computeIfAbsent(s.find("products", l.getString("product_id")).getString("company_id"), k -> new ArrayList<>()).add(l);
        }
        return g;
    }

    private static JSONObject line(ShopServer s, JSONObject u, JSONObject p, String specId, boolean direct) {
        JSONObject l = new JSONObject(true);
        l.put("id", nextId(list(s, "cart")));
        l.put("user_id", u.getString("id"));
        l.put("product_id", p.getString("id"));
        l.put("spec_id", specId);
        l.put("nums", 0);
        l.put("direct", direct);
        list(s, "cart").add(l);
        return l;
    }

    /** A cart line as the screens show it: {id, product_id, title, img, price, nums, spec}. */
    private static JSONObject row(ShopServer s, JSONObject l) {
        JSONObject p = s.find("products", l.getString("product_id"));
        JSONObject spec = spec(s, p, l.getString("spec_id"));
        JSONObject r = map("id", l.getString("id"));
        r.put("product_id", p.getString("id"));
        r.put("title", p.getString("title"));
        r.put("img", spec == null ? p.getString("img") : spec.getString("img"));
        r.put("price", spec == null ? p.getString("price").split(",")[0] : spec.getString("price"));
        r.put("nums", l.getString("nums"));
        r.put("spec", spec == null ? "" : (spec.getString("spec1") + " " + spec.getString("spec2")).trim());
        return r;
    }

    private static List<JSONObject> specs(ShopServer s, JSONObject p) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject x : list(s, "specs")) if (x.getString("product_id").equals(p.getString("id"))) r.add(x);
        return r;
    }

    private static JSONObject spec(ShopServer s, JSONObject p, String specId) {
        for (JSONObject x : specs(s, p)) if (x.getString("spec_id").equals(specId)) return x;
        return null;
    }

    /** Stock of a spec, or of the product: the sum of its specs, else its own (99 when unset). */
    private static int stock(ShopServer s, JSONObject p, JSONObject spec) {
        if (spec != null) return spec.getIntValue("stock");
        List<JSONObject> specs = specs(s, p);
        if (specs.isEmpty()) return p.containsKey("stock") ? p.getIntValue("stock") : 99;
        int n = 0;
        for (JSONObject x : specs) n += x.getIntValue("stock");
        return n;
    }

    private static JSONObject favorite(ShopServer s, JSONObject u, String category, String id) {
        for (JSONObject f : list(s, "favorites")) {
            if (u.getString("id").equals(f.getString("user_id")) && category.equals(f.getString("category")) && id.equals(f.getString("data_id"))) return f;
        }
        return null;
    }

    private static JSONObject claim(ShopServer s, JSONObject u, JSONObject c) {
        for (JSONObject g : list(s, "coupon_claims")) {
            if (g.getString("user_id").equals(u.getString("id")) && g.getString("coupon_id").equals(c.getString("id"))) return g;
        }
        return null;
    }

    /** {address_id, name, phone, address}; all "" for none. */
    private static JSONObject address(JSONObject a) {
        JSONObject r = map("address_id", a == null ? "" : a.getString("id"));
        r.put("name", a == null ? "" : a.getString("name"));
        r.put("phone", a == null ? "" : a.getString("phone"));
        r.put("address", a == null ? "" : a.getString("address"));
        return r;
    }

    /** The store's list under key, made empty when the seed has none. */
    @SuppressWarnings("unchecked")
    static List<JSONObject> list(ShopServer s, String key) {
        if (!s.data.containsKey(key)) s.data.put(key, new JSONArray());
        return (List<JSONObject>) (List<?>) s.data.getJSONArray(key);
    }

    private static JSONObject find(List<JSONObject> list, String id) {
        for (JSONObject o : list) if (o.getString("id").equals(id)) return o;
        return null;
    }

    private static String nextId(List<JSONObject> list) {
        int max = 0;
        for (JSONObject o : list) max = Math.max(max, o.getIntValue("id"));
        return String.valueOf(max + 1);
    }

    private static JSONObject pay(String id, String title, String icon) {
        JSONObject p = map("payment_id", id);
        p.put("payment_title", title);
        p.put("payment_icon", icon);
        return p;
    }

    private static JSONObject map(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static JSONObject ok(String hint, Object list) {
        return ShopServer.reply(40000, hint, list);
    }

    private static JSONObject login() {
        return ShopServer.reply(40100, "请先登录", null);
    }
}
