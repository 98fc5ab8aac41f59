package app.visitorlist

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.paywall.funnel.view.PaywallActivity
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
import de.bravivan.messenger.splash.tap
import de.bravivan.messenger.splash.texts
import de.bravivan.soldafen.partner.view.MatchingResultFragment
import favorite.view.FavoritesListFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lists tab, as a logged-in member uses it: tapping a visitor of the server's visitors list, or a
 * favourite of the favourites list, opens that partner's profile with the server's data. A free member sees
 * the visitors that the server hides behind a tint: tapping one opens the paywall, and the member stays free.
 * A visitor's or a favourite's matching points open how the two match, as the server computed it for that partner; a
 * visitor's heart makes her a favourite.
 */
@RunWith(AppHostTestRunner::class)
class VisitorProfileFromListsTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val VISITORS = """{"visitorListActive":true,"visitors":[{"chiffre":"d","displayName":"Doris","age":40,"gender":"FEMALE",
            "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
            "userUnlockedByMe":true}],"permission":{"granted":true,"mitigation":null}}"""
        // A free member's list: the server hides the visitor and names what unlocks her.
        private const val HIDDEN_VISITORS = """{"visitorListActive":true,"visitors":[{"chiffre":"h","displayName":"Hanna","age":40,"gender":"FEMALE",
            "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
            "userUnlockedByMe":false,"obfuscated":true}],"permission":{"granted":false,"mitigation":"PURCHASE_SUBSCRIPTION"}}"""
        @Volatile private var visitors = VISITORS
        private const val FAVORITES = """{"favorites":[{"chiffre":"f","displayName":"Frieda","age":37,"gender":"FEMALE",
            "visited":true,"newEntry":false,"howWeMatch":{"matchingpoints":90},"online":false,"isFavorite":true,"backgroundId":1,
            "userUnlockedByMe":true}]}"""
        private const val RIGHTS = """{"like":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""

        /** The profile has what only the server knows: the occupation is on no list card. */
        private fun profile(chiffre: String, name: String, occupation: String) = """{"profile":{"occupation":"$occupation","gender":"FEMALE",
            "kids":{"atHome":0,"total":0},"body":{"height":170,"bodyType":"SLIM"},"age":40,"education":{"highestEducation":"UNIVERSITY","title":null,
            "acadamicDegree":null,"university":null,"courseOfStudy":null},"location":{"formattedRegion":"Hamburg","distanceRange":null},
            "sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,"maritialStatus":"SINGLE","languages":"","pets":"",
            "status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,"displayName":"$name","myName":"Me","interests":[],
            "howWeMatch":{"matchingpoints":100,"approximated":false},"backgroundImage":"","myProfilePictureUrl":null,"wishToHaveChildren":"",
            "chiffre":"$chiffre","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,"favoriteCuisine":null,"zodiacSign":null,
            "firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,"fallbackProfileGradientId":0,"aboutMeStatement":null,
            "quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null},"communicationRightsResponse":$RIGHTS,"userUnlockedByMe":true,
            "contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""
        private fun matching(name: String) = """{"categories":[{"identifier":"PERSONALITY_STRUCTURE","name":"Closeness","description":"d",
            "personalityTraitGroups":[{"identifier":"PROXIMITY_AND_INDEPENDENCY","name":"Warmth","description":"d","renleLor":[{"identifier":"t1",
            "name":"Tenderness","description":"d","idealValue":3,"myValue":2,"partnerValue":4}],"principle":{"identifier":"ADDITION","name":"Balance",
            "description":"d"},"scale1":"low","scale2":"high"}]}],"motivations":{"positive":{"name":"Drives","list":[]},"negative":{"name":"Brakes",
            "list":[]}},"rights":$RIGHTS,"contactState":"NOCONTACT","howWeMatch":{"matchingpoints":100,"personality":80,"habits":70,"interests":40},
            "partner":{"displayName":"$name","pictureUrl":"","unlocked":true},"myUser":{"displayName":"Me","pictureUrl":""}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Anything not answered here gets an empty 404.
            server = serve { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                val answer = when (path) {
                    "/user/myvisitorslist" -> visitors
                    "/user/favorites" -> FAVORITES
                    "/user/profile/d" -> profile("d", "Doris", "Architect")
                    "/user/profile/f" -> profile("f", "Frieda", "Gardener")
                    "/user/personality/withPartner/d" -> matching("Doris")
                    "/user/personality/withPartner/f" -> matching("Frieda")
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

    private lateinit var main: MainActivity
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        super.closeScreensLogOutAndRestoreHandler()
        requests.clear()
        visitors = VISITORS
    }

    /** A logged-in member opens the app and taps the lists tab in the bottom bar. */
    private fun openTheListsTab(): ElriLiaFragment {
        logIn(RuntimeEnvironment.getApplication())
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_search).performClick()
        return runClockUntil({ "the lists tab opened no lists: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ElriLiaFragment>().firstOrNull { it.isResumed }
        }
    }

    /** Taps the card named [name] on [list] and waits for the partner's profile to show [occupation]. */
    private fun tapAndFindProfile(list: Fragment, name: String, occupation: String) {
        val card = runClockUntil({ "no card of $name to tap: ${nodes(list.requireView()).flatMap { it.texts() }}; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { name in it } }
        }
        click(card)
        val profile = runClockUntil({ "tapping $name opened no profile: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull()
        }
        runClockUntil({ "the profile shows no occupation; texts: ${nodes(profile.requireView()).flatMap { it.texts() }}, requests: $requests" }) {
            nodes(profile.requireView()).firstOrNull { occupation in it.texts() }
        }
        runClock(10)
    }

    @Test
    fun tappingAVisitorOpensHerProfileWithTheServersData() {
        val lists = openTheListsTab()
        val visitors = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        tapAndFindProfile(visitors, "Doris", "Architect")
        assertTrue(requests.toString(), "GET /user/myvisitorslist" in requests && "GET /user/profile/d" in requests)
    }

    @Test
    fun tappingAFavoriteOpensHerProfileWithTheServersData() {
        val lists = openTheListsTab()
        // The favourites are the second tab of the lists: a swipe, or a tap on its title, shows them.
        val pager = runClockUntil({ "the lists have no pages" }) { lists.view?.let(::pagerIn)?.takeIf { it.adapter != null } }
        pager.currentItem = 1
        val favorites = runClockUntil({ "the lists show no favourites: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<FavoritesListFragment>().firstOrNull { it.isResumed }
        }
        tapAndFindProfile(favorites, "Frieda", "Gardener")
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /user/favorites") } && "GET /user/profile/f" in requests)
    }

    private fun pagerIn(view: View): ViewPager? = view as? ViewPager
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pagerIn(group.getChildAt(it)) } }

    @Test
    fun aFreeMemberTappingAHiddenVisitorGetsThePaywallAndStaysFree() {
        visitors = HIDDEN_VISITORS
        val lists = openTheListsTab()
        val list = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        // The tint over her picture takes the tap: a clickable part of her card with no text of its own.
        val tint = runClockUntil({ "no tinted card of Hanna: ${nodes(list.requireView()).flatMap { it.texts() }}; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { "Hanna" in it } }
                ?.let { card -> descendants(card).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().isEmpty() } }
        }
        click(tint)

        val application = RuntimeEnvironment.getApplication()
        val toPaywall = runClockUntil({ "the tap opened nothing: ${shownFragments(main)}" }) { shadowOf(application).nextStartedActivity }
        assertEquals(PaywallActivity::class.java.name, toPaywall.component?.className)
        assertEquals(PaywallOrigin.BlurredVisitor, toPaywall.extras?.get("origin"))
        assertTrue("no profile of a hidden visitor: ${shownFragments(main)}", shownFragments(main).none { it is MatchProfileFragment })
        runClock(10)
        assertEquals(false, sessionStore(application).getOAuthResponse()?.premium)
    }

    @Test
    fun tappingAVisitorsHeartMakesHerAFavourite() {
        val lists = openTheListsTab()
        val list = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        // The heart shares the row of her matching points, at its far end; it has no semantics of its own.
        val heart = runClockUntil({ "no heart on Doris's card: ${nodes(list.requireView()).map { it.texts() }}; requests: $requests" }) {
            val shown = nodes(list.requireView())
            val points = shown.firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { text -> text.startsWith("Matching points") } }
            points?.let { shown.lastOrNull { node -> node.config.none() && node.boundsInRoot.left >= points.boundsInRoot.right &&
                node.boundsInRoot.center.y in points.boundsInRoot.top..points.boundsInRoot.bottom } }
        }
        tap(heart)
        runClockUntil({ "the heart sent nothing: $requests" }) { requests.firstOrNull { it == "PUT /user/favorites/d" } }
        runClock(10)
    }

    @Test
    fun aVisitorsMatchingPointsOpenHowTheTwoMatch() {
        val lists = openTheListsTab()
        val visitors = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        tapTheMatchingPointsAndFindTheAnalysis(visitors, "Doris", "d")
    }

    @Test
    fun aFavouritesMatchingPointsOpenHowTheTwoMatch() {
        val lists = openTheListsTab()
        // The favourites are the second tab of the lists.
        val pager = runClockUntil({ "the lists have no pages" }) { lists.view?.let(::pagerIn)?.takeIf { it.adapter != null } }
        pager.currentItem = 1
        val favorites = runClockUntil({ "the lists show no favourites: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<FavoritesListFragment>().firstOrNull { it.isResumed }
        }
        tapTheMatchingPointsAndFindTheAnalysis(favorites, "Frieda", "f")
    }

    /** Her card opens her profile; the matching points on it are a click of their own. */
    private fun tapTheMatchingPointsAndFindTheAnalysis(list: Fragment, name: String, chiffre: String) {
        val points = runClockUntil({ "no matching points on $name's card: ${nodes(list.requireView()).map { it.texts() }}; requests: $requests" }) {
            nodes(list.requireView()).firstOrNull { node ->
                node.has(SemanticsActions.OnClick) && node.texts().none { name in it } && node.texts().any { it.startsWith("Matching points") }
            }
        }
        click(points)
        val result = runClockUntil({ "the points opened no matching result: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchingResultFragment>().firstOrNull()
        }
        runClockUntil({ "no habits fit: ${nodes(result.requireView()).flatMap { it.texts() }}" }) {
            nodes(result.requireView()).firstOrNull { it.texts().any { text -> "70%" in text } }
        }
        assertTrue(requests.toString(), "GET /user/personality/withPartner/$chiffre" in requests)
        runClock(10)
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }
}
