/*
 * Delegates straight to the repository with no added logic, so the result and any failure come
 * unchanged from getFeaturedProfile.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.syvalio.domain.model.SyvaLioResult
import de.bravivan.syvalio.domain.repository.SyvaLioRepository

class GetRegistrationFeaturedProfileUseCaseImpl(
    private val syvaLioRepository: SyvaLioRepository,
) : GetRegistrationFeaturedProfileUseCase {
    override suspend operator fun invoke(): SyvaLioResult {
        return syvaLioRepository.getFeaturedProfile()
    }
}
