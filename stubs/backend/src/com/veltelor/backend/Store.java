// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.veltelor.backend.Json.obj;

/**
 * In-memory state, filled from seed.json at start. API routes run while holding this object's lock
 * (see Router); the public methods here lock it too, so tests may call them from their own thread.
 */
public final class Store {
    /** Placeholder in stored URLs; replaced by the request's base URL on the way out. */
    public static final String BASE = "{base}";

    public static final class StoredFile {
        public final byte[] bytes;
        public final String type;

        StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Code {
        String code;
        long expires;
        int attempts;
    }

    public final Model.Settings settings;
    final Map<String, Model.City> cities = new LinkedHashMap<>();
    final Map<String, Model.Platform> platforms = new LinkedHashMap<>();
    final List<Model.RecruitPage> recruitPages;
    final List<Model.PlatformAccount> accounts;
    final Map<String, Model.Driver> drivers = new LinkedHashMap<>();
    public final List<JsonObject> popups;
    final List<JsonObject> homeSections;
    final Map<Integer, Model.Metric> metrics = new LinkedHashMap<>();
    final List<Model.Task> tasks;
    final Map<String, Model.Activity> activities = new LinkedHashMap<>();
    final Map<String, Model.Card> cards = new LinkedHashMap<>();
    final List<Model.OwnedCard> ownedCards;
    final List<Model.Entry> ledger;
    final List<Model.Entry> tempLedger;
    final List<Model.Entry> buyRecords;
    final List<Model.Withdrawal> withdrawals;
    final Map<String, Model.PayOrder> orders = new LinkedHashMap<>();
    final List<Model.Column> columns;
    final Map<String, Model.Topic> topics = new LinkedHashMap<>();
    final List<Model.Section> sections;
    final Map<String, Model.Article> articles = new LinkedHashMap<>();
    final Map<String, Model.Comment> comments = new LinkedHashMap<>();
    /** "follower>followed" pairs. */
    final Set<String> follows = new LinkedHashSet<>();
    final List<Model.Message> messages;
    final List<Model.FlowDay> flows = new ArrayList<>();
    final List<Model.CarModel> carModels;
    final List<JsonObject> carIntents = new ArrayList<>();
    final Stats stats = new Stats(this);

    /** Files served under /files/ (uploads, generated images, the APK); read outside the lock. */
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** STS security tokens handed out by getSTS; the OSS stand-in accepts only these. */
    final Set<String> stsTokens = ConcurrentHashMap.newKeySet();

    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> checkMarks = new LinkedHashMap<>();
    final Map<String, Long> phoneChecks = new LinkedHashMap<>();
    private final Random random = new SecureRandom();
    private long seq = 5000;
    private long nextDriverId = 10001;

    Store(Model.Seed s) {
        long now = System.currentTimeMillis();
        LocalDate today = Json.today();
        settings = s.settings;
        for (Model.City c : s.cities) {
            cities.put(c.id, c);
        }
        for (Model.Platform p : s.platforms) {
            platforms.put(p.id, p);
        }
        recruitPages = s.recruitPages;
        accounts = s.platformAccounts;
        for (Model.Driver d : s.drivers) {
            d.registerTime = now - (long) (d.registerDaysAgo * Json.DAY);
            drivers.put(d.id, d);
            try {
                nextDriverId = Math.max(nextDriverId, Long.parseLong(d.id) + 1);
            } catch (NumberFormatException ignored) {
                // non-numeric seed id
            }
        }
        popups = s.popups;
        homeSections = s.homeSections;
        for (Model.Metric m : s.metrics) {
            metrics.put(m.id, m);
        }
        tasks = s.tasks;
        for (Model.Task t : tasks) {
            t.date = today.minusDays((long) t.daysAgo);
        }
        for (Model.Activity a : s.activities) {
            activities.put(a.id, a);
        }
        for (Model.Card c : s.cards) {
            cards.put(c.id, c);
        }
        ownedCards = s.ownedCards;
        for (Model.OwnedCard o : ownedCards) {
            o.start = today.minusDays((long) o.startDaysAgo);
            Model.Card c = cards.get(o.cardId);
            o.end = o.start.plusDays(Math.max(1, c == null ? 30 : c.periodDays) - 1);
            o.time = now - (long) (o.startDaysAgo * Json.DAY);
        }
        ledger = s.ledger;
        tempLedger = s.tempLedger;
        buyRecords = s.buyRecords;
        for (List<Model.Entry> list : java.util.Arrays.asList(ledger, tempLedger, buyRecords)) {
            for (Model.Entry e : list) {
                e.time = now - (long) (e.daysAgo * Json.DAY);
            }
        }
        withdrawals = s.withdrawals;
        for (Model.Withdrawal w : withdrawals) {
            w.time = now - (long) (w.daysAgo * Json.DAY);
        }
        columns = s.columns;
        for (Model.Topic t : s.topics) {
            topics.put(t.id, t);
        }
        sections = s.sections;
        for (Model.Article a : s.articles) {
            a.time = now - (long) (a.daysAgo * Json.DAY);
            if (a.content == null) {
                a.content = defaultContent(a);
            }
            articles.put(a.id, a);
        }
        for (Model.Comment c : s.comments) {
            c.time = now - (long) (c.daysAgo * Json.DAY);
            comments.put(c.id, c);
        }
        for (List<String> pair : s.follows) {
            follows.add(pair.get(0) + ">" + pair.get(1));
        }
        messages = s.messages;
        for (Model.Message m : messages) {
            m.time = now - (long) (m.daysAgo * Json.DAY);
        }
        for (Model.FlowPlan p : s.flowPlans) {
            generateFlows(p, today);
        }
        carModels = s.carModels;
        for (Map.Entry<String, String> page : settings.pages.entrySet()) {
            String type = page.getKey().endsWith(".html") ? "text/html;charset=utf-8" : "text/plain;charset=utf-8";
            files.put(page.getKey(), new StoredFile(page.getValue().getBytes(StandardCharsets.UTF_8), type));
        }
        String apk = settings.version.downloadUrl;
        if (apk != null && apk.startsWith(BASE + "files/")) {
            files.put(apk.substring((BASE + "files/").length()),
                    new StoredFile(Images.apk(settings.version), "application/vnd.android.package-archive"));
        }
    }

    /** Reads seed.json from the class path (resources root), else from -Dbackend.seed or the source tree. */
    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            File f = new File(System.getProperty("backend.seed", "stubs/backend/resources/seed.json"));
            in = new FileInputStream(f);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(Json.GSON.fromJson(r, Model.Seed.class));
        }
    }

    // ---- for tests and the routes -------------------------------------------------------------

    /** The last SMS code generated for this phone (also printed on standard output), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public synchronized Model.Driver driverByPhone(String phone) {
        for (Model.Driver d : drivers.values()) {
            if (phone != null && phone.equals(d.phone)) {
                return d;
            }
        }
        return null;
    }

    public synchronized Model.Driver driver(String id) {
        return id == null ? null : drivers.get(id);
    }

    /** Logs a driver in without SMS (tests); the app gets tokens only through login/code. */
    public synchronized String issueToken(String driverId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, driverId);
        return t;
    }

    public synchronized void setVersionNumber(int versionNumber) {
        settings.version.versionNumber = versionNumber;
    }

    // ---- codes and tokens ---------------------------------------------------------------------

    static void requirePhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw ApiException.bad("请输入正确的手机号");
        }
    }

    synchronized String issueCode(String phone) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + settings.codeTtlSeconds * 1000L;
        codes.put(phone, c);
        lastCodes.put(phone, c.code);
        System.out.println("SMS code for " + phone + ": " + c.code);
        System.out.flush();
        return c.code;
    }

    /** Checks and consumes the SMS code of a phone; refuses with a message otherwise. */
    void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.expires < System.currentTimeMillis()) {
            codes.remove(phone);
            throw ApiException.bad("验证码已失效，请重新获取");
        }
        if (code == null || !c.code.equals(code.trim())) {
            if (++c.attempts >= 5) {
                codes.remove(phone);
            }
            throw ApiException.bad("验证码错误");
        }
        codes.remove(phone);
    }

    Model.Driver driverForAuthorization(String header) {
        if (header == null) {
            return null;
        }
        String t = header.trim();
        int sp = t.indexOf(' ');
        if (sp > 0) {
            t = t.substring(sp + 1).trim();
        }
        String id = tokens.get(t);
        return id == null ? null : drivers.get(id);
    }

    Model.Driver createDriver(String phone, String cityName) {
        Model.Driver d = new Model.Driver();
        d.id = String.valueOf(nextDriverId++);
        d.phone = phone;
        d.registerTime = System.currentTimeMillis();
        Model.City c = cityByName(cityName);
        if (c == null) {
            c = cities.get(settings.defaultCityId);
        }
        if (c != null) {
            d.cityId = c.id;
            d.cityHistory.add(c.id);
        }
        for (Model.Metric m : metrics.values()) {
            if (d.metricIds.size() < 4) {
                d.metricIds.add(m.id);
            }
        }
        drivers.put(d.id, d);
        return d;
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    // ---- lookups ------------------------------------------------------------------------------

    Model.City cityByName(String name) {
        if (name == null || name.trim().isEmpty() || "0".equals(name.trim())) {
            return null;
        }
        String n = name.trim();
        if (n.endsWith("市") && n.length() > 1) {
            n = n.substring(0, n.length() - 1);
        }
        for (Model.City c : cities.values()) {
            if (c.name.equals(n) || c.id.equals(n)) {
                return c;
            }
        }
        return null;
    }

    Model.City currentCity(Model.Driver d) {
        Model.City c = d == null || d.cityId == null ? null : cities.get(d.cityId);
        return c != null ? c : cities.get(settings.defaultCityId);
    }

    public List<Model.PlatformAccount> accountsOf(Model.Driver d) {
        List<Model.PlatformAccount> out = new ArrayList<>();
        for (Model.PlatformAccount a : accounts) {
            if (d.id.equals(a.driverId) || (a.driverId == null && a.phone != null && a.phone.equals(d.phone))) {
                out.add(a);
            }
        }
        return out;
    }

    String platformName(String id) {
        Model.Platform p = platforms.get(id);
        return p == null ? "" : p.name;
    }

    List<Model.Driver> firstGen(String driverId) {
        List<Model.Driver> out = new ArrayList<>();
        for (Model.Driver d : drivers.values()) {
            if (driverId.equals(d.inviterId)) {
                out.add(d);
            }
        }
        return out;
    }

    List<Model.Driver> secondGen(String driverId) {
        List<Model.Driver> out = new ArrayList<>();
        for (Model.Driver f : firstGen(driverId)) {
            out.addAll(firstGen(f.id));
        }
        return out;
    }

    List<Model.Driver> team(String driverId) {
        List<Model.Driver> out = firstGen(driverId);
        out.addAll(secondGen(driverId));
        return out;
    }

    /** Messages a driver can see: announcements for all plus own notices, newest first. */
    List<Model.Message> messagesOf(Model.Driver d, int type) {
        List<Model.Message> out = new ArrayList<>();
        for (Model.Message m : messages) {
            if ((type == 0 || m.type == type) && (m.driverId == null || m.driverId.equals(d.id))) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    int unread(Model.Driver d) {
        int n = 0;
        for (Model.Message m : messagesOf(d, 0)) {
            if (!m.readBy.contains(d.id)) {
                n++;
            }
        }
        return n;
    }

    /** A notice (type 10) to one driver; params is what the app parses: name, phone, driverId, articleId. */
    void notify(String driverId, String sendType, String title, String content, JsonObject params) {
        if (driverId == null || !drivers.containsKey(driverId)) {
            return;
        }
        Model.Message m = new Model.Message();
        m.id = nextId("m");
        m.driverId = driverId;
        m.type = 10;
        m.sendType = sendType;
        m.title = title;
        m.name = title;
        m.content = content;
        m.params = params == null ? "{}" : params.toString();
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    // ---- money --------------------------------------------------------------------------------

    void addLedger(Model.Driver d, int type, long fen, String title) {
        Model.Entry e = new Model.Entry();
        e.id = nextId("l");
        e.driverId = d.id;
        e.type = type;
        e.money = fen;
        e.title = title;
        e.time = System.currentTimeMillis();
        ledger.add(e);
    }

    static <T> List<T> newestFirst(List<T> list, java.util.function.ToLongFunction<T> time) {
        List<T> out = new ArrayList<>(list);
        out.sort((a, b) -> Long.compare(time.applyAsLong(b), time.applyAsLong(a)));
        return out;
    }

    // ---- lazy clock-driven changes ------------------------------------------------------------

    /** Runs before each request: auto-review of pending submissions, expiry of unclaimed tasks. */
    void settle() {
        long now = System.currentTimeMillis();
        long due = now - settings.autoReviewSeconds * 1000L;
        if (settings.autoReviewSeconds > 0) {
            for (Model.Driver d : drivers.values()) {
                if (d.identitySubmitted > 0 && d.identitySubmitted <= due && d.identityAuthStatus == 10) {
                    d.identityAuthStatus = 20;
                    d.identitySubmitted = 0;
                    notify(d.id, "identity", "实名认证已通过", "您的实名认证已审核通过。", null);
                }
                if (d.qualificationSubmitted > 0 && d.qualificationSubmitted <= due && d.qualificationAuthStatus == 10) {
                    d.qualificationAuthStatus = 20;
                    d.qualificationSubmitted = 0;
                }
                if (d.partySubmitted > 0 && d.partySubmitted <= due && "0".equals(d.partyMemberCertification)) {
                    d.partyMemberCertification = "2";
                    d.partySubmitted = 0;
                }
            }
            for (Model.Article a : articles.values()) {
                if (a.status == 0 && a.submitted > 0 && a.submitted <= due) {
                    a.status = 1;
                    a.submitted = 0;
                    notify(a.authorId, "driverArticleVerifySuccess", "文章审核通过",
                            "您发布的《" + a.title + "》已通过审核。", obj("articleId", a.id, "driverId", a.authorId));
                }
            }
        }
        LocalDate last = Json.today().minusDays(settings.taskRewardDays);
        for (Model.Task t : tasks) {
            if (t.status == 8 && t.date.isBefore(last)) {
                t.status = 10;
            }
        }
    }

    // ---- generated data -----------------------------------------------------------------------

    private void generateFlows(Model.FlowPlan p, LocalDate today) {
        Random r = new Random((p.driverId + "/" + p.platformId).hashCode());
        for (int i = 0; i < p.days; i++) {
            int count = Math.max(1, p.ordersPerDay + r.nextInt(p.ordersPerDay / 2 + 1) - p.ordersPerDay / 4);
            double fare = p.avgFare * (0.8 + 0.4 * r.nextDouble());
            if (r.nextInt(8) == 0) {
                continue;
            }
            Model.FlowDay f = new Model.FlowDay();
            f.driverId = p.driverId;
            f.platformId = p.platformId;
            f.cityId = p.cityId;
            f.date = today.minusDays(i);
            f.count = count;
            f.amount = Math.round(count * fare);
            flows.add(f);
        }
    }

    JsonArray defaultContent(Model.Article a) {
        JsonArray c = new JsonArray();
        Model.Topic t = a.topicId == null ? null : topics.get(a.topicId);
        c.add(obj("type", 1, "title", a.title, "text", t == null ? null : t.title, "tagStyle", "#ffffff-#ff7a45"));
        if (a.text != null) {
            StringBuilder html = new StringBuilder();
            for (String p : a.text.split("\n")) {
                html.append("<p>").append(p).append("</p>");
            }
            c.add(obj("type", 2, "text", html.toString()));
        }
        List<String> imgs = a.images.isEmpty() && a.coverPhoto != null && a.video == null
                ? Collections.singletonList(a.coverPhoto) : a.images;
        for (String img : imgs) {
            c.add(obj("type", 3, "image", img));
        }
        if (a.video != null) {
            c.add(obj("type", 4, "video", a.video, "poster", a.coverPhoto));
        }
        c.add(obj("type", 5, "isJoin", a.isJoin, "captain", a.captain));
        c.add(obj("type", 8, "title", "相关推荐", "listRecomends", new JsonArray()));
        c.add(obj("type", 9, "title", "评论", "list", new JsonArray()));
        return c;
    }

    StoredFile file(String path) {
        StoredFile f = files.get(path);
        if (f == null) {
            byte[] png = Images.forPath(path);
            if (png != null) {
                f = new StoredFile(png, "image/png");
                files.put(path, f);
            }
        }
        return f;
    }
}
