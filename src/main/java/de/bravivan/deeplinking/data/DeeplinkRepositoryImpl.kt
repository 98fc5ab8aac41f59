package de.bravivan.deeplinking.data

import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.DeeplinkRepository

/**
 * Calls the deeplink's URL on the server. A response outside 2xx, or a call that fails, is an
 * [Result.Error]; success carries no payload.
 */
class DeeplinkRepositoryImpl(
    private val api: DeeplinkApi,
) : DeeplinkRepository {

    override suspend fun sendRequest(url: String): Result<Unit> =
        try {
            val response = api.sendRequest(url)
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                // HttpException keeps the response, so the caller can still read the status code.
                Result.Error(retrofit2.HttpException(response))
            }
        } catch (exception: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not turned into an Error
            // result.
            throw exception
        } catch (exception: Exception) {
            Result.Error(exception)
        }
}
