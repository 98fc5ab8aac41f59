/*
 * Maps a discount dialog model to the navigation directions built by DiscountDirections, as the
 * DiscountDialogNavigationMapper contract requires.
 */
package app.discount.mapper

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import directions.DiscountDirections
import discountnavigation.DiscountDialogNavigationMapper
import androidx.navigation.NavDirections

class DiscountDialogMapper : DiscountDialogNavigationMapper {
    override fun map(model: DiscountDialogModel): NavDirections {
        return DiscountDirections.discountDialogDirections(model)
    }
}
