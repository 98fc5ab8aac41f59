package de.bravivan.messenger.payment.api

import annotations.ApiEndpoint
import de.bravivan.messenger.payment.data.model.PaymentLinkResponse
import de.bravivan.network.common.models.ApiError
import http.GetEndpoint
import http.QueryParameter
import app.network.result.ApiResult

interface PaywallLinkApi {
    /**
     * Both query parameters are always sent; the chiffre is passed as given even when empty.
     */
    @GetEndpoint("user/paywalllink")
    @ApiEndpoint
    suspend fun getPaywallLink(@QueryParameter("origin") origin: String, @QueryParameter("partnerChiffre") chiffre: String): ApiResult<PaymentLinkResponse, ApiError>
}
