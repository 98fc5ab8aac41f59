package de.bravivan.messenger.splash

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, starting it the way the device does: the manifest's content
 * providers (Firebase's init provider among them) are installed before Application.onCreate.
 * Robolectric has this step but leaves it off unless its environment is told to install them. A
 * crash on a background thread is logged as Android's default handler does, rather than ending
 * the test process (Crashlytics ends the process when no default handler is set).
 */
class AppHostTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        // Set before any sandbox is made, so Robolectric installs its default handler for
        // background crashes.
        System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Must run before super.beforeTest, which starts the application; the providers have to be
        // in place before Application.onCreate.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
