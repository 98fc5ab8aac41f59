package de.bravivan.app.syvalio.view

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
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
import de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * The registration's featured profiles host, which nothing in the program starts: an explicit intent opens it, its
 * graph starts at the featured profiles, which show their onboarding first; closed, it leaves the server's featured
 * profile on screen, with its place among those offered.
 */
@RunWith(AppHostTestRunner::class)
class SyvaLioActivityTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server handler appends from its own threads while the test reads.
         */
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        /**
         * Chiffre "abc" leads to the profile served under `/user/profile/abc`. The two counts 1
         * and 3 are expected on screen as "1 / 3".
         */
        private const val FEATURED = """{"chiffre":"abc","maxEvreTra":3,"viewedEvreTra":1}"""
        /**
         * `displayName` "Annabell" is the text the test waits for.
         */
        private const val PROFILE = """{"profile":{"occupation":"Teacher","gender":"FEMALE","kids":{"atHome":0,"total":0},
            "body":{"height":170,"bodyType":"SLIM"},"age":34,"education":{"highestEducation":"UNIVERSITY","title":null,"acadamicDegree":null,"university":null,"courseOfStudy":null},
            "location":{"formattedRegion":"Hamburg","distanceRange":null},"sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,
            "maritialStatus":"SINGLE","languages":"","pets":"","status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,
            "displayName":"Annabell","myName":"Me","interests":[],"howWeMatch":{"matchingpoints":112,"approximated":false},"backgroundImage":"",
            "myProfilePictureUrl":null,"wishToHaveChildren":"","chiffre":"abc","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,
            "favoriteCuisine":null,"zodiacSign":null,"firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,
            "fallbackProfileGradientId":0,"aboutMeStatement":null,"quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null},
            "communicationRightsResponse":{},"userUnlockedByMe":false,"contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                // Only the featured-profile call and that profile are answered. Every other path
                // gets 404.
                val answer = when (path) {
                    "/user/profile/featuredprofile" -> FEATURED
                    "/user/profile/abc" -> PROFILE
                    else -> null
                }?.toByteArray()
                exchange.answer(if (answer == null) 404 else 200, answer)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    /**
     * This stays null until the activity is built, so `laidOut` reports nothing before then.
     */
    private var screen: Activity? = null
    override val laidOut get() = screen

    private fun shown() = nodes(screen!!.window.decorView).flatMap { it.texts() }

    @Test
    fun anExplicitIntentOpensTheFeaturedProfileThatTheServerGives() {
        catchAppCrashes()
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        // With the choreographer paused, frame callbacks wait for the looper's clock, so
        // `runClockUntil` drives each frame.
        ShadowChoreographer.setPaused(true)
        // Nothing in the program starts this activity, so an explicit intent opens it.
        val intent = Intent(application, SyvaLioActivity::class.java)
        val host = Robolectric.buildActivity(SyvaLioActivity::class.java, intent).setup().also { screens += it }.get()
        screen = host

        val onboarding = runClockUntil({ "no onboarding: ${shownFragments(host)}" }) {
            shownFragments(host).filterIsInstance<SyvaLioOnboardingFragment>().firstOrNull { it.isResumed }
        }
        // Its close button is the one without a word.
        click(nodes(onboarding.requireView(), merged = true).first { it.has(SemanticsActions.OnClick) && it.texts().isEmpty() })

        runClockUntil({ "no featured profile: ${shown()}; requests: $requests" }) { shown().firstOrNull { "Annabell" in it } }
        // "1 / 3" must be one whole text, not a part of one.
        assertTrue(shown().toString(), "1 / 3" in shown())
        assertTrue(requests.toString(), "GET /user/profile/featuredprofile" in requests)
    }
}
