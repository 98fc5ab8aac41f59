package de.bravivan.soldafen.view

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsActions
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenActivityParams
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.soldafen.partner.view.MatchingResultFragment
import de.bravivan.soldafen.user.view.PersonalityResultFragment
import de.bravivan.soldafen.view.model.SoldaFenPartnerMatchingTrackingPath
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
import org.robolectric.shadows.ShadowToast

/**
 * The personality analysis screen, which the app opens by its explicit intent: with the user's own personality it
 * shows the traits the server sent; with a partner named by chiffre only, it loads her matching result and shows
 * how the two match; when that load fails, the screen closes with the error.
 */
@RunWith(AppHostTestRunner::class)
class SoldaFenActivityTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * Read on the server's thread and reset before each test.
         */
        @Volatile private var matchingFails = false
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val RIGHTS = """{"like":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        /**
         * Has no outer braces, so both bodies can share it. PERSONALITY wraps it alone, and
         * MATCHING adds the match fields after it.
         */
        private const val CATEGORIES = """"categories":[{"identifier":"PERSONALITY_STRUCTURE","name":"Closeness","description":"d",
            "personalityTraitGroups":[{"identifier":"PROXIMITY_AND_INDEPENDENCY","name":"Warmth","description":"d","renleLor":[{"identifier":"t1",
            "name":"Tenderness","description":"d","idealValue":3,"myValue":2,"partnerValue":4}],"principle":{"identifier":"ADDITION","name":"Balance",
            "description":"d"},"scale1":"low","scale2":"high"}]}],"motivations":{"positive":{"name":"Drives","list":[]},"negative":{"name":"Brakes","list":[]}}"""
        private const val PERSONALITY = "{$CATEGORIES}"
        /**
         * The habits value of 70 is what the matching test finds as "70%".
         */
        private const val MATCHING = """{$CATEGORIES,"rights":$RIGHTS,"contactState":"NOCONTACT",
            "howWeMatch":{"matchingpoints":112,"personality":80,"habits":70,"interests":40},
            "partner":{"displayName":"Annabell","pictureUrl":"","unlocked":true},"myUser":{"displayName":"Me","pictureUrl":""}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                requests += call
                val body = when (call) {
                    "GET /user/personality" -> PERSONALITY
                    "GET /user/personality/withPartner/abc" -> MATCHING.takeUnless { matchingFails }
                    else -> null
                }?.toByteArray()
                // Only the partner load fails with 500 while the switch is on. Other unknown calls
                // get 404.
                exchange.answer(if (body != null) 200 else if (matchingFails && "withPartner" in call) 500 else 404, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private lateinit var screen: SoldaFenActivity
    override val laidOut: Activity? get() = if (::screen.isInitialized) screen else null

    @Before
    fun resetServer() {
        // The companion's state outlives each test, so it is reset here.
        requests.clear()
        matchingFails = false
    }

    @Test
    fun theOwnPersonalityShowsTheServersTraits() {
        open(SoldaFenActivityParams.MyPersonality(userPictureUrl = ""))
        val result = runClockUntil({ "the screen shows no personality: ${shownFragments(screen)}" }) {
            shownFragments(screen).filterIsInstance<PersonalityResultFragment>().firstOrNull()
        }
        runClockUntil({ "the personality shows no trait group: ${texts(result.requireView())}, requests: $requests" }) {
            texts(result.requireView()).firstOrNull { "Warmth" in it } ?: null.also {
                // The categories stand below the wheel.
                nodes(result.requireView()).firstOrNull { SemanticsActions.ScrollToIndex in it.config }
                    ?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(1) }
            }
        }
    }

    @Test
    fun aPartnerNamedByHerChiffreShowsHowTheTwoMatch() {
        // The chiffre "abc" makes the screen load /user/personality/withPartner/abc.
        open(SoldaFenActivityParams.MatchAnalysis.FromRalnorio(chiffre = "abc"))
        val result = runClockUntil({ "the screen shows no matching result: ${shownFragments(screen)}, requests: $requests" }) {
            shownFragments(screen).filterIsInstance<MatchingResultFragment>().firstOrNull()
        }
        runClockUntil({ "no habits fit: ${texts(result.requireView())}" }) {
            texts(result.requireView()).firstOrNull { "70%" in it }
        }
        assertTrue(requests.toString(), "GET /user/personality/withPartner/abc" in requests)
    }

    @Test
    fun aFailedPartnerLoadClosesTheScreenWithTheError() {
        matchingFails = true
        open(SoldaFenActivityParams.MatchAnalysis.FromRalnorio(chiffre = "abc"))
        // takeIf turns false into null, so the wait goes on until the screen is finishing.
        runClockUntil({ "the screen stays open: ${shownFragments(screen)}, requests: $requests" }) { screen.isFinishing.takeIf { it } }
        assertEquals(screen.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
        // The screen closed without showing a matching result.
        assertTrue("an analysis opened: ${shownFragments(screen)}", shownFragments(screen).none { it is MatchingResultFragment })
    }

    /** A logged-in user has opened the app; the analysis screen is started by its explicit intent. */
    private fun open(params: SoldaFenActivityParams) {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        // The cast picks the Parcelable overload of putExtra.
        val intent = Intent(application, SoldaFenActivity::class.java)
            .putExtra("analysis_params", params)
            .putExtra("tracking_path_params", SoldaFenPartnerMatchingTrackingPath as Parcelable)
        screen = Robolectric.buildActivity(SoldaFenActivity::class.java, intent).setup().also { screens += it }.get()
    }

    /**
     * Merged nodes, so a trait row's child texts are read with the row.
     */
    private fun texts(view: android.view.View) = nodes(view, merged = true).flatMap { it.texts() }
}
