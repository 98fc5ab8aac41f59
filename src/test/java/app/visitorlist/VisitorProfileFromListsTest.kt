package app.visitorlist

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import favorite.view.FavoritesListFragment
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The lists tab, as a logged-in member uses it: tapping a visitor of the server's visitors list, or a
 * favourite of the favourites list, opens that partner's profile with the server's data. A free member sees
 * the visitors that the server hides behind a tint: tapping one opens the paywall, and the member stays free.
 */
@RunWith(AppHostTestRunner::class)
class VisitorProfileFromListsTest {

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

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Anything not answered here gets an empty 404.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path"
                val answer = when (path) {
                    "/user/myvisitorslist" -> visitors
                    "/user/favorites" -> FAVORITES
                    "/user/profile/d" -> profile("d", "Doris", "Architect")
                    "/user/profile/f" -> profile("f", "Frieda", "Gardener")
                    else -> null
                }?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (answer == null) 404 else 200, answer?.size?.toLong() ?: -1)
                answer?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
                exchange.close()
            }
            server.start()
            ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private val appCrashes = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()

    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
        requests.clear()
        visitors = VISITORS
    }

    /** A logged-in member opens the app and taps the lists tab in the bottom bar. */
    private fun openTheListsTab(): Pair<FragmentActivity, ElriLiaFragment> {
        val application = RuntimeEnvironment.getApplication()
        sessionStore(application).saveOAuthResponse(
            OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
                chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
        )
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (!thread.name.startsWith("Firebase")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_search).performClick()
        val lists = runClockUntil({ "the lists tab opened no lists: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ElriLiaFragment>().firstOrNull { it.isResumed }
        }
        return main to lists
    }

    /** Taps the card named [name] on [list] and waits for the partner's profile to show [occupation]. */
    private fun tapAndFindProfile(main: FragmentActivity, list: Fragment, name: String, occupation: String) {
        val card = runClockUntil({ "no card of $name to tap: ${nodes(list.requireView()).flatMap { it.texts() }}; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { name in it } }
        }
        card.config[SemanticsActions.OnClick].action!!.invoke()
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
        val (main, lists) = openTheListsTab()
        val visitors = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        tapAndFindProfile(main, visitors, "Doris", "Architect")
        assertTrue(requests.toString(), "GET /user/myvisitorslist" in requests && "GET /user/profile/d" in requests)
    }

    @Test
    fun tappingAFavoriteOpensHerProfileWithTheServersData() {
        val (main, lists) = openTheListsTab()
        // The favourites are the second tab of the lists: a swipe, or a tap on its title, shows them.
        val pager = runClockUntil({ "the lists have no pages" }) { lists.view?.let(::pagerIn)?.takeIf { it.adapter != null } }
        pager.currentItem = 1
        val favorites = runClockUntil({ "the lists show no favourites: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<FavoritesListFragment>().firstOrNull { it.isResumed }
        }
        tapAndFindProfile(main, favorites, "Frieda", "Gardener")
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /user/favorites") } && "GET /user/profile/f" in requests)
    }

    private fun pagerIn(view: View): ViewPager? = view as? ViewPager
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pagerIn(group.getChildAt(it)) } }

    @Test
    fun aFreeMemberTappingAHiddenVisitorGetsThePaywallAndStaysFree() {
        visitors = HIDDEN_VISITORS
        val (main, lists) = openTheListsTab()
        val list = runClockUntil({ "the lists show no visitors list: ${shownFragments(main)}" }) {
            lists.childFragmentManager.fragments.filterIsInstance<VisitorListFragment>().firstOrNull { it.isResumed }
        }
        // The tint over her picture takes the tap: a clickable part of her card with no text of its own.
        val tint = runClockUntil({ "no tinted card of Hanna: ${nodes(list.requireView()).flatMap { it.texts() }}; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { "Hanna" in it } }
                ?.let { card -> descendants(card).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().isEmpty() } }
        }
        tint.config[SemanticsActions.OnClick].action!!.invoke()

        val application = RuntimeEnvironment.getApplication()
        val toPaywall = runClockUntil({ "the tap opened nothing: ${shownFragments(main)}" }) { shadowOf(application).nextStartedActivity }
        assertEquals(PaywallActivity::class.java.name, toPaywall.component?.className)
        assertEquals(PaywallOrigin.BlurredVisitor, toPaywall.extras?.get("origin"))
        assertTrue("no profile of a hidden visitor: ${shownFragments(main)}", shownFragments(main).none { it is MatchProfileFragment })
        runClock(10)
        assertEquals(false, sessionStore(application).getOAuthResponse()?.premium)
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    private fun SemanticsNode.has(action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>) = config.getOrNull(action) != null

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> = when (view) {
        // Robolectric draws no frames, where Compose lays out what changed: lay it out here.
        is ViewRootForTest -> view.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        appCrashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    private fun <T : Any> runClockUntil(failure: () -> String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            runClock(1)
            block()?.let { return it } ?: Thread.sleep(20)
        }
        throw AssertionError(failure())
    }
}
