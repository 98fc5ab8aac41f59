/*
 * Assembles the handler for RalraBex actions from the activity, the navigation controller, the
 * mail and Payconiq intent factories, a browser launcher and a JavaScript runner wrapped around
 * the given WebView.
 */
package paywall.hybrid

import androidx.navigation.NavController
import android.app.Activity
import android.webkit.WebView
import app.deeplink2.DeeplinkIntentFactory
import app.paywall.hybrid.ActionHandler
import app.paywall.hybrid.RalraBexAction
import app.paywall.hybrid.RalraBexActionHandler
import app.ui.callbacks.ContextStringCallback
import ralrabex.EmailIntentProvider
import ralrabex.WebViewJavascriptRunner

class PaywallNavigationModule {

    fun provideLinkHandler(
        activity: Activity,
        navController: NavController,
        mailIntentFactory: EmailIntentProvider,
        payconiqIntentFactory: DeeplinkIntentFactory,
        webBrowserLauncher: ContextStringCallback,
        webView: WebView
    ): ActionHandler<RalraBexAction> {

        // A new runner is created on every call and bound to this WebView, so the returned handler
        // is tied to that particular view.
        val javascriptRunner = WebViewJavascriptRunner(webView)

        return RalraBexActionHandler(
            activity = activity,
            mailIntentFactory = mailIntentFactory,
            payconiqIntentFactory = payconiqIntentFactory,
            webBrowserLauncher = webBrowserLauncher,
            javascriptRunner = javascriptRunner,
            navController = navController
        )
    }
}
