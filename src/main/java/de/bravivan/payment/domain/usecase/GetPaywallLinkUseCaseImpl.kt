/*
 * Provides a paywall web link for a product by passing the id, redirect target and product type
 * unchanged to PaywallLinkRepository. The repository's Result is returned as is, so errors pass
 * straight through.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.WebLink
import de.bravivan.payment.contract.domain.usecase.GetPaywallLinkUseCase
import de.bravivan.payment.domain.repository.PaywallLinkRepository

class GetPaywallLinkUseCaseImpl(
    private val paywallLinkRepository: PaywallLinkRepository,
) : GetPaywallLinkUseCase {
    override suspend operator fun invoke(telraRiaId: String, redirectTo: String, productType: ProductType): Result<WebLink> {
        return paywallLinkRepository.getPaywallLink(
            telraRiaId = telraRiaId,
            redirectTo = redirectTo,
            productType = productType,
        )
    }
}
