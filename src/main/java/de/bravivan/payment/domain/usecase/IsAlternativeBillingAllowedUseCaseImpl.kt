/*
 * Reports whether alternative billing is allowed, answering Ok straight away when the force toggle
 * is enabled and otherwise asking the Google Play billing repository.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import de.bravivan.payment.domain.model.ForceAlternativeBillingAllowedToggle
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository

class IsAlternativeBillingAllowedUseCaseImpl(
    private val googlePlayBillingRepository: GooglePlayBillingRepository,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : IsAlternativeBillingAllowedUseCase {

    /**
     * The toggle is checked first, so the repository is not queried at all while it is on.
     */
    override suspend fun invoke() = if (isFeatureEnabledUseCase(ForceAlternativeBillingAllowedToggle)) {
        BillingResult.Ok
    } else {
        googlePlayBillingRepository.alternativeBillingAllowed()
    }
}
