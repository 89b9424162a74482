/*
 * Adds the single route of the "fleet" group to the map given to loadInto, pairing the path key
 * with FristFleetFlowActivity as an activity destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.fleet.activity.FristFleetFlowActivity;

import java.util.Map;

public class ARouter$$Group$$fleet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto again writes the same key, and Map.put replaces the earlier RouteMeta, so
    // the map still holds one fleet entry.
    atlas.put("/fleet/FristFleetFlowActivity", RouteMeta.build(RouteType.ACTIVITY, FristFleetFlowActivity.class, "/fleet/fristfleetflowactivity", "fleet", null, -1, Integer.MIN_VALUE));
  }
}
