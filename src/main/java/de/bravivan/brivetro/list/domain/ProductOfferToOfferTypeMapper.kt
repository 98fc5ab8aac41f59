/*
 * Maps each ProductOffer variant to an OfferType: in-app offers always become IAP_DISCOUNT, while
 * hybrid and showroom offers take the type from their discount info.
 */
package de.bravivan.brivetro.list.domain

import app.mapping.Mapper
import app.util.coalesce
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductOffer

class ProductOfferToOfferTypeMapper : Mapper<ProductOffer, OfferType> {
    /**
     * The when has no else branch, so each new ProductOffer subtype needs its own case; a null
     * discount info makes the ?. chain null, which goes to coalesce with _UNKNOWN_.
     */
    override fun map(from: ProductOffer): OfferType = when (from) {
        is ProductOffer.Hybrid -> from.premiumDiscountInfo?.type.coalesce(OfferType._UNKNOWN_)
        is ProductOffer.InApp -> OfferType.IAP_DISCOUNT
        is ProductOffer.ShowRoom -> from.premiumDiscountInfo?.type.coalesce(OfferType._UNKNOWN_)
    }
}
