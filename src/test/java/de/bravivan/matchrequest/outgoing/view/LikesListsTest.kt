package de.bravivan.matchrequest.outgoing.view

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import matchrequest.onboarding.view.MatchRequestOnboardingDialogFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The likes a member sent, from the likes tab's menu, and the likes onboarding that the chat list shows once, as long
 * as the server doesn't name it disabled.
 */
@RunWith(AppHostTestRunner::class)
class LikesListsTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        /** The server's answers by call; anything else gets an empty 404. */
        private val answers = ConcurrentHashMap<String, String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val CARLA = """{"chiffre":"c","displayName":"Carla","age":33,"fallbackGradientId":1,"previewPictureURL":null,
            "lastMessageDateTime":"2026-12-01T10:00:00Z","userUnlockedByMe":false}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                requests += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim()
                val body = answers[call]?.toByteArray()
                exchange.answer(if (body == null) 404 else 200, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private lateinit var main: MainActivity
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @After
    fun clearServer() {
        requests.clear()
        answers.clear()
    }

    @Test
    fun theLikesTabsMenuOpensTheSentLikes() {
        answers += mapOf(
            "GET /user/matchrequest/incoming" to """{"matchRequests":[],"canLoadMore":false}""",
            "GET /user/matchrequest/outgoing" to """{"matchRequests":[$CARLA],"canLoadMore":false}""",
        )
        val sent = openTheSentLikes()
        runClockUntil({ "the sent likes show no Carla: ${nodes(sent.requireView()).map { it.texts() }}; $requests" }) {
            nodes(sent.requireView()).firstOrNull { it.texts().any { text -> "Carla" in text } }
        }
    }

    @Test
    fun sentLikesThatFailToLoadShowAnErrorAndARetry() {
        answers += "GET /user/matchrequest/incoming" to """{"matchRequests":[],"canLoadMore":false}"""
        val sent = openTheSentLikes()
        runClockUntil({ "the failed sent likes show: ${nodes(sent.requireView(), merged = true).map { it.texts() }}" }) {
            nodes(sent.requireView(), merged = true).map { it.texts() }.takeIf { listOf("Something went wrong") in it && listOf("Try again") in it }
        }
    }

    /** The likes tab's menu opens the likes the member sent. */
    private fun openTheSentLikes(): OutgoingMatchRequestFragment {
        openTheTab(R.id.navigation_todays_selection)
        click(runClockUntil({ "no menu on the likes tab: ${clickable().map { it.texts() }}" }) { clickable().lastOrNull { it.texts().isEmpty() } })
        click(runClockUntil({ "the menu has no entry: ${clickable().map { it.texts() }}" }) { clickable(popups = true).firstOrNull { it.texts().isNotEmpty() } })
        return runClockUntil({ "no sent likes: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<OutgoingMatchRequestFragment>().firstOrNull { it.view != null }
        }
    }

    @Test
    fun theChatListShowsTheLikesOnboardingAndTheServerLearnsItWasSeen() {
        answers += mapOf("GET /user/onboardings" to """{"features":{"MATCH_REQUEST_LISTS":false}}""", "PUT /user/onboardings" to "{}")
        openTheTab(R.id.navigation_inbox)
        val onboarding = runClockUntil({ "no likes onboarding: ${shownFragments(main)}; $requests" }) {
            shownFragments(main).filterIsInstance<MatchRequestOnboardingDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }
        // Its pages lead to a last button that closes it.
        runClockUntil({ "the onboarding stays: ${dialogButtons().map { it.texts() }}" }) {
            dialogButtons().lastOrNull()?.let { click(it); runClock(3) }
            (!onboarding.isAdded).takeIf { it }
        }
        runClockUntil({ "the server never learnt it was seen: $requests" }) {
            requests.firstOrNull { it.startsWith("PUT /user/onboardings") && "MATCH_REQUEST_LISTS" in it }
        }
    }

    /** A logged-in user opens the app and the tab. */
    private fun openTheTab(tab: Int) {
        logIn(RuntimeEnvironment.getApplication())
        // Crashes count from the consent SDK's new start: an earlier test's worker may still ask it while it is reset.
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(tab).performClick()
        runClock(10)
    }

    /** The screen's clickable nodes, with those of its pop-ups (a menu has a window of its own). */
    private fun clickable(popups: Boolean = false): List<SemanticsNode> =
        (listOf(main.window.decorView) + if (popups) windows() else emptyList()).flatMap { nodes(it, merged = true) }.filter { it.has(SemanticsActions.OnClick) }

    private fun dialogButtons() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { nodes(it.window!!.decorView, merged = true) }.filter { it.has(SemanticsActions.OnClick) }

    /** The app's windows other than the screen's. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it !== main.window.decorView }
    }
}
