/*
 * Declares the Retrofit call that fetches the Android product offer for a store type, pinned to
 * endpoint version 2, yielding either the parsed response or an ApiError.
 */
package de.bravivan.payment.productoffer.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ProductOfferApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL
     * instead of appending it to the base path.
     */
    @NetworkMethodQualifier
    @GET("/user/productoffer/android")
    @Headers("API-Endpoint-Version: 2")
    suspend fun getProductOffer(@Query("storeType") storeType: String): ApiResult<ProductOfferResponse, ApiError>
}
