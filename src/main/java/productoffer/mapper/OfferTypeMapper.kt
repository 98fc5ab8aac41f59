/*
 * Translates each response offer type one-to-one into the domain OfferType, with UNKNOWN becoming
 * _UNKNOWN_.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse

internal class OfferTypeMapper : Mapper<OfferTypeResponse, OfferType> {
    override fun map(from: OfferTypeResponse): OfferType {
        // The when has no else branch, so a new OfferTypeResponse value will not compile until a
        // matching branch is added here.
        return when (from) {
            OfferTypeResponse.WELCOME_BACK -> OfferType.WELCOME_BACK
            OfferTypeResponse.DIRECT -> OfferType.DIRECT
            OfferTypeResponse.CRM -> OfferType.CRM
            OfferTypeResponse.CRM_RENEWAL -> OfferType.CRM_RENEWAL
            OfferTypeResponse.MARKETING -> OfferType.MARKETING
            OfferTypeResponse.UNKNOWN -> OfferType._UNKNOWN_
        }
    }
}
