/*
 * Registers the three activity routes of the "message" group by putting one RouteMeta per path
 * into the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltelor.message.activity.ExtendedImageActivity;
import com.veltelor.message.activity.MessageActivity;
import com.veltelor.message.activity.MessageWebActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three entries share RouteType.ACTIVITY and the "message" group. The path argument is the
    // key with its capitals folded, for example "/message/extendedimageactivity".
    atlas.put("/message/ExtendedImageActivity", RouteMeta.build(RouteType.ACTIVITY, ExtendedImageActivity.class, "/message/extendedimageactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/messageactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/MessageWebActivity", RouteMeta.build(RouteType.ACTIVITY, MessageWebActivity.class, "/message/messagewebactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
