package android.aldevio.com.gpswoxclientv3

import android.aldevio.com.gpswoxclientv3.base.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app under Robolectric against the tracking-server stand-in and prints what its
 * first screen shows (README: the start command). Not part of the test run.
 */
@RunWith(AppTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        // Touching the lazy server starts it before the app makes its first request.
        AppRun.server
        val screen = AppRun.next(AppRun.start(SplashActivity::class.java))
        println("== ${screen.javaClass.simpleName}")
        print(AppRun.screen(screen))
    }
}
