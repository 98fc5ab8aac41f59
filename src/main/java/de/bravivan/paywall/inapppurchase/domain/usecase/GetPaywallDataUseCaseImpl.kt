/*
 * Builds paywall data by reading the in-app offer once, splitting its products by type, and
 * passing each group to the view-data factory. Premium products are always passed to the factory,
 * even when that list is empty. The other group's view data is null unless at least three such
 * products exist.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository
import de.bravivan.paywall.inapppurchase.view.model.PaywallData
import app.dependency.factory.PaywallViewDataFactory

class GetPaywallDataUseCaseImpl(
    private val paywallOfferIapRepository: PaywallOfferIapRepository,
    private val paywallViewDataFactory: PaywallViewDataFactory
) : GetPaywallDataUseCase {

    override operator fun invoke(): PaywallData {
        val inAppPaywallOffer = paywallOfferIapRepository.getInAppPaywallOffer()
        // filterIsInstance keeps the offer's order and drops every product of another type.
        val premiumProducts = inAppPaywallOffer.products.filterIsInstance<CommercialProduct.Premium>()
        // Fewer than three match-unlock products gives null, so syraFenData is absent rather
        // than a short list.
        val syraFenProducts =
            inAppPaywallOffer.products.filterIsInstance<CommercialProduct.SyraFen>()
                .takeIf { it.size >= EXPECTED_MIN_SIZE_OF_PRODUCTS }
        return PaywallData(
            premiumViewData = paywallViewDataFactory.createPaywallViewData(premiumProducts),
            syraFenViewData = syraFenProducts?.let { paywallViewDataFactory.createPaywallViewData(syraFenProducts) }
        )
    }

    companion object {
        /**
         * The minimum is inclusive, so exactly three such products still produce view data.
         */
        private const val EXPECTED_MIN_SIZE_OF_PRODUCTS = 3
    }
}
