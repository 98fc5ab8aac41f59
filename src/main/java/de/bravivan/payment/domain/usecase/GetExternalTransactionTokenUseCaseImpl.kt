/*
 * Returns the external transaction token that the Google Play billing repository supplies, passing
 * its nullable result through unchanged to callers of this use case.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository

internal class GetExternalTransactionTokenUseCaseImpl(
    private val googlePlayBillingRepository: GooglePlayBillingRepository,
) : GetExternalTransactionTokenUseCase {
    override suspend operator fun invoke(): String? = googlePlayBillingRepository.getExternalTransactionToken()
}
