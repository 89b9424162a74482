// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.veltelor.backend.Json.obj;

/** Sums over the generated order rows: flows per week/month, metrics, rankings, card income. */
final class Stats {
    static final DateTimeFormatter RANGE = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    private final Store s;

    Stats(Store s) {
        this.s = s;
    }

    /** {amount fen, order count} of these drivers; platformId/cityId null or "" = any. */
    long[] sum(Collection<String> driverIds, String platformId, String cityId, LocalDate from, LocalDate to) {
        return sum(driverIds, platformId == null || platformId.isEmpty() ? null : Collections.singleton(platformId),
                cityId == null || cityId.isEmpty() ? null : Collections.singleton(cityId), from, to);
    }

    long[] sum(Collection<String> driverIds, Collection<String> platformIds, Collection<String> cityIds,
               LocalDate from, LocalDate to) {
        Set<String> ids = new HashSet<>(driverIds);
        long amount = 0;
        long count = 0;
        for (Model.FlowDay f : s.flows) {
            if (ids.contains(f.driverId) && !f.date.isBefore(from) && !f.date.isAfter(to)
                    && (platformIds == null || platformIds.isEmpty() || platformIds.contains(f.platformId))
                    && (cityIds == null || cityIds.isEmpty() || cityIds.contains(f.cityId))) {
                amount += f.amount;
                count += f.count;
            }
        }
        return new long[]{amount, count};
    }

    static List<String> ids(Collection<Model.Driver> ds) {
        List<String> out = new ArrayList<>();
        for (Model.Driver d : ds) {
            out.add(d.id);
        }
        return out;
    }

    // ---- periods: 1 day, 2 week (Monday..Sunday), 3 month ------------------------------------

    static LocalDate periodStart(LocalDate d, int period) {
        if (period == 2) {
            return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        }
        return period == 3 ? d.withDayOfMonth(1) : d;
    }

    static LocalDate periodEnd(LocalDate start, int period) {
        if (period == 2) {
            return start.plusDays(6);
        }
        return period == 3 ? start.with(TemporalAdjusters.lastDayOfMonth()) : start;
    }

    static LocalDate back(LocalDate start, int period, int n) {
        if (period == 2) {
            return start.minusWeeks(n);
        }
        return period == 3 ? start.minusMonths(n) : start.minusDays(n);
    }

    static String label(LocalDate start, int period) {
        if (period == 3) {
            return start.getYear() + "-" + String.format("%02d", start.getMonthValue());
        }
        return String.format("%02d-%02d", start.getMonthValue(), start.getDayOfMonth());
    }

    // ---- flow rows (ProfiFlowListBean) ------------------------------------------------------

    /** type 3 = week rows (newest first, settings.flowWeeks of them), 2 = month rows. */
    List<JsonObject> flowRows(Model.Driver d, boolean team, String platformId, int type) {
        LocalDate today = Json.today();
        int period = type == 2 ? 3 : 2;
        int n = type == 2 ? s.settings.flowMonths : s.settings.flowWeeks;
        List<JsonObject> rows = new ArrayList<>();
        LocalDate first = periodStart(today, period);
        for (int i = 0; i < n; i++) {
            LocalDate start = back(first, period, i);
            rows.add(flowRow(d, team, platformId, type, start, periodEnd(start, period)));
        }
        return rows;
    }

    JsonObject flowRow(Model.Driver d, boolean team, String platformId, int type, LocalDate start, LocalDate end) {
        String city = d.cityId;
        long[] own = sum(Collections.singleton(d.id), platformId, city, start, end);
        long[] first = team ? sum(ids(s.firstGen(d.id)), platformId, city, start, end) : new long[2];
        long[] second = team ? sum(ids(s.secondGen(d.id)), platformId, city, start, end) : new long[2];
        boolean week = type != 2;
        return obj("year", week ? start.get(IsoFields.WEEK_BASED_YEAR) : start.getYear(),
                "date", week ? start.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) : start.getMonthValue(),
                "type", type,
                "businessAreaId", city,
                "dateRange", RANGE.format(start) + "-" + RANGE.format(end),
                "count", String.valueOf(team ? first[1] + second[1] : own[1]),
                "amount", Json.yuan(team ? first[0] + second[0] : own[0]),
                "firstAmount", Json.yuan(first[0]),
                "secondAmount", Json.yuan(second[0]),
                "netcarPlatformId", platformId);
    }

    // ---- metrics (EditDriverBean values, chart points, rankings) ----------------------------

    double metric(Model.Driver d, String field, String platformId, LocalDate from, LocalDate to) {
        String f = field == null ? "amount" : field;
        switch (f) {
            case "count":
                return sum(Collections.singleton(d.id), platformId, null, from, to)[1];
            case "teamAmount":
                return sum(ids(s.firstGen(d.id)), platformId, null, from, to)[0] / 100.0;
            case "teamSize":
            case "activeNum":
            case "authNum":
            case "activeRate":
            case "authRate":
                return people(d, f, to);
            default:
                return sum(Collections.singleton(d.id), platformId, null, from, to)[0] / 100.0;
        }
    }

    private double people(Model.Driver d, String field, LocalDate to) {
        long until = to.plusDays(1).atStartOfDay(Json.ZONE).toInstant().toEpochMilli();
        int size = 0;
        int active = 0;
        int auth = 0;
        for (Model.Driver m : s.team(d.id)) {
            if (m.registerTime < until) {
                size++;
                active += m.active == 1 ? 1 : 0;
                auth += m.identityAuthStatus == 20 ? 1 : 0;
            }
        }
        switch (field) {
            case "teamSize":
                return size;
            case "activeNum":
                return active;
            case "authNum":
                return auth;
            case "activeRate":
                return size == 0 ? 0 : (double) active / size;
            default:
                return size == 0 ? 0 : (double) auth / size;
        }
    }

    static String format(int typeEnum, double v) {
        if (typeEnum < 3) {
            return String.format("%.2f", v);
        }
        if (typeEnum < 7) {
            return String.valueOf(Math.round(v));
        }
        return String.format("%.1f%%", v * 100);
    }

    /** The metric for the current period (today's day / week / month). */
    double current(Model.Driver d, Model.Metric m) {
        LocalDate start = periodStart(Json.today(), m.period);
        return metric(d, m.field, null, start, periodEnd(start, m.period));
    }

    static boolean teamMetric(String field) {
        return field != null && !"amount".equals(field) && !"count".equals(field);
    }

    /** Share (0..100) of drivers whose amount this month is below this driver's. */
    int monthRank(Model.Driver d) {
        LocalDate start = periodStart(Json.today(), 3);
        LocalDate end = periodEnd(start, 3);
        long mine = sum(Collections.singleton(d.id), (String) null, null, start, end)[0];
        int below = 0;
        int others = 0;
        for (Model.Driver o : s.drivers.values()) {
            if (o != d) {
                others++;
                if (sum(Collections.singleton(o.id), (String) null, null, start, end)[0] < mine) {
                    below++;
                }
            }
        }
        return others == 0 ? 100 : Math.round(100f * below / others);
    }
}
