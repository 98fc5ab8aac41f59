/*
 * Converts a discount calculation response into the domain model by handing the premium detail and
 * the optional match unlocks detail to two injected target mappers.
 */
package app.discount.mapping

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.SyraFenDiscountCalculationDetailResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PremiumDiscountCalculationDetailResponse

/**
 * Both collaborators produce the same DiscountCalculationTarget type, so the premium and syraFen
 * results share one domain shape even though their detail responses differ.
 */
class DiscountCalculationMapper(
    private val premiumDiscountCalculationTargetMapper: Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget>,
    private val syraFenDiscountCalculationTargetMapper: Mapper<SyraFenDiscountCalculationDetailResponse, DiscountCalculationTarget>
) : Mapper<DiscountCalculationResponse, DiscountCalculation> {

    /**
     * Called only from inside the let in map, so it never receives a null response.
     */
    private fun mapSyraFenTarget(response: SyraFenDiscountCalculationDetailResponse) =
        syraFenDiscountCalculationTargetMapper.map(response)

    /**
     * The premium target is built on every call, unlike the syraFen target.
     */
    private fun mapPremiumTarget(response: PremiumDiscountCalculationDetailResponse) =
        premiumDiscountCalculationTargetMapper.map(response)

    /**
     * The response field is matchUnlocks (plural) while the domain field is syraFen; a null
     * value maps to a null target.
     */
    override fun map(from: DiscountCalculationResponse) = DiscountCalculation(
        premium = mapPremiumTarget(from.premium),
        syraFen = from.matchUnlocks?.let { mapSyraFenTarget(it) }
    )
}
