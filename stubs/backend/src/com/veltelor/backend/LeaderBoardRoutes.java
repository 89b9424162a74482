// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.veltelor.backend.Json.obj;

/**
 * The app's leaderboards (LeaderBoardApi): this month's rankings in the requesting driver's current
 * city, optionally for one platform (query plateId). Each reply is a LeaderBean
 * {month, myself, rankDtoList}: the top 20 with a non-zero value, and the requester's own entry.
 * Captain boards rank captains (standingId != 1) by their team (first and second generation);
 * myself is null for a driver who is no captain.
 */
final class LeaderBoardRoutes implements Routes {
    static final int TOP = 20;

    private enum Board { CAPTAIN_WATER, CAPTAIN_ACTIVE, DRIVER_WATER, DRIVER_ORDER }

    @Override
    public void register(Router r) {
        r.get("mobile/app/leaderboard/captain/water", c -> board(c, Board.CAPTAIN_WATER));
        r.get("mobile/app/leaderboard/captain/active", c -> board(c, Board.CAPTAIN_ACTIVE));
        r.get("mobile/app/leaderboard/driver/water", c -> board(c, Board.DRIVER_WATER));
        r.get("mobile/app/leaderboard/driver/order", c -> board(c, Board.DRIVER_ORDER));
    }

    private static JsonObject board(Ctx c, Board board) {
        LocalDate start = Stats.periodStart(Json.today(), 3);
        LocalDate end = Stats.periodEnd(start, 3);
        boolean captains = board == Board.CAPTAIN_WATER || board == Board.CAPTAIN_ACTIVE;
        String city = c.driver.cityId;
        List<Object[]> ranked = new ArrayList<>();
        for (Model.Driver d : c.store.drivers.values()) {
            if (!captains || d.standingId != 1) {
                ranked.add(new Object[]{d, value(c.store, board, d, c.q("plateId"), city, start, end)});
            }
        }
        ranked.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        JsonArray list = new JsonArray();
        JsonObject myself = null;
        for (int i = 0; i < ranked.size(); i++) {
            Model.Driver d = (Model.Driver) ranked.get(i)[0];
            long v = (Long) ranked.get(i)[1];
            JsonObject row = row(board, d, v, v > 0 ? String.valueOf(i + 1) : "未上榜");
            if (v > 0 && list.size() < TOP) {
                list.add(row);
            }
            if (d == c.driver) {
                myself = row;
            }
        }
        JsonObject out = obj("month", String.valueOf(start.getMonthValue()), "rankDtoList", list);
        if (myself != null) {
            out.add("myself", myself);
        }
        return out;
    }

    /** Amount in fen, order count or activated members, this month, in the city. */
    private static long value(Store s, Board board, Model.Driver d, String platformId, String city,
                              LocalDate start, LocalDate end) {
        switch (board) {
            case CAPTAIN_WATER:
                List<String> team = Stats.ids(s.team(d.id));
                return s.stats.sum(team, platformId, city, start, end)[0];
            case CAPTAIN_ACTIVE:
                long until = end.plusDays(1).atStartOfDay(Json.ZONE).toInstant().toEpochMilli();
                long n = 0;
                for (Model.Driver m : s.team(d.id)) {
                    n += m.active == 1 && m.registerTime < until && (city == null || city.equals(m.cityId)) ? 1 : 0;
                }
                return n;
            case DRIVER_ORDER:
                return s.stats.sum(Collections.singleton(d.id), platformId, city, start, end)[1];
            default:
                return s.stats.sum(Collections.singleton(d.id), platformId, city, start, end)[0];
        }
    }

    private static JsonObject row(Board board, Model.Driver d, long v, String rankNo) {
        boolean money = board == Board.CAPTAIN_WATER || board == Board.DRIVER_WATER;
        return obj("userId", Long.parseLong(d.id), "name", d.name == null ? "" : d.name,
                "money", money ? Json.yuan(v) : "", "num", money ? "" : String.valueOf(v), "rankNo", rankNo);
    }
}
