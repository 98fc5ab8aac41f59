package de.bravivan.paywall.hybrid.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.GlobalNavDirections
import app.network.settings.ServerSettings
import app.paywall.databinding.PaywallHybridViewBinding
import com.sun.net.httpserver.HttpServer
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.paywall.brimelio.view.BrimeLioDialogFragment
import de.bravivan.paywall.funnel.view.PaywallActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paywall.navigation.PaywallNavEvent
import paywall.navigation.PaywallNavigator

/**
 * The hybrid web paywall: it asks the server for its page's link and loads that page in its WebView; a link that the
 * server leaves blank shows its error container instead. Leaving it by the back button offers the exit layer, once, as the
 * paywall was opened with it. Google Play is missing on this host (the paywall's entry would open the show room), so the
 * hybrid event goes to the paywall's navigator as the entry's view model sends it; the member stays free.
 */
@RunWith(AppHostTestRunner::class)
class HybridPaywallTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * Written by the test thread and read by the server thread for each answer.
         */
        @Volatile private var pageUrl = ""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                requests += "${exchange.requestURI.path}?${exchange.requestURI.query}"
                val answer = when (exchange.requestURI.path) {
                    "/user/paywalllink" -> """{"payment":{"paywallUrl":"$pageUrl","paywallMode":"MULTI_PRODUCT"},"hasSyraFenOffer":false}"""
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

    /**
     * Each call opens a new paywall activity and registers it in screens for the teardown.
     */
    private fun openHybridPaywall(): Pair<PaywallActivity, RalraBexFragment> {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(application, PaywallActivity::class.java).putExtras(GlobalNavDirections.paywall(PaywallOrigin.Unknown).arguments)
        val screen = Robolectric.buildActivity(PaywallActivity::class.java, intent).create().also { screens += it }
        val host = screen.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // "profile" is sent as the origin of the link request, which the test checks as
        // origin=profile.
        PaywallNavigator(host.navController).handleEvent(PaywallNavEvent.NavToRalraBex(PaywallProductTarget.PREMIUM, "profile", null, true)) {}
        screen.start().postCreate(null).resume().visible()
        val paywall = screen.get()
        return paywall to runClockUntil({ "no hybrid paywall: ${shownFragments(paywall)}" }) {
            shownFragments(paywall).filterIsInstance<RalraBexFragment>().firstOrNull { it.isResumed }
        }
    }

    /**
     * The progress wheel is the only ProgressBar among the root's direct children; single() fails
     * on none or more.
     */
    private fun progressWheel(binding: PaywallHybridViewBinding) = (binding.root as ViewGroup).children.filterIsInstance<ProgressBar>().single()

    @Test
    fun theHybridPaywallLoadsItsPageOrShowsItsErrorAndLeavingItOffersTheExitLayer() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        catchAppCrashes { !it.name.startsWith("Firebase") }
        openTheApp()

        // A blank link: nothing to load, the error container shows.
        pageUrl = " "
        val (_, failed) = openHybridPaywall()
        val failedView = DataBindingUtil.getBinding<PaywallHybridViewBinding>(failed.requireView())!!
        runClockUntil({ "no error shown; requests: $requests" }) {
            // The error counts as shown only when its container is visible and the progress wheel
            // has gone.
            failedView.listHeader.container.takeIf { it.visibility == View.VISIBLE && progressWheel(failedView).visibility == View.GONE }
        }
        assertTrue(requests.toString(), requests.any { it.startsWith("/user/paywalllink?") && "origin=profile" in it })

        // The local server answers this path with a 404; the test only checks that the WebView was
        // asked to load it.
        pageUrl = "${ServerSettings.baseUrl}paywall/page"
        val (paywall, hybrid) = openHybridPaywall()
        val binding = DataBindingUtil.getBinding<PaywallHybridViewBinding>(hybrid.requireView())!!
        runClockUntil({ "the page was never loaded; requests: $requests" }) { shadowOf(binding.webView).lastLoadedUrl?.takeIf { it == pageUrl } }
        // A usable link leaves the error container hidden.
        assertEquals(View.GONE, binding.listHeader.container.visibility)
        // The page loaded (as the WebView reports it) takes the progress wheel away.
        shadowOf(binding.webView).webViewClient.onPageFinished(binding.webView, pageUrl)
        runClockUntil({ "the progress wheel stays" }) { true.takeIf { progressWheel(binding).visibility == View.GONE } }

        // Leaving by the back button must open the exit layer.
        paywall.onBackPressedDispatcher.onBackPressed()
        runClockUntil({ "leaving offered no exit layer: ${shownFragments(paywall)}" }) {
            shownFragments(paywall).filterIsInstance<BrimeLioDialogFragment>().firstOrNull { it.isResumed }
        }
        assertEquals(false, sessionStore(application).getOAuthResponse()?.premium)
    }
}
