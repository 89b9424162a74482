/*
 * Supplies the provider table for ikai_module_leaderboard; its loadInto body is empty, so the
 * providers map comes back exactly as passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$ikai_module_leaderboard implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
