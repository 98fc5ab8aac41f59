/*
 * Implements the quiz data source over RalvaRelApi, converting each ApiResult into the core Result
 * type. Details and overview come from the API. The quiz result is built locally after a short
 * wait on the IO dispatcher, so callers see the same Result shape either way.
 */
package ralvarel

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.data.api.RalvaRelApi
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RalvaRelDataSourceImpl(
    private val api: RalvaRelApi
) : RalvaRelDataSource {

    /**
     * ErrorWithPayload is matched first so its error entity is kept. Any other failure is reported
     * through its throwable.
     */
    override suspend fun getQuizDetails(quizId: Long): Result<QuizData> =
        when (val response = api.getQuizDetails(quizId)) {
            is ApiResult.Success -> Result.Success(response.entity)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }


    /**
     * Only the quizzes list of the response entity is returned, and an empty list still counts as
     * Success.
     */
    override suspend fun getQuizOverview(): Result<List<QuizOverviewData>> {
        return when (val response = api.getQuizOverview()) {
            is ApiResult.Success -> Result.Success(response.entity.quizzes)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }
    }

    /**
     * This is served by createData, not by api, so no network failure can occur here.
     */
    override suspend fun getQuizResult(quizId: Long): Result<RalvaRelResultResponse> = createData()

    // Returns a fixed sample result after a short delay instead of calling the API.
    private suspend fun createData(): Result<RalvaRelResultResponse> =
        withContext(Dispatchers.IO) {
            // delay suspends without blocking a thread. withContext then returns its last
            // expression, the Success built below.
            delay(100)
            // Every call builds a new but equal response, with id 123 and the same texts and image
            // addresses.
            Result.Success(
                RalvaRelResultResponse(
                    id = 123,
                    title = "Puppy Lover",
                    description = "As a true animal aficionado, you thrive in a dynamic world brimming with pets and wildlife. \uD83D\uDC36 Picture yourself cuddling with an exuberant golden retriever, its tail wagging like a metronome of happiness, or reveling in the playful antics of a vibrant parakeet, its colorful feathers a burst of joy. \uD83E\uDD9C Every moment is a delightful adventure, filled with laughter and heartwarming connections, transforming each day into an exhilarating journey alongside your beloved furry and feathered companions. \uD83D\uDC3E Embrace the magic of these bonds and let the joy of their presence elevate your spirit!",
                    imageUrl = "https://iili.io/2p383pR.png",
                    backgroundImageUrl = "https://picsum.photos/id/42/1000/1000",
                    authorName = "Puppy Quiz",
                )
            )
        }

}
