/*
 * Retrofit contract that posts a push notification tracking request to the user tracking endpoint
 * as a suspend call, returning an ApiResult over Unit and ApiError.
 */
package de.bravivan.notification.tracking.data.remote.api

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.tracking.data.remote.model.PushNotificationTrackingRequest
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationTrackingApi {
    @POST("/user/tracking/pushnotification")
    @NetworkMethodQualifier
    suspend fun postMarketingPushNotificationTracking(
        @Body request: PushNotificationTrackingRequest
    ): ApiResult<Unit, ApiError>
}
