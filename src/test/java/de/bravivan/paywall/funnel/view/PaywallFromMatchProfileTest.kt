package de.bravivan.paywall.funnel.view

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
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.paywall.showroom.view.ShowRoomFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The premium upgrade from a partner's profile: a free member taps the premium hint that hides the distance, and the
 * paywall opens in its own activity with its navigation graph. The server offers in-app products, but Google Play
 * (its services and its billing service) is missing on this host, as on a device without it: the purchase status
 * counts as unavailable, so the paywall shows the show room instead of a purchase page, and the member stays free.
 */
@RunWith(AppHostTestRunner::class)
class PaywallFromMatchProfileTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server thread appends while the test thread reads the list for its failure messages.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * Read before startServer runs, so stopServer can put the base URL back for the test
         * classes that follow.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        /**
         * One partner, "abc", the only chiffre in the snapshot; the same chiffre is the profile's
         * path.
         */
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        // A free member sees no distance on the profile: a premium hint stands in its place.
        private const val PROFILE = """{"profile":{"occupation":"Teacher","gender":"FEMALE","kids":{"atHome":0,"total":0},
            "body":{"height":170,"bodyType":"SLIM"},"age":34,"education":{"highestEducation":"UNIVERSITY","title":null,"acadamicDegree":null,"university":null,"courseOfStudy":null},
            "location":{"formattedRegion":"Hamburg","distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,
            "maritialStatus":"SINGLE","languages":"","pets":"","status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,
            "displayName":"Annabell","myName":"Me","interests":[],"howWeMatch":{"matchingpoints":112,"approximated":false},"backgroundImage":"",
            "myProfilePictureUrl":null,"wishToHaveChildren":"","chiffre":"abc","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,
            "favoriteCuisine":null,"zodiacSign":null,"firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,
            "fallbackProfileGradientId":0,"aboutMeStatement":null,"quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null},
            "communicationRightsResponse":{},"userUnlockedByMe":false,"contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""
        /**
         * An in-app offer with one product; with billing available the paywall would open a
         * purchase page for it.
         */
        private const val OFFER = """{"paywallType":"IAP","bannerText":"Premium","hybridInfo":null,"showroomInfo":null,"inAppPurchaseInfo":{"subscriptionInfo":{
            "products":[{"name":"6 months","bulletPoints":[],"policies":[],"runtimeInMonths":6,"mostPopular":true,"discountedProductId":null,"baseProductId":"premium_6"}],
            "legalInfo":{"californiaCase":false,"termsAndConditionsCheckbox":false},"discountInfo":{"type":"NONE","validThruDate":null,"limitedDiscountRuntimeInMonths":null}},"syraFenInfo":null}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                // Answers go by path alone; method and query are ignored.
                val answer = when (path) {
                    "/user/brivetro/snapshot" -> """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
                    "/user/brivetro" -> SUGGESTIONS
                    "/user/profile/abc" -> PROFILE
                    "/user/productoffer/android" -> OFFER
                    else -> null
                }?.toByteArray()
                // Any path not listed gets a 404 with no body.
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

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        // Clears the recorded requests after the shared teardown, so each test sees only its own.
        super.closeScreensLogOutAndRestoreHandler()
        requests.clear()
    }

    @Test
    fun thePremiumHintOnAPartnersProfileOpensThePaywallAndTheMemberStaysFree() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes { !it.name.startsWith("Firebase") }
        logIn(application)
        val toMain = openTheApp()
        // Added to screens so that the teardown closes the activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list" }) { shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull() }
        runClockUntil({ "no card of Annabell; requests: $requests" }) {
            // Merged nodes carry the card's texts and its click action together.
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Annabell" in it.texts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val profile = runClockUntil({ "no profile opened" }) { shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull() }.requireView()

        // "Teacher" is the occupation from PROFILE, so its text shows that the profile has loaded
        // before the hint is searched for.
        runClockUntil({ "the profile never loaded" }) { nodes(profile).firstOrNull { "Teacher" in it.texts() } }
        // The hint sits in the location fact, below the header: the profile scrolls down to it.
        val hint = runClockUntil({ "no premium hint on the profile; texts: ${nodes(profile).flatMap { it.texts() }}" }) {
            // Each round runs the clock first, so the previous round's scroll has taken effect.
            runClock(5)
            // When the hint is not found, the last scrollable node scrolls down 120 and null keeps
            // the wait going.
            nodes(profile, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { text -> text.startsWith("Distance unit") } }
                ?: null.also { nodes(profile).last { it.has(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 120f) }
        }
        hint.config[SemanticsActions.OnClick].action!!.invoke()

        // Robolectric only records the started activity, so the test builds the paywall from the
        // recorded intent.
        val toPaywall = runClockUntil({ "the hint opened nothing" }) { shadowOf(application).nextStartedActivity }
        assertEquals(PaywallActivity::class.java.name, toPaywall.component?.className)
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, toPaywall).setup().also { screens += it }.get()
        val page = runClockUntil({ "the paywall shows no page: ${shownFragments(paywall)}" }) {
            shownFragments(paywall).filterIsInstance<ShowRoomFragment>().firstOrNull()
        }
        runClockUntil({ "the show room is empty" }) { nodes(page.requireView()).firstOrNull { it.texts().isNotEmpty() } }
        // Lets pending work run, so that a purchase request would reach the server before the
        // assertions.
        runClock(20)

        // No recorded method and path may contain "googleplay".
        assertFalse("no purchase may reach the server: $requests", requests.any { it.contains("googleplay") })
        assertEquals(false, sessionStore(application).getOAuthResponse()?.premium)
    }
}
