package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Browsing: brands, product lists, categories, the flash sale, news and shops.
 *   apps/product/brand (flags, page): {recommend, brand}; flags filters, sorted by letter; no page = all
 *   apps/product/index (page, title, nav_id, category_id, brand_id, company_id): {carousel, product_list}
 *       as apps/index/index, narrowed to a category (and its sub-categories), a brand or a shop; with
 *       brand_id also {detail: collect_code} (CollectRoutes.brandDetail)
 *   apps/product/category: {category: top categories, each with its children}
 *   apps/activity/flash (token, page, title): {activity_info: title, img, residue_time (s to midnight),
 *       product_list: flash price as price, old_price}; the same for every user
 *   apps/news/category: [{cid, cname}]
 *   apps/news/index (cid, page): {news}, newest first; no cid = all
 *   apps/news/detail (id): the article with its category name
 *   apps/company/category: {category: [{category_id, name, logo}]} (categories without children)
 *   apps/company/shops (category_id, title): {company}: the shops selling in the category
 *   apps/company/home (id): {company, product_list}
 */
class BrowseRoutes {

    static void register(ShopServer s) {
        s.route("apps/product/brand", req -> {
            List<JSONObject> all = new ArrayList<>(), recommend = new ArrayList<>();
            for (JSONObject b : items(s, "brands")) {
                if (!req.get("flags").isEmpty() && !req.get("flags").equals(b.getString("flags"))) continue;
                all.add(b);
                if (b.getBooleanValue("recommend")) {
                    recommend.add(new JSONObject().fluentPut("id", b.get("id")).fluentPut("img", b.get("logo")).fluentPut("title", b.get("title")));
                }
            }
            all.sort(Comparator.comparing(b -> b.getString("letter")));
            int page = req.getInt("page", 0);
            return ok(new JSONObject(true).fluentPut("recommend", recommend).fluentPut("brand", page > 0 ? ShopServer.page(all, page) : all));
        });
        s.route("apps/product/index", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : HomeRoutes.products(s, req)) {
                if (match(req, "brand_id", p) && match(req, "company_id", p)
                        && (req.get("category_id").isEmpty() || within(s, p.getString("category_id"), req.get("category_id")))) {
                    out.add(item(p));
                }
            }
            JSONObject list = new JSONObject(true).fluentPut("carousel", s.data.getJSONArray("product_carousel"))
                    .fluentPut("product_list", ShopServer.page(out, req.getInt("page", 1)));
            // 品牌的商品页还要知道该品牌是否已收藏
            if (!req.get("brand_id").isEmpty()) list.put("detail", CollectRoutes.brandDetail(s, req));
            return ok(list);
        });
        s.route("apps/product/category", req -> {
            JSONArray tops = new JSONArray();
            for (JSONObject c : items(s, "categories")) {
                if (!c.getString("parent_id").equals("0")) continue;
                JSONArray children = new JSONArray();
                for (JSONObject k : items(s, "categories")) {
                    if (k.getString("parent_id").equals(c.getString("id"))) children.add(k);
                }
                tops.add(new JSONObject(true).fluentPutAll(c).fluentPut("children", children));
            }
            return ok(new JSONObject().fluentPut("category", tops));
        });
        s.route("apps/activity/flash", req -> {
            JSONObject flash = s.data.getJSONObject("flash");
            List<JSONObject> out = new ArrayList<>();
            for (Object o : flash.getJSONArray("products")) {
                JSONObject p = s.find("products", ((JSONObject) o).getString("product_id"));
                if (p.getString("title").contains(req.get("title"))) {
                    out.add(item(p).fluentPut("old_price", p.get("price")).fluentPut("price", ((JSONObject) o).get("price")));
                }
            }
            long left = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
            JSONObject info = new JSONObject(true).fluentPut("title", flash.get("title")).fluentPut("img", flash.get("img")).fluentPut("residue_time", left);
            return ok(new JSONObject(true).fluentPut("activity_info", info).fluentPut("product_list", ShopServer.page(out, req.getInt("page", 1))));
        });
        s.route("apps/news/category", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : items(s, "news_categories")) {
                out.add(new JSONObject(true).fluentPut("cid", c.get("id")).fluentPut("cname", c.get("name")));
            }
            return ok(out);
        });
        s.route("apps/news/index", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : items(s, "news")) {
                if (req.get("cid").isEmpty() || req.get("cid").equals(n.getString("category_id"))) out.add(n);
            }
            out.sort(Comparator.comparing((JSONObject n) -> n.getString("created")).reversed());
            return ok(new JSONObject().fluentPut("news", ShopServer.page(out, req.getInt("page", 1))));
        });
        s.route("apps/news/detail", req -> {
            JSONObject n = s.find("news", req.get("id"));
            if (n == null) return ShopServer.reply(40004, "资讯不存在", null);
            return ok(new JSONObject(true).fluentPutAll(n).fluentPut("category", s.find("news_categories", n.getString("category_id")).get("name")));
        });
        s.route("apps/company/category", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : items(s, "categories")) {
                if (children(s, c.getString("id")) == 0) {
                    out.add(new JSONObject(true).fluentPut("category_id", c.get("id")).fluentPut("name", c.get("title")).fluentPut("logo", c.get("img")));
                }
            }
            return ok(new JSONObject().fluentPut("category", out));
        });
        s.route("apps/company/shops", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : items(s, "companies")) {
                if (!c.getString("title").contains(req.get("title"))) continue;
                for (JSONObject p : items(s, "products")) {
                    if (p.getString("company_id").equals(c.getString("id")) && within(s, p.getString("category_id"), req.get("category_id"))) {
                        out.add(c);
                        break;
                    }
                }
            }
            return ok(new JSONObject().fluentPut("company", out));
        });
        s.route("apps/company/home", req -> {
            JSONObject c = s.find("companies", req.get("id"));
            if (c == null) return ShopServer.reply(40004, "店铺不存在", null);
            JSONArray products = new JSONArray();
            for (JSONObject p : items(s, "products")) {
                if (p.getString("company_id").equals(c.getString("id"))) products.add(item(p));
            }
            return ok(new JSONObject(true).fluentPut("company", c).fluentPut("product_list", products));
        });
    }

    static JSONObject ok(Object list) {
        return ShopServer.reply(40000, "", list);
    }

    static List<JSONObject> items(ShopServer s, String key) {
        return s.data.getJSONArray(key).toJavaList(JSONObject.class);
    }

    /** A product as the lists show it. */
    static JSONObject item(JSONObject p) {
        return new JSONObject(true).fluentPut("product_id", p.get("id")).fluentPut("title", p.get("title"))
                .fluentPut("img", p.get("img")).fluentPut("price", p.get("price")).fluentPut("click", p.get("click"));
    }

    /** True when the parameter is absent or equals the product's key of the same name. */
    private static boolean match(Req req, String key, JSONObject p) {
        return req.get(key).isEmpty() || req.get(key).equals(p.getString(key));
    }

    /** True when category id is cid or lies below it. */
    private static boolean within(ShopServer s, String id, String cid) {
        for (JSONObject c = s.find("categories", id); c != null; c = s.find("categories", c.getString("parent_id"))) {
            if (c.getString("id").equals(cid)) return true;
        }
        return false;
    }

    private static int children(ShopServer s, String id) {
        int n = 0;
        for (JSONObject c : items(s, "categories")) {
            if (c.getString("parent_id").equals(id)) n++;
        }
        return n;
    }
}
