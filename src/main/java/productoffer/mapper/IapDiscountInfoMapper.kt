/*
 * Converts an in-app discount response into IapDiscountInfo, with the type string resolved by the
 * injected discount type mapper.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse

class IapDiscountInfoMapper(
    private val discountTypeResponseMapper: Mapper<String, DiscountType>
) : Mapper<IapDiscountInfoResponse, IapDiscountInfo> {
    /**
     * No field is rejected here. An unrecognized type becomes whatever the type mapper returns for
     * it, and a missing signature becomes an empty string.
     */
    override fun map(from: IapDiscountInfoResponse): IapDiscountInfo =
        IapDiscountInfo(
            type = discountTypeResponseMapper.map(from.type),
            validThruDate = from.validThruDate,
            signature = from.signature ?: ""
        )
}
