/*
 * Entry point for obtaining a paywall WebLink; unlike the repository, it accepts a null referrer
 * and partner chiffre.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.domain.model.WebLink

interface GetPaywallLinkUseCase {

    suspend operator fun invoke(
        referrerId: String?,
        partnerChiffre: String?,
        productTarget: PaywallProductTarget
    ): Result<WebLink>
}
