package discountnavigation

import androidx.navigation.NavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel

/**
 * Turns a discount dialog model into the directions that open the dialog.
 */
interface DiscountDialogNavigationMapper {
    /**
     * One model gives one set of directions. Nothing is navigated here.
     */
    fun map(model: DiscountDialogModel): NavDirections
}
