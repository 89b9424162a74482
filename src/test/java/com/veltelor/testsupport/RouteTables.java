package com.veltelor.testsupport;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;

/**
 * Registers ARouter's generated route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$*,
 * $$Providers$$*, $$Interceptors$$*) the way the dex scan does on a device: there is no dex here.
 * Runs in the Robolectric sandbox before the Application is created, so ARouter.init finds them.
 */
public final class RouteTables {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes";

    private RouteTables() {
    }

    public static void register() throws Exception {
        // A new Application is created for each test: let ARouter.init take it.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        ClassLoader loader = RouteTables.class.getClassLoader();
        Enumeration<URL> dirs = loader.getResources(PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                    register.invoke(null, PACKAGE + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
    }
}
