/*
 * Declares a Retrofit endpoint that posts a discount calculation request and returns either the
 * parsed response or an ApiError, both wrapped in ApiResult.
 */
package de.bravivan.payment.inapppurchase.data.api

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DiscountCalculationApi {

    /**
     * Suspends until the call completes, sends the request object as the JSON body, and uses a
     * fixed header that selects version 2 of the endpoint.
     */
    @NetworkMethodQualifier
    @Headers("API-Endpoint-Version: 2")
    @POST("user/productoffer/discounts")
    suspend fun postDiscountCalculationRequest(
        @Body discountCalculationRequest: DiscountCalculationRequest
    ): ApiResult<DiscountCalculationResponse, ApiError>
}
