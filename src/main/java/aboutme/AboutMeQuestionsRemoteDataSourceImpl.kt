/*
 * Implements the about-me remote contract on top of AboutMeQuestionsApi. Domain inputs pass
 * through injected mappers into request models, and each ApiResult is turned into a Result. Only
 * saving an answer converts a failure into an AboutMeAnswerException that carries the status code,
 * a user-facing message and the server's own error message. The other calls pass the raw throwable
 * along, and fetching unanswered answers also fails when the collection mapper yields null.
 */
package aboutme

import app.mapping.Mapper
import app.network.result.ApiResult
import apierror.ApiErrorExtractor
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.network.common.models.ApiError
import mapping.MappingException

const val ERROR_MESSAGE_NO_CONNECTION =
  "Sorry! We couldn't establish a connection to the Example-Servers. Please try again later."

class AboutMeQuestionsRemoteDataSourceImpl(
  private val api: AboutMeQuestionsApi,
  private val apiErrorExtractor: ApiErrorExtractor,
  private val aboutMeQuestionsOrderMapper: Mapper<List<Int>, AboutMeQuestionsOrderRequest>,
  private val aboutMeAnswerRequestMapper: Mapper<AboutMeAnswer, AboutMeAnswerRequest>,
  private val aboutMeCollectionMapper: Mapper<AboutMeCollectionResponse, AboutMeCollection?>,
) : AboutMeQuestionsRemoteDataSource {

  /**
   * A status code of 0 is read as no connection; any other code, e.g. 404 with throwable message
   * "Not Found", gives "Error: Server returned with status code 404 Not Found".
   */
  private fun buildErrorMessage(statusCode: Int, throwable: Throwable) =
    when (statusCode) {
      0 -> ERROR_MESSAGE_NO_CONNECTION
      else ->
        "Error: Server returned with status code %d %s".format(statusCode, throwable.message ?: "")
    }

  /**
   * debugMessage comes from the error the extractor pulls out of the throwable, or is empty when
   * it finds none, while message holds the user-facing text.
   */
  private fun ApiResult.Failure<ApiError>.toErrorResult(): Result.Error {
    val errorMessage = buildErrorMessage(statusCode, throwable)
    val apiError = apiErrorExtractor.extractApiError(throwable)
    val exception =
      AboutMeAnswerException(
        statusCode = statusCode,
        debugMessage = apiError?.message ?: "",
        message = errorMessage,
      )
    return Result.Error(exception)
  }

  override suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit> {
    val aboutMeAnswerRequest = aboutMeAnswerRequestMapper.map(aboutMeAnswer)
    return when (val result = api.saveAboutMeAnswer(aboutMeAnswerRequest)) {
      is ApiResult.Failure -> result.toErrorResult()
      is ApiResult.Success -> Result.Success(Unit)
    }
  }

  /**
   * Unlike saving, a failure here returns the raw throwable, so no status code or user-facing
   * message reaches the caller.
   */
  override suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit> {
    return when (val result = api.deleteAboutMeQuestion(questionId)) {
      is ApiResult.Failure -> Result.Error(result.throwable)
      is ApiResult.Success -> Result.Success(result.entity)
    }
  }

  override suspend fun orderAboutMeQuestions(ids: List<Int>): Result<Unit> {
    val aboutMeQuestionsOrderRequest = aboutMeQuestionsOrderMapper.map(ids)
    return when (val result = api.orderAboutMeQuestions(aboutMeQuestionsOrderRequest)) {
      is ApiResult.Failure -> Result.Error(result.throwable)
      is ApiResult.Success -> Result.Success(result.entity)
    }
  }

  /**
   * A successful response whose mapping returns null is reported as a MappingException error, not
   * as a success.
   */
  override suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection> {
    return when (val result = api.getUnansweredAboutMeAnswers()) {
      is ApiResult.Failure -> Result.Error(result.throwable)
      is ApiResult.Success ->
        aboutMeCollectionMapper.map(result.entity)?.let { aboutMeQuestion ->
          Result.Success(aboutMeQuestion)
        } ?: Result.Error(MappingException())
    }
  }
}
