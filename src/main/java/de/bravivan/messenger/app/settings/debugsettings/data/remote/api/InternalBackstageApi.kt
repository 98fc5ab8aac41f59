/*
 * Declares a Retrofit GET whose full address the caller passes in, returning either a parsed
 * RandomUserResponse or an ApiError inside ApiResult.
 */
package de.bravivan.messenger.app.settings.debugsettings.data.remote.api

import di.factories.NetworkMethodQualifier
import de.bravivan.messenger.app.settings.debugsettings.data.remote.model.RandomUserResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Url

interface InternalBackstageApi {

    @NetworkMethodQualifier
    @GET
    suspend fun createRandomUser(@Url url: String): ApiResult<RandomUserResponse, ApiError>
}
