package de.bravivan.messenger.deeplink.view

import android.content.Intent
import android.net.Uri
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.legaldocument.view.LegalDocumentActivity
import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Links to the likes tab and to a legal document, as Android hands them to the deeplink screen of a logged-in user:
 * the likes link opens the main screen on the incoming likes (its resolver in the graph's set), a privacy policy link
 * opens the legal document screen on that page.
 */
@RunWith(AppHostTestRunner::class)
class LikesAndLegalDocumentFromDeepLinkTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Every call gets an empty 404: the likes list shows its empty state.
            server = serve { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                // No answer body. The likes list finds nothing and the test reaches its empty
                // state.
                exchange.answer(404, null)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @Before
    fun logInAndWatch() {
        // No consent setup here, unlike ConversationFromDeepLinkTest. Neither the likes tab nor
        // the legal page is checked for it.
        logIn(RuntimeEnvironment.getApplication())
        catchAppCrashes()
        ShadowChoreographer.setPaused(true)
    }

    /** Hands the link to the deeplink screen and returns the screen it starts; the deeplink screen closes. */
    private fun openLink(link: String): Intent {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            .setClass(application, DeeplinkActivity::class.java)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup().also { screens += it }.get()
        // The request log in the failure message shows what the app asked for while resolving the
        // link.
        val next = runClockUntil({ "the link $link started no screen (requests: $requests)" }) { shadowOf(application).nextStartedActivity }
        assertTrue("the deeplink screen stays open", deeplink.isFinishing)
        return next
    }

    @Test
    fun theLikesLinkOpensTheIncomingLikes() {
        val next = openLink("https://app.example/incomingmatchrequestlist")
        // The likes link leads into the main screen, which must then show the incoming likes.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClockUntil({ "the main screen opened no likes: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<IncomingMatchRequestFragment>().firstOrNull { it.isResumed }
        }
    }

    @Test
    fun aPrivacyPolicyLinkOpensThatPageInTheLegalDocumentScreen() {
        // Plain http, so the https form in the extra below comes from the resolver and not from
        // the link.
        val next = openLink("http://app.example/privacypolicy")
        assertEquals(LegalDocumentActivity::class.java.name, next.component?.className)
        // The page opens as https, the form in which the resolver matched it.
        assertEquals("https://app.example/privacypolicy", next.getStringExtra("extra_legal_document_alternative_url"))
        // There is no assertion on the page itself. Setting it up and running the clock must
        // simply end without a crash.
        Robolectric.buildActivity(LegalDocumentActivity::class.java, next).setup().also { screens += it }
        runClock(10)
    }
}
