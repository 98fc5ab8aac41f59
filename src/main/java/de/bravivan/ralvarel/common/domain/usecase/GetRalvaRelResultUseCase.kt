/*
 * Fetches a quiz's result by its id by passing the call straight to the repository, adding no
 * logic.
 */
package de.bravivan.ralvarel.common.domain.usecase

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository

class GetRalvaRelResultUseCase(private val repository: RalvaRelRepository) {
    suspend operator fun invoke(quizId: Long) = repository.getQuizResult(quizId)
}
