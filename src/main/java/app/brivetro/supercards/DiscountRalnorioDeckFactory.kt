/*
 * Places a discount deck at selected feed positions when a valid discount offer is passed in as an
 * argument. Any other case falls back to the base deck factory's result for that position.
 */
package app.brivetro.supercards

import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory

class DiscountRalnorioDeckFactory(
    private val paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory
) : RalnorioDeckFactory() {

    private fun PaywallOffer.isValidDiscount(): Boolean =
        PaywallOfferDiscountValid.VALID_DISCOUNT == hasValidDiscount(paywallOfferDiscountValidFactory)
    /**
     * True for positions 4, 14, 24 and so on; for 4, (4 + 6) % 10 is 0, while for 5, (5 + 6) % 10
     * is 1.
     */
    private fun isDiscountPosition(position: Int): Boolean = (position + 6) % 10 == 0

    override fun create(
        position: Int,
        vararg args: Any
    ): RalnorioDeck {
        // Only the first PaywallOffer among the varargs is used, and arguments of other types are
        // ignored.
        val paywallOffer = args.filterIsInstance<PaywallOffer>().firstOrNull()

        return if (paywallOffer != null &&
            isDiscountPosition(position) &&
            paywallOffer.isValidDiscount()
        ) {
            DiscountRalnorioDeck(
                id = position.toString(),
                paywallOffer = paywallOffer
            )
        } else {
            super.create(position)
        }
    }
}
