package de.bravivan.app.main.view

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
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.R
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.chats.view.ChatListFragment
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The main screen's other tabs, as a logged-in user taps them in the bottom bar: each opens its
 * screen, which asks the server for its list and shows the person the server names.
 */
@RunWith(AppHostTestRunner::class)
class MainTabsStartTest {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        // Each tab's call, answered with one person and the fields its model requires; anything else gets an empty 404.
        private val answers = mapOf(
            "/user/matchrequest/incoming" to """{"matchRequests":[{"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,
                "previewPictureURL":null,"contactDateTime":"2026-12-01T10:00:00Z","messages":[],"userUnlockedByMe":true}],"canLoadMore":false}""",
            "/user/mycontacts" to """{"contacts":[{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,
                "isFavorite":false,"scammer":false,"userUnlockedByMe":true}],"canLoadMore":false}""",
            "/user/myvisitorslist" to """{"visitorListActive":true,"visitors":[{"chiffre":"d","displayName":"Doris","age":40,"gender":"FEMALE",
                "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
                "userUnlockedByMe":true}],"permission":{"granted":true,"mitigation":null}}""",
            "/user/favorites" to """{"favorites":[]}""",
            // The own profile without photos: a new user's profile holds only the name.
            "/user/myeditableprofile" to """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
                "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
                "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
                "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
                "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}""",
        )

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val body = answers[exchange.requestURI.path]?.toByteArray()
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
    private lateinit var main: MainActivity

    /** The session as the login stores it (as MatchesListStartTest keeps it). */
    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    /** A user who logged in and accepted the consents before opens the app: the launcher starts the main screen. */
    @Before
    fun openTheAppLoggedIn() {
        val application = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread || thread.name.startsWith("OkHttp")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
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
        runClock(10)
    }

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        // A screen that crashed may fail again on closing: the others still close, for the next test's start.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
    }

    @Test
    fun theLikesTabShowsTheIncomingMatchRequest() = tapTabAndFind<IncomingMatchRequestFragment>(R.id.navigation_todays_selection, "Bettina")

    @Test
    fun theChatsTabShowsTheContact() = tapTabAndFind<ChatListFragment>(R.id.navigation_inbox, "Carla")

    @Test
    fun theListsTabShowsTheVisitor() = tapTabAndFind<ElriLiaFragment>(R.id.navigation_search, "Doris")

    @Test
    fun theProfileTabShowsTheOwnProfileWithoutPhotos() = tapTabAndFind<DorsaNoFragment>(R.id.navigation_compass, "Maria")

    private inline fun <reified T : Fragment> tapTabAndFind(tab: Int, name: String) {
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(tab).performClick()
        val screen = runClockUntil({ "the tab shows no ${T::class.java.simpleName}: ${shownFragments()}" }) {
            shownFragments().filterIsInstance<T>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "${T::class.java.simpleName} shows no \"$name\": ${texts(screen.requireView())}" }) {
            texts(screen.requireView()).firstOrNull { name in it }
        }
    }

    private fun shownFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts on screen: the Compose screens' texts and descriptions (the profile's name is one) and the plain text views. */
    private fun texts(view: View): List<String> = composeRoots(view).flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    } + textViews(view)

    private fun textViews(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Frames come only as the paused clock moves. Compose lays out a changed screen when the frame
     * draws, which Robolectric doesn't do: the Compose roots are laid out as Compose's test rule does.
     */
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
}
