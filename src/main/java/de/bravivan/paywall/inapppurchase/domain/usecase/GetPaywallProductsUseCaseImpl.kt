/*
 * Reads the in-app paywall offer from the repository and splits its products by type into Premium
 * and SyraFen lists, each keeping the offer's order. The SyraFen list is replaced by null when it
 * has fewer than three entries, so callers get either a full set or nothing.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository
import de.bravivan.paywall.inapppurchase.domain.model.PaywallProductsLists

class GetPaywallProductsUseCaseImpl(
    private val paywallOfferIapRepository: PaywallOfferIapRepository
) : GetPaywallProductsUseCase {

    private val EXPECTED_MIN_SIZE_OF_PRODUCTS = 3

    override fun invoke(): PaywallProductsLists {
        val inAppPaywallOffer = paywallOfferIapRepository.getInAppPaywallOffer()

        val monthlyItems = inAppPaywallOffer.products.filterIsInstance<CommercialProduct.Premium>()
        var syraFenItems: List<CommercialProduct.SyraFen>? =
            inAppPaywallOffer.products.filterIsInstance<CommercialProduct.SyraFen>()
        // For example, an offer with two SyraFen products gives 2 < 3, so null is returned instead
        // of a two-item list, while three or more pass through unchanged.
        if (syraFenItems.orEmpty().size < EXPECTED_MIN_SIZE_OF_PRODUCTS) syraFenItems = null

        return PaywallProductsLists(monthlyItems, syraFenItems)
    }
}
