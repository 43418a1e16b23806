package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The user's favourites, kept in "favorites" ({id, user_id, category, data_id, title, created}; category
 * "1" news, "2" product, "3" company, "4" ask-to-buy, "5" friend-circle post, "6" brand), added and
 * removed one at a time by apps/general/collectAdd and collectDel (ProductRoutes). A favourite's
 * collect_id is its id.
 *   apps/general/favoritesDetail (token, flags 1 brands | 2 products, page): {info_count [{num:
 *       products}, {num: brands}], list_detail [{brand_id, title, img}] or [{product_id, title, img,
 *       price}]}, newest first
 *   apps/member/collect (token, favorite_category, page): {collect [{collect_id, data_id, title, img,
 *       add_time}]}, newest first
 *   apps/member/collectDel (token, id: collect_ids joined by ","): 40001 none chosen, 40002 none found
 *   apps/friend/detail (id): a friend-circle post of "friend_posts" {name, head_pic, content, created}
 * brandDetail gives apps/product/index its "detail" {collect_code} for a brand_id: 40006 collected,
 * 40005 not.
 */
class CollectRoutes {

    static void register(ShopServer s) {
        s.route("apps/general/favoritesDetail", req -> {
            if (req.user() == null) return ShopServer.reply(40001, "请先登录", null);
            boolean brands = !req.get("flags").equals("2");
            List<JSONObject> products = mine(s, req, "2"), brandList = mine(s, req, "6");
            JSONArray detail = new JSONArray();
            for (JSONObject f : ShopServer.page(brands ? brandList : products, req.getInt("page", 1))) {
                JSONObject d = new JSONObject(true), item = s.find(brands ? "brands" : "products", f.getString("data_id"));
                d.put(brands ? "brand_id" : "product_id", f.getString("data_id"));
                d.put("title", item == null ? f.getString("title") : item.getString("title"));
                d.put("img", item == null ? "" : item.getString(brands ? "logo" : "img"));
                if (!brands) d.put("price", item == null ? "0" : item.getString("price"));
                detail.add(d);
            }
            JSONObject list = new JSONObject(true);
            list.put("info_count", Arrays.asList(count(products.size()), count(brandList.size())));
            list.put("list_detail", detail);
            return ShopServer.reply(40000, "", list);
        });
        s.route("apps/member/collect", req -> {
            if (req.user() == null) return ShopServer.reply(40001, "请先登录", null);
            JSONArray rows = new JSONArray();
            for (JSONObject f : ShopServer.page(mine(s, req, req.get("favorite_category")), req.getInt("page", 1))) {
                JSONObject r = new JSONObject(true);
                r.put("collect_id", f.getString("id"));
                r.put("data_id", f.getString("data_id"));
                r.put("title", f.getString("title"));
                r.put("img", img(s, f));
                r.put("add_time", f.getString("created") == null ? "" : f.getString("created"));
                rows.add(r);
            }
            JSONObject list = new JSONObject();
            list.put("collect", rows);
            return ShopServer.reply(40000, "", list);
        });
        s.route("apps/member/collectDel", req -> {
            JSONObject u = req.user();
            if (u == null) return ShopServer.reply(40001, "请先登录", null);
            List<String> ids = new ArrayList<>();
            for (String id : req.get("id").split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
            if (ids.isEmpty()) return ShopServer.reply(40001, "请选择要删除的收藏", null);
            boolean gone = s.data.getJSONArray("favorites").removeIf(x -> ((JSONObject) x).getString("user_id").equals(u.getString("id"))
                    && ids.contains(((JSONObject) x).getString("id")));
            return gone ? ShopServer.reply(40000, "删除成功", null) : ShopServer.reply(40002, "收藏不存在", null);
        });
        s.route("apps/friend/detail", req -> {
            JSONObject p = s.find("friend_posts", req.get("id"));
            if (p == null) return ShopServer.reply(40001, "动态不存在", null);
            JSONObject user = s.find("users", p.getString("user_id"));
            JSONObject d = new JSONObject(true);
            d.put("name", user == null ? "" : user.getString("name"));
            d.put("head_pic", user == null ? "" : user.getString("head_pic"));
            d.put("content", p.getString("content"));
            d.put("created", p.getString("created"));
            return ShopServer.reply(40000, "", d);
        });
    }

    /** {"collect_code": "40006"} when the user has collected the brand brand_id, else "40005". */
    static JSONObject brandDetail(ShopServer s, Req req) {
        boolean on = false;
        for (JSONObject f : mine(s, req, "6")) on |= f.getString("data_id").equals(req.get("brand_id"));
        JSONObject d = new JSONObject();
        d.put("collect_code", on ? "40006" : "40005");
        return d;
    }

    /** The user's favourites of one category, newest first. */
    private static List<JSONObject> mine(ShopServer s, Req req, String category) {
        JSONObject u = req.user();
        List<JSONObject> r = new ArrayList<>();
        for (Object x : s.data.getJSONArray("favorites")) {
            JSONObject f = (JSONObject) x;
            if (u != null && f.getString("user_id").equals(u.getString("id")) && f.getString("category").equals(category)) r.add(f);
        }
        Collections.reverse(r);
        return r;
    }

    private static String img(ShopServer s, JSONObject f) {
        String[] where = switch (f.getString("category")) {
            case "2" -> new String[]{"products", "img"};
            case "3" -> new String[]{"companies", "logo"};
            case "6" -> new String[]{"brands", "logo"};
            default -> null;
        };
        JSONObject item = where == null ? null : s.find(where[0], f.getString("data_id"));
        return item == null ? "" : item.getString(where[1]);
    }

    private static JSONObject count(int n) {
        JSONObject c = new JSONObject();
        c.put("num", String.valueOf(n));
        return c;
    }
}
