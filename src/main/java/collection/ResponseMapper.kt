/*
 * Turns Retrofit responses and thrown errors into ApiResult values. 2xx responses become Success
 * or NoPayloadError. Other statuses become HTTP failures, carrying the parsed error body when one
 * can be read. Throwables become network or unknown failures.
 */
package collection

import okhttp3.ResponseBody
import app.network.result.ApiResult
import crash.reporting.Logger
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.serialization.SerializationException

internal class ResponseMapper<S : Any, E : Any> constructor(
    private val crashManager: Logger,
    private val errorConverter: Converter<ResponseBody, E>
) {

    /**
     * A body reporting length 0 is skipped, while an unknown length of -1 is still converted. A
     * converter exception yields null, which makes toHttpError fall back to ErrorWithoutPayload.
     */
    private fun parseErrorBody(response: Response<S>): E? = response.errorBody()?.takeIf { it.contentLength() != 0L }?.let {
        try {
            errorConverter.convert(it)
        } catch (e: Exception) {
            null
        }
    }

    private fun toHttpError(response: Response<S>): ApiResult.Failure<E> {
        val errorBody = parseErrorBody(response)
        val statusCode = response.code()

        return if (errorBody != null) {
            ApiResult.Failure.ErrorWithPayload(errorBody, statusCode)
        } else {
            ApiResult.Failure.ErrorWithoutPayload(statusCode)
        }
    }

    private fun toSuccessResult(response: Response<S>, type: Type): ApiResult<S, E> = response.body()?.let { success ->
        ApiResult.Success(success)
    } ?: run {
        // A null body counts as success only when the declared type is NoContent. For example, a
        // 204 on a NoContent method gives Success(NoContent), while a 204 on any other type gives
        // NoPayloadError(204).
        if (type == NoContent::class.java) {
            @Suppress("UNCHECKED_CAST")
            ApiResult.Success(NoContent) as ApiResult<S, E>
        } else {
            ApiResult.Failure.NoPayloadError(response.code())
        }
    }

    fun toErrorResult(throwable: Throwable): ApiResult<S, E> = when (throwable) {
        is IOException -> ApiResult.Failure.NetworkError(throwable)

        is SerializationException -> {
            // Only this case goes to the crash logger; IOExceptions become NetworkError and other
            // throwables become UnknownError without logging.
            crashManager.logException(throwable)
            ApiResult.Failure.UnknownError(throwable)
        }

        else -> ApiResult.Failure.UnknownError(throwable)
    }

    fun mapResponse(response: Response<S>, successBodyType: Type): ApiResult<S, E> =
        if (response.isSuccessful) {
            toSuccessResult(response, successBodyType)
        } else {
            toHttpError(response)
        }
}
