/*
 * Suspending lookup of a discount dialog model for an offer and product type; the tracking path
 * defaults to null, and a null result means no dialog.
 */
package discountdialog.flow

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface DiscountDialogModelSource {
    suspend fun createDialogModelIfNecessary(
        offer: PaywallOffer,
        productType: ProductType,
        trackingPath: TrackingPath? = null
    ): DiscountDialogModel?
}
