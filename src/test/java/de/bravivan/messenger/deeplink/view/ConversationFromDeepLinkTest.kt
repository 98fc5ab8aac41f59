package de.bravivan.messenger.deeplink.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.chats.view.ChatListFragment
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import java.util.concurrent.CopyOnWriteArrayList
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment
import de.bravivan.searchsettings.core.view.SearchSettingsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A logged-in user opens a conversation link (…/conversation?chiffre=c): the deeplink screen resolves it, closes, and
 * the main screen opens on the chat with that partner, showing the messages the server returns; without a partner
 * the link opens the chat list; a partner profile link opens that partner's profile.
 */
@RunWith(AppHostTestRunner::class)
class ConversationFromDeepLinkTest : RunningApp() {
    companion object {
        private val rights = """{"smile":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        /**
         * Chiffre "c" is the partner that every link below names. Here he is unlocked by the user.
         */
        private val carla = """{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,"isFavorite":false,"scammer":false,"userUnlockedByMe":true}"""
        // The chat's calls, answered with the fields the models require; anything else gets an empty 404.
        private val answers = mapOf(
            "GET /user/mycontacts/c" to """{"contactResponse":$carla}""",
            "GET /user/profile/c/communicationrights" to rights,
            "GET /user/mymessageswith/c" to """{"messages":[{"id":1,"sender":"PARTNER","read":true,"sentDate":"2026-12-01T10:00:00Z",
                "type":"TEXT","text":"Hallo Maria","mitigation":null}],"communicationRights":$rights,
                "canLoadMoreMessages":false,"hasExchangedTextMessage":true,"photoTeaser":null}""",
        )
        /**
         * The server's handler appends from its own thread while the test thread reads the list in
         * waits and failure messages.
         */
        private val calls = CopyOnWriteArrayList<String>()
        private lateinit var server: HttpServer
        /**
         * Kept so that stopServer can restore the app's base URL and later test classes don't talk
         * to a stopped server.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                calls += "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The key is method plus path only, so query parameters don't affect the match.
                // Any unlisted call gets a 404 with no body.
                val body = answers["${exchange.requestMethod} ${exchange.requestURI.path}"]?.toByteArray()
                exchange.answer(if (body == null) 404 else 200, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Stops at once, with no grace period for open exchanges.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private lateinit var main: MainActivity
    /**
     * Stays null until a test reaches openLink and builds the main screen.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    /** As MainTabsStartTest: a user who logged in before; the link then starts the app. */
    @Before
    fun logIn() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        // Reset first, so consent left by an earlier test doesn't carry over. Every consent is
        // then accepted before any screen starts.
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        // With the choreographer paused, frames run only when the test advances the clock through
        // runClock or runClockUntil.
        ShadowChoreographer.setPaused(true)
    }

    /** Starts the app with the link as Android hands it to the deeplink screen, which closes and opens the main screen. */
    private fun openLink(link: String) {
        val application = RuntimeEnvironment.getApplication()
        // ACTION_VIEW with CATEGORY_BROWSABLE is how a browser hands over a link. setClass targets
        // the deeplink screen directly, without intent resolution.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(application, DeeplinkActivity::class.java)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().also { screens += it }.get()
        // nextStartedActivity takes the recorded intent off the queue. It is polled because
        // resolution finishes some clock steps after setup.
        val next = runClockUntil({ "the link started no screen" }) { shadowOf(application).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue("the deeplink screen stays open", deeplink.isFinishing)
        // Robolectric doesn't launch a started activity by itself, so the main screen is built
        // from the recorded intent.
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
    }

    @Test
    fun theLinkOpensTheChatWithItsPartner() {
        openLink("https://app.example/conversation?chiffre=c")
        val chat = runClockUntil({ "the main screen opened no conversation: ${shownFragments(main)}" }) {
            // Only a resumed fragment counts. One that is merely added or on the back stack does
            // not.
            shownFragments(main).filterIsInstance<ConversationFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the conversation shows no \"Hallo Maria\": ${texts(chat.requireView())}" }) {
            // takeIf turns false into null, so the wait goes on until the text appears.
            texts(chat.requireView()).any { "Hallo Maria" in it }.takeIf { it }
        }
    }

    @Test
    fun withoutAPartnerTheLinkOpensTheChatList() {
        openLink("https://app.example/conversation")
        runClockUntil({ "the main screen opened no chat list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ChatListFragment>().firstOrNull { it.isResumed }
        }
    }

    /** The partner profile's resolver is joined by the graph (setOfDeepLinkResolver). */
    @Test
    fun aPartnerProfileLinkOpensThePartnersProfile() {
        openLink("https://app.example/partnerProfile?chiffre=c")
        runClockUntil({ "the main screen opened no profile: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull { it.isResumed }
        }
        // The partner's profile is asked for at the server. It gets a 404 here, so only the call
        // itself is checked.
        runClockUntil({ "the profile of c wasn't asked for: $calls" }) { calls.firstOrNull { it == "GET /user/profile/c" } }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is ViewRootForTest) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aSearchSettingsLinkOpensTheSearchSettings() {
        openLink("https://app.example/searchsettings")
        runClockUntil({ "the main screen opened no search settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<SearchSettingsFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun anOwnProfileLinkOpensTheOwnProfile() {
        openLink("https://app.example/ownProfile")
        runClockUntil({ "the main screen opened no own profile: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<DorsaNoFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun aPhotoUploadLinkOpensTheOwnGallery() {
        openLink("https://app.example/photoUpload")
        runClockUntil({ "the main screen opened no gallery: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<EditGalleryFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun aPayconiqLinkStartsTheApp() {
        // The payment link has no screen of its own. The check lies entirely in startTheAppFrom.
        startTheAppFrom("https://app.example/payment/app/payconiq")
    }

    @Test
    fun anEmailConfirmationLinkIsConfirmedAtTheServerAndStartsTheApp() {
        // Built from the base URL, so the link's host is the local server's. The logged path drops
        // the query, hence "GET /confirm" without the token.
        startTheAppFrom("${ServerSettings.baseUrl}confirm?token=t1")
        runClockUntil({ "the confirmation never reached the server: $calls" }) { calls.firstOrNull { it == "GET /confirm" } }
    }

    /** A link that leads to no screen of its own: the deeplink screen closes and starts the app from its launcher. */
    private fun startTheAppFrom(link: String) {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(application, DeeplinkActivity::class.java)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().also { screens += it }.get()
        val next = runClockUntil({ "the link started no screen" }) { shadowOf(application).nextStartedActivity }
        // SplashActivity is the launcher screen, so the app starts as if opened from the home
        // screen.
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertTrue("the deeplink screen stays open", deeplink.isFinishing)
    }
}
