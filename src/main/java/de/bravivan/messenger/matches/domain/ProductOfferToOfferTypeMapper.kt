/*
 * Maps a product offer to its discount offer type. In-app offers always give the in-app discount
 * type. Hybrid and showroom offers read the type from their premium discount info, which may be
 * null, combined through or with _UNKNOWN_.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductOffer
import app.mapping.Mapper
import kh.CrashManager
import zi.or

class ProductOfferToOfferTypeMapper(private val crashManager: CrashManager) :
    Mapper<ProductOffer, OfferType> {
    override fun map(from: ProductOffer): OfferType =
        when (from) {
            is ProductOffer.InApp -> OfferType.IAP_DISCOUNT
            is ProductOffer.Hybrid -> from.premiumDiscountInfo?.type.or(OfferType._UNKNOWN_)
            is ProductOffer.ShowRoom -> from.premiumDiscountInfo?.type.or(OfferType._UNKNOWN_)
        }
}
