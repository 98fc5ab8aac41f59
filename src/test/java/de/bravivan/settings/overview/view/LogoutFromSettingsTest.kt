package de.bravivan.settings.overview.view

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowChoreographer

/**
 * Logging out, as a logged-in user does it: on the own profile the user opens the settings and taps "Log out"; the
 * app tells the server, forgets the session and shows login and registration.
 */
@RunWith(AppHostTestRunner::class)
class LogoutFromSettingsTest {

    companion object {
        private lateinit var server: HttpServer
        private val calls = Collections.synchronizedList(mutableListOf<String>())
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Logout is answered with 204; the own profile with only a name; anything else gets an empty 404.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                calls += "$call ${exchange.requestHeaders.getFirst("Authorization")}"
                val body = if (call == "GET /user/myeditableprofile") PROFILE.toByteArray() else null
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (body != null) 200 else if (call == "GET /logout") 204 else 404, body?.size?.toLong() ?: -1)
                body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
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

        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private val appCrashes = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()
    private lateinit var main: MainActivity

    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
    }

    @Test
    fun loggingOutInTheSettingsForgetsTheSessionAndShowsLogin() {
        val application = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread || thread.name.startsWith("OkHttp")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        // As MainTabsStartTest: a user who logged in before opens the app.
        sessionStore(application).saveOAuthResponse(
            OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
                chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
        )
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // The device's task list: the main screen on top.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(application, MainActivity::class.java) })
        shadowOf(application.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        runClock(10)

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no settings button on the own profile" }) { node(R.string.settings_label) })
        runClockUntil({ "the settings did not open" }) { node(R.string.notifications) }
        scrollDown()
        click(runClockUntil({ "no \"Log out\" in the settings" }) { node(R.string.logout) })

        val login = runClockUntil({ "no screen after the logout, calls: $calls" }) { shadowOf(application).nextStartedActivity }
        assertEquals(LoginAndRegistrationActivity::class.java.name, login.component?.className)
        assertTrue("calls: $calls", calls.any { it.startsWith("GET /logout") && it.endsWith("access") })
        runClockUntil({ "the session is still stored" }) { true.takeIf { sessionStore(application).getOAuthResponse() == null } }
        // Login and registration opens on its entry screen.
        val entry = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, login).setup().also { screens += it }.get()
        val navHost = entry.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment
        runClockUntil({ "login and registration shows ${navHost.navController.currentDestination}" }) {
            navHost.navController.currentDestination?.id?.takeIf { it == R.id.startDestination }
        }
    }

    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (::main.isInitialized) composeRoots(main.window.decorView).forEach { it.measureAndLayoutForTest() }
        appCrashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    private fun <T : Any> runClockUntil(failure: () -> String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            runClock(1)
            block()?.let { return it } ?: Thread.sleep(20)
        }
        throw AssertionError(failure())
    }

    /** A clickable node labelled with the string. */
    private fun node(label: Int): SemanticsNode? = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            main.getString(label) in texts && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty
        }

    /** The user scrolls the screen down: "Log out" is the settings' last item. */
    private fun scrollDown() = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 1000f) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
