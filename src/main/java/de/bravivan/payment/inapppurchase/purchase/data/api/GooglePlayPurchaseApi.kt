/*
 * Retrofit service that reports Google Play purchases to the server with two suspending POST
 * calls: one for subscriptions and one for consumable products. Each call returns an ApiResult,
 * which holds Unit on success (no response body is read) or an ApiError on failure.
 */
package de.bravivan.payment.inapppurchase.purchase.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.purchase.data.model.ProductPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.data.model.SubscriptionPurchaseRequest
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface GooglePlayPurchaseApi {

    @NetworkMethodQualifier
    @POST("user/googleplay/subscription")
    suspend fun postGooglePlaySubscriptionPurchase(
        @Body subscriptionPurchaseRequest: SubscriptionPurchaseRequest,
    ): ApiResult<Unit, ApiError>

    @NetworkMethodQualifier
    @POST("user/googleplay/product")
    suspend fun postGooglePlayConsumablePurchase(
        @Body productPurchaseRequest: ProductPurchaseRequest,
    ): ApiResult<Unit, ApiError>
}
