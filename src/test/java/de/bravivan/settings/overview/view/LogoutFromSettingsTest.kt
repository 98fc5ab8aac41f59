package de.bravivan.settings.overview.view

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.sessionStore
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/**
 * Logging out, as a logged-in user does it: on the own profile the user opens the settings and taps "Log out"; the
 * app tells the server, forgets the session and shows login and registration.
 */
@RunWith(AppHostTestRunner::class)
class LogoutFromSettingsTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server thread appends while the test thread reads, hence the copy-on-write list.
         */
        private val calls = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Logout is answered with 204; the own profile with only a name; anything else gets an empty 404.
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The Authorization header is recorded so the logout call can be checked for the
                // session's token.
                calls += "$call ${exchange.requestHeaders.getFirst("Authorization")}"
                val body = if (call == "GET /user/myeditableprofile") PROFILE.toByteArray() else null
                // The profile gets 200 with a body, the logout gets 204 with none, and everything
                // else gets 404.
                exchange.answer(if (body != null) 200 else if (call == "GET /logout") 204 else 404, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private lateinit var main: MainActivity
    /**
     * This stays null until the test has built the main screen.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @Test
    fun loggingOutInTheSettingsForgetsTheSessionAndShowsLogin() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // As MainTabsStartTest: a user who logged in before opens the app.
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // The device's task list: the main screen on top.
        val task = ShadowAppTask.newInstance()
        // The shadowed ActivityManager lists no app tasks unless they are set here.
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(application, MainActivity::class.java) })
        shadowOf(application.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        runClock(10)

        // The compass tab is the own profile, where the settings button is.
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no settings button on the own profile" }) { node(R.string.settings_label) })
        runClockUntil({ "the settings did not open" }) { node(R.string.notifications) }
        scrollDown()
        click(runClockUntil({ "no \"Log out\" in the settings" }) { node(R.string.logout) })

        // The started activity is null until the logout has run, so the clock runs until one
        // appears.
        val login = runClockUntil({ "no screen after the logout, calls: $calls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(LoginAndRegistrationActivity::class.java.name, login.component?.className)
        // The logout must carry the stored session's Authorization header, whose value ends in
        // "access".
        assertTrue("calls: $calls", calls.any { it.startsWith("GET /logout") && it.endsWith("access") })
        // The session may be cleared after the next screen was started, so the test waits for it.
        runClockUntil({ "the session is still stored" }) { true.takeIf { sessionStore(application).getOAuthResponse() == null } }
        // Login and registration opens on its entry screen.
        val entry = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, login).setup().also { screens += it }.get()
        // The nav host of login and registration sits in the view with id title.
        val navHost = entry.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment
        runClockUntil({ "login and registration shows ${navHost.navController.currentDestination}" }) {
            navHost.navController.currentDestination?.id?.takeIf { it == R.id.startDestination }
        }
    }

    /** A clickable node labelled with the string. */
    private fun node(label: Int): SemanticsNode? = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            // A node with empty bounds is not on the screen and could not be tapped by a user.
            main.getString(label) in texts && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty
        }

    /** The user scrolls the screen down: "Log out" is the settings' last item. */
    private fun scrollDown() = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 1000f) }
}
