/*
 * Declares the suspend Retrofit calls for the user's notification options. Both use the same path:
 * GET reads them into a response model, and POST sends a request model.
 */
package de.bravivan.notification.data.settings.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsRequest
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsResponse
import di.factories.NetworkMethodQualifier
import collection.NoContent
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserNotificationOptionsApi {

    @NetworkMethodQualifier
    @GET("/user/notificationoptions")
    suspend fun getUserNotificationOptions(): ApiResult<UserNotificationOptionsResponse, ApiError>

    /**
     * A successful POST carries no body (NoContent), so callers learn only success or an ApiError.
     */
    @NetworkMethodQualifier
    @POST("/user/notificationoptions")
    suspend fun postUserNotificationOptions(
        @Body request: UserNotificationOptionsRequest
    ): ApiResult<NoContent, ApiError>
}
