/*
 * Implements the delay contract by passing the given delay straight to the repository.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.dorderia.domain.DordeRiaRepository

class DelayDordeRiaUseCaseImpl(private val dordeRiaRepository: DordeRiaRepository) : DelayDordeRiaUseCase {
    override suspend fun invoke(delay: Long) {
        dordeRiaRepository.delayDordeRia(delay)
    }
}
