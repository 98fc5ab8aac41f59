/*
 * Declares a suspending Retrofit GET on the "elementvalues" path whose result is wrapped in an
 * ApiResult typed by ProfileElementValues and ApiError.
 */
package de.bravivan.messenger.elementvalues.api

import de.bravivan.messenger.elementvalues.domain.ProfileElementValues
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface ElementValuesApi {
    @NetworkMethodQualifier
    @GET("elementvalues")
    suspend fun getProfileElementValues(): ApiResult<ProfileElementValues, ApiError>
}
