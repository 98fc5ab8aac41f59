package de.bravivan.matchrequest.incoming.view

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
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Declining a like from the likes tab, as a user with two requests does it: the second request shows as
 * a small card, its remove button asks to confirm, and the confirmed removal reaches the server and takes
 * her off the list.
 */
@RunWith(AppHostTestRunner::class)
class DeclineMatchRequestTest {

    companion object {
        private lateinit var server: HttpServer
        private val requests = Collections.synchronizedList(mutableListOf<String>())
        private val appsBaseUrl = ServerSettings.baseUrl

        // The first request is shown big, every later one small. The removal answers with an empty 200 (the
        // API expects no content as Unit, not as a bodiless 204); anything else gets an empty 404.
        private const val REQUESTS = """{"matchRequests":[
            {"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,"previewPictureURL":null,
             "contactDateTime":"2026-12-01T10:00:00Z","messages":[],"userUnlockedByMe":true},
            {"chiffre":"h","displayName":"Hanna","age":29,"occupation":null,"previewPictureURL":null,
             "contactDateTime":"2026-11-30T10:00:00Z","messages":[],"userUnlockedByMe":true}],"canLoadMore":false}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                requests += call
                val body = if (call == "GET /user/matchrequest/incoming") REQUESTS.toByteArray() else null
                val status = when {
                    body != null -> 200
                    call == "DELETE /user/profile/h" -> 200
                    else -> 404
                }
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, body?.size?.toLong() ?: -1)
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
        requests.clear()
    }

    @Test
    fun theSecondRequestIsDeclinedFromItsSmallCardAndTheServerRemovesHer() {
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

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_todays_selection).performClick()
        val likes = runClockUntil({ "the likes tab shows no list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "no request of Bettina" }) { nodes(likes.requireView()).firstOrNull { "Bettina" in it.texts() } }

        // Hanna's card is below the big first card: the user scrolls down to it.
        val list = nodes(likes.requireView()).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        val hanna = runClockUntil({ "no card of Hanna: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            nodes(likes.requireView()).firstOrNull { "Hanna" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        // The header opens her profile; the button in it removes her.
        hanna.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

        val dialog = runClockUntil({ "removing asked nothing: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<RemovePartnerDialogFragment>().firstOrNull { it.isResumed }
        }
        val confirm = runClockUntil({ "the dialog offers no removal" }) {
            nodes(dialog.requireDialog().window!!.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && "Remove" in it.texts() }
        }
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        runClockUntil({ "the server removed nobody: $requests" }) { requests.firstOrNull { it == "DELETE /user/profile/h" } }
        // Once removed (the partner's local traces are cleared first, on the database's threads) she leaves the list.
        runClockUntil({ "Hanna is still listed: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            true.takeIf { nodes(likes.requireView()).none { "Hanna" in it.texts() } && !dialog.isAdded }
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    /** Frames come only as the paused clock moves; the Compose roots are laid out as Compose's test rule does. */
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
