/*
 * Turns each PaywallAction into a side effect on the hosting screen: finishing it, navigating,
 * showing dialogs, opening legal documents or a mail client, or starting a purchase. handle is the
 * only entry point, and its exhaustive when over the sealed class forces a branch for every new
 * action. The activity, fragment manager and nav controller are fixed at construction, so an
 * instance acts only on the screen it was created for.
 */
package paywall.funnel.actions

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import app.billing2.CheckoutLauncher
import app.diversity.provider.UriFactory
import app.dialog.DialogDependencies
import dialog3.DialogFactory
import app.galmeza.OkDialogFactory
import app.notification.intent.ViewIntentNavigator
import app.translation.dialog.ErrorDialogFragment
import app.translation.dialog.InfoDialogFragment
import app.translation.dialog.WarningDialogFragment
import bundle.BundleFactory
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.paywall.funnel.view.PaywallActivity
import destinations.PaywallDestinations
import feature.legaldocument.LegalDocumentNavigator
import androidx.navigation.NavController
import app.android.ext.setNavigationResult

class PaywallActionHandlerImpl(
    private val legalDocumentLauncher: LegalDocumentNavigator,
    private val productLoadingErrorDialogFactory: DialogDependencies,
    private val purchaseAcknowledgementErrorDialogFactory: DialogFactory,
    private val billingFlowLauncher: CheckoutLauncher,
    private val uriParseWrapper: UriFactory,
    private val webBrowserIntentFactory: ViewIntentNavigator,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val purchasePendingDialogFactory: OkDialogFactory,
    private val navController: NavController,
) : PaywallActionHandler {

    /**
     * The activity is finished only when it is a PaywallActivity; any other host keeps running and
     * only receives the navigation result.
     */
    private fun closePaywall() {
        when (activity) {
            is PaywallActivity -> activity.finish()
            // Paywall embedded in another screen: hand the closed state back through navigation
            else -> navController.setNavigationResult(
                PAYWALL_CLOSED,
                BundleFactory.createBundle(PAYWALL_CLOSED to true)
            )
        }
    }

    private fun openLegalDocument(alternativeUrl: String, type: LegalDocumentType) {
        // Whitespace-only URLs also count as blank, so " " falls back to opening by type.
        if (alternativeUrl.isNotBlank()) {
            legalDocumentLauncher.openUrl(alternativeUrl, activity)
        } else {
            legalDocumentLauncher.openLegalDocument(type, activity)
        }
    }

    private fun openMailClient(mailto: String) {
        // The mailto string becomes a URI, which is launched through the factory's view intent;
        // startActivity throws if no installed app resolves that intent.
        val uri = uriParseWrapper.parseUrl(mailto)
        activity.startActivity(
            webBrowserIntentFactory.createViewIntent(uri)
        )
    }

    private fun showExitDialog() {
        // Unlike the other dialogs, the exit dialog is a navigation destination, so it sits on the
        // nav back stack.
        navController.navigate(PaywallDestinations.EXIT_DIALOG)
    }

    private fun showPurchaseInformationDialog() {
        // The tag names this dialog fragment inside the fragment manager.
        WarningDialogFragment()
            .show(fragmentManager, "purchaseInformationDialog")
    }

    private fun showProductInformationDialog() {
        ErrorDialogFragment()
            .show(fragmentManager, "productInformationDialog")
    }

    private fun showProductPurchaseInformationDialog() {
        InfoDialogFragment()
            .show(fragmentManager, "productPurchaseInformation")
    }

    /**
     * Dismissing the acknowledgement error dialog finishes the whole activity, not just the
     * dialog.
     */
    private fun showPurchaseAcknowledgementErrorDialog() {
        purchaseAcknowledgementErrorDialogFactory.createDialog(activity) { dialog ->
            finishOnAcknowledgementErrorDismissed(dialog)
        }.show()
    }

    private fun finishOnAcknowledgementErrorDismissed(dialog: DialogInterface) {
        activity.finish()
    }

    /**
     * In the same way, confirming the pending-purchase dialog finishes the activity.
     */
    private fun showPurchasePendingDialog() {
        purchasePendingDialogFactory
            .showOkDialog(activity) { dialog ->
                finishOnPurchasePendingDismissed(dialog)
            }
            .show()
    }

    private fun finishOnPurchasePendingDismissed(dialog: DialogInterface) {
        activity.finish()
    }

    /**
     * Suspends until the checkout launcher returns; the Google Play launcher returns only after
     * the purchase result has been passed on.
     */
    private suspend fun triggerPurchase(sku: String) {
        billingFlowLauncher.launch(sku, activity)
    }

    override suspend fun handle(action: PaywallAction) {
        when (action) {
            is PaywallAction.OpenLegalDocument -> openLegalDocument(action.alternativeUrl, action.legalDocumentType)
            PaywallAction.Close -> closePaywall()
            // NavigateBack only pops the nav back stack; unlike Close, it never finishes the
            // activity or sends the closed result.
            PaywallAction.NavigateBack -> navController.popBackStack()
            PaywallAction.ShowPurchaseAcknowledgementErrorDialog -> showPurchaseAcknowledgementErrorDialog()
            is PaywallAction.TriggerPurchase -> triggerPurchase(action.sku)
            PaywallAction.ShowPurchaseInformation -> showPurchaseInformationDialog()
            PaywallAction.ShowProductInformation -> showProductInformationDialog()
            PaywallAction.ShowProductPurchaseInformation -> showProductPurchaseInformationDialog()
            is PaywallAction.OpenMailClient -> openMailClient(action.mailto)
            PaywallAction.ShowPurchasePendingDialog -> showPurchasePendingDialog()
            PaywallAction.ShowExitDialog -> showExitDialog()
        }
    }

    /**
     * PAYWALL_CLOSED is used both as the navigation result key and as the key of the true flag
     * inside the bundle.
     */
    private companion object {
        const val PAYWALL_CLOSED = "paywallClosed"
    }
}
