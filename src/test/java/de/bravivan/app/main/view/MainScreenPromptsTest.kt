package de.bravivan.app.main.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import app.network.settings.ServerSettings
import app.preferences.PreferenceStore
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.core.view.MessengerApp
import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import app.visitorlist.VisitorListFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * What the main screen of a logged-in user shows beside its tabs, with a local server: the banner when the network
 * goes; the update that the server offers, suggested on the matches list; the update that a hidden visitor asks for
 * when the server names a way to unlock her that this version does not know; the rating that the server asks for; and
 * the install referrer that the store hands to the installed app.
 */
@RunWith(AppHostTestRunner::class)
class MainScreenPromptsTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val calls = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl
        @Volatile private var updateOffered = false
        @Volatile private var ratingAsked = false
        // The server hides the visitor behind a way to unlock her that this version does not know.
        private const val HIDDEN_VISITORS = """{"visitorListActive":true,"visitors":[{"chiffre":"h","displayName":"Hanna","age":40,"gender":"FEMALE",
            "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
            "userUnlockedByMe":false,"obfuscated":true}],"permission":{"granted":false,"mitigation":"VERIFY_IDENTITY"}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                calls += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}".trim()
                if (exchange.requestURI.path == "/user/myvisitorslist") {
                    exchange.answer(200, HIDDEN_VISITORS.toByteArray())
                } else if (exchange.requestURI.path == "/user/rating/showlayer" && ratingAsked) {
                    exchange.answer(200, """{"showLayer":true,"earliestRatingRequestTimeMs":null}""".toByteArray())
                } else if (exchange.requestURI.path.startsWith("/user/rating")) {
                    exchange.answer(204, null)
                } else if (exchange.requestURI.path == "/appupdate" && updateOffered) {
                    exchange.answer(200, """{"updateInformation":{"headline":"A new version","layerText":"It is faster.","imageURL":null}}""".toByteArray())
                } else exchange.answer(404, null)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @get:Rule
    val testName = TestName()

    private lateinit var main: MainActivity
    private lateinit var screen: ActivityController<MainActivity>
    override val laidOut get() = if (::main.isInitialized) main else null

    /** A user who logged in and accepted the consents before opens the app: the launcher starts the main screen. */
    @Before
    fun openTheAppLoggedIn() {
        calls.clear()
        updateOffered = false
        ratingAsked = "Rating" in testName.methodName
        val application = RuntimeEnvironment.getApplication()
        // The app asks for a rating from the fourth day after its install on, so the user installed it five days ago; the
        // install time is kept in the graph's preference store. The app's start stores its own on a worker thread unless one
        // is there, so the older one replaces it once it is stored.
        if (ratingAsked) {
            val graph = (application as MessengerApp).applicationScopeComponent
            @Suppress("UNCHECKED_CAST")
            val store = (graph.javaClass.getDeclaredField("preferenceStoreProvider").apply { isAccessible = true }.get(graph) as Provider<PreferenceStore>).get()
            runClockUntil({ "the app stored no install time" }) { runBlocking { store.getValue("APP_RATING_PARAMS", StoredRatingParamsDao::class.java) } }
            runBlocking { store.setValue("APP_RATING_PARAMS", StoredRatingParamsDao(System.currentTimeMillis() - 5 * 24 * 3600_000L), StoredRatingParamsDao::class.java) }
        }
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it; screen = it }.get()
        runClock(10)
    }

    @Test
    fun theBannerTellsWhenTheNetworkGoes() {
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        runClockUntil({ "no banner without network: ${texts(main.window.decorView)}" }) {
            texts(main.window.decorView).firstOrNull { it == main.getString(R.string.no_internet_message) }
        }
    }

    @Test
    fun theStoresInstallReferrerReachesTheAttribution() {
        val referrer = "utm_source=store&utm_campaign=spring"
        main.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(main.packageName).putExtra("referrer", referrer))
        runClock(5)
        val adjust = main.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE).all
        assertTrue(adjust.toString(), adjust.values.any { referrer in it.toString() })
    }

    @Test
    fun theMatchesListSuggestsAnUpdateThatTheServerOffers() {
        // The server offers the update while the user is away (the list checks for one at most daily, after an answer).
        val dialog = closeTheWelcomeSheetAndComeBack { updateOffered = true }
        assertEquals("UpdateSuggestionDialogFragment", dialog.javaClass.simpleName)
        val window = dialog.dialog!!.window!!.decorView
        runClockUntil({ "the suggestion shows not the server's text" }) {
            nodes(window, merged = true).flatMap { it.texts() }.takeIf { "A new version" in it && "It is faster." in it }
        }
        click(nodes(window, merged = true).first { main.getString(R.string.positive_button_label) in it.texts() && it.has(SemanticsActions.OnClick) })
        val store = runClockUntil({ "the store did not open" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
    }

    @Test
    fun aHiddenVisitorThatThisVersionCannotUnlockAsksForTheUpdate() {
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_search).performClick()
        val list = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        // The list puts a teaser of the way to unlock her above her card (until she loads, the empty list offers the own profile).
        val teaser = runClockUntil({ "no teaser above the hidden visitor: ${nodes(list.requireView(), merged = true).map { it.texts() }}" }) {
            val shown = nodes(list.requireView(), merged = true)
            shown.firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().none { "Hanna" in it } && it.texts().isNotEmpty() }
                ?.takeIf { shown.any { node -> node.texts().any { "Hanna" in it } } }
        }
        click(teaser)
        val dialog = runClockUntil({ "no update dialog: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }
        assertEquals("DalreVexDialogFragment", dialog.javaClass.simpleName)
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = runClockUntil({ "the store did not open" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
    }

    @Test
    fun theMatchesListAsksForARatingWhenTheServerSaysSo() {
        val dialog = closeTheWelcomeSheetAndComeBack()
        assertEquals("DordeRiaDialogFragment", dialog.javaClass.simpleName)
        val alert = dialog.dialog as AlertDialog
        // The dialog binds its stars once it has shown (its show listener comes after isShowing).
        val confirm = runClockUntil({ "a rating can be sent without stars" }) {
            alert.getButton(DialogInterface.BUTTON_POSITIVE).takeIf { !it.isEnabled }
        }
        views(alert.window!!.decorView).filterIsInstance<RatingBar>().single().rating = 4f
        assertTrue("no rating can be sent after choosing stars", confirm.isEnabled)
        confirm.performClick()
        val rating = runClockUntil({ "no rating sent: $calls" }) { calls.firstOrNull { it.startsWith("POST /user/rating ") } }
        assertTrue(rating, "\"rating\":4" in rating)
    }

    /** The list's first opening shows the welcome sheet; once it is closed, the list shows its next layer when the user comes back. */
    private fun closeTheWelcomeSheetAndComeBack(whileAway: () -> Unit = {}): DialogFragment {
        val shown = { shownFragments(main).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        val welcome = runClockUntil({ "no welcome sheet: $calls ${shownFragments(main)}" }) { shown() }
        assertEquals("WelcomeBottomSheetFragment", welcome.javaClass.simpleName)
        click(runClockUntil({ "no button on the welcome sheet" }) {
            nodes(welcome.dialog!!.window!!.decorView, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) }
        })
        runClockUntil({ "the welcome sheet stays" }) { (shown() == null).takeIf { it } }
        screen.pause()
        whileAway()
        screen.resume()
        return runClockUntil({ "no layer after coming back: $calls ${shownFragments(main)}" }) { shown() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
