package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

/**
 * A company's contact card and its buying requests (求购). A company user is a user with a company_id.
 *   apps/company/contact (id, token): the contact card of company id (the user's own when id is empty);
 *       edit_code "40012" when it is the user's own company; 40004 no such company
 *   apps/company/contactEdit (id, token, name, address, subphone, telephone, site, wechat, contact_user):
 *       stores the card of the user's own company; 40010 not logged in, 40011 not its company, 40020 bad input
 *   apps/company/needAdd GET (id, token): {category: the category tree, detail: the request id to edit,
 *       or an empty one holding the company's name, logo and business}
 *   apps/company/needAdd POST (token, id, title, short_title, price "a" or "a,b", pic_url comma-joined,
 *       summary, days, num, class_id comma-joined): adds (empty id) or edits a request: {need_id}
 *   apps/company/needDetail (id): {detail} of a request; 40004 no such request
 */
class CompanyRoutes {

    private static final String[] CONTACT = {"name", "address", "contact_user", "subphone", "telephone", "wechat", "site"};

    static void register(ShopServer s) {
        s.route("apps/company/contact", req -> {
            JSONObject user = req.user();
            String id = req.get("id").isEmpty() && user != null ? user.getString("company_id") : req.get("id");
            JSONObject c = id == null ? null : s.find("company_contacts", id);
            if (c == null) return ShopServer.reply(40004, "没有这个企业", null);
            JSONObject list = new JSONObject(true);
            list.putAll(c);
            list.put("edit_code", user != null && id.equals(user.getString("company_id")) ? "40012" : "40011");
            return ShopServer.reply(40000, "", list);
        });
        s.route("apps/company/contactEdit", req -> {
            JSONObject user = req.user();
            if (user == null) return ShopServer.reply(40010, "请先登录", null);
            String id = req.get("id").isEmpty() ? user.getString("company_id") : req.get("id");
            if (id == null || !id.equals(user.getString("company_id"))) return ShopServer.reply(40011, "无权修改该企业信息", null);
            if (req.get("name").trim().isEmpty()) return ShopServer.reply(40020, "请输入公司名称", null);
            if (req.get("contact_user").trim().isEmpty()) return ShopServer.reply(40020, "请输入联系人", null);
            String phone = req.get("subphone").trim();
            if (!phone.isEmpty() && !phone.matches("1\\d{10}")) return ShopServer.reply(40020, "手机号格式不正确", null);
            JSONObject c = s.find("company_contacts", id);
            for (String k : CONTACT) c.put(k, req.get(k).trim());
            return ShopServer.reply(40000, "修改成功", null);
        });
        s.route("apps/company/needAdd", req -> {
            JSONObject user = req.user();
            if (user == null) return ShopServer.reply(40010, "请先登录", null);
            String cid = user.getString("company_id");
            if (cid == null) return ShopServer.reply(40011, "您还不是企业用户", null);
            JSONObject need = null;
            if (!req.get("id").isEmpty()) {
                need = s.find("needs", req.get("id"));
                if (need == null || !cid.equals(need.getString("company_id"))) return ShopServer.reply(40004, "没有这个求购信息", null);
            }
            if (!req.has("title")) {
                JSONObject list = new JSONObject(true);
                list.put("category", s.data.getJSONArray("need_categories"));
                if (need == null) {
                    need = new JSONObject();
                    need.put("company_id", cid);
                }
                list.put("detail", detail(s, need));
                return ShopServer.reply(40000, "", list);
            }
            return save(s, req, cid, need);
        });
        s.route("apps/company/needDetail", req -> {
            JSONObject need = s.find("needs", req.get("id"));
            if (need == null) return ShopServer.reply(40004, "求购信息不存在", null);
            JSONObject list = new JSONObject(true);
            list.put("detail", detail(s, need));
            return ShopServer.reply(40000, "", list);
        });
    }

    /** Checks and stores the posted request. */
    private static Object save(ShopServer s, Req req, String cid, JSONObject need) {
        String title = req.get("title").trim(), price = req.get("price").trim(), days = req.get("days").trim();
        if (title.isEmpty()) return ShopServer.reply(40020, "请输入标题", null);
        if (req.get("short_title").trim().isEmpty()) return ShopServer.reply(40020, "请输入副标题", null);
        String[] p = price.split(",");
        if (!price.matches("\\d+(\\.\\d{1,2})?(,\\d+(\\.\\d{1,2})?)?")
                || p.length == 2 && Double.parseDouble(p[0]) > Double.parseDouble(p[1])) {
            return ShopServer.reply(40020, "价格格式不正确", null);
        }
        if (!days.matches("\\d{1,2}") || Integer.parseInt(days) < 1) return ShopServer.reply(40020, "有效天数应为1到99天", null);
        JSONArray pics = new JSONArray();
        for (String u : req.get("pic_url").split(",")) {
            if (!u.trim().isEmpty()) pics.add(u.trim());
        }
        if (pics.isEmpty()) return ShopServer.reply(40020, "请上传图片", null);
        if (pics.size() > 5) return ShopServer.reply(40020, "轮播图不能超过五张！", null);
        String classId = req.get("class_id").trim();
        if (classId.isEmpty() && need == null) return ShopServer.reply(40020, "请选择分类", null);
        for (String c : classId.isEmpty() ? new String[0] : classId.split(",")) {
            if (category(s, c) == null) return ShopServer.reply(40020, "分类不存在", null);
        }
        boolean add = need == null;
        if (add) {
            need = new JSONObject(true);
            need.put("id", String.valueOf(s.data.getJSONArray("needs").size() + 1));
            need.put("company_id", cid);
            s.data.getJSONArray("needs").add(need);
        }
        need.put("title", title);
        need.put("short_title", req.get("short_title").trim());
        need.put("price", price);
        need.put("days", String.valueOf(Integer.parseInt(days)));
        need.put("num", req.get("num").trim());
        need.put("summary", req.get("summary"));
        need.put("pic_url", pics);
        if (!classId.isEmpty()) need.put("class_id", classId);
        JSONObject list = new JSONObject();
        list.put("need_id", need.getString("id"));
        return ShopServer.reply(40000, add ? "发布成功" : "修改成功", list);
    }

    /** The name of a second-level category, or null. */
    private static String category(ShopServer s, String id) {
        for (Object o : s.data.getJSONArray("need_categories")) {
            for (Object c : ((JSONObject) o).getJSONArray("child")) {
                if (((JSONObject) c).getString("id").equals(id)) return ((JSONObject) c).getString("name");
            }
        }
        return null;
    }

    /** A request as the app reads it, with its company's name, logo, business, address and phone. */
    private static JSONObject detail(ShopServer s, JSONObject need) {
        JSONObject company = s.find("companies", need.getString("company_id"));
        JSONObject contact = s.find("company_contacts", need.getString("company_id"));
        JSONObject d = new JSONObject(true);
        d.put("need_id", need.getString("id") == null ? "" : need.getString("id"));
        for (String k : Arrays.asList("title", "short_title", "price", "summary", "days", "num", "class_id")) {
            d.put(k, need.getString(k) == null ? "" : need.getString(k));
        }
        d.put("pic_url", need.containsKey("pic_url") ? need.getJSONArray("pic_url") : new JSONArray());
        d.put("company_id", need.getString("company_id"));
        d.put("company_name", company.getString("title"));
        d.put("company_logo", company.getString("logo"));
        d.put("business", contact == null ? "" : contact.getString("business"));
        d.put("address", contact == null ? company.getString("address") : contact.getString("address"));
        d.put("phone", contact == null ? company.getString("phone") : contact.getString("subphone"));
        return d;
    }
}
