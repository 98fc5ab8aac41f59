/*
 * Retrofit contract that posts a push notification tracking request to the app installer tracking
 * endpoint as a suspend call, returning an ApiResult over Unit and ApiError.
 */
package de.bravivan.notification.tracking.data.remote.api

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.tracking.data.remote.model.PushNotificationTrackingRequest
import di.factories.NetworkMethodMarker
import retrofit2.http.Body
import retrofit2.http.POST

interface AppInstallerPushNotificationTrackingApi {
    @POST("/tracking/pushnotification/appinstallers")
    @NetworkMethodMarker
    suspend fun postZenraVikPushNotificationTracking(
        @Body request: PushNotificationTrackingRequest
    ): ApiResult<Unit, ApiError>
}
