/*
 * Registers the four activity routes of the "leaderboard" group into the map passed to loadInto.
 * Each key maps to a RouteMeta holding the activity class, a lowercased copy of the key as its
 * path, and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.leaderboard.activity.CaptainLeaderBoardActivity;
import com.veltelor.leaderboard.activity.DriverBillFlowActviity;
import com.veltelor.leaderboard.activity.DriverLeaderBoardActivity;
import com.veltelor.leaderboard.activity.LeaderFlowActviity;

import java.util.Map;

public class ARouter$$Group$$leaderboard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/leaderboard/CaptainLeaderBoardActivity", RouteMeta.build(RouteType.ACTIVITY, CaptainLeaderBoardActivity.class, "/leaderboard/captainleaderboardactivity", "leaderboard", null, -1, Integer.MIN_VALUE));
    // Key and path are built from "DriverBillActviity", not from the class name
    // DriverBillFlowActviity, so navigation must use "/leaderboard/DriverBillActviity"; a path
    // formed from the class name is not a key in this table.
    atlas.put("/leaderboard/DriverBillActviity", RouteMeta.build(RouteType.ACTIVITY, DriverBillFlowActviity.class, "/leaderboard/driverbillactviity", "leaderboard", null, -1, Integer.MIN_VALUE));
    atlas.put("/leaderboard/DriverLeaderBoardActivity", RouteMeta.build(RouteType.ACTIVITY, DriverLeaderBoardActivity.class, "/leaderboard/driverleaderboardactivity", "leaderboard", null, -1, Integer.MIN_VALUE));
    atlas.put("/leaderboard/LeaderFlowActviity", RouteMeta.build(RouteType.ACTIVITY, LeaderFlowActviity.class, "/leaderboard/leaderflowactviity", "leaderboard", null, -1, Integer.MIN_VALUE));
  }
}
