/*
 * Builds the outgoing discount calculation request from domain parameters. The premium target and
 * the optional syraFen target take the same mapTarget path. Calculation info is delegated to an
 * injected info mapper, and each product info is copied field by field into a request entry. The
 * domain syraFen side is sent under the matchUnlocks name.
 */
package app.discount.mapping

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationInfoRequest
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationProductInfoRequest
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationTargetRequest
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationProductInfo
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestProductsParam

class DiscountCalculationRequestMapper(
    private val discountCalculationInfoMapper: Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest>
) : Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest> {

    private fun mapInfo(info: DiscountCalculationInfo) = discountCalculationInfoMapper.map(info)

    /**
     * Prices pass through unchanged. Quantity is the product availability's amount, or null when
     * availability is absent, so a product without availability is sent with no quantity.
     */
    private fun mapProductInfo(info: DiscountCalculationProductInfo) = DiscountCalculationProductInfoRequest(
        regularPrice = info.regularPrice,
        discountedPrice = info.discountedPrice,
        quantity = info.productAvailability?.amount
    )

    /**
     * Product infos keep their order and count, and an empty list yields an empty request list.
     */
    private fun mapTarget(param: DiscountCalculationRequestProductsParam) = DiscountCalculationTargetRequest(
        discountCalculationInfo = mapInfo(param.discountCalculationInfo),
        productInfos = param.productInfos.map { mapProductInfo(it) }
    )

    /**
     * Premium is always mapped; syraFen stays null when the param has none, so the request
     * carries no match unlock target.
     */
    override fun map(from: DiscountCalculationRequestParam): DiscountCalculationRequest = DiscountCalculationRequest(
        premium = mapTarget(from.premium),
        matchUnlocks = from.syraFen?.let { mapTarget(it) }
    )
}
