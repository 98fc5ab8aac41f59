package de.bravivan.messenger.splash

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.aldarex.lists.view.ElriLiaFragment
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.MatchesListFragment
import de.bravivan.chats.view.ChatListFragment
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app on a phone of 360 x 740 dp, walked by touch from its start: the entry screen, the login, the main screen's
 * welcome sheet and each tab of the bottom bar. Each touch goes to the window at the control's place, as a finger's
 * does, so a control that is 0 px, off the screen or under another view is not reached; on each screen, every control
 * that shows has a size and lies on the screen (or in a list that scrolls it there).
 */
@RunWith(AppHostTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        private val appsSigningKey = ServerSettings.signingKey

        // The login's session, the matches list's partner and each tab's person; anything else gets an empty 404.
        private val answers = mapOf(
            "/oauth/token" to """{"access_token":"access","expires_in":3600,"token_type":"bearer","refresh_token":"refresh",
                "chiffre":"me","premium":false,"questionnaireFinished":true,"featuredProfileSeen":true}""",
            "/user/brivetro/snapshot" to """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}""",
            "/user/brivetro" to """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
                "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
                "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
                "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
                "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}""",
            "/user/matchrequest/incoming" to """{"matchRequests":[{"chiffre":"b","displayName":"Bettina","age":31,"occupation":null,
                "previewPictureURL":null,"contactDateTime":"2026-12-01T10:00:00Z","messages":[],"userUnlockedByMe":true}],"canLoadMore":false}""",
            "/user/mycontacts" to """{"contacts":[{"chiffre":"c","displayName":"Carla","contactStatus":"ACTIVE","online":false,
                "isFavorite":false,"scammer":false,"userUnlockedByMe":true}],"canLoadMore":false}""",
            "/user/myvisitorslist" to """{"visitorListActive":true,"visitors":[{"chiffre":"d","displayName":"Doris","age":40,"gender":"FEMALE",
                "visited":false,"newEntry":true,"howWeMatch":{"matchingpoints":100},"online":false,"isFavorite":false,"backgroundId":1,
                "userUnlockedByMe":true}],"permission":{"granted":true,"mitigation":null}}""",
            "/user/favorites" to """{"favorites":[]}""",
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
                exchange.requestBody.readBytes()
                val body = answers[exchange.requestURI.path]?.toByteArray()
                exchange.answer(if (body == null) 404 else 200, body)
            }
            ServerSettings.signingKey = "deployment-signing-key"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
            ServerSettings.signingKey = appsSigningKey
        }
    }

    private var shown: FragmentActivity? = null
    override val laidOut get() = shown

    @Test
    fun aUserSignsInAndReachesEachTabByTouch() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // A phone that is online, with a user who accepted the consents on it before, now logged out.
        val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, openTheApp()).setup().also { screens += it }.get()
        shown = login
        val navController = (login.supportFragmentManager.findFragmentById(R.id.title) as NavHostFragment).navController

        runClockUntil({ "no \"Entry log in\" on the entry screen" }) { control(login.getString(R.string.entry_login)) }
        runClock(20) // the entry screen's animations settle
        checkControls("the entry screen", login.window.decorView)
        touch(control(login.getString(R.string.entry_login))!!)
        runClockUntil({ "\"Entry log in\" was not reached: still at ${navController.currentDestination}" }) {
            navController.currentDestination?.id?.takeIf { it == R.id.loginDestination }
        }
        runClock(20)
        checkControls("the login screen", login.window.decorView)
        val fields = views(login.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        assertEquals("the login screen's fields", 2, fields.size)
        fields[0].setText("maria@example.org")
        fields[1].setText("Secret123")
        touch(control(login.getString(R.string.login_button))!!)
        val next = runClockUntil({ "\"Log in\" was not reached" }) { shadowOf(application).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        shown = main
        runClock(10)

        // A new session's first start shows the welcome sheet over the matches list; its button closes it.
        val sheet = runClockUntil({ "no welcome sheet: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<DialogFragment>().firstOrNull() }
        runClock(10)
        checkControls("the welcome sheet", sheet.requireDialog().window!!.decorView)
        touch(nodes(sheet.requireDialog().window!!.decorView, merged = true).first { it.has(SemanticsActions.OnClick) }, sheet.requireDialog())
        runClockUntil({ "the welcome sheet's button was not reached" }) { sheet.takeIf { it.dialog == null || !it.requireDialog().isShowing } }

        tab<MatchesListFragment>(R.id.navigation_matches, "Annabell")
        tab<IncomingMatchRequestFragment>(R.id.navigation_todays_selection, "Bettina")
        tab<ChatListFragment>(R.id.navigation_inbox, "Carla")
        tab<ElriLiaFragment>(R.id.navigation_search, "Doris")
        tab<DorsaNoFragment>(R.id.navigation_compass, "Maria")
    }

    /** Touches the tab in the bottom bar; its screen opens and shows the person that the server names. */
    private inline fun <reified T : Fragment> tab(id: Int, name: String) {
        val main = shown!!
        touch(main.findViewById(id))
        val screen = runClockUntil({ "the tab ${main.resources.getResourceEntryName(id)} was not reached: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<T>().firstOrNull { it.isResumed }
        }
        val display = main.resources.displayMetrics
        runClockUntil({ "${T::class.java.simpleName} shows no \"$name\" on the screen" }) {
            nodes(screen.requireView()).firstOrNull { node ->
                val center = node.boundsInWindow.center
                node.texts().any { name in it } && !node.boundsInWindow.isEmpty && center.x in 0f..display.widthPixels.toFloat() && center.y in 0f..display.heightPixels.toFloat()
            }
        }
        checkControls(T::class.java.simpleName, main.window.decorView)
    }

    /** The Compose control with the label, on the shown screen. */
    private fun control(label: String) =
        nodes(shown!!.window.decorView, merged = true).firstOrNull { label in it.texts() && it.has(SemanticsActions.OnClick) }

    private fun touch(node: androidx.compose.ui.semantics.SemanticsNode, dialog: Dialog? = null) {
        val bounds = node.boundsInWindow
        touchAt("${node.texts()}", Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()), bounds.center, dialog)
    }

    private fun touch(view: View) {
        val bounds = placeInWindow(view)
        touchAt(view.toString(), bounds, Offset(bounds.exactCenterX(), bounds.exactCenterY()), null)
    }

    /** A finger down and up at the control's middle, on the window that shows it: the control has a size on the screen. */
    private fun touchAt(what: String, bounds: Rect, center: Offset, dialog: Dialog?) {
        val display = shown!!.resources.displayMetrics
        assertTrue("$what is 0 px: $bounds", bounds.width() > 0 && bounds.height() > 0)
        assertTrue("$what is off the screen: $bounds", Rect(0, 0, display.widthPixels, display.heightPixels).contains(center.x.toInt(), center.y.toInt()))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, center.x, center.y, 0)
            if (dialog != null) dialog.dispatchTouchEvent(event) else shown!!.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Every control that shows in the window (a clickable or editable view) has a size and lies on the screen or in a scrolling list. */
    private fun checkControls(screen: String, window: View) {
        val display = shown!!.resources.displayMetrics
        val onScreen = Rect(0, 0, display.widthPixels, display.heightPixels)
        for (view in views(window).filter { it.isShown && (it.isClickable || it is EditText) }) {
            val bounds = placeInWindow(view)
            assertTrue("on $screen, $view is 0 px", view.width > 0 && view.height > 0)
            val scrolled = generateSequence(view.parent) { it.parent }.any {
                it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is AbsListView || it is ViewPager
            }
            assertTrue("on $screen, $view is off the screen: $bounds", scrolled || onScreen.contains(bounds))
        }
    }

    private fun placeInWindow(view: View): Rect {
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(place[0], place[1], place[0] + view.width, place[1] + view.height)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
