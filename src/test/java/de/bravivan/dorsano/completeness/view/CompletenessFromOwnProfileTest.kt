package de.bravivan.dorsano.completeness.view

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The own profile's completeness: the user taps the completeness on the own profile tab, the completeness screen
 * lists what is missing, and its photo hint opens the gallery editor (an onward action of the own profile graph).
 */
@RunWith(AppHostTestRunner::class)
class CompletenessFromOwnProfileTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        // A profile without photos: its completeness asks for them.
        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,"maxAboutMeCount":5,
            "aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val body = when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                    "GET /user/myeditableprofile" -> PROFILE
                    else -> null
                }?.toByteArray()
                exchange.answer(if (body != null) 200 else 404, body)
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
    /**
     * Null until the test has built the main screen.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @Test
    fun thePhotoHintOfTheCompletenessOpensTheGalleryEditor() {
        logIn(RuntimeEnvironment.getApplication())
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // Lets the main screen settle before the tab is tapped.
        runClock(10)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()

        // While the completeness entry is not found, scrolls the profile to its item and returns
        // null, so the next try after more clock sees it.
        click(runClockUntil({ "no completeness on the own profile: ${texts()}" }) {
            nodes().firstOrNull { node -> SemanticsActions.OnClick in node.config && node.texts().any { "complete" in it.lowercase() } }
                ?: null.also { scrollTo("completenessItem") }
        })
        runClockUntil({ "the completeness did not open: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<CompletenessFragment>().firstOrNull { it.isResumed }
        }
        click(runClockUntil({ "no photo hint on the completeness: ${texts()}" }) {
            // The photo hint is found by its text, not its position.
            nodes().firstOrNull { node -> SemanticsActions.OnClick in node.config && node.texts().any { it.startsWith("Photo hint") } }
        })
        runClockUntil({ "the photo hint opened no gallery editor: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<EditGalleryFragment>().firstOrNull { it.isResumed }
        }
    }

    /**
     * Only nodes with bounds on screen; merged semantics put a clickable row's child texts on the
     * row itself.
     */
    private fun nodes(): List<SemanticsNode> = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInRoot.isEmpty }

    /**
     * A node's visible texts and its content descriptions; a node with neither gives an empty
     * list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap { it.texts() }

    /** The user scrolls the own profile to the item of the key. */
    private fun scrollTo(key: Any) = nodes().forEach { node ->
        val index = node.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key) ?: return@forEach
        // A negative index means that list has no item of the key, so only a list holding it
        // scrolls.
        if (index >= 0) node.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }
}
