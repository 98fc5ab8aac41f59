/*
 * Contract for handling discount dialog navigation events inside a coroutine.
 */
package discount.dialog

import de.bravivan.discountdialog.view.model.DiscountDialogNavigationEvent

interface DiscountDialogNavigator {
    suspend fun handleNavigationEvent(event: DiscountDialogNavigationEvent)
}
