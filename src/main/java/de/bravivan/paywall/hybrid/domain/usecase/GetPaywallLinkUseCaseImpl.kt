/*
 * Implements the use case by delegating straight to PaywallLinkRepository, passing the referrer id
 * as the repository's origin argument.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository

/**
 * Holds no state; the product target and the repository's Result pass through unchanged.
 */
internal class GetPaywallLinkUseCaseImpl(
    private val paywallLinkRepository: PaywallLinkRepository
) : GetPaywallLinkUseCase {

    override suspend operator fun invoke(
        referrerId: String?,
        partnerChiffre: String?,
        productTarget: PaywallProductTarget
    ): Result<WebLink> =
        // The link API takes non-null strings; a missing referrer or chiffre is sent empty.
        paywallLinkRepository.getPaywallLink(referrerId.orEmpty(), partnerChiffre.orEmpty(), productTarget)
}
