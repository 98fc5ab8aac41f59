package de.bravivan.messenger.elementvalues.api

import de.bravivan.messenger.elementvalues.domain.ProfileElementValues
import lt.ApiError
import retrofit2.http.GET
import ur.Authenticated
import app.network.result.ApiResult

/**
 * Endpoint returning all profile element values; failures come back as ApiError inside ApiResult
 * rather than thrown.
 */
interface ElementValuesApi {
    @Authenticated
    @GET("elementvalues")
    suspend fun getProfileElementValues(): ApiResult<ProfileElementValues, ApiError>
}
