/*
 * Retrofit endpoint that fetches a paywall link by GET on user/paywalllink. It sends origin,
 * partnerChiffre and product type as query parameters and returns either the parsed response or an
 * ApiError inside ApiResult.
 */
package de.bravivan.payment.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.data.model.PaymentLinkResponse
import de.bravivan.payment.data.model.ProductLinkType
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface PaywallLinkApi {
    @NetworkMethodQualifier
    @GET("user/paywalllink")
    suspend fun getPaywallLink(
        @Query("origin") origin: String,
        @Query("partnerChiffre") partnerChiffre: String,
        @Query("type") type: ProductLinkType
    ): ApiResult<PaymentLinkResponse, ApiError>
}
