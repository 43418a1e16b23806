package shop;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home page and product lists.
 *   apps/index/index (page, title, nav_id): {carousel, product_list}; title matches a part of the
 *       product title; nav_id 1/2 price up/down, 3/4 clicks up/down, 5/6 newest last/first
 */
class HomeRoutes {

    static void register(ShopServer s) {
        s.route("apps/index/index", req -> {
            JSONObject list = new JSONObject(true);
            list.put("carousel", s.data.getJSONArray("carousel"));
            list.put("product_list", ShopServer.page(products(s, req), req.getInt("page", 1)));
            return ShopServer.reply(40000, "", list);
        });
    }

    /** The products whose title holds the title parameter, in the order nav_id asks for. */
    static List<JSONObject> products(ShopServer s, Req req) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.data.getJSONArray("products")) {
            if (((JSONObject) o).getString("title").contains(req.get("title"))) all.add((JSONObject) o);
        }
        Comparator<JSONObject> order = null;
        switch (req.get("nav_id")) {
            case "1": case "2": order = Comparator.comparingDouble(p -> Double.parseDouble(p.getString("price").split(",")[0])); break;
            case "3": case "4": order = Comparator.comparingInt(p -> p.getIntValue("click")); break;
            case "5": case "6": order = Comparator.comparing(p -> p.getString("created")); break;
        }
        if (order != null) all.sort(req.get("nav_id").matches("[246]") ? order.reversed() : order);
        return all;
    }
}
