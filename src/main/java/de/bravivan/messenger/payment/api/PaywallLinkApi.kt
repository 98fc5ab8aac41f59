/*
 * Declares the Retrofit endpoint that fetches a paywall link for an origin and partner chiffre,
 * typed as ApiResult of PaymentLinkResponse or ApiError.
 */
package de.bravivan.messenger.payment.api

import di.factories.NetworkMethodQualifier
import de.bravivan.messenger.payment.data.model.PaymentLinkResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Query
import app.network.result.ApiResult

interface PaywallLinkApi {
    @GET("user/paywalllink")
    @NetworkMethodQualifier
    suspend fun getPaywallLink(@Query("origin") origin: String, @Query("partnerChiffre") chiffre: String): ApiResult<PaymentLinkResponse, ApiError>
}
