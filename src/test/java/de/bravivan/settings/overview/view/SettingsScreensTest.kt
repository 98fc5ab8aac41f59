package de.bravivan.settings.overview.view

import android.app.Activity
import android.view.View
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
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.settings.more.view.SettingsMoreFragment
import de.bravivan.settings.notification.view.NotificationSettingsFragment
import java.util.concurrent.CopyOnWriteArrayList
import android.content.Intent
import de.bravivan.impl.consents.view.ConsentsFragment
import de.bravivan.settings.membership.view.MembershipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings' screens, as a logged-in member opens them from the own profile's settings: the notification settings
 * (a switch changed there reaches the server), "more" with the tracking consents, the help centre and, for a member
 * with a subscription, the membership.
 */
@RunWith(AppHostTestRunner::class)
class SettingsScreensTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl
        /** The member's subscription, as the server names it (none: a free member). */
        @Volatile private var subscription: String? = null

        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The method, path and body are recorded. The trim drops the trailing space left
                // by an empty body.
                requests += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim()
                val body = when (call) {
                    "GET /user/myeditableprofile" -> PROFILE
                    "GET /user/subscriptions" -> subscription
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
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @After
    fun clearServer() {
        // Requests and the subscription are reset so each test starts as a free member with no
        // requests seen.
        requests.clear()
        subscription = null
    }

    @Test
    fun aSwitchChangedInTheNotificationSettingsReachesTheServer() {
        openTheSettings()
        click(runClockUntil({ "no notifications row: ${texts()}" }) { node(main.getString(R.string.notifications)) })
        runClockUntil({ "no notification settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<NotificationSettingsFragment>().firstOrNull { it.view != null }
        }
        click(runClockUntil({ "no visitor switch: ${texts()}" }) { node("New visitor notifications") })
        // Changing the switch must send the options to the server as a POST.
        runClockUntil({ "the server got no options: $requests" }) { requests.firstOrNull { it.startsWith("POST /user/notificationoptions") } }
    }

    @Test
    fun moreOpensTheTrackingConsents() {
        openTheSettings()
        scrollDown()
        // This lets the scroll take effect before the rows are searched.
        runClock(2)
        // Of the clickable nodes whose text starts with "More", the last one is taken.
        click(runClockUntil({ "no more row: ${texts()}" }) { nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.texts().any { t -> t.startsWith("More") } } })
        runClockUntil({ "no more screen: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<SettingsMoreFragment>().firstOrNull { it.view != null } }
        click(runClockUntil({ "no tracking row: ${texts()}" }) { node("Tracking") })
        runClockUntil({ "no tracking consents: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<ConsentsFragment>().firstOrNull { it.view != null } }
    }

    @Test
    fun helpOpensTheHelpCentreInTheBrowser() {
        openTheSettings()
        scrollDown()
        runClock(2)
        click(runClockUntil({ "no help row: ${texts()}" }) { node(main.getString(R.string.help)) })
        val opened = runClockUntil({ "help opened nothing" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Help opens a view intent on the help centre's URL.
        assertEquals(main.getString(R.string.help_center_url), opened.dataString)
    }

    @Test
    fun aMemberWithAnAndroidSubscriptionOpensTheMembership() {
        subscription = """{"showManageSubscriptionButton":true,"subscriptionType":"ANDROID_SUBSCRIPTION"}"""
        openTheSettings()
        // The row stands below the notifications, under the screen's lower edge.
        click(runClockUntil({ "no membership row: ${texts()}" }) {
            // Each miss scrolls 100 pixels and runs the clock once, so the row is brought into
            // view in small steps.
            node(main.getString(R.string.membership)) ?: null.also { scrollDown(by = 100f); runClock(1) }
        })
        runClockUntil({ "no membership screen: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<MembershipFragment>().firstOrNull { it.view != null } }
        // An Android subscription is managed in the store.
        click(runClockUntil({ "no manage row: ${texts()}" }) { node(main.getString(R.string.manage_subscription_label)) })
        val store = runClockUntil({ "the store did not open" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The manage row opens the store's subscription URL.
        assertEquals(main.getString(R.string.subscription_store_url), store.dataString)
    }

    /** A logged-in member opens the own profile's settings. */
    private fun openTheSettings() {
        logIn(RuntimeEnvironment.getApplication())
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // This lets the main screen settle before the own profile's tab is tapped.
        runClock(10)
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no settings button on the own profile" }) { node(main.getString(R.string.settings_label)) })
        runClockUntil({ "the settings did not open" }) { node(main.getString(R.string.notifications)) }
    }

    private fun nodes(): List<SemanticsNode> = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.filter { !it.boundsInRoot.isEmpty }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().map { it.texts() }

    /** A clickable, shown node labelled with the text. */
    private fun node(label: String): SemanticsNode? = nodes().firstOrNull { label in it.texts() && SemanticsActions.OnClick in it.config }

    /**
     * Every scrollable node is scrolled down by the given amount, 1000 pixels by default.
     */
    private fun scrollDown(by: Float = 1000f) = nodes().forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, by) }
}
