package app.visitorlist

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.compose.ui.semantics.SemanticsActions
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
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
import de.bravivan.soldafen.partner.view.MatchingResultFragment
import favorite.view.FavoritesListFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A visitor's or a favourite's matching points, as a member taps them on the lists tab: they open how the two match,
 * as the server computed it for that partner.
 */
@RunWith(AppHostTestRunner::class)
class MatchAnalysisFromListsTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val VISITORS = """{"visitorListActive":true,"visitors":[{"chiffre":"d","displayName":"Doris","age":40,"gender":"FEMALE",
            "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
            "userUnlockedByMe":true}],"permission":{"granted":true,"mitigation":null}}"""
        private const val FAVORITES = """{"favorites":[{"chiffre":"f","displayName":"Frieda","age":37,"gender":"FEMALE",
            "visited":true,"newEntry":false,"howWeMatch":{"matchingpoints":90},"online":false,"isFavorite":true,"backgroundId":1,
            "userUnlockedByMe":true}]}"""
        private const val RIGHTS = """{"like":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        private fun matching(name: String) = """{"categories":[{"identifier":"PERSONALITY_STRUCTURE","name":"Closeness","description":"d",
            "personalityTraitGroups":[{"identifier":"PROXIMITY_AND_INDEPENDENCY","name":"Warmth","description":"d","renleLor":[{"identifier":"t1",
            "name":"Tenderness","description":"d","idealValue":3,"myValue":2,"partnerValue":4}],"principle":{"identifier":"ADDITION","name":"Balance",
            "description":"d"},"scale1":"low","scale2":"high"}]}],"motivations":{"positive":{"name":"Drives","list":[]},"negative":{"name":"Brakes",
            "list":[]}},"rights":$RIGHTS,"contactState":"NOCONTACT","howWeMatch":{"matchingpoints":100,"personality":80,"habits":70,"interests":40},
            "partner":{"displayName":"$name","pictureUrl":"","unlocked":true},"myUser":{"displayName":"Me","pictureUrl":""}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                val answer = when (path) {
                    "/user/myvisitorslist" -> VISITORS
                    "/user/favorites" -> FAVORITES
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

    private fun pagerIn(view: View): ViewPager? = view as? ViewPager
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pagerIn(group.getChildAt(it)) } }
}
