package de.bravivan.compatibilitycheck.view

import androidx.compose.ui.semantics.SemanticsActions
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.MatchesListFragment
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import java.util.Collections
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The compatibility check from a partner's profile: with the feature on in the user's configuration, the profile
 * offers the check; tapping it opens the check screen (its destination in the main graph), which shows what the
 * server found for the two.
 */
@RunWith(AppHostTestRunner::class)
class CompatibilityCheckFromMatchProfileTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val requests = Collections.synchronizedList(mutableListOf<String>())
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        private const val PROFILE = """{"profile":{"occupation":"Teacher","gender":"FEMALE","kids":{"atHome":0,"total":0},
            "body":{"height":170,"bodyType":"SLIM"},"age":34,"education":{"highestEducation":"UNIVERSITY","title":null,"acadamicDegree":null,"university":null,"courseOfStudy":null},
            "location":{"formattedRegion":"Hamburg","distanceRange":null},"sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,
            "maritialStatus":"SINGLE","languages":"","pets":"","status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,
            "displayName":"Annabell","myName":"Me","interests":[],"howWeMatch":{"matchingpoints":112,"approximated":false},"backgroundImage":"",
            "myProfilePictureUrl":null,"wishToHaveChildren":"","chiffre":"abc","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,
            "favoriteCuisine":null,"zodiacSign":null,"firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,
            "fallbackProfileGradientId":0,"aboutMeStatement":null,"quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null},
            "communicationRightsResponse":{},"userUnlockedByMe":false,"contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""
        private const val CHECK = """{"items":[{"headline":"You both love the sea","text":"Sailing on weekends","messageIdeaText":"Ask her about sailing"}]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                val answer = when (path) {
                    "/user/configuration" -> """[{"key":"isCompatibilitySummaryEnabled_20250227","value":"true"}]"""
                    "/user/brivetro/snapshot" -> """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
                    "/user/brivetro" -> SUGGESTIONS
                    "/user/profile/abc" -> PROFILE
                    "/user/profile/abc/compatibilityCheck" -> CHECK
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

    @Test
    fun theCheckOnAPartnersProfileOpensTheCheckWithTheServersFindings() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list" }) { shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull() }
        runClockUntil({ "no card of Annabell; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Annabell" in it.texts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val profile = runClockUntil({ "no profile opened" }) { shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull() }.requireView()
        runClockUntil({ "the profile never loaded" }) { nodes(profile).firstOrNull { "Teacher" in it.texts() } }

        // The check sits below the facts: the profile scrolls down to it.
        val check = runClockUntil({ "no compatibility check on the profile; texts: ${nodes(profile).flatMap { it.texts() }}, requests: $requests" }) {
            runClock(5)
            nodes(profile, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Compatibility check" in it.texts() }
                ?: null.also { nodes(profile).last { it.has(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f) }
        }
        check.config[SemanticsActions.OnClick].action!!.invoke()

        val screen = runClockUntil({ "the tap opened no check: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<CompatibilityCheckFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the check shows no finding: ${nodes(screen.requireView()).flatMap { it.texts() }}; requests: $requests" }) {
            nodes(screen.requireView()).firstOrNull { "Sailing on weekends" in it.texts() }
        }
        runClock(20)
    }
}
