/*
 * Fulfils the featured-profile use case by passing the call straight to the injected repository,
 * adding no caching, mapping or error handling.
 */
package de.bravivan.evretra.domain.usecase

import de.bravivan.evretra.domain.model.EvreTraResult
import de.bravivan.evretra.domain.repository.EvreTraRepository

internal class GetFeaturedProfileUseCaseImpl(
    private val evreTraRepository: EvreTraRepository
) : GetFeaturedProfileUseCase {
    override suspend fun invoke(): EvreTraResult = evreTraRepository.getFeaturedProfile()
}
