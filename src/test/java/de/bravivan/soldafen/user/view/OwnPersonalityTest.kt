package de.bravivan.soldafen.user.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The own personality, as a logged-in user opens it: on the own profile tab the user taps the personality card, and
 * the result shows the traits the server sent; when the server fails to send them, the result says so. A personality
 * result link opens the same result.
 */
@RunWith(AppHostTestRunner::class)
class OwnPersonalityTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * Appended on the server's threads and read on the test thread.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * Read on the server's thread. Only aFailedLoadShowsTheError sets it, and that test resets
         * it.
         */
        @Volatile private var personalityFails = false
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[],
            "photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,"maxAboutMeCount":5,
            "aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
        /**
         * "Warmth" is the trait group name the tests wait to see.
         */
        private const val PERSONALITY = """{"categories":[{"identifier":"PERSONALITY_STRUCTURE","name":"Closeness","description":"d",
            "personalityTraitGroups":[{"identifier":"PROXIMITY_AND_INDEPENDENCY","name":"Warmth","description":"d","renleLor":[
            {"identifier":"t1","name":"Tenderness","description":"d","idealValue":3,"myValue":2,"partnerValue":0}],
            "principle":{"identifier":"ADDITION","name":"Balance","description":"d"},"scale1":"low","scale2":"high"}]}],
            "motivations":{"positive":{"name":"Drives","list":[]},"negative":{"name":"Brakes","list":[]}}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                requests += call
                val body = when (call) {
                    "GET /user/myeditableprofile" -> PROFILE
                    "GET /user/personality" -> PERSONALITY.takeUnless { personalityFails }
                    else -> null
                }?.toByteArray()
                // A failing personality load answers 500. Any other call the server does not know
                // gets 404.
                exchange.answer(if (body != null) 200 else if (call == "GET /user/personality") 500 else 404, body)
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

    @Before
    fun resetServer() {
        // The failure switch is reset by its own test, in a finally block.
        requests.clear()
    }

    @Test
    fun thePersonalityCardOpensTheServersTraits() {
        val result = openOwnPersonality()
        runClockUntil({ "the result shows no trait group: ${texts(result)}, requests: $requests" }) {
            // When "Warmth" is not shown yet, the result is scrolled and null is returned, so the
            // wait tries again.
            texts(result).firstOrNull { "Warmth" in it } ?: null.also { scrollBelowTheWheel(result) }
        }
    }

    @Test
    fun aFailedLoadShowsTheError() {
        personalityFails = true
        // The switch lives in the companion, so it is cleared in finally even when the wait fails.
        // Otherwise later tests in this class would meet a failing server.
        try {
            val result = openOwnPersonality()
            runClockUntil({ "the result shows no error: ${texts(result)}, requests: $requests" }) {
                texts(result).firstOrNull { it == main.getString(R.string.strings_feature_soldafen_error_loading_analysis) }
                    ?: null.also { scrollBelowTheWheel(result) }
            }
        } finally {
            personalityFails = false
        }
    }

    /** The personality result's resolver is joined by the graph (setOfDeepLinkResolver). */
    @Test
    fun aPersonalityResultLinkOpensTheServersTraits() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        // The app has been opened before; the link comes to its deeplink screen.
        openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        // The link is browsable and names the deeplink screen, the way a tapped web link reaches
        // the app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/personalityResult"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(application, DeeplinkActivity::class.java)
        screens += Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup()
        // The deeplink screen starts the next screen, which is then built as MainActivity.
        val next = runClockUntil({ "the link started no screen" }) { shadowOf(application).nextStartedActivity }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val result = runClockUntil({ "the link opened no personality result: ${shownFragments(main)}, requests: $requests" }) {
            shownFragments(main).filterIsInstance<PersonalityResultFragment>().firstOrNull()
        }
        runClockUntil({ "the result shows no trait group: ${texts(result)}, requests: $requests" }) {
            texts(result).firstOrNull { "Warmth" in it } ?: null.also { scrollBelowTheWheel(result) }
        }
    }

    private fun openOwnPersonality(): PersonalityResultFragment {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        val card = runClockUntil({ "no personality card on the own profile: ${texts(main.window.decorView)}" }) {
            // The card is found by the label of its click action, not by its text.
            nodes(main.window.decorView, merged = true).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick)?.label == main.getString(R.string.personality_cta)
            } ?: null.also { scrollToPersonality() }
        }
        click(card)
        return runClockUntil({ "the card opened no personality result: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<PersonalityResultFragment>().firstOrNull()
        }
    }

    /**
     * Every node that maps the key "personalityItem" to an index is scrolled there. A negative
     * index means that list holds no such item.
     */
    private fun scrollToPersonality() = nodes(main.window.decorView).forEach { node ->
        val index = node.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke("personalityItem") ?: return@forEach
        if (index >= 0) node.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /** The user scrolls the result past the wheel, to the categories (or what stands in their place). */
    private fun scrollBelowTheWheel(result: PersonalityResultFragment) =
        nodes(result.requireView()).firstOrNull { SemanticsActions.ScrollToIndex in it.config }
            ?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(1) }

    /**
     * Merged nodes, so the texts of a card's children come with the card.
     */
    private fun texts(view: View) = nodes(view, merged = true).flatMap { it.texts() }
    private fun texts(fragment: PersonalityResultFragment) = texts(fragment.requireView())
}
