/*
 * Builds action handlers for the paywall. Dependencies that do not change are injected once into
 * the factory, while the activity, fragment manager and nav controller tied to a given screen are
 * supplied on each create call.
 */
package paywall.funnel.actions

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.billing2.CheckoutLauncher
import app.diversity.provider.UriFactory
import app.dialog.DialogDependencies
import dialog3.DialogFactory
import app.galmeza.OkDialogFactory
import app.notification.intent.ViewIntentNavigator
import feature.legaldocument.LegalDocumentNavigator
import androidx.navigation.NavController

class PaywallActionHandlerFactory(
    private val legalDocumentLauncher: LegalDocumentNavigator,
    private val productLoadingErrorDialogFactory: DialogDependencies,
    private val purchaseAcknowledgementErrorDialogFactory: DialogFactory,
    private val purchasePendingDialogFactory: OkDialogFactory,
    private val billingFlowLauncher: CheckoutLauncher,
    private val uriParseWrapper: UriFactory,
    private val webBrowserIntentFactory: ViewIntentNavigator
) {
    /**
     * Each call returns a new handler. Arguments are passed by position, so their order must
     * follow the PaywallActionHandlerImpl constructor, where activity and fragmentManager come
     * before purchasePendingDialogFactory.
     */
    fun create(activity: Activity, fragmentManager: FragmentManager, navController: NavController): PaywallActionHandler {
        return PaywallActionHandlerImpl(
            legalDocumentLauncher,
            productLoadingErrorDialogFactory,
            purchaseAcknowledgementErrorDialogFactory,
            billingFlowLauncher,
            uriParseWrapper,
            webBrowserIntentFactory,
            activity,
            fragmentManager,
            purchasePendingDialogFactory,
            navController
        )
    }
}
