/*
 * Registers the five activity routes of the "processus" group into the map passed to loadInto, one
 * put per path, each with its activity class, lowercased path and group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.processus.activity.MyFollowUserActivity;
import com.veltelor.processus.activity.MyPushNewsActivity;
import com.veltelor.processus.activity.NewsDetailsActivity;
import com.veltelor.processus.activity.NewsinfoListActivity;
import com.veltelor.processus.activity.UserNameActivity;

import java.util.Map;

public class ARouter$$Group$$processus implements IRouteGroup {
  /**
   * Entries are added without clearing the map, so routes already present for other groups stay in
   * place.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/processus/MyFollowUserActivity", RouteMeta.build(RouteType.ACTIVITY, MyFollowUserActivity.class, "/processus/myfollowuseractivity", "processus", null, -1, Integer.MIN_VALUE));
    atlas.put("/processus/MyPushNewsActivity", RouteMeta.build(RouteType.ACTIVITY, MyPushNewsActivity.class, "/processus/mypushnewsactivity", "processus", null, -1, Integer.MIN_VALUE));
    atlas.put("/processus/NewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsActivity.class, "/processus/newsdetailsactivity", "processus", null, -1, Integer.MIN_VALUE));
    // The key says NewsListActivity while the class is NewsinfoListActivity, so callers must
    // navigate with "/processus/NewsListActivity". The stored path is that key lowercased,
    // "/processus/newslistactivity", and is not built from the class name.
    atlas.put("/processus/NewsListActivity", RouteMeta.build(RouteType.ACTIVITY, NewsinfoListActivity.class, "/processus/newslistactivity", "processus", null, -1, Integer.MIN_VALUE));
    atlas.put("/processus/UserNameActivity", RouteMeta.build(RouteType.ACTIVITY, UserNameActivity.class, "/processus/usernameactivity", "processus", null, -1, Integer.MIN_VALUE));
  }
}
