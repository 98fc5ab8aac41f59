/*
 * Chooses a DiscountDialogModelSource per destination; as a fun interface, it accepts a lambda.
 */
package discountdialog.flow

import de.bravivan.contract.discountdialog.view.model.Destination

fun interface DiscountDialogModelStrategyProvider {
    fun createDialogModelStrategy(destination: Destination): DiscountDialogModelSource
}
