package shop;

import com.alibaba.fastjson.JSONObject;

/**
 * Log in, register and reset the password.
 *   apps/login/login (mphone, password): 40000 with token, rtoken, ruid; 40001 no such phone;
 *       40002 wrong password; 40003 account locked
 *   apps/login/register (mphone, password, invite_code): 40000, a member with no coins and an empty wallet;
 *       40004 phone taken
 *   apps/login/resetPassword (mphone, password): 40000; 40001 no such phone
 */
class AccountRoutes {

    static void register(ShopServer s) {
        s.route("apps/login/login", req -> {
            JSONObject user = byPhone(s, req.get("mphone"));
            if (user == null) return ShopServer.reply(40001, "账号不存在", null);
            if (!user.getString("password").equals(req.get("password"))) return ShopServer.reply(40002, "密码不正确", null);
            if (user.getBooleanValue("locked")) return ShopServer.reply(40003, "账号异常", null);
            JSONObject list = new JSONObject(true);
            list.put("token", s.login(user));
            list.put("rtoken", "rt" + user.getString("id"));
            list.put("ruid", user.containsKey("company_id") ? "c_" + user.getString("company_id") : "u" + user.getString("id"));
            return ShopServer.reply(40000, "登录成功", list);
        });
        s.route("apps/login/register", req -> {
            if (byPhone(s, req.get("mphone")) != null) return ShopServer.reply(40004, "该手机号已注册", null);
            JSONObject user = new JSONObject(true);
            user.put("id", String.valueOf(s.data.getJSONArray("users").size() + 1));
            user.put("mphone", req.get("mphone"));
            user.put("password", req.get("password"));
            user.put("name", req.get("mphone"));
            user.put("head_pic", "");
            user.put("invite_code", req.get("invite_code"));
            user.put("coins", 0);
            user.put("wallet", "0.00");
            s.data.getJSONArray("users").add(user);
            return ShopServer.reply(40000, "注册成功", null);
        });
        s.route("apps/login/resetPassword", req -> {
            JSONObject user = byPhone(s, req.get("mphone"));
            if (user == null) return ShopServer.reply(40001, "账号不存在", null);
            user.put("password", req.get("password"));
            return ShopServer.reply(40000, "密码已重置", null);
        });
    }

    static JSONObject byPhone(ShopServer s, String phone) {
        for (Object o : s.data.getJSONArray("users")) {
            if (((JSONObject) o).getString("mphone").equals(phone)) return (JSONObject) o;
        }
        return null;
    }
}
