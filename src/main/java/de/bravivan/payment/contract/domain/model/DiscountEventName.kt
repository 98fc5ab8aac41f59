/*
 * Contract for building an offer event name from a factory, product type and offer type.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

interface DiscountEventName {
    fun getEventName(
        eventNameFactory: OfferEventNameFactory,
        productType: ProductType,
        offerType: OfferType
    ): String
}
