package de.bravivan.legaldocument.view

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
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
 * Opening a legal document, as a logged-in user does it: on the own profile the user opens the settings and taps
 * "Imprint"; the legal document screen opens and loads the imprint's page of the app's server into its web view.
 */
@RunWith(AppHostTestRunner::class)
class LegalDocumentFromSettingsTest {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The own profile is answered with only a name; anything else gets an empty 404.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val body = if (exchange.requestURI.path == "/user/myeditableprofile") PROFILE.toByteArray() else null
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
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
    fun tappingImprintInTheSettingsLoadsTheImprintPageIntoTheWebView() {
        val application = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread || thread.name.startsWith("OkHttp")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        // As LogoutFromSettingsTest: a user who logged in before opens the app and goes to the own profile's settings.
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
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(application, MainActivity::class.java) })
        shadowOf(application.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        runClock(10)

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no settings button on the own profile" }) { node(main.getString(R.string.settings_label)) })
        runClockUntil({ "the settings did not open" }) { node(main.getString(R.string.notifications)) }
        scrollDown()
        val imprint = main.getString(R.string.imprint_title)
        click(runClockUntil({ "no \"$imprint\" in the settings" }) { node(imprint) })

        val opened = runClockUntil({ "tapping \"$imprint\" started no screen" }) { shadowOf(application).nextStartedActivity }
        assertEquals(LegalDocumentActivity::class.java.name, opened.component?.className)
        val document = Robolectric.buildActivity(LegalDocumentActivity::class.java, opened).setup().also { screens += it }.get()
        val loaded = runClockUntil({ "the web view loaded nothing" }) {
            webViews(document.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
        }
        // The imprint's page ("aboutus") on the app's server, marked as opened by the app.
        assertTrue(loaded, loaded.startsWith("${ServerSettings.baseUrl}aboutus?") && "androidapp=true" in loaded)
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

    /** A clickable, shown node labelled with the text. */
    private fun node(label: String): SemanticsNode? = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            label in texts && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty
        }

    /** The user scrolls the screen down once: the legal rows are below the general settings (a second scroll before
     *  the next frame would cancel the first). */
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

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
