/*
 * Retrofit service with one suspending GET of the user's subscription status, wrapped in an
 * ApiResult of response or ApiError.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import de.bravivan.messenger.app.settings.datasettings.data.model.PaymentSubscriptionStatusResponse
import de.bravivan.network.common.models.ApiError

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

import retrofit2.http.GET

internal interface PaymentSubscriptionsApi {

    /**
     * Unlike its sibling APIs, this path has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @NetworkMethodQualifier
    @GET("user/subscriptions")
    suspend fun getSubscription(): ApiResult<PaymentSubscriptionStatusResponse, ApiError>
}
