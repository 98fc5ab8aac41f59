/*
 * Converts a discount info response into the DiscountInfo domain model, copying every field
 * unchanged except the offer type, which goes through the injected offer type mapper.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.productoffer.data.model.DiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse

class DiscountInfoMapper(private val offerTypeMapper: Mapper<OfferTypeResponse, OfferType>) : Mapper<DiscountInfoResponse, DiscountInfo> {
    /**
     * No field is validated here, so null or empty values in the response reach the domain object
     * as they are.
     */
    override fun map(from: DiscountInfoResponse): DiscountInfo = DiscountInfo(
            type = offerTypeMapper.map(from.type),
            amount = from.amount,
            unit = from.unit,
            validThruDate = from.validThruDate,
            specialofferKey = from.specialofferKey,
            discountTitle = from.discountTitle,
            hintText = from.hintText,
            bulletPointText = from.bulletPointText
    )
}
