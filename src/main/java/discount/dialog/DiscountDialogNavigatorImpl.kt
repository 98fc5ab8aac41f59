/*
 * Handles discount dialog navigation. Closing dismisses the dialog fragment. Opening the paywall
 * hands off to the external navigator and dismisses the dialog only when the navigator reports
 * success.
 */
package discount.dialog

import android.app.Activity
import androidx.fragment.app.DialogFragment
import de.bravivan.discountdialog.view.model.DiscountDialogNavigationEvent

class DiscountDialogNavigatorImpl(
    private val activity: Activity,
    private val fragment: DialogFragment,
    private val externalNavigator: ExternalNavigator
) : DiscountDialogNavigator {

    private fun dismissDialog() {
        fragment.dismiss()
    }

    private suspend fun openPaywall(paywall: DiscountDialogNavigationEvent.OpenPaywall) {
        val couldOpenPaywall =
            externalNavigator.openDiscountPaywall(activity, paywall.origin)
        // On a false result, the dialog stays open.
        if (couldOpenPaywall) dismissDialog()
    }

    override suspend fun handleNavigationEvent(event: DiscountDialogNavigationEvent) {
        when (event) {
            is DiscountDialogNavigationEvent.OpenPaywall -> openPaywall(event)
            is DiscountDialogNavigationEvent.CloseDialog -> dismissDialog()
        }
    }
}
