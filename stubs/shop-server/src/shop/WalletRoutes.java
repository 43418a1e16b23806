package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Assets, the wallet and its log, MiLa-coin exchange records, coupons and red envelopes.
 *   apps/member/assets (token): list [{title, info}] for coupons, MiLa coins, wallet, red envelopes
 *   apps/member/walletDetail (token, page): list.wallet_detail, newest first
 *   apps/member/bill (token): list.bill, one {month, income, expense} per month of the wallet log
 *   apps/member/exchangeLogs (token, page, status): list.exchange_list ("1" 待发货, "2" 已发货)
 *   apps/member/couponList (token, page, type): usable coupons of type 1 (指定) or 2 (店铺);
 *       list.coupon_list, list.will_expire
 *   apps/member/couponHistory (token, page, type): used or expired coupons of the type
 *   apps/member/redEnvelopeList (token, page): envelopes the member may still claim;
 *       list.red_envelope_total, list.red_envelope_list
 *   apps/member/redEnvelopeReceive (token, id): adds the money to the wallet and its log;
 *       40011 when already claimed
 */
class WalletRoutes {

    static void register(ShopServer s) {
        MemberRoutes.route(s, "apps/member/assets", "[]", (req, u) -> {
            JSONArray list = new JSONArray();
            list.add(item("优惠券", String.valueOf(coupons(s, u, "", true).size())));
            list.add(item("蜜拉币", u.getString("coins")));
            list.add(item("钱包", u.getString("wallet")));
            list.add(item("红包", total(envelopes(s, u))));
            return ShopServer.reply(40000, "", list);
        });
        MemberRoutes.route(s, "apps/member/walletDetail", "{\"wallet_detail\":[]}", (req, u) ->
                reply("wallet_detail", ShopServer.page(MemberRoutes.mine(s, "wallet_logs", u), req.getInt("page", 1))));
        MemberRoutes.route(s, "apps/member/bill", "{\"bill\":[]}", (req, u) -> {
            Map<String, BigDecimal[]> months = new TreeMap<>();
            for (JSONObject log : MemberRoutes.mine(s, "wallet_logs", u)) {
                BigDecimal[] m = months.computeIfAbsent(log.getString("created").substring(0, 7), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                BigDecimal money = new BigDecimal(log.getString("money"));
                if (money.signum() > 0) m[0] = m[0].add(money); else m[1] = m[1].add(money.negate());
            }
            List<JSONObject> bill = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : months.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("month", e.getKey());
                row.put("income", e.getValue()[0].setScale(2).toPlainString());
                row.put("expense", e.getValue()[1].setScale(2).toPlainString());
                bill.add(0, row);
            }
            return reply("bill", bill);
        });
        MemberRoutes.route(s, "apps/member/exchangeLogs", "{\"exchange_list\":[]}", (req, u) -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject log : MemberRoutes.mine(s, "exchange_logs", u)) {
                if (log.getString("status").equals(req.get("status"))) all.add(log);
            }
            return reply("exchange_list", ShopServer.page(all, req.getInt("page", 1)));
        });
        MemberRoutes.route(s, "apps/member/couponList", "{\"coupon_list\":[],\"will_expire\":\"\"}", (req, u) -> {
            List<JSONObject> all = coupons(s, u, req.get("type"), true);
            String soon = LocalDate.now().plusDays(7).toString();
            int expiring = 0;
            for (JSONObject c : all) if (c.getString("end_time").compareTo(soon) <= 0) expiring++;
            JSONObject list = reply("coupon_list", rows(s, ShopServer.page(all, req.getInt("page", 1)))).getJSONObject("list");
            list.put("will_expire", expiring == 0 ? "" : expiring + "张优惠券即将过期");
            return ShopServer.reply(40000, "", list);
        });
        MemberRoutes.route(s, "apps/member/couponHistory", "{\"coupon_list\":[]}", (req, u) ->
                reply("coupon_list", rows(s, ShopServer.page(coupons(s, u, req.get("type"), false), req.getInt("page", 1)))));
        MemberRoutes.route(s, "apps/member/redEnvelopeList", "{\"red_envelope_total\":\"0\",\"red_envelope_list\":[]}", (req, u) -> {
            List<JSONObject> all = envelopes(s, u), rows = new ArrayList<>();
            for (JSONObject e : ShopServer.page(all, req.getInt("page", 1))) {
                JSONObject row = new JSONObject(true);
                row.put("red_envelope_id", e.getString("id"));
                row.put("title", e.getString("title"));
                row.put("money", e.getString("money"));
                row.put("end_time", e.getString("end_time"));
                row.put("company_logo", s.find("companies", e.getString("company_id")).getString("logo"));
                rows.add(row);
            }
            JSONObject list = reply("red_envelope_list", rows).getJSONObject("list");
            list.put("red_envelope_total", total(all));
            return ShopServer.reply(40000, "", list);
        });
        MemberRoutes.route(s, "apps/member/redEnvelopeReceive", null, (req, u) -> {
            JSONObject e = s.find("red_envelopes", req.get("id"));
            if (e == null) return ShopServer.reply(40010, "红包不存在", null);
            if (e.getJSONArray("received").contains(u.getString("id"))) return ShopServer.reply(40011, "您已领取过该红包", null);
            if (e.getString("end_time").compareTo(LocalDate.now().toString()) < 0) return ShopServer.reply(40010, "红包已过期", null);
            e.getJSONArray("received").add(u.getString("id"));
            u.put("wallet", new BigDecimal(u.getString("wallet")).add(new BigDecimal(e.getString("money"))).setScale(2).toPlainString());
            JSONArray logs = s.data.getJSONArray("wallet_logs");
            JSONObject log = new JSONObject(true);
            log.put("id", String.valueOf(logs.size() + 1));
            log.put("user_id", u.getString("id"));
            log.put("title", "领取红包：" + e.getString("title"));
            log.put("money", "+" + e.getString("money"));
            log.put("created", LocalDate.now() + " 00:00");
            logs.add(log);
            return ShopServer.reply(40000, "领取成功，" + e.getString("money") + "元已存入钱包", null);
        });
    }

    private static JSONObject item(String title, String info) {
        JSONObject o = new JSONObject(true);
        o.put("title", title);
        o.put("info", info);
        return o;
    }

    private static JSONObject reply(String key, Object rows) {
        JSONObject list = new JSONObject(true);
        list.put(key, rows);
        return ShopServer.reply(40000, "", list);
    }

    /** The member's coupons of the type ("" = all types): usable ones, or used and expired ones. */
    private static List<JSONObject> coupons(ShopServer s, JSONObject u, String type, boolean usable) {
        String today = LocalDate.now().toString();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject c : MemberRoutes.mine(s, "coupons", u)) {
            boolean ok = !c.getBooleanValue("used") && c.getString("end_time").compareTo(today) >= 0;
            if ((type.isEmpty() || c.getString("type").equals(type)) && ok == usable) all.add(c);
        }
        return all;
    }

    /** Coupon rows with their shop's name and logo. */
    private static List<JSONObject> rows(ShopServer s, List<JSONObject> coupons) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : coupons) {
            JSONObject row = new JSONObject(true);
            row.put("coupon_id", c.getString("id"));
            for (String k : new String[]{"title", "money", "full", "start_time", "end_time"}) row.put(k, c.getString(k));
            JSONObject company = s.find("companies", c.getString("company_id"));
            row.put("company_name", company.getString("title"));
            row.put("company_logo", company.getString("logo"));
            row.put("status", c.getBooleanValue("used") ? "已使用" : c.getString("end_time").compareTo(LocalDate.now().toString()) < 0 ? "已过期" : "");
            rows.add(row);
        }
        return rows;
    }

    /** Envelopes not expired that the member has not claimed yet. */
    private static List<JSONObject> envelopes(ShopServer s, JSONObject u) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.data.getJSONArray("red_envelopes")) {
            JSONObject e = (JSONObject) o;
            if (!e.getJSONArray("received").contains(u.getString("id")) && e.getString("end_time").compareTo(LocalDate.now().toString()) >= 0) all.add(e);
        }
        return all;
    }

    private static String total(List<JSONObject> envelopes) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JSONObject e : envelopes) sum = sum.add(new BigDecimal(e.getString("money")));
        return sum.toPlainString();
    }
}
