// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.veltelor.backend.Json.obj;

/** §8: the captain's team (motorcade), flows per week/month, car purchase intent, metric charts and ranks. */
final class FleetRoutes implements Routes {
    @Override
    public void register(Router r) {
        // M1 / M2: first- and second-generation members, grouped by name initial or register month.
        r.get("mobile/app/my/captain/motorcadesByName", c -> groups(c, true));
        r.get("mobile/app/my/captain/motorcadesByRegisterTime", c -> groups(c, false));

        r.get("mobile/app/my/captain/myteamStatics", c -> {
            List<Model.Driver> first = c.store.firstGen(c.driver.id);
            List<Model.Driver> second = c.store.secondGen(c.driver.id);
            return obj("firstDriverNums", String.valueOf(first.size()), "firstAuthenticationNums", String.valueOf(auth(first)),
                    "firstActivateNums", String.valueOf(active(first)), "secondDriverNums", String.valueOf(second.size()),
                    "secondAuthenticationNums", String.valueOf(auth(second)), "secondActivateNums", String.valueOf(active(second)));
        });

        r.get("mobile/app/my/captain/MyDriverInfoDto/{id}", c -> {
            Model.Driver m = c.store.driver(c.path("id"));
            if (m == null || (m != c.driver && !c.store.team(c.driver.id).contains(m))) {
                throw ApiException.bad("该司机不在您的车队中");
            }
            JsonArray plates = new JsonArray();
            for (Model.PlatformAccount a : c.store.accountsOf(m)) {
                plates.add(obj("name", c.store.platformName(a.platformId), "phone", a.phone, "status", a.activated ? "1" : "0"));
            }
            JsonArray team = new JsonArray();
            for (Model.Driver f : c.store.firstGen(m.id)) {
                team.add(obj("name", f.name, "phone", f.phone, "status", String.valueOf(f.active)));
            }
            return obj("driverNums", String.valueOf(team.size()), "name", m.name, "phone", m.phone,
                    "authenticationStatus", String.valueOf(m.identityAuthStatus), "activateStatus", String.valueOf(m.active),
                    "registerTime", Json.date(m.registerTime), "attachedPlateList", plates, "motorcadeModelList", team);
        });

        r.get("app/bonus/intent/car/model/list", c -> Json.GSON.toJsonTree(c.store.carModels));
        r.post("app/bonus/intent", c -> {
            boolean known = false;
            for (Model.CarModel m : c.store.carModels) {
                known |= m.modelId.equals(c.b("modelId"));
            }
            if (!known) {
                throw ApiException.bad("请选择车型");
            }
            Store.requirePhone(c.b("phone"));
            c.store.carIntents.add(obj("driverId", c.driver.id, "modelId", c.b("modelId"), "phone", c.b("phone"),
                    "resource", c.b("resource"), "time", Json.time(System.currentTimeMillis())));
            return Router.reply(null, "提交成功，稍后会有专人联系您");
        });

        // M7-M10: type 2 = months (bare array), otherwise weeks (paged), scoped to the current city.
        r.get("mobile/app/my/captain/teamWaterList", c -> water(c, true));
        r.get("mobile/app/my/driver/waterList", c -> water(c, false));

        // M11: each first-generation member's own flow and his own team's flow in one week or month.
        r.post("mobile/app/my/captain/teamWaterInfo", c -> {
            int type = c.bi("type", 3);
            int year = c.bi("year", Json.today().getYear());
            int date = c.bi("date", 1);
            LocalDate start;
            LocalDate end;
            try {
                if (type == 2) {
                    start = LocalDate.of(year, date, 1);
                    end = start.with(TemporalAdjusters.lastDayOfMonth());
                } else {
                    LocalDate p = Json.parseDate(c.b("dateParam"));
                    start = p != null ? p : LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, date)
                            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                    end = start.plusDays(6);
                }
            } catch (RuntimeException e) {
                throw ApiException.bad("日期参数错误");
            }
            String platform = c.b("netcarPlatformId");
            List<long[]> sums = new ArrayList<>();
            List<Model.Driver> members = c.store.firstGen(c.driver.id);
            for (Model.Driver m : members) {
                long own = c.store.stats.sum(Collections.singleton(m.id), platform, c.driver.cityId, start, end)[0];
                long sub = c.store.stats.sum(Stats.ids(c.store.firstGen(m.id)), platform, c.driver.cityId, start, end)[0];
                sums.add(new long[]{own, sub, sums.size()});
            }
            sums.sort((a, b) -> Long.compare(b[0] + b[1], a[0] + a[1]));
            JsonArray out = new JsonArray();
            for (long[] s : sums) {
                Model.Driver m = members.get((int) s[2]);
                out.add(obj("name", m.name, "phone", m.phone, "money", Json.yuan(s[0]), "teamMoney", Json.yuan(s[1])));
            }
            return out;
        });

        // M13: each first-generation member's orders and his own first generation's in one ISO week
        // (year, weekOfYear) on one platform (channelId), paged.
        r.get("app/bonus/statement/member/week", c -> {
            LocalDate start;
            try {
                start = LocalDate.of(c.qi("year", Json.today().getYear()), 1, 4)
                        .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, c.qi("weekOfYear", 1))
                        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            } catch (RuntimeException e) {
                throw ApiException.bad("日期参数错误");
            }
            LocalDate end = start.plusDays(6);
            List<JsonObject> rows = new ArrayList<>();
            for (Model.Driver m : c.store.firstGen(c.driver.id)) {
                long own = c.store.stats.sum(Collections.singleton(m.id), c.q("channelId"), c.driver.cityId, start, end)[0];
                long first = c.store.stats.sum(Stats.ids(c.store.firstGen(m.id)), c.q("channelId"), c.driver.cityId, start, end)[0];
                rows.add(obj("name", m.name, "phone", m.phone, "orderAmount", Json.yuanValue(own),
                        "firstOrderAmount", Json.yuanValue(first)));
            }
            return Paging.page(rows, c.pageNum(), c.pageSize(), row -> row);
        });

        // F3 / F1 / F2: metric drill-down.
        r.get("mobile/app/homepage/statisticsTarget/platformList", c -> HomeRoutes.platforms(c.store));
        r.post("mobile/app/homepage/statisticsTarget/chart", c -> {
            Model.Metric m = metric(c);
            int period = c.bi("period", m.period);
            int n = Math.max(1, Math.min(60, c.bi("periodCount", Ctx.toInt(m.periodCount, 7))));
            String field = c.b("field").isEmpty() ? m.field : c.b("field");
            LocalDate last = Stats.periodStart(Json.today(), period);
            JsonArray points = new JsonArray();
            for (int i = n - 1; i >= 0; i--) {
                LocalDate start = Stats.back(last, period, i);
                double v = c.store.stats.metric(c.driver, field, c.b("netcarPlatformId"), start, Stats.periodEnd(start, period));
                points.add(obj("x", Stats.label(start, period), "y", Math.round(v * 10000) / 10000.0, "z", Json.date(start)));
            }
            return points;
        });
        r.post("mobile/app/homepage/statisticsTarget/rank", c -> {
            Model.Metric m = metric(c);
            int period = c.bi("period", m.period);
            String field = c.b("field").isEmpty() ? m.field : c.b("field");
            LocalDate day = Json.parseDate(c.b("date"));
            LocalDate start = Stats.periodStart(day == null ? Json.today() : day, period);
            LocalDate end = Stats.periodEnd(start, period);
            List<Object[]> ranks = new ArrayList<>();
            for (Model.Driver d : c.store.drivers.values()) {
                if (Stats.teamMetric(field) && d.standingId == 1) {
                    continue;
                }
                double v = c.store.stats.metric(d, field, c.b("netcarPlatformId"), start, end);
                if (v > 0) {
                    ranks.add(new Object[]{d, v});
                }
            }
            ranks.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
            JsonArray out = new JsonArray();
            for (Object[] e : ranks.subList(0, Math.min(20, ranks.size()))) {
                Model.Driver d = (Model.Driver) e[0];
                out.add(obj("name", d.name == null ? "司机" : d.name, "driverId", d.id,
                        "value", Stats.format(m.typeEnum, (Double) e[1])));
            }
            return out;
        });
    }

    private static Object water(Ctx c, boolean team) {
        int type = c.qi("type", 3);
        List<JsonObject> rows = c.store.stats.flowRows(c.driver, team, c.q("plateId"), type == 2 ? 2 : 3);
        if (type == 2) {
            return Json.arr(rows);
        }
        return Paging.page(rows, c.pageNum(), c.pageSize(), row -> row);
    }

    private static Model.Metric metric(Ctx c) {
        for (Model.Metric m : c.store.metrics.values()) {
            if (m.queryConfigId != null && m.queryConfigId.equals(c.b("configId"))) {
                return m;
            }
        }
        for (Model.Metric m : c.store.metrics.values()) {
            if (m.field.equals(c.b("field"))) {
                return m;
            }
        }
        throw ApiException.bad("数据项不存在");
    }

    private static JsonArray groups(Ctx c, boolean byName) {
        String area = c.q("businessAreaId");
        boolean captainsOnly = "1".equals(c.q("captainFlag"));
        Map<String, List<Model.Driver>> groups = new TreeMap<>((a, b) -> byName ? order(a) - order(b) != 0
                ? order(a) - order(b) : a.compareTo(b) : b.compareTo(a));
        for (Model.Driver m : c.store.team(c.driver.id)) {
            if ((area.isEmpty() || area.equals(m.cityId)) && (!captainsOnly || m.standingId != 1)) {
                String key = byName ? initial(m.name) : Json.date(m.registerTime).substring(0, 7);
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(m);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<Model.Driver>> g : groups.entrySet()) {
            List<Model.Driver> list = g.getValue();
            java.text.Collator zh = java.text.Collator.getInstance(java.util.Locale.CHINA);
            list.sort((a, b) -> byName ? zh.compare(String.valueOf(a.name), String.valueOf(b.name)) : Long.compare(b.registerTime, a.registerTime));
            JsonArray items = new JsonArray();
            for (Model.Driver m : list) {
                Model.City city = c.store.cities.get(m.cityId);
                items.add(obj("userId", m.id, "name", m.name, "captionFlag", m.standingId != 1 ? "1" : "0",
                        "authenticationStatus", m.identityAuthStatus, "activateStatus", m.active,
                        "currentCity", city == null ? "" : city.name));
            }
            out.add(obj("keyName", g.getKey(), "driverInfoDtoList", items));
        }
        return out;
    }

    private static int order(String key) {
        return "@".equals(key) ? 0 : "#".equals(key) ? 2 : 1;
    }

    private static final int[] GB_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** Pinyin initial of the first character (GB2312 level-1 table), "#" when unknown or empty. */
    static String initial(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char ch = name.charAt(0);
        if (Character.isLetter(ch) && ch < 128) {
            return String.valueOf(Character.toUpperCase(ch));
        }
        try {
            byte[] b = String.valueOf(ch).getBytes(Charset.forName("GB2312"));
            if (b.length == 2) {
                int code = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
                for (int i = 0; i < GB_LETTERS.length(); i++) {
                    if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) {
                        return String.valueOf(GB_LETTERS.charAt(i));
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // charset missing
        }
        return "#";
    }

    private static int auth(List<Model.Driver> ds) {
        int n = 0;
        for (Model.Driver d : ds) {
            n += d.identityAuthStatus == 20 ? 1 : 0;
        }
        return n;
    }

    private static int active(List<Model.Driver> ds) {
        int n = 0;
        for (Model.Driver d : ds) {
            n += d.active == 1 ? 1 : 0;
        }
        return n;
    }
}
