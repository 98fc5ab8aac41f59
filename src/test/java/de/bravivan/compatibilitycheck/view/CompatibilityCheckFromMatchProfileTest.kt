package de.bravivan.compatibilitycheck.view

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.MatchesListFragment
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.matchprofile.view.melvivex.CydaLorPreviewFragment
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
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Layers that a partner's profile opens, each a destination of the main graph: with the feature on in the user's
 * configuration, the profile offers the compatibility check, whose tap opens the check screen with what the server
 * found for the two; a tap on one of her lifestyle highlights opens its preview.
 */
@RunWith(AppHostTestRunner::class)
class CompatibilityCheckFromMatchProfileTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server's handler thread adds to this list while the test thread reads it.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * stopServer restores this base URL after the class's tests.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        /**
         * The highlight's identifier 11 is the value named by the "/elementvalues" answer.
         * "Teacher" is the text openAnnabell waits for.
         */
        private const val PROFILE = """{"profile":{"occupation":"Teacher","gender":"FEMALE","kids":{"atHome":0,"total":0},
            "body":{"height":170,"bodyType":"SLIM"},"age":34,"education":{"highestEducation":"UNIVERSITY","title":null,"acadamicDegree":null,"university":null,"courseOfStudy":null},
            "location":{"formattedRegion":"Hamburg","distanceRange":null},"sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,
            "maritialStatus":"SINGLE","languages":"","pets":"","status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,
            "displayName":"Annabell","myName":"Me","interests":[],"howWeMatch":{"matchingpoints":112,"approximated":false},"backgroundImage":"",
            "myProfilePictureUrl":null,"wishToHaveChildren":"","chiffre":"abc","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,
            "favoriteCuisine":null,"zodiacSign":null,"firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,
            "fallbackProfileGradientId":0,"aboutMeStatement":null,"quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null,
            "valvoNo":[{"identifier":11,"matched":true,"text":"I play the piano every evening"}]},
            "communicationRightsResponse":{},"userUnlockedByMe":false,"contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""
        /**
         * "Sailing on weekends" is the finding the check test waits for.
         */
        private const val CHECK = """{"items":[{"headline":"You both love the sea","text":"Sailing on weekends","messageIdeaText":"Ask her about sailing"}]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                // The configuration switches the compatibility check on by this key. Without it
                // the profile offers no check.
                val answer = when (path) {
                    "/user/configuration" -> """[{"key":"isCompatibilitySummaryEnabled_20250227","value":"true"}]"""
                    "/user/brivetro/snapshot" -> """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
                    "/user/brivetro" -> SUGGESTIONS
                    "/user/profile/abc" -> PROFILE
                    "/user/profile/abc/compatibilityCheck" -> CHECK
                    // Her highlight is one of the lifestyles that the element values name.
                    "/elementvalues" -> """{"elementValues":[],"similarities":[{"identifier":1,"elementKey":"INTERESTS","topic":"Interests",
                        "minNumberOfValues":0,"maxNumberOfValues":5,"values":[{"identifier":11,"elementKey":"MUSIC","translation":"Music"}]}]}"""
                    else -> null
                }?.toByteArray()
                // Any other path gets an empty 404.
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

    /** A logged-in free member opens the app on the matches list and taps Annabell's card; her profile loads. */
    private fun openAnnabell(): Pair<MainActivity, View> {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        // The crash filter leaves out names that start with "Firebase".
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list" }) { shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull() }
        // merged = true joins the card's texts into its clickable node, so the name is found on
        // the node to click.
        click(runClockUntil({ "no card of Annabell; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Annabell" in it.texts() }
        })
        val profile = runClockUntil({ "no profile opened" }) { shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull() }.requireView()
        // The occupation from PROFILE shows only once the profile answer has arrived.
        runClockUntil({ "the profile never loaded" }) { nodes(profile).firstOrNull { "Teacher" in it.texts() } }
        return main to profile
    }

    /** The clickable node of the profile that [matches], scrolled to (the profile scrolls down until it shows). */
    private fun scrollTo(profile: View, what: String, matches: (List<String>) -> Boolean) =
        runClockUntil({ "no $what on the profile; texts: ${nodes(profile).flatMap { it.texts() }}, requests: $requests" }) {
            // Each round lets the last scroll settle before the nodes are read again.
            runClock(5)
            // On no match, this scrolls the last scrollable node down by 150 and yields null, so
            // runClockUntil tries again. last throws when no node can scroll.
            nodes(profile, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && matches(it.texts()) }
                ?: null.also { nodes(profile).last { it.has(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }
        }

    @Test
    fun theCheckOnAPartnersProfileOpensTheCheckWithTheServersFindings() {
        val (main, profile) = openAnnabell()

        // The check sits below the facts.
        val check = scrollTo(profile, "compatibility check") { "Compatibility check" in it }
        click(check)

        val screen = runClockUntil({ "the tap opened no check: ${shownFragments(main)}" }) {
            // Waiting for isResumed means the check screen's transition has finished, not just
            // that it was added.
            shownFragments(main).filterIsInstance<CompatibilityCheckFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the check shows no finding: ${nodes(screen.requireView()).flatMap { it.texts() }}; requests: $requests" }) {
            nodes(screen.requireView()).firstOrNull { "Sailing on weekends" in it.texts() }
        }
        // The clock runs on so that late work, and a crash in it, still happens within the test.
        runClock(20)
    }

    @Test
    fun aTapOnHerHighlightOpensItsPreview() {
        val (main, profile) = openAnnabell()
        // The highlight is found by its text from the profile's valvoNo entry.
        click(scrollTo(profile, "highlight") { texts -> texts.any { "I play the piano" in it } })
        val preview = runClockUntil({ "the tap opened no preview: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<CydaLorPreviewFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the preview shows no highlight" }) {
            // The preview shows in its own dialog window, so its nodes are under that window's
            // decor view, not the activity's.
            nodes(preview.requireDialog().window!!.decorView).firstOrNull { it.texts().any { "I play the piano" in it } }
        }
        runClock(20)
    }
}
