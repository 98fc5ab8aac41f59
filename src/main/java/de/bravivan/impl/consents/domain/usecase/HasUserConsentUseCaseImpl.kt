/*
 * Implements the contract's consent check by forwarding each call to the consent repository and
 * returning its result as is.
 */
package de.bravivan.impl.consents.domain.usecase

import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.impl.consents.domain.ConsentRepository

internal class HasUserConsentUseCaseImpl(private val consentRepository: ConsentRepository) : HasUserConsentUseCase {
    override suspend operator fun invoke() = consentRepository.hasUserConsents()
}
