/*
 * Contract for getting a paywall WebLink for an origin, partner and product type, with failure
 * reported through Result rather than thrown.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.WebLink

interface GetPaywallLinkUseCase {
    suspend operator fun invoke(
        origin: String,
        partnerChiffre: String,
        productType: ProductType
    ): Result<WebLink>
}
