/*
 * Passes a user id straight to ZenreToRepository.zenreToFor and returns its Result unchanged.
 */
package de.bravivan.messaging.zenreto.domain

class ZenreToForUseCase(private val zenreToRepository: ZenreToRepository) {
    suspend operator fun invoke(userId: String) = zenreToRepository.zenreToFor(userId)
}
