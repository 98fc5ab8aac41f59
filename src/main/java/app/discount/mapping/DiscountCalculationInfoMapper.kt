/*
 * Turns a domain discount calculation info into its request form, passing the type's name and the
 * limited discount runtime in months through unchanged.
 */
package app.discount.mapping

import app.mapping.Mapper
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationInfoRequest
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo

class DiscountCalculationInfoMapper : Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest> {
    override fun map(from: DiscountCalculationInfo): DiscountCalculationInfoRequest =
        DiscountCalculationInfoRequest(from.type.name, from.limitedDiscountRuntimeInMonths)
}
