/*
 * Fetches and saves the user's notification options over the network, converting between the
 * domain model and the API types with two mappers. Each call turns the API's success or failure
 * into the core Result type, and every failure becomes an empty Result.Error, so callers cannot
 * see the cause.
 */
package di.notification.settings

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi
import notification.settings.UserNotificationOptionsRequestMapper
import notification.settings.UserNotificationOptionsResponseMapper

class UserNotificationOptionsRemoteDataSource(
    private val api: UserNotificationOptionsApi,
    private val modelToRequestMapper: UserNotificationOptionsRequestMapper,
    private val responseToModelMapper: UserNotificationOptionsResponseMapper
) {
    suspend fun getUserNotificationOptions(): Result<UserNotificationOptions> {
        return when(val result = api.getUserNotificationOptions()) {
            is ApiResult.Success -> {
                val response = responseToModelMapper.map(result.entity)
                Result.Success(response)
            }
            is ApiResult.Failure -> {
                Result.Error()
            }
        }
    }

    suspend fun updateUserNotificationOptions(options: UserNotificationOptions): Result<Unit> {
        // Mapping runs before the network call, so if the mapper throws, the exception propagates
        // rather than becoming Result.Error.
        val request = modelToRequestMapper.map(options)

        // Only the response's type is checked; any success body is dropped and reported as Unit.
        return when(api.postUserNotificationOptions(request)) {
            is ApiResult.Success -> {
                Result.Success(Unit)
            }
            is ApiResult.Failure -> Result.Error()
        }
    }
}
