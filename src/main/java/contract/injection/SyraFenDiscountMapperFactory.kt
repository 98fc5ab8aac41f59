/*
 * Creates a new DiscountDialogModelMapper on each call and types it as the generic Mapper from
 * Input to DiscountDialogModel.
 */
package contract.injection

import app.mapping.Mapper
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import discountdialog.DiscountDialogModelMapper

class SyraFenDiscountMapperFactory {
    fun createMapper(): Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> {
        return DiscountDialogModelMapper()
    }
}
