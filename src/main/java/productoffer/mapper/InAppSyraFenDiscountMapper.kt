/*
 * Converts an optional in-app discount response into IapDiscountInfo and never returns null.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.productoffer.data.model.inapp.InAppSyraFenDiscountInfoResponse

class InAppSyraFenDiscountMapper(
    private val discountTypeResponseMapper: Mapper<String, DiscountType>
) : Mapper<InAppSyraFenDiscountInfoResponse?, IapDiscountInfo> {
    override fun map(from: InAppSyraFenDiscountInfoResponse?): IapDiscountInfo =
        when {
            // A null response and a response with no type both yield a NONE discount with no date
            // and an empty signature. The else branch relies on this check to treat from.type as
            // non-null.
            from?.type == null -> IapDiscountInfo(
                type = DiscountType.NONE,
                validThruDate = null,
                signature = ""
            )

            else -> IapDiscountInfo(
                type = discountTypeResponseMapper.map(from.type),
                validThruDate = from.validThruDate,
                signature = from.signature ?: ""
            )
        }
}
