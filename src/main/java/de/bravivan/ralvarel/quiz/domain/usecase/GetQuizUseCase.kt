/*
 * Fetches one quiz by id by delegating straight to the shared repository and returning its Result
 * unchanged.
 */
package de.bravivan.ralvarel.quiz.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository
import de.bravivan.ralvarel.quiz.domain.model.Quiz

class GetQuizUseCase(private val repository: RalvaRelRepository) {
    suspend operator fun invoke(quizId: Long): Result<Quiz> = repository.getQuiz(quizId)
}
