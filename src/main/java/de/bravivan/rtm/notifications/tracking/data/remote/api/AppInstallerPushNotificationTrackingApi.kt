/*
 * Retrofit interface that POSTs a push-notification tracking request to the app-installer tracking
 * path; the suspend call yields an ApiResult typed with Unit and ApiError.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.api

import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.POST

import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.tracking.data.remote.model.PushNotificationTrackingRequest

import di.factories.NetworkMethodMarker

interface AppInstallerPushNotificationTrackingApi {
    /**
     * Sends the request as the JSON body, so it relies on Moshi being able to encode
     * PushNotificationTrackingRequest.
     */
    @NetworkMethodMarker
    @POST("/tracking/pushnotification/appinstallers")
    suspend fun postZenraVikPushNotificationTracking(
        @Body request: PushNotificationTrackingRequest,
    ): ApiResult<Unit, ApiError>
}
