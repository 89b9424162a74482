/*
 * Registers one route group with ARouter's root index, so that the group class can be found by its
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ikai_module_leaderboard implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Maps the key "leaderboard" to its group class; by the Map contract, any earlier entry under
    // that key is replaced.
    routes.put("leaderboard", ARouter$$Group$$leaderboard.class);
  }
}
