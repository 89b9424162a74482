/*
 * Fills a caller-supplied map with the two activity routes of the "app" group, keyed by their
 * mixed-case paths, with each entry holding its destination class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.netcar.activity.MainActivity;
import com.veltelor.netcar.activity.StartActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is the same string lowercased, for example
    // "/app/MainActivity" beside "/app/mainactivity".
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/StartActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/app/startactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
