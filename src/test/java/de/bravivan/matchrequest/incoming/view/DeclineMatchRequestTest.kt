package de.bravivan.matchrequest.incoming.view

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Declining a like from the likes tab, as a user with two requests does it: the second request shows as
 * a small card, its remove button asks to confirm, and the confirmed removal reaches the server and takes
 * her off the list.
 */
@RunWith(AppHostTestRunner::class)
class DeclineMatchRequestTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server thread appends while the test thread reads and clears, so the list must allow
         * both at once.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * The base URL as it stood when the class loaded, so stopServer can put it back for the
         * test classes that run after this one.
         */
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
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                requests += call
                // Only the incoming list gets a body; every other call is answered without one.
                val body = if (call == "GET /user/matchrequest/incoming") REQUESTS.toByteArray() else null
                val status = when {
                    body != null -> 200
                    // Hanna's removal gets an empty 200. Any other removal, Bettina's included,
                    // gets a 404.
                    call == "DELETE /user/profile/h" -> 200
                    else -> 404
                }
                exchange.answer(status, body)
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
    /**
     * Stays null until the test has built the main screen.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        super.closeScreensLogOutAndRestoreHandler()
        // The recorded calls belong to the whole class, so they are cleared after each test to
        // keep one test's calls out of the next one's checks.
        requests.clear()
    }

    @Test
    fun theSecondRequestIsDeclinedFromItsSmallCardAndTheServerRemovesHer() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_todays_selection).performClick()
        val likes = runClockUntil({ "the likes tab shows no list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "no request of Bettina" }) { nodes(likes.requireView()).firstOrNull { "Bettina" in it.texts() } }

        // Hanna's card is below the big first card: the user scrolls down to it.
        val list = nodes(likes.requireView()).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Nodes below the first card may not exist yet. The list is scrolled before Hanna's card
        // is looked for.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        val hanna = runClockUntil({ "no card of Hanna: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            // Requiring a click action picks Hanna's card itself rather than a node that only
            // carries her name.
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
        // The request list is checked first, so a failure here shows whether the removal ever
        // reached the server.
        runClockUntil({ "the server removed nobody: $requests" }) { requests.firstOrNull { it == "DELETE /user/profile/h" } }
        // Once removed (the partner's local traces are cleared first, on the database's threads) she leaves the list.
        runClockUntil({ "Hanna is still listed: ${nodes(likes.requireView()).flatMap { it.texts() }}" }) {
            // takeIf gives null until both hold, which keeps the clock running: Hanna gone from
            // the list and the dialog no longer added.
            true.takeIf { nodes(likes.requireView()).none { "Hanna" in it.texts() } && !dialog.isAdded }
        }
    }

    /**
     * Merged semantics put a card's texts and click action on one node, which is what the name
     * lookups above rely on.
     */
    private fun nodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}
