package shop;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** The parameters of one request, from its query and its form. */
public class Req {

    public final ShopServer server;
    private final Map<String, String> params;

    Req(ShopServer server, Map<String, String> params) {
        this.server = server;
        this.params = params;
    }

    /** The parameter, or "" when absent. */
    public String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** Whether the request names the parameter at all. */
    public boolean has(String key) {
        return params.containsKey(key);
    }

    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user named by the token parameter, or null. */
    public JSONObject user() {
        return server.user(get("token"));
    }
}
