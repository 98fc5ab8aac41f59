package de.bravivan.brivetro.list.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * The main tab's start, as a logged-in user opens the app: the launcher sends a user with a stored
 * session to the main screen, whose matches list asks the server for the suggestion snapshot and
 * the suggestions it names, and shows the partner.
 */
@RunWith(AppHostTestRunner::class)
class MatchesListStartTest {

    companion object {
        private lateinit var server: HttpServer
        private val requests = Collections.synchronizedList(mutableListOf<String>())
        private val appsBaseUrl = ServerSettings.baseUrl

        // The snapshot names one partner; the suggestions answer her with the fields a suggestion requires.
        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only the matches list's two calls are answered; anything else gets an empty 404.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                val body = when (path) {
                    "/user/brivetro/snapshot" -> SNAPSHOT
                    "/user/brivetro" -> SUGGESTIONS
                    else -> null
                }?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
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
    }

    private val appCrashes = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** The session as the login stores it: the token response in the app's preferences, as the graph keeps them. */
    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        // Screens left open keep their windows' animations running into the next test.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The preferences' memory cache outlives the test: later tests must not find this user logged in.
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
    }

    @Test
    fun aLoggedInUserOpensTheAppOnTheMatchesListShowingTheServersSuggestion() {
        val application = RuntimeEnvironment.getApplication()
        // A crash on the main thread or in one of the app's requests (OkHttp's threads) would end the app on a device.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread || thread.name.startsWith("OkHttp")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        // A user who logged in before...
        sessionStore(application).saveOAuthResponse(
            OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
                chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
        )
        // ...who accepted the consents before (else the launcher asks for them first).
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "the main screen shows no matches list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull()
        }
        runClockUntil({ "the list shows no \"Annabell\"; requests: $requests" }) {
            texts(list.requireView()).firstOrNull { "Annabell" in it }
        }
        assertTrue(list.isResumed)
        assertTrue(requests.toString(), "GET /user/brivetro/snapshot" in requests && "GET /user/brivetro" in requests)
        // The list's check for an opening dialog (it asks the server for app updates) ends without a crash.
        runClockUntil({ "the list never checked for app updates; requests: $requests" }) { requests.firstOrNull { it.startsWith("GET /appupdate") } }
        runClock(20)
    }

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    /** The texts on screen: the Compose cards' semantics and the plain text views. */
    private fun texts(view: View): List<String> = when (view) {
        // Robolectric draws no frames, where Compose lays out what changed: lay it out here.
        is ViewRootForTest -> view.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Frames come only as the paused clock moves, so the screens' animations advance with it. */
    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
}
