package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository

/**
 * Passes straight through to the repository; any validation or mapping belongs there.
 */
internal class GetPaywallLinkUseCaseImpl(
    private val paywallLinkRepository: PaywallLinkRepository
) : GetPaywallLinkUseCase {

    override suspend operator fun invoke(
        origin: String,
        partnerChiffre: String,
        target: PaywallProductTarget
    ): Result<WebLink> = paywallLinkRepository.getPaywallLink(origin, partnerChiffre, target)
}
