package de.bravivan.messenger.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import java.util.concurrent.atomic.AtomicInteger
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
class RegistrationStartTest : RunningApp(closesApp = false) {

    companion object {
        private lateinit var server: HttpServer
        private val signUpChecks = AtomicInteger()
        /**
         * Read when the class loads, before serve() points ServerSettings.baseUrl at the local
         * server, so stopServer can hand the app its own server back for later test classes.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only GET signup/allowed is answered; other requests get their connection closed,
            // as with no server at all.
            server = serve { exchange ->
                if (exchange.requestURI.path.endsWith("/signup/allowed")) {
                    // Counted only on this path, so the assertion after the tap sees exactly the
                    // sign-up checks the app made.
                    signUpChecks.incrementAndGet()
                    // A length of -1 sends 200 with no body at all: a bare yes.
                    exchange.sendResponseHeaders(200, -1)
                }
                // Every exchange is closed here, whether it was answered or not.
                exchange.close()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    /** Frames come only as the paused clock moves, so the screen's animations advance with it. */
    override fun frame() = composeFrame()

    @Test
    fun tappingEntryRegistrationOpensTheRegistrationCountryStep() {
        val application = RuntimeEnvironment.getApplication()
        // A crash on the main thread is only logged by the runner's handler: keep it to fail with.
        catchAppCrashes { it == Looper.getMainLooper().thread }
        // Paused before the splash is built, so its frames wait for the clock like everything
        // else.
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Robolectric only records the intent the splash starts, so the login screen is built from
        // that intent by hand.
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup().get()
        val navHost = login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment
        val navController = navHost.navController

        runClockUntil({ "no \"Entry registration\" button on the entry screen" }) { registrationButton(login) }
        // Checked before the tap, so the later change of destination can only come from the tap.
        assertEquals(R.id.startDestination, navController.currentDestination?.id)
        runClock(20) // the entry screen's animations settle
        // A real touch, not the semantics click: the button has to be laid out and hit at its
        // centre.
        tap(registrationButton(login)!!)

        runClockUntil({ "still at ${navController.currentDestination} after the tap, sign-up checks: ${signUpChecks.get()}" }) {
            // Yields null until the destination is the country step, which keeps the clock
            // running.
            navController.currentDestination?.id?.takeIf { it == R.id.registrationCountryFragment }
        }
        runClock(20) // the country step settles, and does not crash
        // Exactly one check: a second would mean the tap asked twice.
        assertEquals(1, signUpChecks.get())
        assertEquals(R.id.registrationCountryFragment, navController.currentDestination?.id)
        val shown = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue("shown: $shown", shown is RegistrationCountryFragment)
        shown as RegistrationCountryFragment
        // Both are set only once the fragment has been injected.
        assertNotNull(shown.viewModelFactory)
        assertNotNull(shown.navigator)
        assertTrue(shown.isResumed && shown.view != null)
        assertFalse("login and registration closed itself", login.isFinishing)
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
                // Non-empty bounds are needed because tap() aims at the centre of boundsInRoot: a
                // node not laid out yet would be hit at 0,0.
                label in texts && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty
            }
    }
}
