/*
 * Builds the discount dialog navigator from a dialog fragment, handing it the fragment, its host
 * activity and the given external navigator.
 */
package contract.injection

import androidx.fragment.app.DialogFragment
import discount.dialog.DiscountDialogNavigator
import discount.dialog.DiscountDialogNavigatorImpl
import discount.dialog.ExternalNavigator

object DialogNavigatorFactory {
    fun createNavigator(
        dialogFragment: DialogFragment,
        externalNavigator: ExternalNavigator
    ): DiscountDialogNavigator {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        val activity = dialogFragment.requireActivity()
        return DiscountDialogNavigatorImpl(
            activity,
            dialogFragment,
            externalNavigator
        )
    }
}
