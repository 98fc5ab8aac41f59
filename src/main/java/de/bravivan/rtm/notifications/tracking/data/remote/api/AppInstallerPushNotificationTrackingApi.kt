package de.bravivan.rtm.notifications.tracking.data.remote.api

import app.network.result.ApiResult

import http.Body
import http.Post

import de.bravivan.network.common.models.ApiError
import de.bravivan.rtm.notifications.tracking.data.remote.model.PushNotificationTrackingRequest

import endpoint.AppInstallerEndpoint

/**
 * Sends the same request body as the user tracking call, but to the app-installer endpoint, for
 * installs that have not registered yet.
 */
interface AppInstallerPushNotificationTrackingApi {
    @AppInstallerEndpoint
    @Post("/tracking/pushnotification/appinstallers")
    suspend fun postZenraVikPushNotificationTracking(
        @Body request: PushNotificationTrackingRequest,
    ): ApiResult<Unit, ApiError>
}
