package de.bravivan.syrafen.core.view

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import app.network.settings.ServerSettings
import app.syrafen.refill.SyraFenRefillDialogFragment
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The unlock dialogs of the likes tab, for a free member (the purchase state unpaid): a hidden message of a request
 * that the member may unlock with a free unlock opens the unlock dialog, which unlocks her; one that needs a purchase
 * opens the refill, and nothing is unlocked or bought.
 */
@RunWith(AppHostTestRunner::class)
class UnlockDialogsFromLikesTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * Server threads append while the test thread reads, so the list has to be safe across
         * threads.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * Kept so stopServer can restore the URL after this class's tests.
         */
        private val appsBaseUrl = ServerSettings.baseUrl
        /** The hidden message's way to be read: a free unlock, or a purchase. */
        @Volatile private var mitigation = "REDEEM_MATCH_UNLOCK"

        /**
         * Built on every request, so it carries the mitigation value current at the moment the
         * list is served.
         */
        private fun request() = """{"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,"previewPictureURL":null,
            "contactDateTime":"2026-12-01T10:00:00Z","userUnlockedByMe":false,"messages":[{"id":1,"sender":"PARTNER","read":false,
            "sentDate":"2026-12-01T10:00:00Z","type":"TEXT","text":"Hello, how are you doing today?","obfuscated":true,
            "mitigation":{"action":"$mitigation"}}]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // One unlock is left; the unlock is answered with no content; anything else gets an empty 404.
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // trim drops the trailing space when a request has no body.
                requests += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim()
                // The unlock gets a 204 with no body before the other routes are checked.
                if (call == "PUT /user/relations/b/unlock") return@serve exchange.answer(204, null)
                val body = when (call) {
                    "GET /user/matchrequest/incoming" -> """{"matchRequests":[${request()}],"canLoadMore":false}"""
                    "GET /user/consumables/matchunlocks" -> """{"amount":1}"""
                    else -> null
                }?.toByteArray()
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
    /**
     * Null until a test has built the main activity.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @After
    fun clearServer() {
        // Companion state outlives each test instance, so the recorded requests and the mitigation
        // are reset after every test.
        requests.clear()
        mitigation = "REDEEM_MATCH_UNLOCK"
    }

    @Test
    fun aFreeUnlockOpensTheUnlockDialogWhoseButtonUnlocksHer() {
        val dialog = tapTheHiddenMessage<UnlockProfileDialogFragment>()
        // The server reports one unlock left, so the dialog must show a text starting with "1 ".
        runClockUntil({ "the dialog names no unlock left: ${dialogNodes().map { it.texts() }}" }) {
            dialogNodes().firstOrNull { it.texts().any { text -> text.startsWith("1 ") } }
        }
        // The last clickable node in the dialog is taken as the unlock button.
        click(dialogNodes().last { it.has(SemanticsActions.OnClick) })
        runClockUntil({ "the server was asked for no unlock: $requests" }) { requests.firstOrNull { it.startsWith("PUT /user/relations/b/unlock") } }
        // takeIf turns false into null, so this waits until the dialog has been removed.
        runClockUntil({ "the dialog stays" }) { (!dialog.isAdded).takeIf { it } }
    }

    @Test
    fun anUnlockThatNeedsAPurchaseOpensTheRefillAndTheMemberStaysFree() {
        // This must be set before the tap, because the likes list is fetched during it.
        mitigation = "PURCHASE_MATCH_UNLOCK"
        tapTheHiddenMessage<SyraFenRefillDialogFragment>()
        // The member taps its offer: Google Play isn't there to sell it.
        click(runClockUntil({ "the refill offers nothing: ${dialogNodes().map { it.texts() }}" }) { dialogNodes().lastOrNull { it.has(SemanticsActions.OnClick) } })
        // Gives any unlock or purchase request time to reach the server before the check.
        runClock(20)
        assertEquals(requests.toString(), emptyList<String>(), requests.filter { it.startsWith("PUT /user/relations") || "googleplay" in it })
        // The session must still be unpaid after tapping the offer.
        assertEquals(false, sessionStore(RuntimeEnvironment.getApplication()).getOAuthResponse()?.premium)
    }

    /** A logged-in free member opens the likes tab and taps the hidden message of Bettina's request. */
    private inline fun <reified T : DialogFragment> tapTheHiddenMessage(): T {
        logIn(RuntimeEnvironment.getApplication())
        // Crashes whose name starts with "Firebase" are not counted.
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_todays_selection).performClick()
        val likes = runClockUntil({ "no likes tab" }) { shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed } }
        click(runClockUntil({ "no hidden message: ${nodes(likes.requireView(), merged = true).map { it.texts() }}; $requests" }) {
            nodes(likes.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Unlock teaser" in it.texts() }
        })
        return runClockUntil({ "no ${T::class.simpleName}: ${shownFragments(main)}" }) {
            // Added alone is not enough; the dialog must actually be showing.
            shownFragments(main).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
        }
    }

    /**
     * Every shown dialog has a window, which the !! relies on.
     */
    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { nodes(it.window!!.decorView, merged = true) }
}
