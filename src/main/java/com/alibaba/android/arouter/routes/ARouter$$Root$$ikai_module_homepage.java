package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ikai_module_homepage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the first path segment, so "/homepage/x" resolves through this group class.
    routes.put("homepage", ARouter$$Group$$homepage.class);
  }
}
