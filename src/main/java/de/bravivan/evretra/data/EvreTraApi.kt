/*
 * Declares the Retrofit GET for the featured profile, where failures come back as ApiError inside
 * the ApiResult rather than as the plain response.
 */
package de.bravivan.evretra.data

import retrofit2.http.GET

import de.bravivan.evretra.data.model.EvreTraResponse
import de.bravivan.network.common.models.ApiError

import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier

interface EvreTraApi {
    @GET("user/profile/featuredprofile")
    @NetworkMethodQualifier
    suspend fun getFeaturedProfile(): ApiResult<EvreTraResponse, ApiError>
}
