/*
 * Retrofit interface that POSTs the same push-notification tracking request body as the
 * app-installer API, but to the user tracking path and under a different qualifier annotation.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.api

import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.POST

import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.tracking.data.remote.model.PushNotificationTrackingRequest

import di.factories.NetworkMethodQualifier

interface PushNotificationTrackingApi {
    @NetworkMethodQualifier
    @POST("/user/tracking/pushnotification")
    suspend fun postMarketingPushNotificationTracking(
        @Body request: PushNotificationTrackingRequest,
    ): ApiResult<Unit, ApiError>
}
