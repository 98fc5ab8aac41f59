/*
 * Declares the Retrofit endpoints for the user's notification options, both on
 * /user/notificationoptions. The POST sends the wrapped flags and yields NoContent, and the GET
 * fetches them as a response model. Both calls suspend and return an ApiResult with ApiError on
 * the error side.
 */
package de.bravivan.rtm.notifications.settings.data.remote.api

import di.factories.NetworkMethodQualifier
import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsRequest
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsResponse
import collection.NoContent
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserNotificationOptionsApi {

    @POST("/user/notificationoptions")
    @NetworkMethodQualifier
    suspend fun postUserNotificationOptions(@Body userNotificationOptions: UserNotificationOptionsRequest): ApiResult<NoContent, ApiError>

    @GET("/user/notificationoptions")
    @NetworkMethodQualifier
    suspend fun getUserNotificationOptions(): ApiResult<UserNotificationOptionsResponse, ApiError>
}
