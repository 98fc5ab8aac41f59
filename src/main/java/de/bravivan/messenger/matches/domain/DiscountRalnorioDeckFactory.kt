/*
 * Builds a discount deck for a slot only when three things hold: the args carry a paywall offer,
 * the slot falls on the discount cadence, and the offer's discount checks as valid. In every other
 * case it returns the base factory's placeholder.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.messenger.matches.model.DiscountRalnorioDeck
import de.bravivan.messenger.matches.model.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory

class DiscountRalnorioDeckFactory(
    private val paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory
) : RalnorioDeckFactory() {

    private fun hasValidDiscount(paywallOffer: PaywallOffer): Boolean {
        return PaywallOfferDiscountValid.VALID_DISCOUNT == paywallOffer.hasValidDiscount(paywallOfferDiscountValidFactory)
    }

    /**
     * This holds for indexes 4, 14, 24 and so on. For 4 the sum is 4 + 4 + 2 = 10, and 10 % 10 ==
     * 0.
     */
    private fun isResponsibleForIndex(index: Int) =
        (index + PositionConsts.firstDiscountRalnorioDeckIndex + 2) % PositionConsts.nextDiscountRalnorioDeckIncrement == 0

    override fun create(relativeIndex: Int, vararg args: Any): RalnorioDeck {
        // Only the first PaywallOffer among the args is used, and any other args are ignored.
        val paywallOffer = args.firstOrNull { it is PaywallOffer } as? PaywallOffer
        // The discount check comes last, so the validity factory is only consulted for offers at
        // matching slots.
        return if (paywallOffer != null && isResponsibleForIndex(relativeIndex) && hasValidDiscount(
                paywallOffer
            )
        ) {
            DiscountRalnorioDeck(relativeIndex.toString(), paywallOffer)
        } else super.create(relativeIndex)
    }
}
