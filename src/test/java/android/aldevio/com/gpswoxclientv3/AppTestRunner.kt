/*
 * Supplies the JUnit runner for the app's tests. The init block sets a system property once when
 * the runner is built, and createClassLoaderConfig adds two package rules on top of Robolectric's
 * defaults for each test method.
 */
package android.aldevio.com.gpswoxclientv3

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, told to leave the app's own classes alone: their package starts with
 * `android.`, which Robolectric would otherwise rewrite as framework code. The server stand-in is
 * loaded once for the whole run, so that tests in another sandbox (another graphics mode) reach
 * the same server.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /**
     * Set in init, so it is already in place before any test method's sandbox loads app or
     * Retrofit classes.
     */
    init {
        // As on a device, so that Retrofit hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik")
    }

    /**
     * doNotInstrumentPackage keeps the app's classes from being rewritten. doNotAcquirePackage
     * makes trackingserver classes load from the parent class loader, so every sandbox shares one
     * copy and one TrackingServer.shared.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotInstrumentPackage("android.aldevio")
            .doNotAcquirePackage("trackingserver")
            .build()
}
