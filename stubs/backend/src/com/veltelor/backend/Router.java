// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Path-template router. Every reply of an API route is the app's BaseModel envelope
 * {status, message, body, success}. A template with an "/i/" segment is open; every other route needs
 * "Authorization: basic <token>" and otherwise gets envelope status 401 (the app signs out on it).
 * Non-API paths (files, OSS objects, pay pages) go to raw handlers.
 */
final class Router implements HttpHandler {
    interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    interface Raw {
        /** Returns false when the request is not for this handler. */
        boolean handle(HttpExchange ex, String base, byte[] body) throws IOException;
    }

    /** A reply with its own success message instead of "ok". */
    static final class Reply {
        final Object body;
        final String message;

        Reply(Object body, String message) {
            this.body = body;
            this.message = message;
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segs = template.split("/");
            this.open = ("/" + template + "/").contains("/i/");
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    if (path[i].isEmpty()) {
                        return null;
                    }
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Raw> raws = new ArrayList<>();
    private final Store store;
    private final String fallbackBase;

    Router(Store store, String fallbackBase) {
        this.store = store;
        this.fallbackBase = fallbackBase;
    }

    Store store() {
        return store;
    }

    static Reply reply(Object body, String message) {
        return new Reply(body, message);
    }

    void get(String template, Handler h) {
        routes.add(new Route("GET", template, h));
    }

    void post(String template, Handler h) {
        routes.add(new Route("POST", template, h));
    }

    void raw(Raw r) {
        raws.add(r);
    }

    @Override
    public void handle(HttpExchange ex) {
        try {
            dispatch(ex);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json;charset=utf-8", envelope(500, "服务器内部错误", null, ex).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // the connection is gone
            }
        } finally {
            ex.close();
        }
    }

    private void dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getPath();
        String[] path = trimSlashes(rawPath).split("/");
        byte[] body = readAll(ex.getRequestBody());
        String base = base(ex);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> vars = r.match(path);
            if (vars == null) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(method)) {
                continue;
            }
            String json;
            synchronized (store) {
                store.settle();
                Model.Driver d = store.driverForAuthorization(ex.getRequestHeaders().getFirst("Authorization"));
                if (d == null && !r.open) {
                    json = envelope(401, "登录已失效，请重新登录", null, ex);
                } else {
                    Ctx c = new Ctx(ex, store, vars, parseQuery(ex.getRequestURI().getRawQuery()), body, base, d);
                    try {
                        Object result = r.handler.handle(c);
                        if (result instanceof Reply) {
                            json = envelope(200, ((Reply) result).message, ((Reply) result).body, ex);
                        } else {
                            json = envelope(200, "ok", result, ex);
                        }
                    } catch (ApiException e) {
                        json = envelope(e.status, e.getMessage(), null, ex);
                    }
                }
            }
            send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!pathKnown) {
            for (Raw raw : raws) {
                if (raw.handle(ex, base, body)) {
                    return;
                }
            }
        }
        int code = pathKnown ? 405 : 404;
        send(ex, code, "application/json;charset=utf-8",
                envelope(code, pathKnown ? "不支持的请求方法" : "接口不存在", null, ex).getBytes(StandardCharsets.UTF_8));
    }

    private String envelope(int status, String message, Object body, HttpExchange ex) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (body != null) {
            o.add("body", Json.GSON.toJsonTree(body));
        }
        o.addProperty("success", status == 200);
        return Json.GSON.toJson(o).replace(Store.BASE, base(ex));
    }

    /** The URL the app used to reach us (Host header), else our own bound address; trailing slash. */
    String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.trim().isEmpty() || host.contains("/") || host.contains("\"")) {
            return fallbackBase;
        }
        return "http://" + host.trim() + "/";
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : (bytes.length == 0 ? -1 : bytes.length));
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    static String trimSlashes(String p) {
        int a = 0;
        int b = p.length();
        while (a < b && p.charAt(a) == '/') {
            a++;
        }
        while (b > a && p.charAt(b - 1) == '/') {
            b--;
        }
        return p.substring(a, b);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
