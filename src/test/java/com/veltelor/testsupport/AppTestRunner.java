/*
 * Extends Robolectric's JUnit runner so each test's sandbox is prepared around the Application's
 * lifecycle. Before a test it registers the route tables, drops leftover looper messages, lets
 * Robolectric set up the test (which creates the Application), and then installs the host
 * services. After a test it lets late work settle and closes the test's screens before Robolectric
 * tears down. The helpers are reached by reflection through the sandbox's class loader, so they
 * act on the sandbox's instrumented classes rather than the runner's own copies.
 */
package com.veltelor.testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric's runner, with the app's route tables registered before the Application starts and
 * the bound services of the manifest in place.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The backend replacement is loaded once for the JVM, outside the sandboxes, so all share it. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Leaving these two packages to the parent loader makes their classes the same Class
        // objects in every sandbox, so their static state is shared across tests.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.veltelor.backend").doNotAcquirePackage("com.google.gson").build();
    }

    /**
     * Kept from beforeTest because afterTest is not handed the sandbox; it holds the sandbox of
     * the test now running.
     */
    private Sandbox sandbox;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        this.sandbox = sandbox;
        // Must run before super.beforeTest, which creates the Application whose startup calls
        // ARouter.init.
        sandbox.getRobolectricClassLoader().loadClass(RouteTables.class.getName())
                .getMethod("register").invoke(null);
        sandbox.getRobolectricClassLoader().loadClass(HostServices.class.getName())
                .getMethod("forgetLateMessages").invoke(null);
        // install reads RuntimeEnvironment.getApplication(), so it can only come after this call
        // has created the Application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.getRobolectricClassLoader().loadClass(HostServices.class.getName())
                .getMethod("install").invoke(null);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // Settling runs before super.afterTest, so late answers and screen teardown still see
            // this test's Application.
            sandbox.getRobolectricClassLoader().loadClass(HostServices.class.getName())
                    .getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Wrapped as unchecked because afterTest declares no checked exceptions.
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
