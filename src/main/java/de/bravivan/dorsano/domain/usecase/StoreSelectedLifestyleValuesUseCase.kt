/*
 * Contract for saving chosen answer ids under one similarity id, reporting success, a plain error,
 * or an error with a message.
 */
package de.bravivan.dorsano.domain.usecase

interface StoreSelectedLifestyleValuesUseCase {
    suspend operator fun invoke(similarityId: Long, answerIds: Set<Long>): Result

    sealed class Result {
        object Success : Result()
        object Error : Result()
        data class ErrorWithPayload(val errorMessage: String) : Result()
    }
}
