/*
 * Both hooks go through reflection: the sandbox's test environment, and Koin as loaded by the
 * sandbox's class loader.
 */
package com.calvedex.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host's part that Robolectric leaves off by default: like Android, it creates the content providers of the manifest
 * (Firebase's and Facebook's init providers, androidx.startup) before the application's onCreate. Tests that start the
 * app run with it. As between two starts of a process, the app's Koin context is stopped after each test.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        // The flag is set before super.beforeTest, which sets up the application state; if it were
        // set afterwards, the providers would not be installed for this test.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // Koin is loaded through the test method's class loader, so the context stopped is the one
        // the app started in this sandbox; stopKoin is top-level, hence the static call on null.
        bootstrappedMethod.declaringClass.classLoader.loadClass("org.koin.core.context.DefaultContextExtKt").getMethod("stopKoin").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
