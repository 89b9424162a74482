/*
 * Implements ARouter's provider-group callback for the processus module and adds nothing to the
 * provider map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$ikai_module_processus implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // 此模块没有注册任何路由提供程序
  }
}
