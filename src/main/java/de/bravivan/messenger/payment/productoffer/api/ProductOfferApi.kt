/*
 * Declares a Retrofit suspend call that fetches the Android product offer for a given store type.
 */
package de.bravivan.messenger.payment.productoffer.api

import de.bravivan.messenger.payment.productoffer.data.model.ProductOfferResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface ProductOfferApi {

    /**
     * Sends version 1 in the API-Endpoint-Version header and passes storeType as a query
     * parameter; the result holds either a ProductOfferResponse or an ApiError.
     */
    @Headers("API-Endpoint-Version: 1")
    @GET("/user/productoffer/android")
    @NetworkMethodQualifier
    suspend fun getProductOffer(@Query("storeType") storeType: String): ApiResult<ProductOfferResponse, ApiError>
}
