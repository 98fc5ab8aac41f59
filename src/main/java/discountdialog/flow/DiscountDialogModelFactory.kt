/*
 * Builds a discount dialog model from a paywall offer, offer type, product type and optional
 * tracking path; a null result means no model was produced.
 */
package discountdialog.flow

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface DiscountDialogModelFactory {

    fun createDialogModel(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        productType: ProductType,
        trackingPath: TrackingPath?
    ): DiscountDialogModel?
}
