package de.bravivan.brivetro.list.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The main tab's start, as a logged-in user opens the app: the launcher sends a user with a stored
 * session to the main screen, whose matches list asks the server for the suggestion snapshot and
 * the suggestions it names, and shows the partner.
 */
@RunWith(AppHostTestRunner::class)
class MatchesListStartTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server's handler adds to this from its own thread while the test thread reads it, so
         * the list must tolerate concurrent access.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * This is the base URL from before the class ran. stopServer puts it back so that later
         * test classes reach the app's own server again.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        // The snapshot names one partner; the suggestions answer her with the fields a suggestion requires.
        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        /**
         * The key and the chiffre "abc" match the snapshot's only entry, so the snapshot's name
         * resolves to this suggestion.
         */
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only the matches list's two calls are answered; anything else gets an empty 404.
            server = serve { exchange ->
                val path = exchange.requestURI.path
                // Only the method and path are recorded, without a query string, so the assertions
                // compare plain "GET /path" entries.
                requests += "${exchange.requestMethod} $path"
                // Paths match exactly. A longer path such as "/user/brivetro/other" falls to the
                // else branch.
                val body = when (path) {
                    "/user/brivetro/snapshot" -> SNAPSHOT
                    "/user/brivetro" -> SUGGESTIONS
                    else -> null
                }?.toByteArray()
                // A null body goes out as a 404, so any call the app makes beyond these two fails
                // instead of hanging.
                exchange.answer(if (body == null) 404 else 200, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // A delay of 0 stops the server without waiting for open exchanges to finish.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @Test
    fun aLoggedInUserOpensTheAppOnTheMatchesListShowingTheServersSuggestion() {
        val application = RuntimeEnvironment.getApplication()
        // A crash on the main thread or in one of the app's requests (OkHttp's threads) would end the app on a device.
        catchAppCrashes()
        // A user who logged in before...
        logIn(application)
        // ...who accepted the consents before (else the launcher asks for them first).
        val next = openTheApp()
        // The launcher's next intent must target the main screen. Without stored consents it would
        // point elsewhere and the test would stop here.
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // The lambda gives the failure message when the list never appears. It lists the fragments
        // shown at that point.
        val list = runClockUntil({ "the main screen shows no matches list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull()
        }
        // This is a substring check, so a card text that joins the name with other words still
        // counts.
        runClockUntil({ "the list shows no \"Annabell\"; requests: $requests" }) {
            texts(list.requireView()).firstOrNull { "Annabell" in it }
        }
        assertTrue(list.isResumed)
        // Passing the requests' text as the message shows every call made when either of the two
        // is missing.
        assertTrue(requests.toString(), "GET /user/brivetro/snapshot" in requests && "GET /user/brivetro" in requests)
        // The list's check for an opening dialog (it asks the server for app updates) ends without a crash.
        runClockUntil({ "the list never checked for app updates; requests: $requests" }) { requests.firstOrNull { it.startsWith("GET /appupdate") } }
        // The clock runs a little longer, so work queued after the last check still runs and a
        // crash in it is caught.
        runClock(20)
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
}
