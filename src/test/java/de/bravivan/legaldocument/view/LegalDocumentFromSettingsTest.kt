package de.bravivan.legaldocument.view

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/**
 * Opening a legal document, as a logged-in user does it: on the own profile the user opens the settings and taps
 * "Imprint"; the legal document screen opens and loads the imprint's page of the app's server into its web view.
 */
@RunWith(AppHostTestRunner::class)
class LegalDocumentFromSettingsTest : RunningApp() {

    /**
     * Shared by every test of the class: the server starts once before the first test and stops
     * after the last.
     */
    companion object {
        private lateinit var server: HttpServer
        /**
         * Read when the companion is initialised, before any test runs, so stopServer can put back
         * the base URL the app had before this class.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The own profile is answered with only a name; anything else gets an empty 404.
            server = serve { exchange ->
                val body = if (exchange.requestURI.path == "/user/myeditableprofile") PROFILE.toByteArray() else null
                // A null body is answered as an empty 404, so the app sees every other call fail.
                exchange.answer(if (body != null) 200 else 404, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // stop(0) waits no time for open exchanges. The base URL is then restored so later
            // test classes reach the app's own server setting.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        /**
         * The own profile, with one approved profile element: the name "Maria".
         */
        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private lateinit var main: MainActivity
    /**
     * Null until the test builds the main screen, because reading an unset lateinit would throw.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @Test
    fun tappingImprintInTheSettingsLoadsTheImprintPageIntoTheWebView() {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // As LogoutFromSettingsTest: a user who logged in before opens the app and goes to the own profile's settings.
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // The activity manager is made to report one app task with MainActivity on top.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(application, MainActivity::class.java) })
        shadowOf(application.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        runClock(10)

        // This tab must show the own profile, because the next step looks for its settings button.
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no settings button on the own profile" }) { node(main.getString(R.string.settings_label)) })
        // The notifications row is taken as the sign that the settings screen is showing.
        runClockUntil({ "the settings did not open" }) { node(main.getString(R.string.notifications)) }
        // Scrolling is needed because node() skips nodes with empty bounds, so rows still off
        // screen cannot match.
        scrollDown()
        val imprint = main.getString(R.string.imprint_title)
        click(runClockUntil({ "no \"$imprint\" in the settings" }) { node(imprint) })

        // Robolectric records the started intent instead of launching it, so the test builds the
        // activity from that intent itself.
        val opened = runClockUntil({ "tapping \"$imprint\" started no screen" }) { shadowOf(application).nextStartedActivity }
        assertEquals(LegalDocumentActivity::class.java.name, opened.component?.className)
        val document = Robolectric.buildActivity(LegalDocumentActivity::class.java, opened).setup().also { screens += it }.get()
        val loaded = runClockUntil({ "the web view loaded nothing" }) {
            // The first web view that has a loaded URL. lastLoadedUrl stays null until a URL is
            // loaded.
            webViews(document.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
        }
        // The imprint's page ("aboutus") on the app's server, marked as opened by the app.
        assertTrue(loaded, loaded.startsWith("${ServerSettings.baseUrl}aboutus?") && "androidapp=true" in loaded)
    }

    /** A clickable, shown node labelled with the text. */
    private fun node(label: String): SemanticsNode? = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            // The label may be either the content description or a text. The node must also be
            // clickable and take up space on screen.
            label in texts && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty
        }

    /** The user scrolls the screen down once: the legal rows are below the general settings (a second scroll before
     *  the next frame would cancel the first). */
    private fun scrollDown() = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 1000f) }

    /**
     * Depth-first walk. WebView is itself a ViewGroup, so its branch must come first or it would
     * be searched as a group and never returned.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
