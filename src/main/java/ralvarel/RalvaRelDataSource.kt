/*
 * Suspending quiz source with details and result by quiz id plus the overview list, each wrapped
 * in Result so failures are returned, not thrown.
 */
package ralvarel

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData

interface RalvaRelDataSource {
    suspend fun getQuizDetails(quizId: Long): Result<QuizData>
    suspend fun getQuizOverview(): Result<List<QuizOverviewData>>
    suspend fun getQuizResult(quizId: Long): Result<RalvaRelResultResponse>
}
