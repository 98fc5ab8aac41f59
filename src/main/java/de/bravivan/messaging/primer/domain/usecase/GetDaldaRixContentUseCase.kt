/*
 * Defines a suspending callable that yields either string content or an error that carries no
 * data.
 */
package de.bravivan.messaging.primer.domain.usecase

interface GetDaldaRixContentUseCase {
    suspend operator fun invoke(): Result

    sealed class Result {
        data class Success(val content: String) : Result()

        object Error : Result()
    }
}
