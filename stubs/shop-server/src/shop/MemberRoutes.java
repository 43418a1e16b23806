package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The member's own data: profile, invite code, password, feedback, site messages, image upload.
 *   apps/member/info (token): list.member_info {head_pic, username, mphone, invite_code,
 *       company_id, company_logo, unread}
 *   apps/member/memberInfoEdit (token, name, head_pic): saves the name, and head_pic unless empty
 *   apps/member/saveCode (token, invite_code): digits, once per member (40011 when already set)
 *   apps/member/editPassword (token, oldpassword, password): 40002 wrong old password
 *   apps/member/opinion (token, content): at least 10 characters, kept in "opinions"
 *   apps/member/message (token, page): list.site_message, newest first
 *   apps/member/messageRead (token, id): marks the member's message read
 *   apps/general/uploadImage (img_stream, suffix): Base64 images and suffixes, comma-separated;
 *       stores each under img/ and answers list.imgUrl
 *   ?g=app&m=apps&a=sign&token= (the root): the member-club page of the member, an HTML page
 * Requests with a token answer 40009 "请先登录" when it names nobody.
 */
class MemberRoutes {

    /** A request of the logged-in member. */
    interface UserRoute {
        Object handle(Req req, JSONObject user) throws Exception;
    }

    /** Serves path for logged-in members; others get 40009 with the empty list shape given. */
    static void route(ShopServer s, String path, String empty, UserRoute r) {
        s.route(path, req -> {
            JSONObject user = req.user();
            return user == null ? ShopServer.reply(40009, "请先登录", empty == null ? null : JSON.parse(empty)) : r.handle(req, user);
        });
    }

    /** The items of the list under key that belong to the user, newest (last) first. */
    static List<JSONObject> mine(ShopServer s, String key, JSONObject user) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.data.getJSONArray(key)) {
            if (user.getString("id").equals(((JSONObject) o).getString("user_id"))) all.add(0, (JSONObject) o);
        }
        return all;
    }

    static void register(ShopServer s) {
        s.route("", req -> {
            JSONObject u = req.user();
            String body = u == null ? "<p>请先登录</p>" : "<p>" + u.getString("name") + "（" + u.getString("mphone") + "）</p><p>蜜拉币："
                    + u.getIntValue("coins") + "</p><p>蜜拉钱包：" + u.getString("wallet") + "</p>";
            return "<html><head><meta charset=\"utf-8\"><title>会员俱乐部</title></head><body><h3>会员俱乐部</h3>" + body + "</body></html>";
        });
        route(s, "apps/member/info", null, (req, u) -> {
            JSONObject info = new JSONObject(true);
            info.put("head_pic", u.getString("head_pic"));
            info.put("username", u.getString("name"));
            info.put("mphone", u.getString("mphone"));
            info.put("invite_code", u.getString("invite_code"));
            info.put("company_id", u.getString("company_id"));
            JSONObject company = u.containsKey("company_id") ? s.find("companies", u.getString("company_id")) : null;
            info.put("company_logo", company == null ? "" : company.getString("logo"));
            int unread = 0;
            for (JSONObject m : mine(s, "messages", u)) if ("0".equals(m.getString("is_read"))) unread++;
            info.put("unread", String.valueOf(unread));
            JSONObject list = new JSONObject();
            list.put("member_info", info);
            return ShopServer.reply(40000, "", list);
        });
        route(s, "apps/member/memberInfoEdit", null, (req, u) -> {
            if (!req.get("name").trim().isEmpty()) u.put("name", req.get("name").trim());
            if (!req.get("head_pic").isEmpty()) u.put("head_pic", req.get("head_pic"));
            return ShopServer.reply(40000, "资料修改成功", null);
        });
        route(s, "apps/member/saveCode", null, (req, u) -> {
            if (u.getString("invite_code") != null && !u.getString("invite_code").isEmpty()) return ShopServer.reply(40011, "邀请码已填写，不能修改", null);
            if (!req.get("invite_code").matches("\\d{4,11}")) return ShopServer.reply(40010, "邀请码格式不正确", null);
            u.put("invite_code", req.get("invite_code"));
            return ShopServer.reply(40000, "邀请码填写成功", null);
        });
        route(s, "apps/member/editPassword", null, (req, u) -> {
            if (!u.getString("password").equals(req.get("oldpassword"))) return ShopServer.reply(40002, "原密码不正确", null);
            if (req.get("password").length() < 6) return ShopServer.reply(40010, "新密码不能少于6位", null);
            u.put("password", req.get("password"));
            return ShopServer.reply(40000, "密码修改成功", null);
        });
        route(s, "apps/member/opinion", null, (req, u) -> {
            if (req.get("content").trim().length() < 10) return ShopServer.reply(40010, "反馈建议应该不少于10字！", null);
            JSONObject o = new JSONObject(true);
            o.put("user_id", u.getString("id"));
            o.put("content", req.get("content"));
            s.data.getJSONArray("opinions").add(o);
            return ShopServer.reply(40000, "感谢您的反馈", null);
        });
        route(s, "apps/member/message", "{\"site_message\":[]}", (req, u) -> {
            JSONObject list = new JSONObject();
            list.put("site_message", ShopServer.page(mine(s, "messages", u), req.getInt("page", 1)));
            return ShopServer.reply(40000, "", list);
        });
        route(s, "apps/member/messageRead", null, (req, u) -> {
            for (JSONObject m : mine(s, "messages", u)) {
                if (m.getString("id").equals(req.get("id"))) {
                    m.put("is_read", "1");
                    return ShopServer.reply(40000, "", null);
                }
            }
            return ShopServer.reply(40010, "消息不存在", null);
        });
        s.route("apps/general/uploadImage", req -> {
            String[] images = req.get("img_stream").split(","), suffixes = req.get("suffix").split(",");
            JSONArray urls = new JSONArray();
            for (int i = 0; i < images.length; i++) {
                if (images[i].isEmpty()) continue;
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(images[i]);
                } catch (IllegalArgumentException e) {
                    return ShopServer.reply(40010, "图片格式不正确", null);
                }
                String suffix = i < suffixes.length && suffixes[i].matches("[A-Za-z]{1,4}") ? suffixes[i] : "jpg";
                String name = "img/up" + (s.files.size() + 1) + "." + suffix;
                s.files.put(name, bytes);
                urls.add(name);
            }
            if (urls.isEmpty()) return ShopServer.reply(40010, "请选择图片", null);
            JSONObject list = new JSONObject();
            list.put("imgUrl", urls);
            return ShopServer.reply(40000, "上传成功", list);
        });
    }
}
