/*
 * Registers the eight activity routes of the "homepage" group. loadInto writes straight into the
 * map it receives, with one put per activity, and keeps no state of its own, so each call yields
 * the same eight entries. Every entry uses RouteType.ACTIVITY, the group name "homepage" and the
 * same trailing null, -1 and Integer.MIN_VALUE arguments, so entries differ only in key, class and
 * lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.homepage.activity.DailyAllTaskActivity;
import com.veltelor.homepage.activity.DailyTaskActivity;
import com.veltelor.homepage.activity.EditDataActivity;
import com.veltelor.homepage.activity.EventActivity;
import com.veltelor.homepage.activity.RecruitDriverActivity;
import com.veltelor.homepage.activity.SelectCityActivity;
import com.veltelor.homepage.activity.SerachCityActivity;
import com.veltelor.homepage.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$homepage implements IRouteGroup {
  /**
   * The map is not cleared first, so keys from other groups are left in place, and a key that is
   * already present is replaced by the new RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homepage/DailyAllTaskActivity", RouteMeta.build(RouteType.ACTIVITY, DailyAllTaskActivity.class, "/homepage/dailyalltaskactivity", "homepage", null, -1, Integer.MIN_VALUE));
    atlas.put("/homepage/DailyTaskActivity", RouteMeta.build(RouteType.ACTIVITY, DailyTaskActivity.class, "/homepage/dailytaskactivity", "homepage", null, -1, Integer.MIN_VALUE));
    atlas.put("/homepage/EditDataActivity", RouteMeta.build(RouteType.ACTIVITY, EditDataActivity.class, "/homepage/editdataactivity", "homepage", null, -1, Integer.MIN_VALUE));
    atlas.put("/homepage/EventActivity", RouteMeta.build(RouteType.ACTIVITY, EventActivity.class, "/homepage/eventactivity", "homepage", null, -1, Integer.MIN_VALUE));
    atlas.put("/homepage/RecruitDriverActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitDriverActivity.class, "/homepage/recruitdriveractivity", "homepage", null, -1, Integer.MIN_VALUE));
    atlas.put("/homepage/SelectCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/homepage/selectcityactivity", "homepage", null, -1, Integer.MIN_VALUE));
    atlas.put("/homepage/SerachCityActivity", RouteMeta.build(RouteType.ACTIVITY, SerachCityActivity.class, "/homepage/serachcityactivity", "homepage", null, -1, Integer.MIN_VALUE));
    // WebViewActivity is the last of the eight puts; the order of the puts would matter only if a
    // key repeated, and no key repeats here.
    atlas.put("/homepage/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/homepage/webviewactivity", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
