/*
 * Declares the suspend operations for quiz data: listing quiz overviews, loading one quiz by id,
 * submitting the per-question answer selections and fetching the quiz result, each wrapped in
 * Result.
 */
package de.bravivan.ralvarel.common.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.model.QuizOverview
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers

interface RalvaRelRepository {
    suspend fun getQuizOverview(): Result<List<QuizOverview>>
    suspend fun getQuiz(quizId: Long): Result<Quiz>
    suspend fun submitQuizAnswers(quizId: Long, quiz: List<QuizQuestionUserAnswers>): Result<Unit>
    suspend fun getQuizResult(quizId: Long): Result<RalvaRelResult>
}
