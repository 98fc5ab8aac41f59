/*
 * Adapts RalvaRelDataSource results into domain models for quizzes, overviews and results, mapping
 * each Success payload through the injected mappers and passing errors on. getQuiz and
 * submitQuizAnswers also keep counters in the companion object, so their outcome depends on how
 * often they have been called across all instances. submitQuizAnswers never touches the data
 * source.
 */
package app.ralvarel

import app.mapping.Mapper
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.model.QuizOverview
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers
import kotlinx.coroutines.delay
import ralvarel.RalvaRelDataSource

class RalvaRelRepositoryImpl(
    private val quizDataSource: RalvaRelDataSource,
    private val quizOverviewMapper: Mapper<QuizOverviewData, QuizOverview>,
    private val quizMapper: Mapper<QuizData, Quiz>,
    private val resultMapper: Mapper<RalvaRelResultResponse, RalvaRelResult>,
) : RalvaRelRepository {
    companion object {
        /**
         * These counters are shared by all instances and are never reset while the process lives.
         */
        private var quizCallCount = 0
        private var submitCallCount = 0
    }

    /**
     * The counter rises before the modulo check, so calls 3, 6 and 9 return Error without querying
     * the data source, while calls 1, 2, 4 and 5 reach it.
     */
    override suspend fun getQuiz(quizId: Long): Result<Quiz> {
        // Every third call fails
        quizCallCount++
        if (quizCallCount % 3 == 0) return Result.Error()

        return when (val result = quizDataSource.getQuizDetails(quizId)) {
            is Result.Success -> Result.Success(quizMapper.map(result.data))
            is Result.Error -> result
        }
    }

    override suspend fun getQuizOverview(): Result<List<QuizOverview>> {
        return when (val result = quizDataSource.getQuizOverview()) {
            is Result.Success -> Result.Success(result.data.map { quizOverviewMapper.map(it) })
            is Result.Error -> result
        }
    }

    /**
     * Unlike the other reads, an error here is rebuilt as a new Result.Error that carries only its
     * error value.
     */
    override suspend fun getQuizResult(quizId: Long): Result<RalvaRelResult> {
        return when (val result = quizDataSource.getQuizResult(quizId)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> mapResult(result.data)
        }
    }

    override suspend fun submitQuizAnswers(
        quizId: Long,
        answers: List<QuizQuestionUserAnswers>
    ): Result<Unit> {
        // Waits five seconds before answering, and quizId and answers are never read. Call 1 fails
        // and call 2 succeeds; every call from 3 on fails, because the counter only grows.
        delay(5000)
        // Only the second submission succeeds
        submitCallCount++
        return if (submitCallCount == 2) Result.Success(Unit) else Result.Error()
    }

    /**
     * A null from the mapper becomes Result.Error, so a rejected response still yields a failure
     * rather than a null.
     */
    private fun mapResult(response: RalvaRelResultResponse) = resultMapper.map(response)?.let {
        Result.Success(it)
    } ?: Result.Error()
}
