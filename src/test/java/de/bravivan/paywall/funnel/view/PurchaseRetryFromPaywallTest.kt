package de.bravivan.paywall.funnel.view

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.GlobalNavDirections
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.paywall.retry.view.ObsaNexFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import paywall.navigation.PaywallNavEvent
import paywall.navigation.PaywallNavigator

/**
 * The purchase retry of the paywall: when a purchase still waits for its acknowledgement, the paywall's entry opens
 * the retry screen (its destination in the paywall graph, injected by the app's graph), which offers to complete it.
 * Google Play is missing on this host (the entry would open the show room), so the retry event goes to the paywall's
 * navigator over its graph as the entry's view model sends it first.
 */
@RunWith(AppHostTestRunner::class)
class PurchaseRetryFromPaywallTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The retry needs nothing from the server: every request gets a 404.
            server = serve { exchange -> exchange.answer(404, null) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @Test
    fun theRetryEventOfThePaywallOpensTheRetryScreen() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        catchAppCrashes { !it.name.startsWith("Firebase") }
        val intent = Intent(application, PaywallActivity::class.java).putExtras(GlobalNavDirections.paywall(PaywallOrigin.Unknown).arguments)
        // The retry is the entry's first event: it comes before the entry has started and asked for the offer.
        val screen = Robolectric.buildActivity(PaywallActivity::class.java, intent).create().also { screens += it }
        val paywall = screen.get()
        val host = paywall.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        // Sent after create but before start, in the order the entry's view model sends it.
        PaywallNavigator(host.navController).handleEvent(PaywallNavEvent.NavToPurchaseRetry) {}
        // The activity reaches the front only after the event has been handled.
        screen.start().postCreate(null).resume().visible()

        val retry = runClockUntil({ "the retry opened no retry screen: ${shownFragments(paywall)}" }) {
            // Waits until the retry screen is resumed, not merely added.
            shownFragments(paywall).filterIsInstance<ObsaNexFragment>().firstOrNull { it.isResumed }
        }
        runClockUntil({ "the retry screen is empty" }) { nodes(retry.requireView()).firstOrNull { it.texts().isNotEmpty() } }
        // Lets late work of the retry screen run while crashes are still caught.
        runClock(10)
    }
}
