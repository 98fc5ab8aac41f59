/*
 * Declares the network call that sends a discount setting and a product list for server-side
 * discount calculation.
 */
package de.bravivan.messenger.payment.inapppurchase.api

import de.bravivan.messenger.payment.inapppurchase.data.model.DiscountCalculationRequest
import de.bravivan.messenger.payment.inapppurchase.data.model.DiscountCalculationResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface DiscountCalculationApi {
    /**
     * Retrofit adds this fixed version header to every request, and the suspend function returns
     * an ApiResult typed with the parsed response and ApiError.
     */
    @Headers("API-Endpoint-Version: 1")
    @POST("user/productoffer/discounts")
    @NetworkMethodQualifier
    suspend fun postDiscountCalculationRequest(@Body discountCalculationRequest: DiscountCalculationRequest): ApiResult<DiscountCalculationResponse, out ApiError>
}
