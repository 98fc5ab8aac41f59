package de.bravivan.messenger.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.authentication.registration.country.view.RegistrationCountryFragment
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The first steps of registration, as a user takes them: the app opens logged out on login and
 * registration's entry screen, the user taps "Entry registration", the app asks the server whether
 * sign-up is allowed (a local server says yes), and the registration country step opens, injected.
 */
@RunWith(AppHostTestRunner::class)
class RegistrationStartTest {

    companion object {
        private lateinit var server: HttpServer
        private val signUpChecks = AtomicInteger()
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only GET signup/allowed is answered; other requests get their connection closed,
            // as with no server at all.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                if (exchange.requestURI.path.endsWith("/signup/allowed")) {
                    signUpChecks.incrementAndGet()
                    exchange.sendResponseHeaders(200, -1)
                }
                exchange.close()
            }
            server.start()
            ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private val mainThreadCrashes = mutableListOf<Throwable>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(runnersHandler)

    @Test
    fun tappingEntryRegistrationOpensTheRegistrationCountryStep() {
        val application = RuntimeEnvironment.getApplication()
        // A crash on the main thread is only logged by the runner's handler: keep it to fail with.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread) mainThreadCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().get()
        val navHost = login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment
        val navController = navHost.navController

        runClockUntil({ "no \"Entry registration\" button on the entry screen" }) { registrationButton(login) }
        assertEquals(R.id.startDestination, navController.currentDestination?.id)
        runClock(20) // the entry screen's animations settle
        tap(registrationButton(login)!!)

        runClockUntil({ "still at ${navController.currentDestination} after the tap, sign-up checks: ${signUpChecks.get()}" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.registrationCountryFragment }
        }
        runClock(20) // the country step settles, and does not crash
        assertEquals(1, signUpChecks.get())
        assertEquals(R.id.registrationCountryFragment, navController.currentDestination?.id)
        val shown = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue("shown: $shown", shown is RegistrationCountryFragment)
        shown as RegistrationCountryFragment
        assertNotNull(shown.viewModelFactory)
        assertNotNull(shown.navigator)
        assertTrue(shown.isResumed && shown.view != null)
        assertFalse("login and registration closed itself", login.isFinishing)
    }

    /** Frames come only as the paused clock moves, so the screen's animations advance with it. */
    private fun runClock(steps: Int) = repeat(steps) {
        composeFrame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        mainThreadCrashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    private fun <T : Any> runClockUntil(failure: () -> String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            runClock(1)
            block()?.let { return it } ?: Thread.sleep(20)
        }
        throw AssertionError(failure())
    }

    /** The entry screen's registration button, found by its label among the Compose semantics. */
    private fun registrationButton(activity: Activity): SemanticsNode? {
        val label = activity.getString(R.string.entry_registration)
        // Robolectric draws no frames, where Compose lays out what changed: lay it out here.
        return composeRoots(activity.window.decorView)
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { node ->
                val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                label in texts && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty
            }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger down and up at the middle of the node, on the Compose view that shows it. */
    private fun tap(node: SemanticsNode) {
        val view = (node.root as ViewRootForTest).view
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, center.x, center.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
