/*
 * Declares the Retrofit call that fetches the user's subscription status, yielding the parsed
 * response or an ApiError.
 */
package de.bravivan.payment.status.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.status.data.model.PaymentSubscriptionStatusResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface PaymentSubscriptionsApi {
    /**
     * With no leading slash, this path is appended to the base URL's path.
     */
    @NetworkMethodQualifier
    @GET("user/subscriptions")
    suspend fun getSubscription(): ApiResult<PaymentSubscriptionStatusResponse, ApiError>
}
