/*
 * Sends the user's answers for one quiz to the repository and returns its Result, which carries no
 * value, so callers only learn success or failure.
 */
package de.bravivan.ralvarel.quiz.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers

class SubmitQuizAnswersUseCase(private val repository: RalvaRelRepository) {
    suspend operator fun invoke(quizId: Long, answers: List<QuizQuestionUserAnswers>): Result<Unit> =
        repository.submitQuizAnswers(quizId, answers)
}
