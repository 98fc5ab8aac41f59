/*
 * Declares two suspending Retrofit GET endpoints; each returns an ApiResult typed with its
 * response model and ApiError.
 */
package de.bravivan.vallezo.data

import di.factories.NetworkMethodQualifier

import retrofit2.http.GET
import retrofit2.http.Query
import app.network.result.ApiResult

import de.bravivan.network.common.models.ApiError
import de.bravivan.vallezo.data.model.ValleZoResponse
import de.bravivan.vallezo.data.model.UnseenValleZoResponse

interface ValleZoApi {

	/**
	 * The force query parameter is sent as false unless the caller passes true.
	 */
	@NetworkMethodQualifier
	@GET("user/vallezo")
	suspend fun getFeaturedProfile(@Query("force") force: Boolean = false): ApiResult<ValleZoResponse, ApiError>

	@NetworkMethodQualifier
	@GET("user/vallezo/new")
	suspend fun getUnseenProductFeatureProfile(): ApiResult<UnseenValleZoResponse, ApiError>
}
