/*
 * Declares the Retrofit endpoint that fetches a paywall payment link, sending origin, partner
 * chiffre and link type as query parameters.
 */
package de.bravivan.paywall.hybrid.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface PaywallLinkApi {

    /**
     * The call suspends until the GET completes and returns an ApiResult typed by
     * PaymentLinkResponse for success and ApiError for failure.
     */
    @GET("user/paywalllink")
    @NetworkMethodQualifier
    suspend fun getPaywallLink(
        @Query("origin") origin: String,
        @Query("partnerChiffre") partnerChiffre: String,
        @Query("type") type: ProductLinkType
    ): ApiResult<PaymentLinkResponse, ApiError>
}
