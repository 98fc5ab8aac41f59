/*
 * Carries out each RalraBexAction against the Android host. Depending on the action, it finishes
 * the activity or posts a navigation result, starts an intent, navigates through the
 * NavController, or runs JavaScript in the web view. Only OpenPayconiq returns data from the side
 * effect. Every other branch returns NoResult after acting. The handler keeps the activity and
 * NavController it was built with, so it is only valid while those are.
 */
package app.paywall.hybrid

import android.app.Activity
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import app.android.ext.NavigationHelper
import app.android.ext.tryStartActivity
import app.deeplink2.DeeplinkIntentFactory
import app.ui.callbacks.ContextStringCallback

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.funnel.view.PaywallActivity
import de.bravivan.paywall.hybrid.view.navigation.model.RalraBexNavigationResult

import ralrabex.EmailIntentProvider
import ralrabex.RalraBexDirections
import ralrabex.WebViewJavascriptRunner

class RalraBexActionHandler(
    private val activity: Activity,
    private val mailIntentFactory: EmailIntentProvider,
    private val payconiqIntentFactory: DeeplinkIntentFactory,
    private val webBrowserLauncher: ContextStringCallback,
    private val javascriptRunner: WebViewJavascriptRunner,
    private val navController: NavController,
) : ActionHandler<RalraBexAction> {

    /**
     * The when expression is exhaustive over the sealed interface, so adding a new RalraBexAction
     * subtype stops this from compiling until it gets a branch.
     */
    override suspend fun handle(event: RalraBexAction): RalraBexNavigationResult = when (event) {
        is RalraBexAction.Finish -> {
            closePaywall()
            RalraBexNavigationResult.NoResult
        }

        is RalraBexAction.NavigateBack -> {
            // The only difference from Finish is the true flag stored under
            // WEB_BACK_NAVIGATION_KEY. Inside a PaywallActivity that flag is ignored and the
            // activity just finishes.
            closePaywall(suppressActivityExitAnimation = true)
            RalraBexNavigationResult.NoResult
        }

        is RalraBexAction.OpenMail -> {
            openMail(event)
            RalraBexNavigationResult.NoResult
        }

        is RalraBexAction.ConfirmAlternativeBilling -> {
            confirmAlternativeBilling(event.externalTransactionToken)
            RalraBexNavigationResult.NoResult
        }

        is RalraBexAction.OpenUrlExternally -> {
            openUrlExternally(event)
            RalraBexNavigationResult.NoResult
        }

        is RalraBexAction.OpenPayconiq -> openPayconiq(event)
        is RalraBexAction.OpenPayconiqAppStore -> {
            openPayconiqAppStore()
            RalraBexNavigationResult.NoResult
        }

        is RalraBexAction.OpenBrimeLio -> {
            openBrimeLio(event)
            RalraBexNavigationResult.NoResult
        }
        is RalraBexAction.OpenThreeProductPaywall -> {
            openThreeProductPaywall(event)
            RalraBexNavigationResult.NoResult
        }
    }

    private fun closePaywall(suppressActivityExitAnimation: Boolean = false) {
        val activity = activity

        // When the host is a PaywallActivity, closing means finishing it. Any other host receives
        // a bundle on the NavController under "paywallClosed", where paywallClosed is always true
        // and backNavigation carries the flag.
        if (activity is PaywallActivity) {
            activity.finish()
        } else {
            NavigationHelper.setNavigationResult(
                navController = navController,
                key = WEB_PAYWALL_CLOSED_KEY,
                bundle =
                bundleOf(
                    WEB_PAYWALL_CLOSED_KEY to true,
                    WEB_BACK_NAVIGATION_KEY to suppressActivityExitAnimation,
                ),
            )
        }
    }

    private fun openMail(event: RalraBexAction.OpenMail) {
        val emailIntent = mailIntentFactory.createEmailIntent(event.email)
        // The intent is started only if some activity can resolve it. With no mail app, the action
        // does nothing instead of throwing ActivityNotFoundException.
        if (emailIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(emailIntent)
        }
    }

    private fun openThreeProductPaywall(event: RalraBexAction.OpenThreeProductPaywall) {
        // The target is always PaywallProductTarget.PREMIUM. Origin, partnerChiffre and
        // showBrimeLio are copied from the event, and null values stay null.
        val direction = RalraBexDirections.ralraBexAction(
            paywallTarget = PaywallProductTarget.PREMIUM,
            showBrimeLio = event.showBrimeLio,
            origin = event.origin,
            partnerChiffre = event.partnerChiffre,
        )
        navController.navigate(direction)
    }

    private fun confirmAlternativeBilling(externalTransactionToken: String?) {
        // A non-null token is wrapped in double quotes so it reaches the script as a string
        // literal. For example, a token of abc gives alternativeBillingLayerConfirmed("abc"),
        // while null gives alternativeBillingLayerConfirmed().
        val formattedToken = externalTransactionToken?.let { "\"$it\"" }
        javascriptRunner.runJavascript("javascript:WebPortalAndroidApi.alternativeBillingLayerConfirmed(%s)".format(formattedToken ?: ""))
    }

    private fun openBrimeLio(event: RalraBexAction.OpenBrimeLio) {
        val direction =
            RalraBexDirections.openBrimeLioFromHybridAction(
                fromSingleProductPaywall = event.fromSingleProductPaywall,
            )
        navController.navigate(direction)
    }

    private fun openPayconiqAppStore() {
        // The store link goes through the same browser callback that openUrlExternally uses.
        webBrowserLauncher.invoke(PAYCONIQ_APP_STORE_LINK, activity)
    }

    private fun openPayconiq(event: RalraBexAction.OpenPayconiq): RalraBexNavigationResult.OpenPayconiqUrlResult {
        val intent: Intent = payconiqIntentFactory.createIntent(event.payconiqDeeplink.deepLinkUrl)
        // The value returned by tryStartActivity is passed back to the caller inside
        // OpenPayconiqUrlResult.
        val result = activity.tryStartActivity(intent = intent)
        return RalraBexNavigationResult.OpenPayconiqUrlResult(result)
    }

    private fun openUrlExternally(event: RalraBexAction.OpenUrlExternally) {
        // Empty or whitespace-only URLs are dropped silently, so the browser callback never
        // receives them.
        if (event.url.isBlank()) {
            return
        }
        webBrowserLauncher(event.url, activity)
    }

    companion object {
        /**
         * These strings must match what the listener reads from the navigation result.
         * "paywallClosed" serves both as the result key and as a key inside the bundle.
         */
        private const val WEB_PAYWALL_CLOSED_KEY = "paywallClosed"
        private const val WEB_BACK_NAVIGATION_KEY = "backNavigation"
        private const val PAYCONIQ_APP_STORE_LINK = "http://play.google.com/store/apps/details?id=mobi.inthepocket.bcmc.bancontact"
    }
}
