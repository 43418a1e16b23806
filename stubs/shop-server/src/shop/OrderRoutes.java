package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's orders, kept in "orders" ({id, user_id, company_id, status, products [{product_id, title,
 * img, price, nums, spec}], total, address {name, phone, address}, created, payment_id, logistics
 * {express_name, express_no, steps [{time, context}]}, refund_from, refunded}). Stored status: "1" 待付款,
 * "2" 待发货, "3" 待收货, "4" 待评价, "5" 退款中 (refunded: the seller has paid back), "6" 已完成, "7" 已关闭.
 * The app's order_status is the stored one less 1, but 5 refunded is "9", 6 is "8" and 7 is "7".
 *   apps/order/index (token, status -2 all | 0..4, page): {order_list}, newest first
 *   apps/order/detail (token, id): the order with the app's status; 40001 no such order
 *   apps/order/logistics (token, id): {express_info, express_list newest first}; 40002 not shipped
 *   apps/order/del (token, id): removes an order in app status 0, 3, 5, 7 or 8
 *   apps/order/remind (token, id, company_id): notes the reminder on an order in 待发货
 *   apps/order/receive (token, id): 待收货 to 待评价
 *   apps/order/refundApply (token, id, reason): 待发货 or 待收货 to 退款中
 *   apps/order/refundCancle (token, id): 退款中 (not yet refunded) back to the status before it
 *   apps/order/refundConfirm (token, id): refunded 退款中 to 已关闭
 *   apps/order/comment (token, id, product_id, content, product_praise: JSON arrays, one entry per
 *       product of the order; company_content, company_praise): adds one review per product to
 *       "comments" ({id, product_id, order_id, user_id, name, head_pic, content, praise, spec,
 *       created}) and makes the order 已完成; 40003 when the arrays do not match the products
 * A missing order or token answers 40001, a status that does not allow the request 40002.
 */
class OrderRoutes {

    private static final String[] TEXT = {"待付款", "待发货", "待收货", "待评价", "退款中", "已完成", "已关闭"};

    static void register(ShopServer s) {
        s.route("apps/order/index", req -> {
            JSONObject u = req.user();
            if (u == null) return ShopServer.reply(40001, "请先登录", null);
            String want = req.get("status").matches("[0-4]") ? String.valueOf(Integer.parseInt(req.get("status")) + 1) : "";
            List<JSONObject> all = new ArrayList<>();
            for (Object x : s.data.getJSONArray("orders")) {
                JSONObject o = (JSONObject) x;
                if (o.getString("user_id").equals(u.getString("id")) && (want.isEmpty() || want.equals(o.getString("status")))) all.add(o);
            }
            all.sort(Comparator.comparing((JSONObject o) -> str(o, "created")).thenComparing(o -> str(o, "id")).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject o : ShopServer.page(all, req.getInt("page", 1))) {
                JSONObject r = new JSONObject(true);
                r.put("order_id", o.getString("id"));
                r.put("order_status", appStatus(o));
                r.put("status_text", text(o));
                r.put("company_name", company(s, o).getString("title"));
                r.put("total", str(o, "total"));
                int n = 0;
                for (Object p : products(o)) n += ((JSONObject) p).getIntValue("nums");
                r.put("nums", String.valueOf(n));
                r.put("product_list", products(o));
                rows.add(r);
            }
            JSONObject list = new JSONObject();
            list.put("order_list", rows);
            return ShopServer.reply(40000, "", list);
        });
        s.route("apps/order/detail", req -> {
            JSONObject o = order(req);
            return ShopServer.reply(o == null ? 40001 : 40000, o == null ? "订单不存在" : "", detail(s, o == null ? new JSONObject() : o));
        });
        s.route("apps/order/logistics", req -> {
            JSONObject o = order(req);
            if (o == null) return ShopServer.reply(40001, "订单不存在", null);
            JSONObject l = o.getJSONObject("logistics");
            if (l == null) return ShopServer.reply(40002, "暂无物流信息", null);
            JSONObject info = new JSONObject(true);
            info.put("express_name", l.getString("express_name"));
            info.put("express_no", l.getString("express_no"));
            info.put("express_status", o.getString("status").equals("3") ? "运输中" : "已签收");
            JSONObject list = new JSONObject(true);
            list.put("express_info", info);
            list.put("express_list", steps(l));
            return ShopServer.reply(40000, "", list);
        });
        for (String a : new String[]{"del", "remind", "receive", "refundApply", "refundCancle", "refundConfirm"}) {
            s.route("apps/order/" + a, req -> act(s, req, a));
        }
        s.route("apps/order/comment", req -> comment(s, req));
    }

    private static Object act(ShopServer s, Req req, String a) {
        JSONObject o = order(req);
        if (o == null) return ShopServer.reply(40001, "订单不存在", null);
        String allowed = switch (a) {
            case "del" -> "03578";
            case "remind" -> "1";
            case "receive" -> "2";
            case "refundApply" -> "12";
            case "refundCancle" -> "4";
            default -> "9";
        };
        if (!allowed.contains(appStatus(o))) return ShopServer.reply(40002, "订单当前状态不能进行此操作", null);
        switch (a) {
            case "del":
                s.data.getJSONArray("orders").remove(o);
                return ShopServer.reply(40000, "订单已删除", null);
            case "remind":
                o.put("reminded", now());
                return ShopServer.reply(40000, "已提醒商家尽快发货", null);
            case "receive":
                o.put("status", "4");
                return ShopServer.reply(40000, "已确认收货", null);
            case "refundApply":
                o.put("refund_from", o.getString("status"));
                o.put("refund_reason", req.get("reason"));
                o.put("status", "5");
                return ShopServer.reply(40000, "退款申请已提交", null);
            case "refundCancle":
                o.put("status", o.containsKey("refund_from") ? o.remove("refund_from") : "2");
                return ShopServer.reply(40000, "已取消退款", null);
            default:
                o.put("status", "7");
                return ShopServer.reply(40000, "已确认收到退款", null);
        }
    }

    private static Object comment(ShopServer s, Req req) {
        JSONObject o = order(req);
        if (o == null) return ShopServer.reply(40001, "订单不存在", null);
        if (!o.getString("status").equals("4")) return ShopServer.reply(40002, "该订单不能评价", null);
        JSONArray ids, texts, praise;
        try {
            ids = JSON.parseArray(req.get("product_id"));
            texts = JSON.parseArray(req.get("content"));
            praise = JSON.parseArray(req.get("product_praise"));
        } catch (Exception e) {
            ids = texts = praise = null;
        }
        List<String> own = new ArrayList<>();
        for (Object p : products(o)) own.add(((JSONObject) p).getString("product_id"));
        if (ids == null || texts == null || praise == null || ids.size() != own.size() || texts.size() != ids.size()
                || praise.size() != ids.size() || !own.containsAll(ids.toJavaList(String.class))) {
            return ShopServer.reply(40003, "评价的商品与订单不符", null);
        }
        for (int i = 0; i < ids.size(); i++) {
            if (texts.getString(i) == null || texts.getString(i).trim().isEmpty()) return ShopServer.reply(40003, "请填写评价内容", null);
        }
        JSONArray all = s.data.getJSONArray("comments");
        if (all == null) s.data.put("comments", all = new JSONArray());
        JSONObject u = req.user();
        for (int i = 0; i < ids.size(); i++) {
            JSONObject c = new JSONObject(true);
            int id = 0;
            for (Object x : all) id = Math.max(id, ((JSONObject) x).getIntValue("id"));
            c.put("id", String.valueOf(id + 1));
            c.put("product_id", ids.getString(i));
            c.put("order_id", o.getString("id"));
            c.put("user_id", u.getString("id"));
            c.put("name", u.getString("name"));
            c.put("head_pic", str(u, "head_pic"));
            c.put("content", texts.getString(i));
            c.put("praise", praise.getString(i));
            c.put("spec", str(products(o).getJSONObject(own.indexOf(ids.getString(i))), "spec"));
            c.put("created", now());
            all.add(c);
        }
        o.put("company_comment", req.get("company_content"));
        o.put("company_praise", req.get("company_praise"));
        o.put("status", "6");
        return ShopServer.reply(40000, "评价成功", null);
    }

    /** The detail as the app reads it; every key present (empty for an unknown order). */
    private static JSONObject detail(ShopServer s, JSONObject o) {
        JSONObject c = company(s, o);
        double goods = 0;
        for (Object p : products(o)) goods += Double.parseDouble(((JSONObject) p).getString("price")) * ((JSONObject) p).getIntValue("nums");
        JSONObject d = new JSONObject(true);
        d.put("company_id", str(o, "company_id"));
        d.put("company_name", str(c, "title"));
        d.put("company_logo", str(c, "logo"));
        d.put("product_list", products(o));
        d.put("other_info", pairs("商品总额", String.format("￥%.2f", goods), "运费", "￥0.00", "实付款", "￥" + str(o, "total")));
        JSONObject l = o.getJSONObject("logistics");
        JSONObject last = l == null || steps(l).isEmpty() ? new JSONObject() : steps(l).getJSONObject(0);
        JSONObject li = new JSONObject(true);
        li.put("logistics_message", str(last, "context"));
        li.put("logistics_time", str(last, "time"));
        li.put("logistics_icon", "");
        JSONObject a = o.getJSONObject("address") == null ? new JSONObject() : o.getJSONObject("address");
        JSONObject ai = new JSONObject(true);
        ai.put("address_title", (str(a, "name") + "  " + str(a, "phone")).trim());
        ai.put("address_detail", str(a, "address"));
        JSONObject list = new JSONObject(true);
        list.put("payment_id", str(o, "payment_id"));
        list.put("order_status", appStatus(o));
        list.put("order_detail", d);
        list.put("logistics_info", li);
        list.put("address_info", ai);
        list.put("order_info", pairs("订单编号", str(o, "id"), "下单时间", str(o, "created"), "订单状态", text(o)));
        return list;
    }

    /** The logged-in user's order named by id, or null. */
    private static JSONObject order(Req req) {
        JSONObject u = req.user();
        JSONObject o = u == null ? null : req.server.find("orders", req.get("id"));
        return o != null && o.getString("user_id").equals(u.getString("id")) ? o : null;
    }

    static String appStatus(JSONObject o) {
        String st = str(o, "status");
        if (st.isEmpty()) return "";
        if (st.equals("5") && o.getBooleanValue("refunded")) return "9";
        return st.equals("6") ? "8" : st.equals("7") ? "7" : String.valueOf(Integer.parseInt(st) - 1);
    }

    private static String text(JSONObject o) {
        if (appStatus(o).equals("9")) return "商家已退款";
        return str(o, "status").isEmpty() ? "" : TEXT[Integer.parseInt(o.getString("status")) - 1];
    }

    private static JSONArray steps(JSONObject l) {
        JSONArray steps = new JSONArray(l.getJSONArray("steps") == null ? new ArrayList<>() : l.getJSONArray("steps"));
        steps.sort(Comparator.comparing(x -> ((JSONObject) x).getString("time")).reversed());
        return steps;
    }

    private static JSONArray products(JSONObject o) {
        return o.getJSONArray("products") == null ? new JSONArray() : o.getJSONArray("products");
    }

    private static JSONObject company(ShopServer s, JSONObject o) {
        JSONObject c = s.find("companies", str(o, "company_id"));
        return c == null ? new JSONObject() : c;
    }

    private static JSONArray pairs(String... kv) {
        JSONArray r = new JSONArray();
        for (int i = 0; i < kv.length; i += 2) {
            JSONObject p = new JSONObject(true);
            p.put("title", kv[i]);
            p.put("value", kv[i + 1]);
            r.add(p);
        }
        return r;
    }

    private static String str(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
