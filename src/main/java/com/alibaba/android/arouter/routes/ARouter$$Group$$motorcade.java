/*
 * Registers the eight activity routes of the "motorcade" group. loadInto adds entries to the
 * caller's map in a fixed order and reads nothing from it, so it keeps no state and gives the same
 * outcome each time it runs. Each key is the path a caller navigates with. The RouteMeta beside it
 * carries the activity class, that path lowercased, and "motorcade" as the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.motorcade.activity.CarProfitActivity;
import com.veltelor.motorcade.activity.CarProfitMonthlyDetailActivity;
import com.veltelor.motorcade.activity.CarProfitWeeklyDetailActivity;
import com.veltelor.motorcade.activity.CarSelectedActivity;
import com.veltelor.motorcade.activity.MotorcadeActivity;
import com.veltelor.motorcade.activity.MotorcadeDetailActivity;
import com.veltelor.motorcade.activity.MotorcadeSearchActivity;
import com.veltelor.motorcade.activity.MotorcadeTeamActivity;

import java.util.Map;

public class ARouter$$Group$$motorcade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three CarProfit routes share a prefix but have distinct keys, so none of these puts
    // replaces another in the map.
    atlas.put("/motorcade/CarProfitActivity", RouteMeta.build(RouteType.ACTIVITY, CarProfitActivity.class, "/motorcade/carprofitactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    atlas.put("/motorcade/CarProfitMonthlyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CarProfitMonthlyDetailActivity.class, "/motorcade/carprofitmonthlydetailactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    atlas.put("/motorcade/CarProfitWeeklyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CarProfitWeeklyDetailActivity.class, "/motorcade/carprofitweeklydetailactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    atlas.put("/motorcade/CarSelectedActivity", RouteMeta.build(RouteType.ACTIVITY, CarSelectedActivity.class, "/motorcade/carselectedactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    // The four Motorcade routes each get their own key. Adding a route here means one more put
    // with a matching key, class, lowercased path and group.
    atlas.put("/motorcade/MotorcadeActivity", RouteMeta.build(RouteType.ACTIVITY, MotorcadeActivity.class, "/motorcade/motorcadeactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    atlas.put("/motorcade/MotorcadeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MotorcadeDetailActivity.class, "/motorcade/motorcadedetailactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    atlas.put("/motorcade/MotorcadeSearchActivity", RouteMeta.build(RouteType.ACTIVITY, MotorcadeSearchActivity.class, "/motorcade/motorcadesearchactivity", "motorcade", null, -1, Integer.MIN_VALUE));
    atlas.put("/motorcade/MotorcadeTeamActivity", RouteMeta.build(RouteType.ACTIVITY, MotorcadeTeamActivity.class, "/motorcade/motorcadeteamactivity", "motorcade", null, -1, Integer.MIN_VALUE));
  }
}
