package de.bravivan.testfinishpaywall.view

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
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
import de.bravivan.paywall.funnel.view.PaywallActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The test-finish celebration, which nothing in the program opens yet, from the main screen's navigation graph: its
 * gift opens on the discount of the server's paywall offer, and its OK leads to the paywall.
 */
@RunWith(AppHostTestRunner::class)
class TestFinishCelebrationTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        /**
         * A 30 % direct discount, which the gift should show as "-30 %".
         */
        private const val OFFER = """{"paywallType":"SHOWROOM","bannerText":"Premium","hybridInfo":null,"inAppPurchaseInfo":null,
            "showroomInfo":{"discountInfo":{"amount":30,"type":"DIRECT","unit":"%"},"syraFenDiscountInfo":null}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Only the offer is served; every other request gets an empty 404.
            server = serve { exchange ->
                if (exchange.requestURI.path == "/user/productoffer/android") exchange.answer(200, OFFER.toByteArray())
                else exchange.answer(404, null)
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
    fun theGiftOpensOnTheOffersDiscountAndOkLeadsToThePaywall() {
        logIn(RuntimeEnvironment.getApplication())
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        runClock(2)
        // Nothing in the app opens the celebration, so the test navigates to it directly.
        host.navController.navigate(R.id.test_finish_celebration)
        val celebration = runClockUntil({ "no celebration: ${shownFragments(main)}" }) {
            // The fragment counts only once its view exists, because its nodes are read from that
            // view.
            shownFragments(main).filterIsInstance<CelebrationFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        fun button(label: String) = nodes(celebration.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && label in it.texts() }
        click(runClockUntil({ "no \"Show gift\": ${nodes(celebration.requireView(), merged = true).map { it.texts() }}" }) { button("Show gift") })
        runClockUntil({ "no discount: ${nodes(celebration.requireView(), merged = true).map { it.texts() }}" }) {
            nodes(celebration.requireView(), merged = true).firstOrNull { "-30 %" in it.texts() }
        }
        // Earlier started activities are drained, so the next one read is the one the OK starts.
        while (shadowOf(main).nextStartedActivity != null) continue
        click(runClockUntil({ "no OK" }) { button("OK") })
        // Waits for the activity started by the OK tap.
        val paywall = runClockUntil({ "no paywall started" }) { shadowOf(main).nextStartedActivity }
        assertEquals(PaywallActivity::class.java.name, paywall.component?.className)
    }
}
