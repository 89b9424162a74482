// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One API request: path variables, query, JSON body, the calling driver and the base URL. */
final class Ctx {
    final HttpExchange ex;
    final Store store;
    final Map<String, String> vars;
    final Map<String, String> query;
    final byte[] raw;
    final String base;
    final Model.Driver driver;
    private JsonObject json;

    Ctx(HttpExchange ex, Store store, Map<String, String> vars, Map<String, String> query, byte[] raw,
        String base, Model.Driver driver) {
        this.ex = ex;
        this.store = store;
        this.vars = vars;
        this.query = query;
        this.raw = raw;
        this.base = base;
        this.driver = driver;
    }

    /** The logged-in driver; open (/i/) routes that need one call this and get a 401 without. */
    Model.Driver me() {
        if (driver == null) {
            throw new ApiException(401, "登录已失效，请重新登录");
        }
        return driver;
    }

    String path(String name) {
        return vars.get(name);
    }

    String q(String name) {
        String v = query.get(name);
        return v == null ? "" : v.trim();
    }

    int qi(String name, int def) {
        return toInt(q(name), def);
    }

    int pageNum() {
        return Math.max(1, qi("pageNum", 1));
    }

    int pageSize() {
        int s = qi("pageSize", Paging.DEFAULT_SIZE);
        return s <= 0 ? Paging.DEFAULT_SIZE : Math.min(s, 100);
    }

    JsonObject body() {
        if (json == null) {
            json = new JsonObject();
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            if (!s.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(s);
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                    }
                } catch (RuntimeException bad) {
                    throw ApiException.bad("请求格式错误");
                }
            }
        }
        return json;
    }

    /** Body string value, trimmed; "" when absent. */
    String b(String name) {
        String v = Json.str(body(), name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return body().has(name) && !body().get(name).isJsonNull();
    }

    int bi(String name, int def) {
        return toInt(b(name), def);
    }

    /** A URL sent by the app that points at this server is stored with the {base} placeholder. */
    String unbase(String url) {
        return url != null && url.startsWith(base) ? Store.BASE + url.substring(base.length()) : url;
    }

    static int toInt(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
