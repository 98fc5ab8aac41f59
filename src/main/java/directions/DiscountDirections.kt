package directions

import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel

/**
 * Directions into the discount dialog, taken from the app's global navigation actions.
 */
object DiscountDirections {
    /**
     * Hands the model straight to the global action, with no mapping or checks here.
     */
    fun discountDialogDirections(model: DiscountDialogModel): NavDirections =
        GlobalNavDirections.discountDialog(model)
}
