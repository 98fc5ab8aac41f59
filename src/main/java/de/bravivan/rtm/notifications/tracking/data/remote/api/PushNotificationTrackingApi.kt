package de.bravivan.rtm.notifications.tracking.data.remote.api

import app.network.result.ApiResult

import http.Body
import http.Post

import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.tracking.data.remote.model.PushNotificationTrackingRequest

import endpoint.UserEndpoint

/**
 * Marketing push tracking goes to the user endpoint; the body type is shared with the
 * app-installer call.
 */
interface PushNotificationTrackingApi {
    @UserEndpoint
    @Post("/user/tracking/pushnotification")
    suspend fun postMarketingPushNotificationTracking(
        @Body request: PushNotificationTrackingRequest,
    ): ApiResult<Unit, ApiError>
}
