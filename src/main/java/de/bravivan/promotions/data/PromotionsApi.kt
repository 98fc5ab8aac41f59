/*
 * Declares the Retrofit GET endpoint for the user's promotions, typed to yield either a
 * PromotionResponse or an ApiError.
 */
package de.bravivan.promotions.data

import de.bravivan.network.common.models.ApiError
import de.bravivan.promotions.data.model.PromotionResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET

interface PromotionsApi {

    @NetworkMethodQualifier
    @GET("user/promotions")
    suspend fun getPromotions(): ApiResult<PromotionResponse, ApiError>
}
