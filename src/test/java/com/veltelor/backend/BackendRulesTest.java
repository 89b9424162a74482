// Part of the stand-in backend (replacement for the app's server, which can't be had): its rules.
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules the app's jobs rest on: paging, token refusal, SMS code check, balance on withdrawal. */
public class BackendRulesTest {
    private static final String CAPTAIN = "13000000000";
    private static BackendServer server;

    @BeforeClass
    public static void start() throws IOException {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void pagingFollowsPageNumAndPageSize() throws IOException {
        String token = login(CAPTAIN);
        String list = "mobile/app/my/message?type=20";
        int total = call("GET", list + "&pageNum=1&pageSize=100", token, null).getAsJsonObject("body")
                .getAsJsonArray("dataList").size();
        assertTrue("seed has more than one page of announcements", total > 10);

        JsonObject first = call("GET", list + "&pageNum=1&pageSize=10", token, null).getAsJsonObject("body");
        assertEquals(10, first.getAsJsonArray("dataList").size());
        assertTrue(first.get("hasNextPage").getAsBoolean());

        Set<String> seen = new HashSet<>();
        int page = 1;
        JsonObject body;
        do {
            body = call("GET", list + "&pageNum=" + page + "&pageSize=5", token, null).getAsJsonObject("body");
            JsonArray rows = body.getAsJsonArray("dataList");
            assertEquals(Math.min(5, total - (page - 1) * 5), rows.size());
            for (JsonElement row : rows) {
                assertTrue("no row twice", seen.add(row.getAsJsonObject().get("id").getAsString()));
            }
            assertEquals(page * 5 < total, body.get("hasNextPage").getAsBoolean());
            page++;
        } while (body.get("hasNextPage").getAsBoolean());
        assertEquals(total, seen.size());
    }

    @Test
    public void callsWithoutValidTokenGet401() throws IOException {
        assertEquals(401, status(call("GET", "mobile/app/my/base/info", null, null)));
        assertEquals(401, status(call("GET", "mobile/app/my/base/info", "not-a-token", null)));
        assertEquals(401, status(call("POST", "mobile/app/my/cashApply/500", "not-a-token", null)));
        // "/i/" routes are open
        assertEquals(200, status(call("GET", "mobile/app/i/appVersion", null, null)));
        assertEquals(200, status(call("GET", "mobile/app/my/base/info", login(CAPTAIN), null)));
    }

    @Test
    public void loginNeedsTheCodeSentToThePhone() throws IOException {
        String phone = "13912345678";
        assertEquals(200, status(call("GET", "mobile/app/i/code/phone/" + phone, null, null)));
        String code = server.store().lastCode(phone);
        assertNotNull(code);
        assertTrue(code.matches("\\d{6}"));
        String wrong = code.equals("000000") ? "111111" : "000000";

        JsonObject refused = call("POST", "mobile/app/i/login/code", null, loginBody(phone, wrong));
        assertEquals(400, status(refused));
        assertFalse(refused.has("body"));

        JsonObject ok = call("POST", "mobile/app/i/login/code", null, loginBody(phone, code));
        assertEquals(200, status(ok));
        String token = ok.getAsJsonObject("body").get("token").getAsString();
        assertEquals(phone, call("GET", "mobile/app/my/base/info", token, null).getAsJsonObject("body").get("phone").getAsString());
        assertNotNull(server.store().driverByPhone(phone));
        // a code is used once
        assertEquals(400, status(call("POST", "mobile/app/i/login/code", null, loginBody(phone, code))));
    }

    @Test
    public void withdrawalLowersBalanceAndIsRefusedOverIt() throws IOException {
        String token = login(CAPTAIN);
        long before = server.store().driverByPhone(CAPTAIN).balance;

        assertEquals(200, status(call("POST", "mobile/app/my/cashApply/1999", token, null)));
        assertEquals(before - 1999, server.store().driverByPhone(CAPTAIN).balance);
        String shown = call("GET", "mobile/app/my/myWallet", token, null).getAsJsonObject("body").get("money").getAsString();
        assertEquals((before - 1999) / 100.0, Double.parseDouble(shown), 0.001);

        JsonObject refused = call("POST", "mobile/app/my/cashApply/" + (before + 100), token, null);
        assertEquals(400, status(refused));
        assertTrue(refused.get("message").getAsString().contains("余额不足"));
        assertEquals(before - 1999, server.store().driverByPhone(CAPTAIN).balance);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static String login(String phone) throws IOException {
        call("GET", "mobile/app/i/code/phone/" + phone, null, null);
        JsonObject r = call("POST", "mobile/app/i/login/code", null, loginBody(phone, server.store().lastCode(phone)));
        return r.getAsJsonObject("body").get("token").getAsString();
    }

    private static String loginBody(String phone, String code) {
        return "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\",\"city\":\"\",\"area\":\"\"}";
    }

    private static int status(JsonObject envelope) {
        return envelope.get("status").getAsInt();
    }

    private static JsonObject call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "basic " + token);
        }
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write((json == null ? "" : json).getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return JsonParser.parseString(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
