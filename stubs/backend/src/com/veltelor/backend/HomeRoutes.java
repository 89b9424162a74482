// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.veltelor.backend.Json.obj;

/** §5: pop-ups, home sections per city, header card and metrics, recruitment, daily tasks, activity, cities. */
final class HomeRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("mobile/app/homepage/popupList", c -> {
            JsonArray a = new JsonArray();
            if (!c.driver.popupsConfirmed) {
                for (JsonObject p : c.store.popups) {
                    a.add(p.deepCopy());
                }
            }
            return a;
        });
        r.post("mobile/app/homepage/confirmPopupList", c -> {
            c.driver.popupsConfirmed = true;
            return null;
        });

        r.get("mobile/app/platformListNoArea", c -> platforms(c.store));

        // H5: sections for the named city ("0"/"" = unknown location -> the driver's current city).
        r.get("mobile/app/homepage/getAppHomePage", c -> {
            String name = c.q("city");
            Model.City city = name.isEmpty() || "0".equals(name) ? c.store.currentCity(c.driver) : c.store.cityByName(name);
            JsonArray out = new JsonArray();
            if (city == null) {
                return out;
            }
            for (JsonObject sec : c.store.homeSections) {
                JsonArray only = sec.has("cityIds") ? sec.getAsJsonArray("cityIds") : new JsonArray();
                boolean here = only.size() == 0;
                for (JsonElement id : only) {
                    here |= city.id.equals(id.getAsString());
                }
                if (!here) {
                    continue;
                }
                JsonObject o = sec.deepCopy();
                o.remove("cityIds");
                if (!o.has("businessAreaId")) {
                    o.addProperty("businessAreaId", city.id);
                }
                out.add(o);
            }
            return out;
        });

        // H6: header card (this month's income and standing) and the driver's chosen metrics.
        r.get("mobile/app/homepage/getAppHomePageOne", c -> {
            Model.Driver d = c.driver;
            LocalDate start = Stats.periodStart(Json.today(), 3);
            long income = c.store.stats.sum(java.util.Collections.singleton(d.id), (String) null, null, start, Stats.periodEnd(start, 3))[0];
            JsonArray vos = new JsonArray();
            for (Integer id : d.metricIds) {
                Model.Metric m = c.store.metrics.get(id);
                if (m != null) {
                    vos.add(metric(c.store, d, m, true));
                }
            }
            JsonObject card = c.store.settings.homeCard;
            return obj("icon", Json.str(card, "icon"), "income", Json.yuan(income),
                    "rank", String.valueOf(c.store.stats.monthRank(d)), "textOne", Json.str(card, "textOne"),
                    "textTwo", Json.str(card, "textTwo"), "textThree", Json.str(card, "textThree"), "statisticsTargetVos", vos);
        });

        r.get("mobile/app/homepage/statistics/driver", c -> {
            JsonArray show = new JsonArray();
            JsonArray all = new JsonArray();
            for (Integer id : c.driver.metricIds) {
                Model.Metric m = c.store.metrics.get(id);
                if (m != null) {
                    show.add(metric(c.store, c.driver, m, true));
                }
            }
            for (Model.Metric m : c.store.metrics.values()) {
                all.add(metric(c.store, c.driver, m, c.driver.metricIds.contains(m.id)));
            }
            return obj("showList", show, "hiddenList", all);
        });

        r.post("mobile/app/homepage/statistics/driver", c -> {
            JsonElement list = c.body().get("controlIdList");
            List<Integer> ids = new ArrayList<>();
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    int id = Ctx.toInt(e.getAsString(), -1);
                    if (!c.store.metrics.containsKey(id)) {
                        throw ApiException.bad("数据项不存在");
                    }
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
            if (ids.isEmpty() || ids.size() > 6) {
                throw ApiException.bad("请选择1至6项数据");
            }
            c.driver.metricIds = ids;
            return Router.reply(null, "修改成功");
        });

        // H9 / H10: recruitment cities of a platform, and the page for platform + city.
        r.get("mobile/app/homepage/driverRecruit/areaListByPlatform", c -> {
            Model.Platform p = c.store.platforms.get(c.q("netcarPlatformId"));
            if (p == null) {
                throw ApiException.bad("平台不存在");
            }
            JsonArray a = new JsonArray();
            for (String areaId : p.areaIds) {
                Model.City city = c.store.cities.get(areaId);
                if (city != null) {
                    a.add(obj("businessAreaId", city.id, "businessAreaName", city.name,
                            "has", recruitPage(c.store, p.id, city.id) == null ? 0 : 1));
                }
            }
            return a;
        });
        r.get("mobile/app/homepage/driverRecruit/redirect", c -> {
            Model.City city = c.store.cities.get(c.q("businessAreaId"));
            Model.RecruitPage page = recruitPage(c.store, c.q("netcarPlatformId"), c.q("businessAreaId"));
            JsonObject o = obj("businessAreaId", c.q("businessAreaId"), "businessAreaName", city == null ? null : city.name);
            if (page == null) {
                o.addProperty("id", "");
                o.add("driverRecruitPlatformDtoList", new JsonArray());
                return o;
            }
            Json.put(o, "id", page.id);
            Json.put(o, "redirectType", page.redirectType);
            Json.put(o, "androidRedirectContent", page.androidRedirectContent);
            o.add("driverRecruitPlatformDtoList", page.items.deepCopy());
            return o;
        });

        // H19-H21: daily tasks; claiming moves status 8 -> 9 and credits the temp balance.
        r.get("mobile/app/dailyTask/driver/recentTask", c -> {
            LocalDate from = Json.today().minusDays(c.store.settings.recentTaskDays);
            List<Model.Task> recent = new ArrayList<>();
            int claimable = 0;
            for (Model.Task t : tasks(c.store, c.driver)) {
                if (!t.date.isBefore(from)) {
                    recent.add(t);
                }
                claimable += t.status == 8 ? 1 : 0;
            }
            return obj("recentTaskDtoList", Paging.page(recent, c.pageNum(), c.pageSize(), HomeRoutes::task),
                    "getCount", claimable, "getRewardDate", c.store.settings.taskRewardDays);
        });
        r.get("mobile/app/dailyTask/driver/allTask", c -> {
            int type = c.qi("type", 0);
            List<Model.Task> out = new ArrayList<>();
            for (Model.Task t : tasks(c.store, c.driver)) {
                if (type <= 0 || (type == 1 && t.status < 8) || (type == 2 && t.status == 8)
                        || (type == 3 && t.status == 9) || (type >= 4 && t.status == 10)) {
                    out.add(t);
                }
            }
            return Paging.page(out, c.pageNum(), c.pageSize(), HomeRoutes::task);
        });
        r.get("mobile/app/dailyTask/driver/reward", c -> {
            long sum = 0;
            int n = 0;
            for (Model.Task t : tasks(c.store, c.driver)) {
                if (t.status == 8) {
                    t.status = 9;
                    sum += t.reward;
                    n++;
                    Model.Entry e = new Model.Entry();
                    e.id = c.store.nextId("t");
                    e.driverId = c.driver.id;
                    e.type = 1;
                    e.money = t.reward;
                    e.title = "任务奖励-" + t.taskName;
                    e.time = System.currentTimeMillis();
                    c.store.tempLedger.add(e);
                }
            }
            if (n == 0) {
                throw ApiException.bad("暂无可领取的奖励");
            }
            c.driver.tempBalance += sum;
            return obj("amount", Json.yuan(sum), "count", n);
        });

        // H22 / H23: stage-reward activity and enrolment.
        r.get("mobile/app/appStageReward/getAppActivityDetail/{activityId}", c -> activity(c.store, c.driver, activity(c)));
        r.post("mobile/app/appStageReward/enterActivity/{activityId}", c -> {
            Model.Activity a = activity(c);
            JsonObject now = activity(c.store, c.driver, a);
            if (a.enterType != 1) {
                throw ApiException.bad("该活动无需报名");
            }
            if (a.enrolled.contains(c.driver.id)) {
                throw ApiException.bad("您已报名");
            }
            int enter = now.get("enterStatus").getAsInt();
            if (enter != 2 || now.get("activityStatus").getAsInt() == 3) {
                throw ApiException.bad(enter == 1 ? "报名尚未开始" : enter == 3 ? "报名已结束" : "活动已结束");
            }
            a.enrolled.add(c.driver.id);
            return Router.reply(null, "报名成功");
        });

        // Cities.
        r.get("mobile/app/cityList", c -> {
            JsonArray a = new JsonArray();
            for (Model.City city : c.store.cities.values()) {
                a.add(city(c.store, city, false));
            }
            return a;
        });
        r.get("mobile/app/cityList/sort", c -> {
            Map<String, JsonArray> groups = new TreeMap<>();
            for (Model.City city : c.store.cities.values()) {
                String letter = city.letter == null || city.letter.isEmpty() ? "#" : city.letter.substring(0, 1).toUpperCase();
                JsonObject o = city(c.store, city, false);
                o.addProperty("sortLetters", letter);
                groups.computeIfAbsent(letter, k -> new JsonArray()).add(o);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                a.add(obj("keyName", g.getKey(), "cityDtoList", g.getValue()));
            }
            return a;
        });
        r.get("mobile/app/city/recommend", c -> {
            Model.City city = c.store.cityByName(c.q("city"));
            if (city != null) {
                return city(c.store, city, false);
            }
            Model.City def = c.store.cities.get(c.store.settings.defaultCityId);
            return def == null ? null : city(c.store, def, true);
        });
        r.get("mobile/app/city/history", c -> {
            JsonArray a = new JsonArray();
            for (String id : c.driver.cityHistory) {
                Model.City city = c.store.cities.get(id);
                if (city != null) {
                    a.add(city(c.store, city, false));
                }
            }
            return a;
        });
        r.post("mobile/app/switch/city", c -> {
            Model.City city = c.store.cities.get(c.b("id"));
            if (city == null) {
                city = c.store.cityByName(c.b("name"));
            }
            if (city == null) {
                throw ApiException.bad("该城市暂未开通业务");
            }
            c.driver.cityId = city.id;
            c.driver.cityHistory.remove(city.id);
            c.driver.cityHistory.add(0, city.id);
            while (c.driver.cityHistory.size() > 10) {
                c.driver.cityHistory.remove(10);
            }
            return Router.reply(null, "切换成功");
        });
    }

    static JsonArray platforms(Store s) {
        JsonArray a = new JsonArray();
        for (Model.Platform p : s.platforms.values()) {
            a.add(obj("id", p.id, "name", p.name, "netcarPlatformId", p.id, "netcarPlatformName", p.name));
        }
        return a;
    }

    static JsonObject city(Store s, Model.City c, boolean isDefault) {
        return obj("id", c.id, "name", c.name, "isDefault", isDefault);
    }

    static JsonObject metric(Store s, Model.Driver d, Model.Metric m, boolean has) {
        return obj("id", m.id, "name", m.name, "value", Stats.format(m.typeEnum, s.stats.current(d, m)), "field", m.field,
                "has", has ? 1 : 0, "period", m.period, "periodCount", m.periodCount, "queryConfigId", m.queryConfigId,
                "typeEnum", m.typeEnum);
    }

    static Model.RecruitPage recruitPage(Store s, String platformId, String areaId) {
        for (Model.RecruitPage p : s.recruitPages) {
            if (p.platformId.equals(platformId) && p.areaId.equals(areaId)) {
                return p;
            }
        }
        return null;
    }

    static List<Model.Task> tasks(Store s, Model.Driver d) {
        List<Model.Task> out = new ArrayList<>();
        for (Model.Task t : s.tasks) {
            if (d.id.equals(t.driverId)) {
                out.add(t);
            }
        }
        out.sort((a, b) -> b.date.compareTo(a.date));
        return out;
    }

    static JsonElement task(Model.Task t) {
        return obj("year", t.date.getYear(), "month", t.date.getMonthValue(), "day", t.date.getDayOfMonth(),
                "taskName", t.taskName, "reward", Json.yuan(t.reward), "status", t.status,
                "successCount", t.successCount, "targetCount", t.targetCount);
    }

    private static Model.Activity activity(Ctx c) {
        Model.Activity a = c.store.activities.get(c.path("activityId"));
        if (a == null) {
            throw ApiException.bad("活动不存在");
        }
        return a;
    }

    static JsonObject activity(Store s, Model.Driver d, Model.Activity a) {
        LocalDate today = Json.today();
        LocalDate start = today.minusDays(a.startDaysAgo);
        LocalDate end = today.plusDays(a.endInDays);
        LocalDate enterStart = today.minusDays(a.enterStartDaysAgo);
        LocalDate enterEnd = today.plusDays(a.enterEndInDays);
        int activityStatus = today.isBefore(start) ? 1 : today.isAfter(end) ? 3 : 2;
        int enterStatus = today.isBefore(enterStart) ? 1 : today.isAfter(enterEnd) ? 3 : 2;
        JsonArray strategies = new JsonArray();
        LocalDate upTo = end.isAfter(today) ? today : end;
        for (Model.Strategy st : a.strategies) {
            JsonArray targets = new JsonArray();
            boolean must = true;
            boolean any = false;
            for (Model.Target t : st.targets) {
                double done = s.stats.metric(d, t.field, a.platformId, start, upTo);
                boolean ok = done >= t.goal;
                if ("1".equals(t.relation)) {
                    must &= ok;
                } else {
                    any |= ok;
                }
                targets.add(obj("id", t.id, "name", t.name, "relation", t.relation,
                        "complete", WalletRoutes.trim(Math.floor(done * 100) / 100), "p1", WalletRoutes.trim(t.goal)));
            }
            boolean optional = false;
            for (Model.Target t : st.targets) {
                optional |= !"1".equals(t.relation);
            }
            strategies.add(obj("status", must && (any || !optional) ? 1 : 0, "targetList", targets,
                    "rewardList", st.rewards.deepCopy()));
        }
        return obj("id", a.id, "activityName", a.activityName, "image", a.image,
                "activityStartTime", Json.date(start), "activityEndTime", Json.date(end), "area", a.area,
                "platform", a.platform, "enterStartTime", Json.date(enterStart), "enterEndTime", Json.date(enterEnd),
                "rewardTime", a.rewardTime, "strategyInfo", a.strategyInfo, "activityStatus", activityStatus,
                "activityEnterStatus", a.enrolled.contains(d.id) ? 1 : 0, "enterStatus", enterStatus,
                "enterType", a.enterType, "rewardType", a.rewardType, "settlementType", a.settlementType,
                "strategyInfoList", strategies);
    }
}
