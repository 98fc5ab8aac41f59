package de.bravivan.app.main.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.R
import de.bravivan.chats.view.ChatListFragment
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The main screen's other tabs, as a logged-in user taps them in the bottom bar: each opens its
 * screen, which asks the server for its list and shows the person the server names.
 */
@RunWith(AppHostTestRunner::class)
class MainTabsStartTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The base URL is kept so `stopServer` can put it back after the class.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        // Each tab's call, answered with one person and the fields its model requires; anything else gets an empty 404.
        private val answers = mapOf(
            "/user/matchrequest/incoming" to """{"matchRequests":[{"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,
                "previewPictureURL":null,"contactDateTime":"2026-12-01T10:00:00Z","messages":[],"userUnlockedByMe":true}],"canLoadMore":false}""",
            "/user/mycontacts" to """{"contacts":[{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,
                "isFavorite":false,"scammer":false,"userUnlockedByMe":true}],"canLoadMore":false}""",
            "/user/myvisitorslist" to """{"visitorListActive":true,"visitors":[{"chiffre":"d","displayName":"Doris","age":40,"gender":"FEMALE",
                "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
                "userUnlockedByMe":true}],"permission":{"granted":true,"mitigation":null}}""",
            "/user/favorites" to """{"favorites":[]}""",
            // The own profile without photos: a new user's profile holds only the name.
            "/user/myeditableprofile" to """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
                "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
                "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
                "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
                "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}""",
        )

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val body = answers[exchange.requestURI.path]?.toByteArray()
                // An unknown path gets a 404 with no body.
                exchange.answer(if (body == null) 404 else 200, body)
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

    /** A user who logged in and accepted the consents before opens the app: the launcher starts the main screen. */
    @Before
    fun openTheAppLoggedIn() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        // `setup()` drives the activity through create, start and resume before the tab is tapped.
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)
    }

    @Test
    fun theLikesTabShowsTheIncomingMatchRequest() = tapTabAndFind<IncomingMatchRequestFragment>(R.id.navigation_todays_selection, "Bettina")

    @Test
    fun theChatsTabShowsTheContact() = tapTabAndFind<ChatListFragment>(R.id.navigation_inbox, "Carla")

    @Test
    fun theListsTabShowsTheVisitor() = tapTabAndFind<ElriLiaFragment>(R.id.navigation_search, "Doris")

    @Test
    fun theProfileTabShowsTheOwnProfileWithoutPhotos() = tapTabAndFind<DorsaNoFragment>(R.id.navigation_compass, "Maria")

    /**
     * The reified `T` lets the wait both filter by fragment type and name that type in its failure
     * message.
     */
    private inline fun <reified T : Fragment> tapTabAndFind(tab: Int, name: String) {
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(tab).performClick()
        val screen = runClockUntil({ "the tab shows no ${T::class.java.simpleName}: ${shownFragments()}" }) {
            // Only a resumed fragment counts, since a tab's fragment may exist without being
            // shown.
            shownFragments().filterIsInstance<T>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "${T::class.java.simpleName} shows no \"$name\": ${texts(screen.requireView())}" }) {
            // The name only has to be contained in a text, since it may sit inside a longer one.
            texts(screen.requireView()).firstOrNull { name in it }
        }
    }

    private fun shownFragments(): List<Fragment> {
        // Child fragment managers are walked too, since a tab's screen may sit inside a host
        // fragment.
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)
    }

    /** The texts on screen: the Compose screens' texts and descriptions (the profile's name is one) and the plain text views. */
    private fun texts(view: View): List<String> = composeRoots(view).flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    } + textViews(view)

    /**
     * This covers the screens built from plain views.
     */
    private fun textViews(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
